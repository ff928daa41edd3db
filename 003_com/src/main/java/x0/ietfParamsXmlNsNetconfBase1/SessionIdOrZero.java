/*
 * Describes an atomic XML value restricted from xs:unsignedInt, with its own schema type handle
 * separate from SessionId even though both share the same base. It adds no members, so callers
 * read and set the number through the long-based accessors inherited from XmlUnsignedInt. Those
 * accessors matter because the base range 0 to 4294967295 reaches past a Java int. Factory
 * resolves everything through the shared TypeSystemHolder. newValue builds a value straight from a
 * Java object, while newInstance and the parse overloads go through the loader with optional
 * XmlOptions.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML session-id-or-zero(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type that is a restriction of xs:unsignedInt.
 */
public interface SessionIdOrZero extends org.apache.xmlbeans.XmlUnsignedInt
{
    /**
     * Resolved by handle on first initialization of the interface, which the first Factory call
     * reading this field sets off through Factory.getTypeLoader. Because the handle differs from
     * SessionId's, values of the two types are not interchangeable by type identity.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        SessionIdOrZero.Factory.getTypeLoader().resolveHandle("sessionidorzero0cb7type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /** The compiled schema type system that holds this type. */
        private static synchronized TypeSystemHolder getTypeLoader() {
          // Serializes callers on the Factory class only for this read of the shared holder.
          return TypeSystemHolder.typeSystem; }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero newValue(java.lang.Object obj) {
          // Converts a Java object through the schema type itself, bypassing the loader. For
          // example, Long 0 gives a value whose getLongValue returns 0, and Long 4294967295 is the
          // largest number the unsignedInt base allows.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) type.newValue( obj ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero newInstance() {
          // Creates an instance with no value set yet, using library defaults because the options
          // are null.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) getTypeLoader().newInstance( type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passes the caller's XmlOptions to the loader unchanged.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string against this type and casts the result to SessionIdOrZero.
          // Text that is not well-formed XML is reported as XmlException.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) getTypeLoader().parse( xmlAsString, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same string source, with caller options applied to this parse only.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File reading errors surface as IOException, separate from XmlException for content
          // that cannot be parsed.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) getTypeLoader().parse( file, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) getTypeLoader().parse( file, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL, so access or network failures come back as IOException.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) getTypeLoader().parse( u, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) getTypeLoader().parse( u, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes from the stream are decoded by the XML parser, which works out the character
          // encoding.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) getTypeLoader().parse( is, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) getTypeLoader().parse( is, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from the Reader are already decoded, so the parser does no encoding
          // detection.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) getTypeLoader().parse( r, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) getTypeLoader().parse( r, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader that the caller supplies and owns, so only XmlException is
          // declared.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) getTypeLoader().parse( sr, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) getTypeLoader().parse( sr, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed view over an existing DOM node instead of parsing text.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) getTypeLoader().parse( node, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The DOM-node variant that takes caller options.
          return (x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero) getTypeLoader().parse( node, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
