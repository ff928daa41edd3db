/*
 * Wraps a whole XML document whose single root is the "rpc" element of type RpcType, bound through
 * XMLBeans. A fresh instance from newInstance holds no root yet, so a caller either calls
 * addNewRpc and fills the returned element, or calls setRpc with an existing one, before reading
 * it back with getRpc. When parsing, the nested Factory checks the input against this document
 * type and returns the wrapper, whose getRpc then gives access to the content. The static type and
 * every Factory call draw on the same loader.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one rpc element.
 *
 * This is a complex type.
 */
public interface RpcDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Reading this field from the Factory initializes the interface, which performs this one-time
     * lookup. The handle must exist in the loaded type system and resolve to a SchemaType for the
     * cast to succeed.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        RpcDocument.Factory.getTypeLoader().resolveHandle("rpcc350doctype");
    
    /**
     * Gets the "rpc" element
     */
    x0.ietfParamsXmlNsNetconfBase1.RpcType getRpc();
    
    /**
     * Sets the "rpc" element
     */
    void setRpc(x0.ietfParamsXmlNsNetconfBase1.RpcType rpc);
    
    /**
     * Appends and returns a new empty "rpc" element
     */
    x0.ietfParamsXmlNsNetconfBase1.RpcType addNewRpc();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Synchronized on the Factory class. It returns the holder's static typeSystem field,
         * which is shared by the type lookup above and every factory method below.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem; }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcDocument newInstance() {
          // Creates an empty document with default options, with no rpc root yet; follow it with
          // addNewRpc or setRpc.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcDocument) getTypeLoader().newInstance( type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Options go to the loader as given; null is treated like the no-argument overload.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcDocument) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase1.RpcDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string must contain a complete XML document rooted at the rpc element. If the
          // content does not fit this document type, XmlException is thrown.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcDocument) getTypeLoader().parse( xmlAsString, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcDocument) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase1.RpcDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access problems surface as IOException, and content problems surface as
          // XmlException.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcDocument) getTypeLoader().parse( file, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcDocument) getTypeLoader().parse( file, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL itself, so connection and read errors surface as
          // IOException.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcDocument) getTypeLoader().parse( u, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcDocument) getTypeLoader().parse( u, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream forms and the reader forms below follow the same split: null options in the
          // one-argument form, caller options in the two-argument form.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcDocument) getTypeLoader().parse( is, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcDocument) getTypeLoader().parse( is, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcDocument) getTypeLoader().parse( r, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcDocument) getTypeLoader().parse( r, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The StAX reader is consumed from its current position, and only XmlException is
          // declared.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcDocument) getTypeLoader().parse( sr, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcDocument) getTypeLoader().parse( sr, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node is read in memory, so only XmlException can arise.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcDocument) getTypeLoader().parse( node, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcDocument) getTypeLoader().parse( node, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
