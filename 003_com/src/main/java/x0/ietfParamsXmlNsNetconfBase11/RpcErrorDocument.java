/*
 * Represents a whole XML document whose root is the rpc-error element, exposing that RpcErrorType
 * root to be read, replaced or newly added. At interface initialization the type field is resolved
 * from the shared TypeSystemHolder via Factory's synchronized getTypeLoader, and each Factory
 * method works against that SchemaType. As a complex document type it has no newValue. To report
 * an error, a caller creates the document with newInstance and then fills the element returned by
 * addNewRpcError. To read an error, a caller uses one of the parse overloads for text, files,
 * URLs, streams, readers, StAX readers or DOM nodes.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * A document containing one rpc-error(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface RpcErrorDocument extends XmlObject
{
    /**
     * A handle lookup in the shared type system binds this field once. Every Factory method uses
     * it so that its results are typed as this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        Factory.getTypeLoader().resolveHandle("rpcerror894bdoctype");
    
    /**
     * Gets the "rpc-error" element
     */
    x0.ietfParamsXmlNsNetconfBase11.RpcErrorType getRpcError();
    
    /**
     * Sets the "rpc-error" element
     */
    void setRpcError(x0.ietfParamsXmlNsNetconfBase11.RpcErrorType rpcError);
    
    /**
     * Appends and returns a new empty "rpc-error" element
     */
    x0.ietfParamsXmlNsNetconfBase11.RpcErrorType addNewRpcError();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Takes the Factory class lock only long enough to read the shared static type system used
         * by all methods below.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem; }
        
        /**
         * Starts an empty document that holds no rpc-error element until addNewRpcError or
         * setRpcError provides one.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument newInstance() {
          return (x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument) getTypeLoader().newInstance( type, null ); }
        
        /**
         * Identical in effect to the form above, except that the caller's options govern creation.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses complete XML document text. A bare fragment of text that is not well-formed
          // XML, such as abc, is refused with XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument) getTypeLoader().parse( xmlAsString, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The caller's options are passed through to the loader unchanged.
          return (x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument) getTypeLoader().parse( xmlAsString, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file via the loader, so I/O trouble gives IOException and bad XML gives
          // XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument) getTypeLoader().parse( file, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument) getTypeLoader().parse( file, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetching the URL can fail with IOException, on top of any XmlException from parsing.
          return (x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument) getTypeLoader().parse( u, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument) getTypeLoader().parse( u, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes in, which the loader decodes into characters.
          return (x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument) getTypeLoader().parse( is, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument) getTypeLoader().parse( is, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters in, already decoded by the supplied reader.
          return (x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument) getTypeLoader().parse( r, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument) getTypeLoader().parse( r, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader positioned by the caller, and only XmlException is declared.
          return (x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument) getTypeLoader().parse( sr, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument) getTypeLoader().parse( sr, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Converts an in-memory DOM node, so there is no I/O and only XmlException is declared.
          return (x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument) getTypeLoader().parse( node, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument) getTypeLoader().parse( node, type, options ); }
        
        /**
         * Prevents instantiation, so Factory serves only as a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
