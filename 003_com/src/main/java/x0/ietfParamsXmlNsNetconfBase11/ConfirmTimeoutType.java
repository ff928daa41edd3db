/*
 * Maps confirm-timeoutType, a restriction of xs:unsignedInt in the
 * urn:ietf:params:xml:ns:netconf:base:1.1 namespace, to a Java interface. Beyond its inherited
 * members it adds only its resolved schema type and a static factory. The `type` constant is
 * resolved once at interface initialization, through the factory's private accessor to the shared
 * type system holder. Values come from three routes. newValue converts a plain Java object through
 * the SchemaType itself. newInstance creates an empty value through the loader. The parse
 * overloads read XML from a String, File, URL, InputStream, Reader, XMLStreamReader or DOM Node,
 * each with and without XmlOptions.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/*
* XML Type:  confirm-timeoutType
* Namespace: urn:ietf:params:xml:ns:netconf:base:1.1
* Java type: x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType
*/


/**
* An XML confirm-timeoutType(@urn:ietf:params:xml:ns:netconf:base:1.1).
*
* This is an atomic type that is a restriction of org.apache.xmlbeans.XmlUnsignedInt.
*/
public interface ConfirmTimeoutType extends org.apache.xmlbeans.XmlUnsignedInt
{
    /**
     * The handle is a lookup key into the holder's type system and must match it exactly; the
     * resolved SchemaType is the single object every factory method below passes on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        ConfirmTimeoutType.Factory.getTypeLoader().resolveHandle("confirmtimeouttype5c08type");
    
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Every factory path reads the type system through this static synchronized accessor, so
         * the lock guards only that read and not the work the loader does afterwards.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem;
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType newValue(java.lang.Object obj) {
          // Unlike every other factory method here, this one skips the loader and asks the
          // SchemaType to build a value from obj; since xs:unsignedInt spans 0 to 4294967295,
          // above Integer.MAX_VALUE of 2147483647, a timeout such as 3000000000 cannot come from a
          // Java int and needs a wider numeric object.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) type.newValue( obj ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType newInstance() {
          // Null options mean loader defaults; the returned value is empty until set through the
          // inherited XmlUnsignedInt methods, which use long for the range reason given above.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) getTypeLoader().newInstance( type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, with the caller's XmlOptions reference handed directly
          // to the loader.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) getTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is XML whose text content is the number, parsed against `type`; input that
          // is not well-formed XML is reported as XmlException, the only checked exception this
          // pair declares.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) getTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) getTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, InputStream and Reader overloads add IOException because the loader must
          // read from an outside source before parsing.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) getTypeLoader().parse( file, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) getTypeLoader().parse( file, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so an unreachable resource surfaces here as
          // IOException.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) getTypeLoader().parse( u, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) getTypeLoader().parse( u, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes from the stream are decoded by the XML parser; the Reader pair below skips that
          // step because it already delivers characters.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) getTypeLoader().parse( is, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) getTypeLoader().parse( is, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) getTypeLoader().parse( r, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) getTypeLoader().parse( r, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared because the XMLStreamReader, not the loader, does the
          // low-level reading.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) getTypeLoader().parse( sr, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) getTypeLoader().parse( sr, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The Node pair matches the String pair but starts from an existing DOM node instead of
          // text.
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) getTypeLoader().parse( node, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType) getTypeLoader().parse( node, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
