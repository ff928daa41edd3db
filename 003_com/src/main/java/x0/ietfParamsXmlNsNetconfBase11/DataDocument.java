/*
 * Wraps a single data element of the urn:ietf:params:xml:ns:netconf:base:1.1 namespace as a
 * document type. Unlike the copy-config document, which extends the RPC-operation document, it
 * extends XmlObject directly. The element's content is a DataInlineType, reached through the get,
 * set and addNew accessors. Documents are built empty by newInstance and then given their element
 * with addNewData(), or read whole by the parse overloads. Each of these hands the one resolved
 * document type to the shared type system holder.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/*
* An XML document type.
* Localname: data
* Namespace: urn:ietf:params:xml:ns:netconf:base:1.1
* Java type: x0.ietfParamsXmlNsNetconfBase11.DataDocument
*/
/**
* A document containing one data(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
*
* This is a complex type.
*/
public interface DataDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, at interface initialization, by handle through Factory.getTypeLoader(); the
     * handle must match the holder's type system exactly, and the result is the document type,
     * separate from DataInlineType.type for the element's content.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        DataDocument.Factory.getTypeLoader().resolveHandle("data4127doctype");
    
    /**
     * Gets the "data" element
     */
    x0.ietfParamsXmlNsNetconfBase11.DataInlineType getData();
    
    /**
     * Sets the "data" element
     */
    void setData(x0.ietfParamsXmlNsNetconfBase11.DataInlineType data);
    
    /**
     * Appends and returns a new empty "data" element
     */
    x0.ietfParamsXmlNsNetconfBase11.DataInlineType addNewData();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Single path from the factory to the shared type system; the static synchronized lock on
         * Factory covers just this field read.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem;
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataDocument newInstance() {
          // With null options the loader applies its defaults; the resulting document has no data
          // element until addNewData() or setData() is called.
          return (x0.ietfParamsXmlNsNetconfBase11.DataDocument) getTypeLoader().newInstance( type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, with the caller's XmlOptions reference handed straight
          // to the loader.
          return (x0.ietfParamsXmlNsNetconfBase11.DataDocument) getTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase11.DataDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects a whole XML document whose root is the data element; content without that root
          // belongs with DataInlineType.Factory.parse, and text that is not well-formed XML raises
          // XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.DataDocument) getTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.DataDocument) getTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase11.DataDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, InputStream and Reader forms declare IOException as well, because the
          // loader reads from an outside source before parsing.
          return (x0.ietfParamsXmlNsNetconfBase11.DataDocument) getTypeLoader().parse( file, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.DataDocument) getTypeLoader().parse( file, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL, so a resource it cannot reach is reported as
          // IOException.
          return (x0.ietfParamsXmlNsNetconfBase11.DataDocument) getTypeLoader().parse( u, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.DataDocument) getTypeLoader().parse( u, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A byte stream leaves character decoding to the XML parser, unlike the Reader pair,
          // which already provides characters.
          return (x0.ietfParamsXmlNsNetconfBase11.DataDocument) getTypeLoader().parse( is, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.DataDocument) getTypeLoader().parse( is, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input goes to the loader without any decoding step.
          return (x0.ietfParamsXmlNsNetconfBase11.DataDocument) getTypeLoader().parse( r, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.DataDocument) getTypeLoader().parse( r, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared, since the XMLStreamReader performs the low-level
          // reading.
          return (x0.ietfParamsXmlNsNetconfBase11.DataDocument) getTypeLoader().parse( sr, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.DataDocument) getTypeLoader().parse( sr, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads a data document that is already held as a DOM node, passing the node and the
          // same resolved type to the loader.
          return (x0.ietfParamsXmlNsNetconfBase11.DataDocument) getTypeLoader().parse( node, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.DataDocument) getTypeLoader().parse( node, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
