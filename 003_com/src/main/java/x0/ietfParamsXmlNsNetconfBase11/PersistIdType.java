/*
 * Wraps an XML string simple type as a typed XMLBeans value. When the interface initializes, its
 * type field is resolved from the shared TypeSystemHolder through Factory's synchronized
 * getTypeLoader. Every factory method then builds or parses against that one SchemaType. newValue
 * converts a plain Java value, newInstance yields an empty value, and the parse overloads accept
 * XML from text, files, URLs, byte or character streams, StAX readers and DOM nodes, optionally
 * with XmlOptions.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML persistidtype(@urn:ietf:params:xml:ns:netconf:base:1.1).
 */
public interface PersistIdType extends XmlString
{
    /**
     * Bound once by a handle lookup in the shared type system. Every method in Factory depends on
     * this field to type what it returns.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        Factory.getTypeLoader().resolveHandle("persistidtype16a4type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Static and synchronized, so callers on several threads serialize on the Factory class
         * while reading the shared type system.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem; }
        
        /**
         * Converts a raw value through the schema type rather than parsing XML. It suits a plain
         * string held in memory.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType newValue(java.lang.Object obj) {
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) type.newValue( obj ); }
        
        /**
         * Passing null options means default loader behaviour, and the new value starts unset.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType newInstance() {
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) getTypeLoader().newInstance( type, null ); }
        
        /**
         * The caller's options replace the defaults used by the form above.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string must be XML text, not the bare value. Text like abc is not well-formed XML
          // and is rejected with XmlException, so newValue is the route for a raw value.
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) getTypeLoader().parse( xmlAsString, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) getTypeLoader().parse( xmlAsString, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read by the loader, so read errors give IOException and malformed XML
          // gives XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) getTypeLoader().parse( file, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) getTypeLoader().parse( file, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieving the URL's content can fail with IOException before any parsing starts.
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) getTypeLoader().parse( u, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) getTypeLoader().parse( u, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input, which the loader decodes into characters itself.
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) getTypeLoader().parse( is, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) getTypeLoader().parse( is, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input, already decoded by the reader.
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) getTypeLoader().parse( r, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) getTypeLoader().parse( r, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from an existing StAX reader and declares XmlException only.
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) getTypeLoader().parse( sr, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) getTypeLoader().parse( sr, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Starts from a DOM node already in memory, so no I/O happens and only XmlException is
          // declared.
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) getTypeLoader().parse( node, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.PersistIdType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.PersistIdType) getTypeLoader().parse( node, type, options ); }
        
        /**
         * Prevents instances, leaving Factory as a set of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
