/*
 * Declares the XMLBeans binding for the lock operation content, a subtype of RpcOperationType
 * whose own child is a target element of type RpcOperationTargetType. A Factory creates and parses
 * instances of it. A caller builds a lock by creating an instance and then either calling
 * addNewTarget to get an empty target to fill in, or calling setTarget to supply one. Unlike the
 * session-id child of the kill-session type, target has no isSet or unset methods declared here.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML lock(@urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a complex type.
 */
public interface LockType extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationType
{
    /**
     * Resolved once from a handle string through the Factory's type loader when the interface
     * initializes. All Factory methods below pass it on unchanged.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        x0.ietfParamsXmlNsNetconfBase11.LockType.Factory.getTypeLoader().resolveHandle("locktype12f2type");
    
    /**
     * Gets the "target" element
     */
    x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType getTarget();
    
    /**
     * Sets the "target" element
     */
    void setTarget(x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType target);
    
    /**
     * Appends and returns a new empty "target" element
     */
    x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType addNewTarget();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Synchronized, so callers take the Factory class lock; it returns the same type system
         * that resolved the type field.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem;
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.LockType newInstance() {
          // Creates an empty lock value with default options; its target stays absent until
          // addNewTarget or setTarget fills it.
          return (x0.ietfParamsXmlNsNetconfBase11.LockType) getTypeLoader().newInstance( type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.LockType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Performs the same creation but forwards the caller's XmlOptions unchanged.
          return (x0.ietfParamsXmlNsNetconfBase11.LockType) getTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase11.LockType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Requests this operation type rather than a document type, so the parsed value is the
          // lock content itself; bad text raises XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.LockType) getTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.LockType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.LockType) getTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase11.LockType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // I/O failures on the file come back as IOException, distinct from parse errors.
          return (x0.ietfParamsXmlNsNetconfBase11.LockType) getTypeLoader().parse( file, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.LockType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.LockType) getTypeLoader().parse( file, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.LockType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Data is fetched from the URL before parsing, and any failure to open or read it raises
          // IOException.
          return (x0.ietfParamsXmlNsNetconfBase11.LockType) getTypeLoader().parse( u, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.LockType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.LockType) getTypeLoader().parse( u, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.LockType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, leaving the parser to work out the encoding.
          return (x0.ietfParamsXmlNsNetconfBase11.LockType) getTypeLoader().parse( is, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.LockType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.LockType) getTypeLoader().parse( is, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.LockType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters arrive already decoded, so the Reader's own encoding decides how the input
          // was read.
          return (x0.ietfParamsXmlNsNetconfBase11.LockType) getTypeLoader().parse( r, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.LockType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.LockType) getTypeLoader().parse( r, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.LockType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from StAX events rather than from text.
          return (x0.ietfParamsXmlNsNetconfBase11.LockType) getTypeLoader().parse( sr, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.LockType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.LockType) getTypeLoader().parse( sr, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.LockType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Starts from a DOM node, so no stream is read and only XmlException is declared.
          return (x0.ietfParamsXmlNsNetconfBase11.LockType) getTypeLoader().parse( node, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.LockType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.LockType) getTypeLoader().parse( node, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
