/*
 * Gives typed access to an XML string simple type through XMLBeans. The static type field is
 * resolved once, through Factory's synchronized accessor, from the schema type system that
 * TypeSystemHolder shares. Every Factory method then hands that same SchemaType to the loader, or
 * in newValue to the type itself, so each result carries this type. newValue wraps a plain Java
 * value, newInstance makes an empty one, and the parse overloads read XML from a string, file,
 * URL, byte or character stream, StAX reader or DOM node, each with or without XmlOptions.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML messageidtype(@urn:ietf:params:xml:ns:netconf:base:1.1).
 */
public interface MessageIdType extends XmlString
{
    /**
     * Resolved when the interface is first initialized, by looking up a handle string in the
     * shared type system. Each Factory method relies on it, and Java initializes the interface
     * before a Factory method can read it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        Factory.getTypeLoader().resolveHandle("messageidtype7b97type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Synchronized on the Factory class, so concurrent callers take the lock in turn. It only
         * reads the static type system that every creation and parse method here goes through.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem; }
        
        /**
         * Unlike parse, this takes a plain Java value rather than XML text. It converts that value
         * through the schema type itself rather than through the loader.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType newValue(java.lang.Object obj) {
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) type.newValue( obj ); }
        
        /**
         * Null options let the loader fall back on its defaults, and the new instance holds no
         * value until one is set.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType newInstance() {
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) getTypeLoader().newInstance( type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the argument as XML text, not as the bare value. A plain string such as abc is
          // not well-formed XML and fails with XmlException, so use newValue for a raw value.
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) getTypeLoader().parse( xmlAsString, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options go to the loader unchanged, just as in every other options overload here.
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) getTypeLoader().parse( xmlAsString, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Failures reading the file come out as IOException, and malformed content comes out as
          // XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) getTypeLoader().parse( file, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) getTypeLoader().parse( file, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL, so it can fail with IOException as well as XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) getTypeLoader().parse( u, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) getTypeLoader().parse( u, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form, in which the loader rather than the caller turns the bytes into
          // characters.
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) getTypeLoader().parse( is, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) getTypeLoader().parse( is, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream form, for XML that has already been decoded into characters.
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) getTypeLoader().parse( r, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) getTypeLoader().parse( r, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from an existing StAX reader, and unlike the stream forms it declares only
          // XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) getTypeLoader().parse( sr, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) getTypeLoader().parse( sr, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed value from an existing DOM node, so no I/O happens and only
          // XmlException is declared.
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) getTypeLoader().parse( node, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.MessageIdType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.MessageIdType) getTypeLoader().parse( node, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
