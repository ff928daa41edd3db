/*
 * Wraps an XML document whose single root is the "rpc-operation" element of type RpcOperationType,
 * bound through XMLBeans. A new document from newInstance has no root element. Callers add one
 * with addNewRpcOperation and populate the returned object, or attach an existing one with
 * setRpcOperation, and then read it with getRpcOperation. For parsed input, the nested Factory
 * matches the XML against this document type and returns the wrapper with its root already in
 * place. The static type is resolved once from the shared type system, and every factory method
 * reuses it with the same loader.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one rpc-operation element.
 *
 * This is a complex type.
 */
public interface RpcOperationDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The first access to this field from Factory code initializes the interface and performs this
     * lookup. The handle must be known to the loaded type system, and the cast assumes the result
     * is a SchemaType.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        RpcOperationDocument.Factory.getTypeLoader().resolveHandle("rpcoperation9d7fdoctype");
    
    /**
     * Gets the "rpc-operation" element
     */
    x0.ietfParamsXmlNsNetconfBase1.RpcOperationType getRpcOperation();
    
    /**
     * Sets the "rpc-operation" element
     */
    void setRpcOperation(x0.ietfParamsXmlNsNetconfBase1.RpcOperationType rpcOperation);
    
    /**
     * Appends and returns a new empty "rpc-operation" element
     */
    x0.ietfParamsXmlNsNetconfBase1.RpcOperationType addNewRpcOperation();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Locks the Factory class and returns the holder's static typeSystem field, the loader
         * behind the lookup above and every factory method.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem; }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument newInstance() {
          // Returns an empty document built with default options; the rpc-operation root must
          // still be added or set.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument) getTypeLoader().newInstance( type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Caller options reach the loader unchanged; passing null matches the no-argument form.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The text has to be a full XML document with rpc-operation as its root. Malformed
          // markup or content that does not fit this document type is reported as XmlException.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument) getTypeLoader().parse( xmlAsString, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Besides XmlException for content, reading the file may raise IOException.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument) getTypeLoader().parse( file, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument) getTypeLoader().parse( file, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL, so access or transfer failures come back as IOException.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument) getTypeLoader().parse( u, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument) getTypeLoader().parse( u, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Like the other one-argument parse overloads here, this passes null options so library
          // defaults govern parsing.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument) getTypeLoader().parse( is, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument) getTypeLoader().parse( is, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader input is already decoded into characters, so no byte-level encoding detection
          // takes place at this step.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument) getTypeLoader().parse( r, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument) getTypeLoader().parse( r, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from the StAX reader's current position, and only XmlException is declared.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument) getTypeLoader().parse( sr, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument) getTypeLoader().parse( sr, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // DOM input is already in memory, so this form declares no IOException.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument) getTypeLoader().parse( node, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument) getTypeLoader().parse( node, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
