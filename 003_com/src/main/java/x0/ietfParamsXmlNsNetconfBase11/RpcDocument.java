/*
 * Represents a whole XML document whose root is the rpc element, with accessors to read that
 * RpcType root, replace it, or add a new empty one. The type field is resolved from the shared
 * TypeSystemHolder through Factory's synchronized accessor, and all Factory methods build or parse
 * against it. There is no newValue, because this is a complex document type. To build a request
 * from scratch, call newInstance and then addNewRpc and fill in the returned element. To read one,
 * use a parse overload over a string, file, URL, stream, reader, StAX reader or DOM node.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * A document containing one rpc(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface RpcDocument extends XmlObject
{
    /**
     * Resolved by a handle lookup in the shared type system when the interface initializes. The
     * Factory methods below pass it to the loader so that they return documents of this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        Factory.getTypeLoader().resolveHandle("rpcc350doctype");
    
    /**
     * Gets the "rpc" element
     */
    x0.ietfParamsXmlNsNetconfBase11.RpcType getRpc();
    
    /**
     * Sets the "rpc" element
     */
    void setRpc(x0.ietfParamsXmlNsNetconfBase11.RpcType rpc);
    
    /**
     * Appends and returns a new empty "rpc" element
     */
    x0.ietfParamsXmlNsNetconfBase11.RpcType addNewRpc();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Synchronized on the Factory class. It hands every creation and parse call the same
         * shared static type system.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem; }
        
        /**
         * Gives an empty document with no rpc element yet, so addNewRpc or setRpc must supply the
         * root before there is content to send.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.RpcDocument newInstance() {
          return (x0.ietfParamsXmlNsNetconfBase11.RpcDocument) getTypeLoader().newInstance( type, null ); }
        
        /**
         * The same as the form above, with caller-supplied options in place of the defaults.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.RpcDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (x0.ietfParamsXmlNsNetconfBase11.RpcDocument) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase11.RpcDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects the full XML text of a document. Input that is not well-formed XML fails with
          // XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.RpcDocument) getTypeLoader().parse( xmlAsString, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options go straight to the loader together with this document's type.
          return (x0.ietfParamsXmlNsNetconfBase11.RpcDocument) getTypeLoader().parse( xmlAsString, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file, so read failures raise IOException and malformed XML raises
          // XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.RpcDocument) getTypeLoader().parse( file, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.RpcDocument) getTypeLoader().parse( file, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the document from the URL, which can fail with IOException before parsing
          // begins.
          return (x0.ietfParamsXmlNsNetconfBase11.RpcDocument) getTypeLoader().parse( u, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.RpcDocument) getTypeLoader().parse( u, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream input, which the loader decodes into characters.
          return (x0.ietfParamsXmlNsNetconfBase11.RpcDocument) getTypeLoader().parse( is, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.RpcDocument) getTypeLoader().parse( is, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream input that is already decoded.
          return (x0.ietfParamsXmlNsNetconfBase11.RpcDocument) getTypeLoader().parse( r, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.RpcDocument) getTypeLoader().parse( r, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from an existing StAX reader, with XmlException as the only declared failure.
          return (x0.ietfParamsXmlNsNetconfBase11.RpcDocument) getTypeLoader().parse( sr, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.RpcDocument) getTypeLoader().parse( sr, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed document from a DOM node in memory, so there is no I/O and only
          // XmlException is declared.
          return (x0.ietfParamsXmlNsNetconfBase11.RpcDocument) getTypeLoader().parse( node, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.RpcDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.RpcDocument) getTypeLoader().parse( node, type, options ); }
        
        /**
         * The private constructor means Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
