/*
 * Declares the XMLBeans binding for a document whose single root is the kill-session element,
 * along with a Factory that creates or parses such documents. The static type field is resolved
 * once through Factory.getTypeLoader. Every Factory method then hands that same schema type to the
 * shared type system, so each result is an instance bound to this document type. Because the
 * interface extends RpcOperationDocument, a kill-session document can be passed wherever that
 * broader document type is accepted. Its payload is reached through getKillSession or built with
 * addNewKillSession.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * A document containing one kill_session(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface KillSessionDocument extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationDocument
{
    /**
     * Resolved when the interface is first initialized, by looking the handle string up in the
     * type system that the nested Factory returns. The enclosing interface may call the Factory's
     * private method because the Factory is nested inside it. All the creation and parsing below
     * relies on this value being set.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument.Factory.getTypeLoader().resolveHandle("killsessionaaa4doctype");
    
    /**
     * Gets the "kill-session" element
     */
    x0.ietfParamsXmlNsNetconfBase11.KillSessionType getKillSession();
    
    /**
     * Sets the "kill-session" element
     */
    void setKillSession(x0.ietfParamsXmlNsNetconfBase11.KillSessionType killSession);
    
    /**
     * Appends and returns a new empty "kill-session" element
     */
    x0.ietfParamsXmlNsNetconfBase11.KillSessionType addNewKillSession();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Synchronized on the Factory class, so concurrent calls serialize briefly on that
         * monitor. It only returns the static typeSystem field of TypeSystemHolder, which every
         * method of this Factory goes through.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem;
        }
        
        /**
         * Builds a new, empty document of this schema type with null options, so the type system's
         * defaults apply. The kill-session element still has to be added afterwards, for example
         * with addNewKillSession.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument newInstance() {
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument) getTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions are forwarded to the
         * type system as given.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument) getTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string and asks the type system for an instance of this document
          // type. Malformed XML surfaces as XmlException; otherwise the result is cast to this
          // interface.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument) getTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passes the caller's options through to the type system for this parse.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument) getTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk, so besides XmlException for bad content, an IOException can
          // come from opening or reading it.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument) getTypeLoader().parse( file, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument) getTypeLoader().parse( file, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The document is fetched from the URL before parsing, so network or access failures
          // appear as IOException.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument) getTypeLoader().parse( u, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument) getTypeLoader().parse( u, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads XML from the given byte stream; read failures appear as IOException and content
          // errors as XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument) getTypeLoader().parse( is, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument) getTypeLoader().parse( is, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters arrive already decoded by the Reader, so the encoding the Reader was built
          // with decides how the input was read.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument) getTypeLoader().parse( r, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument) getTypeLoader().parse( r, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from events supplied by a StAX stream reader instead of from raw
          // text.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument) getTypeLoader().parse( sr, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument) getTypeLoader().parse( sr, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node rather than from text, so no character
          // input is read and no IOException is declared.
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument) getTypeLoader().parse( node, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument) getTypeLoader().parse( node, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
