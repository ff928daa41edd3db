/*
 * Binds config-uriType from the urn:ietf:params:xml:ns:netconf:base:1.1 namespace, an anyURI
 * restriction, to a Java interface. Besides what it inherits, it adds only a resolved schema type
 * and a static factory. The `type` constant is resolved once, when the interface initializes,
 * through the factory's private accessor to the shared type system holder. Every factory method
 * then hands that same constant to the loader. newInstance builds an empty value. The parse
 * overloads read a String, File, URL, InputStream, Reader, XMLStreamReader or DOM Node, each in a
 * plain form and a form that takes XmlOptions.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/*
* XML Type:  config-uriType
* Namespace: urn:ietf:params:xml:ns:netconf:base:1.1
* Java type: x0.ietfParamsXmlNsNetconfBase11.ConfigUriType
*/


/**
* An XML config-uriType(@urn:ietf:params:xml:ns:netconf:base:1.1).
*
* This is an atomic type that is a restriction of org.apache.xmlbeans.XmlAnyURI.
*/
public interface ConfigUriType extends org.apache.xmlbeans.XmlAnyURI
{
    /**
     * The handle string is a lookup key into the holder's type system rather than the schema name,
     * so it must match that type system exactly; the SchemaType it yields is computed once and
     * shared by every factory call below.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        ConfigUriType.Factory.getTypeLoader().resolveHandle("configuritype76dftype");
    
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * All factory methods reach the type system only through this accessor; being static
         * synchronized on Factory, it serializes just the read of the holder field, not the
         * creation or parsing that the caller then asks the loader to do.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem;
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfigUriType newInstance() {
          // Null options leave the loader on its defaults; the result is an empty anyURI value
          // cast to this interface, whose URI text is then set through the methods inherited from
          // XmlAnyURI.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType) getTypeLoader().newInstance( type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfigUriType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Identical to the no-argument form except that the caller's XmlOptions reference is
          // passed straight to the loader, so any loader settings apply to the new value.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType) getTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase11.ConfigUriType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string must be XML text carrying the value, not a bare URI; it is parsed against
          // `type`, and text that is not well-formed XML is reported as XmlException, the only
          // checked exception this pair and the XMLStreamReader and Node pairs declare.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType) getTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfigUriType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType) getTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase11.ConfigUriType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader overloads also declare IOException because the
          // loader must first read from an outside source before it can parse.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType) getTypeLoader().parse( file, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfigUriType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType) getTypeLoader().parse( file, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfigUriType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader itself opens and reads the URL, so a resource that cannot be reached shows
          // up here as IOException rather than XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType) getTypeLoader().parse( u, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfigUriType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType) getTypeLoader().parse( u, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfigUriType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A byte stream leaves character decoding to the XML parser, whereas the Reader
          // overloads below already supply characters.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType) getTypeLoader().parse( is, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfigUriType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType) getTypeLoader().parse( is, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfigUriType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType) getTypeLoader().parse( r, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfigUriType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType) getTypeLoader().parse( r, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfigUriType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared, since reading from the underlying source is already the
          // XMLStreamReader's job.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType) getTypeLoader().parse( sr, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfigUriType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType) getTypeLoader().parse( sr, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfigUriType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The Node pair mirrors the String pair, differing only in handing the loader an
          // existing DOM node instead of text.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType) getTypeLoader().parse( node, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfigUriType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType) getTypeLoader().parse( node, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
