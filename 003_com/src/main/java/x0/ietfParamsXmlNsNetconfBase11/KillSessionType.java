/*
 * Declares the XMLBeans binding for the kill-session operation content, a subtype of
 * RpcOperationType whose only own child is an optional session-id element, plus a Factory that
 * creates or parses instances of it. The session-id child is typed only as XmlObject, so callers
 * get no numeric accessor and must read or build its content through the generic XmlObject API.
 * isSetSessionId and unsetSessionId let callers test for the child and drop it. All Factory
 * methods route through the shared type system using the schema type resolved into the static type
 * field.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML kill_session(@urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a complex type.
 */
public interface KillSessionType extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationType
{
    /**
     * Resolved once, when the interface initializes, from the handle string via the nested
     * Factory's type loader. The Factory methods below all reuse it, so it must resolve before any
     * instance is made.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        x0.ietfParamsXmlNsNetconfBase11.KillSessionType.Factory.getTypeLoader().resolveHandle("killsessiontypef6adtype");
    
    /**
     * Gets the "session-id" element
     */
    org.apache.xmlbeans.XmlObject getSessionId();
    
    /**
     * True if has "session-id" element
     */
    boolean isSetSessionId();
    
    /**
     * Sets the "session-id" element
     */
    void setSessionId(org.apache.xmlbeans.XmlObject sessionId);
    
    /**
     * Appends and returns a new empty "session-id" element
     */
    org.apache.xmlbeans.XmlObject addNewSessionId();
    
    /**
     * Unsets the "session-id" element
     */
    void unsetSessionId();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns the static type system held by TypeSystemHolder. Because it is declared
         * synchronized, each call takes the Factory class monitor.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem;
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionType newInstance() {
          // Creates a standalone kill-session value with default options that is not attached to
          // any document. Its session-id starts unset until setSessionId or addNewSessionId is
          // called.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) getTypeLoader().newInstance( type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the caller's options unchanged to the type system.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) getTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Asks the type system for this type rather than a document type, so the result is the
          // operation content itself, not a wrapper holding a kill-session element.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) getTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) getTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access errors surface as IOException, kept separate from the XmlException raised
          // for content that cannot be parsed.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) getTypeLoader().parse( file, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) getTypeLoader().parse( file, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read before parsing, so fetching problems show up as
          // IOException.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) getTypeLoader().parse( u, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) getTypeLoader().parse( u, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads a byte stream, leaving character decoding to the parser.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) getTypeLoader().parse( is, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) getTypeLoader().parse( is, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes already-decoded characters, so the encoding is whatever the Reader was built
          // with.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) getTypeLoader().parse( r, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) getTypeLoader().parse( r, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from the events of a StAX reader; only XmlException is declared.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) getTypeLoader().parse( sr, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) getTypeLoader().parse( sr, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node, so no raw input is read and no IOException
          // is declared.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) getTypeLoader().parse( node, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) getTypeLoader().parse( node, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
