/*
 * Describes an atomic XML value restricted from xs:unsignedInt. It has no elements or attributes
 * of its own, so its value is read and set through the accessors inherited from XmlUnsignedInt.
 * The schema type is looked up once from the shared TypeSystemHolder. Factory either builds a
 * value directly from a Java object through newValue, or asks the loader to create an empty
 * instance or parse one from a string, file, URL, stream, reader, StAX reader or DOM node. Because
 * xs:unsignedInt spans 0 to 4294967295, a value such as 3000000000 fits the inherited long
 * accessors but not a Java int.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML session-id(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type that is a restriction of xs:unsignedInt.
 */
public interface SessionId extends org.apache.xmlbeans.XmlUnsignedInt
{
    /**
     * Looked up by handle when the interface is first initialized, which happens on the first
     * Factory call that reads this field. newValue uses this object directly, while the other
     * Factory methods pass it to the loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        SessionId.Factory.getTypeLoader().resolveHandle("sessionidbe6ctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /** The compiled schema type system that holds this type. */
        private static synchronized TypeSystemHolder getTypeLoader() {
          // Synchronized on Factory while the shared holder is read. The holder is common to all
          // the interfaces in this package.
          return TypeSystemHolder.typeSystem; }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId newValue(java.lang.Object obj) {
          // Goes straight to the schema type rather than through the loader. For example, passing
          // Long 42 yields a value whose inherited getLongValue returns 42.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) type.newValue( obj ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId newInstance() {
          // Returns an instance of this type that has no value set yet. Null options mean library
          // defaults.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) getTypeLoader().newInstance( type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the caller's XmlOptions to the loader for the new instance.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML content of this type and casts the result to SessionId. Text
          // that is not well-formed XML raises XmlException.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) getTypeLoader().parse( xmlAsString, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A file that cannot be read gives IOException, while content that cannot be parsed
          // gives XmlException.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) getTypeLoader().parse( file, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) getTypeLoader().parse( file, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened by the loader, so fetch errors appear here as IOException.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) getTypeLoader().parse( u, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) getTypeLoader().parse( u, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes are decoded by the XML parser, which works out the character encoding.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) getTypeLoader().parse( is, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) getTypeLoader().parse( is, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader delivers characters that are already decoded, so no encoding detection
          // applies.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) getTypeLoader().parse( r, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) getTypeLoader().parse( r, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Input comes from a caller-supplied StAX reader, so only XmlException is declared.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) getTypeLoader().parse( sr, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) getTypeLoader().parse( sr, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds this type to the content of an existing DOM node.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) getTypeLoader().parse( node, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionId parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.SessionId) getTypeLoader().parse( node, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
