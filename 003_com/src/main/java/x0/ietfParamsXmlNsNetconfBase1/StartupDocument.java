/*
 * Wraps an XML document whose root element is "startup", holding one ConfigNameType value. It
 * extends ConfigNameDocument, so it can be used wherever that document type is accepted. It is
 * shaped like RunningDocument but has its own schema type handle and root element name. The handle
 * is looked up once from the shared TypeSystemHolder, and each Factory method passes it to the
 * same loader to create an empty document or parse one from text, a file, a URL, a stream, a
 * reader, StAX or DOM. addNewStartup or setStartup puts the root element in place, and getStartup
 * reads it.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML startup(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface StartupDocument extends x0.ietfParamsXmlNsNetconfBase1.ConfigNameDocument
{
    /**
     * Looked up by handle the first time the interface is initialized. That is triggered by the
     * first Factory call that reads this field, and the lookup goes through Factory.getTypeLoader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        StartupDocument.Factory.getTypeLoader().resolveHandle("startup8868doctype");
    
    /**
     * Gets the "startup" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ConfigNameType getStartup();
    
    /**
     * Sets the "startup" element
     */
    void setStartup(x0.ietfParamsXmlNsNetconfBase1.ConfigNameType startup);
    
    /**
     * Appends and returns a new empty "startup" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ConfigNameType addNewStartup();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /** The compiled schema type system that holds this type. */
        private static synchronized TypeSystemHolder getTypeLoader() {
          // Synchronized on Factory while the shared holder is read. The same holder serves every
          // interface in this package.
          return TypeSystemHolder.typeSystem; }
        
        public static x0.ietfParamsXmlNsNetconfBase1.StartupDocument newInstance() {
          // The new document has no startup element until addNewStartup or setStartup adds one.
          // Null options mean defaults.
          return (x0.ietfParamsXmlNsNetconfBase1.StartupDocument) getTypeLoader().newInstance( type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.StartupDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the caller's XmlOptions to the loader with this document type.
          return (x0.ietfParamsXmlNsNetconfBase1.StartupDocument) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase1.StartupDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of this type and casts the result to
          // StartupDocument. Text that is not well-formed XML raises XmlException.
          return (x0.ietfParamsXmlNsNetconfBase1.StartupDocument) getTypeLoader().parse( xmlAsString, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.StartupDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Caller options apply to this parse only and do not change the shared loader.
          return (x0.ietfParamsXmlNsNetconfBase1.StartupDocument) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase1.StartupDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A file that cannot be read gives IOException, and content that cannot be parsed gives
          // XmlException.
          return (x0.ietfParamsXmlNsNetconfBase1.StartupDocument) getTypeLoader().parse( file, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.StartupDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.StartupDocument) getTypeLoader().parse( file, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.StartupDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so connection and read problems arrive as
          // IOException.
          return (x0.ietfParamsXmlNsNetconfBase1.StartupDocument) getTypeLoader().parse( u, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.StartupDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.StartupDocument) getTypeLoader().parse( u, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.StartupDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The XML parser works out the character encoding of the stream's bytes.
          return (x0.ietfParamsXmlNsNetconfBase1.StartupDocument) getTypeLoader().parse( is, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.StartupDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.StartupDocument) getTypeLoader().parse( is, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.StartupDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader's characters are already decoded, so the byte encoding was fixed when the
          // Reader was built.
          return (x0.ietfParamsXmlNsNetconfBase1.StartupDocument) getTypeLoader().parse( r, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.StartupDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.StartupDocument) getTypeLoader().parse( r, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.StartupDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from a caller-supplied StAX reader, so only XmlException is declared.
          return (x0.ietfParamsXmlNsNetconfBase1.StartupDocument) getTypeLoader().parse( sr, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.StartupDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.StartupDocument) getTypeLoader().parse( sr, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.StartupDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Creates the typed document view from an existing DOM node.
          return (x0.ietfParamsXmlNsNetconfBase1.StartupDocument) getTypeLoader().parse( node, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.StartupDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The DOM-node variant that takes caller options.
          return (x0.ietfParamsXmlNsNetconfBase1.StartupDocument) getTypeLoader().parse( node, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
