/*
 * Describes an XML complex type that carries one nested "rpc-operation" element and a "message-id"
 * attribute, as a typed XmlObject view over an XMLBeans store. The schema type is looked up once
 * from the shared TypeSystemHolder, and every Factory method passes that type to the same loader,
 * so created or parsed trees come back as this interface. Callers get instances only through
 * Factory and then read or change the content through the accessors. The plain String accessors
 * and the xget/xset pair address the same attribute; the second pair works with it as a
 * MessageIdType value.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML rpc type(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface RpcType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved through the nested Factory the first time the interface is initialized. Every
     * public Factory method reads this field, so the first such call triggers the lookup, and the
     * handle string must match a type that the holder's type system contains.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        RpcType.Factory.getTypeLoader().resolveHandle("rpctype3ebatype");
    
    /**
     * Gets the "rpc-operation" element
     */
   x0 .ietfParamsXmlNsNetconfBase1.  RpcOperationType   getRpcOperation();
    
    /**
     * Sets the "rpc-operation" element
     */
    void setRpcOperation(x0 .ietfParamsXmlNsNetconfBase1.  RpcOperationType   rpcOperation);
    
    /**
     * Appends and returns a new empty "rpc-operation" element
     */
   x0 .ietfParamsXmlNsNetconfBase1.  RpcOperationType   addNewRpcOperation();
    
    /**
     * Gets the "message-id" attribute
     */
    java.lang.String getMessageId();
    
    /**
     * Gets (as xml) the "message-id" attribute
     */
    x0 .ietfParamsXmlNsNetconfBase1.  MessageIdType xgetMessageId();
    
    /**
     * Sets the "message-id" attribute
     */
    void setMessageId(java.lang.String messageId);
    
    /**
     * Sets (as xml) the "message-id" attribute
     */
    void xsetMessageId(x0 .ietfParamsXmlNsNetconfBase1.  MessageIdType messageId);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /** The compiled schema type system that holds this type. */
        private static synchronized TypeSystemHolder getTypeLoader() {
          // Synchronized on the Factory class, so concurrent callers are serialized only for this
          // field read. It returns the same holder that the other interfaces in this package
          // import.
          return TypeSystemHolder.typeSystem; }
        
        public static x0 .ietfParamsXmlNsNetconfBase1.  RpcType newInstance() {
          // Null options mean library defaults. The new instance starts empty: it has no
          // rpc-operation element and no message-id attribute until addNewRpcOperation,
          // setRpcOperation or setMessageId adds them.
          return (x0 .ietfParamsXmlNsNetconfBase1.  RpcType) getTypeLoader().newInstance( type, null ); }
        
        public static x0 .ietfParamsXmlNsNetconfBase1.  RpcType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, but the caller's XmlOptions are forwarded unchanged to
          // the loader.
          return (x0 .ietfParamsXmlNsNetconfBase1.  RpcType) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static x0 .ietfParamsXmlNsNetconfBase1.  RpcType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string against this type and casts the loader's XmlObject result to
          // RpcType. Text that is not well-formed XML is reported as XmlException.
          return (x0 .ietfParamsXmlNsNetconfBase1.  RpcType) getTypeLoader().parse( xmlAsString, type, null ); }
        
        public static x0 .ietfParamsXmlNsNetconfBase1.  RpcType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Each parse overload comes in a pair: one passes null options and the other forwards
          // the caller's options. The source kind and the type handle stay the same in both.
          return (x0 .ietfParamsXmlNsNetconfBase1.  RpcType) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static x0 .ietfParamsXmlNsNetconfBase1.  RpcType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, stream and reader sources also declare IOException for read failures, kept
          // apart from XmlException for content that cannot be parsed.
          return (x0 .ietfParamsXmlNsNetconfBase1.  RpcType) getTypeLoader().parse( file, type, null ); }
        
        public static x0 .ietfParamsXmlNsNetconfBase1.  RpcType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0 .ietfParamsXmlNsNetconfBase1.  RpcType) getTypeLoader().parse( file, type, options ); }
        
        public static x0 .ietfParamsXmlNsNetconfBase1.  RpcType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader, so network or access errors surface here as
          // IOException.
          return (x0 .ietfParamsXmlNsNetconfBase1.  RpcType) getTypeLoader().parse( u, type, null ); }
        
        public static x0 .ietfParamsXmlNsNetconfBase1.  RpcType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0 .ietfParamsXmlNsNetconfBase1.  RpcType) getTypeLoader().parse( u, type, options ); }
        
        public static x0 .ietfParamsXmlNsNetconfBase1.  RpcType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // An InputStream supplies raw bytes, and the XML parser works out their character
          // encoding. The Reader overloads below supply characters that are already decoded.
          return (x0 .ietfParamsXmlNsNetconfBase1.  RpcType) getTypeLoader().parse( is, type, null ); }
        
        public static x0 .ietfParamsXmlNsNetconfBase1.  RpcType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0 .ietfParamsXmlNsNetconfBase1.  RpcType) getTypeLoader().parse( is, type, options ); }
        
        public static x0 .ietfParamsXmlNsNetconfBase1.  RpcType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader is already decoded, so any encoding declared inside the XML text does not
          // change how the characters are read.
          return (x0 .ietfParamsXmlNsNetconfBase1.  RpcType) getTypeLoader().parse( r, type, null ); }
        
        public static x0 .ietfParamsXmlNsNetconfBase1.  RpcType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0 .ietfParamsXmlNsNetconfBase1.  RpcType) getTypeLoader().parse( r, type, options ); }
        
        public static x0 .ietfParamsXmlNsNetconfBase1.  RpcType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The StAX and DOM forms declare only XmlException, because their input is already being
          // parsed by the caller's reader or is held in a DOM tree.
          return (x0 .ietfParamsXmlNsNetconfBase1.  RpcType) getTypeLoader().parse( sr, type, null ); }
        
        public static x0 .ietfParamsXmlNsNetconfBase1.  RpcType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0 .ietfParamsXmlNsNetconfBase1.  RpcType) getTypeLoader().parse( sr, type, options ); }
        
        public static x0 .ietfParamsXmlNsNetconfBase1.  RpcType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds this type to the content of an existing DOM node instead of reading text.
          return (x0 .ietfParamsXmlNsNetconfBase1.  RpcType) getTypeLoader().parse( node, type, null ); }
        
        public static x0 .ietfParamsXmlNsNetconfBase1.  RpcType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0 .ietfParamsXmlNsNetconfBase1.  RpcType) getTypeLoader().parse( node, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
