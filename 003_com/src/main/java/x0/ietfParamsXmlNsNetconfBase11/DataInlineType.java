/*
 * Represents the content of the data element in the urn:ietf:params:xml:ns:netconf:base:1.1
 * namespace. It is a complex type that declares no element or attribute accessors of its own, so
 * its content is reached only through the generic methods inherited from XmlObject.
 * DataDocument.getData() and addNewData() yield instances of it inside a document. This factory
 * instead creates or parses one standalone. Every factory method passes the one SchemaType,
 * resolved at interface initialization, to the shared type system holder.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/*
* XML Type:  DataInlineType
* Namespace: urn:ietf:params:xml:ns:netconf:base:1.1
* Java type: x0.ietfParamsXmlNsNetconfBase11.DataInlineType
*/


/**
* An XML DataInlineType(@urn:ietf:params:xml:ns:netconf:base:1.1).
*
* This is a complex type.
*/
public interface DataInlineType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once by handle when the interface initializes; the handle must match the holder's
     * type system exactly, and the SchemaType it yields describes the element's content, not the
     * data document.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        DataInlineType.Factory.getTypeLoader().resolveHandle("datainlinetype7deatype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Every factory method reads the type system through this accessor; being static
         * synchronized, it serializes only this read.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem;
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataInlineType newInstance() {
          // Null options leave the loader on its defaults; the new content is empty and not
          // attached to any DataDocument.
          return (x0.ietfParamsXmlNsNetconfBase11.DataInlineType) getTypeLoader().newInstance( type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataInlineType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form except that the caller's XmlOptions reference reaches the
          // loader.
          return (x0.ietfParamsXmlNsNetconfBase11.DataInlineType) getTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase11.DataInlineType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses against the content type, so the text is read as data content; a full document
          // whose root is the data element belongs with DataDocument.Factory.parse, and malformed
          // XML raises XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.DataInlineType) getTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataInlineType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.DataInlineType) getTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase11.DataInlineType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException is declared on the File, URL, InputStream and Reader forms because the
          // loader first reads from an outside source.
          return (x0.ietfParamsXmlNsNetconfBase11.DataInlineType) getTypeLoader().parse( file, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataInlineType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.DataInlineType) getTypeLoader().parse( file, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataInlineType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader itself opens the URL, so a failure to reach it is reported as IOException.
          return (x0.ietfParamsXmlNsNetconfBase11.DataInlineType) getTypeLoader().parse( u, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataInlineType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.DataInlineType) getTypeLoader().parse( u, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataInlineType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded by the XML parser, whereas the Reader pair already supplies
          // characters.
          return (x0.ietfParamsXmlNsNetconfBase11.DataInlineType) getTypeLoader().parse( is, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataInlineType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.DataInlineType) getTypeLoader().parse( is, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataInlineType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input is handed to the loader without a decoding step.
          return (x0.ietfParamsXmlNsNetconfBase11.DataInlineType) getTypeLoader().parse( r, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataInlineType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.DataInlineType) getTypeLoader().parse( r, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataInlineType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared, since the XMLStreamReader does the reading from the
          // source.
          return (x0.ietfParamsXmlNsNetconfBase11.DataInlineType) getTypeLoader().parse( sr, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataInlineType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.DataInlineType) getTypeLoader().parse( sr, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataInlineType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads data content already held as a DOM node, giving the loader the node together
          // with the same resolved type.
          return (x0.ietfParamsXmlNsNetconfBase11.DataInlineType) getTypeLoader().parse( node, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.DataInlineType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.DataInlineType) getTypeLoader().parse( node, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
