/*
 * Wraps a single copy-config element of the urn:ietf:params:xml:ns:netconf:base:1.1 namespace as a
 * document type that extends RpcOperationDocument. It can therefore be passed wherever that more
 * general RPC-operation document is accepted. Its accessors get, set or append the one copy-config
 * child, a CopyConfigType that carries source and target elements. A request can be assembled by
 * calling Factory.newInstance(), then addNewCopyConfig(), then addNewSource() and addNewTarget()
 * on the returned CopyConfigType. Existing requests come from the parse overloads, which all hand
 * the same resolved document type to the shared type system.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/*
* An XML document type.
* Localname: copy-config
* Namespace: urn:ietf:params:xml:ns:netconf:base:1.1
* Java type: x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument
*/
/**
* A document containing one copy-config(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
*
* This is a complex type.
*/
public interface CopyConfigDocument extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationDocument
{
    /**
     * Resolved once, at interface initialization, via Factory.getTypeLoader(); this is the
     * document type whose root is copy-config, distinct from CopyConfigType.type for the element's
     * content, and swapping one for the other would change what newInstance and parse produce.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        CopyConfigDocument.Factory.getTypeLoader().resolveHandle("copyconfig7a05doctype");
    
    /**
     * Gets the "copy-config" element
     */
    x0.ietfParamsXmlNsNetconfBase11.CopyConfigType getCopyConfig();
    
    /**
     * Sets the "copy-config" element
     */
    void setCopyConfig(x0.ietfParamsXmlNsNetconfBase11.CopyConfigType copyConfig);
    
    /**
     * Appends and returns a new empty "copy-config" element
     */
    x0.ietfParamsXmlNsNetconfBase11.CopyConfigType addNewCopyConfig();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Sole route from the factory to the type system; static synchronized on Factory, so only
         * the read of the holder field is serialized, not the parsing that follows.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem;
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument newInstance() {
          // With null options the loader uses its defaults and the document starts without a
          // copy-config element, so addNewCopyConfig() or setCopyConfig() has to run before source
          // and target can be filled in.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument) getTypeLoader().newInstance( type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as above, except the caller's XmlOptions reference is passed directly to the
          // loader.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument) getTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects a whole XML document whose root is the copy-config element; content without
          // that root belongs with CopyConfigType.Factory.parse; text that is not well-formed XML
          // raises XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument) getTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument) getTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException appears on the File, URL, InputStream and Reader forms because the loader
          // has to read from an outside source before parsing.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument) getTypeLoader().parse( file, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument) getTypeLoader().parse( file, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader, so failing to reach it surfaces as
          // IOException rather than XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument) getTypeLoader().parse( u, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument) getTypeLoader().parse( u, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A byte stream leaves character decoding to the XML parser, in contrast to the Reader
          // pair below.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument) getTypeLoader().parse( is, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument) getTypeLoader().parse( is, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader already supplies characters, so no decoding step precedes parsing.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument) getTypeLoader().parse( r, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument) getTypeLoader().parse( r, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared because reading the source is already handled by the
          // XMLStreamReader.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument) getTypeLoader().parse( sr, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument) getTypeLoader().parse( sr, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Lets a copy-config request that is already held as a DOM node be read as this document
          // type without serializing it to text first.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument) getTypeLoader().parse( node, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument) getTypeLoader().parse( node, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
