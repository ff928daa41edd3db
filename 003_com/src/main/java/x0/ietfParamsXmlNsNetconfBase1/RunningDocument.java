/*
 * Wraps an XML document whose root element is "running", holding one ConfigNameType value. It
 * extends ConfigNameDocument, so it can be passed wherever that document type is accepted. The
 * schema type handle is looked up once from the shared TypeSystemHolder. Each Factory method hands
 * it to the same loader, either to create an empty document or to parse one from a string, file,
 * URL, byte stream, reader, StAX reader or DOM node. After creation, addNewRunning or setRunning
 * puts the root element in place, and getRunning reads it back.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML running(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface RunningDocument extends x0.ietfParamsXmlNsNetconfBase1.ConfigNameDocument
{
    /**
     * Looked up by handle when the interface is first initialized. That happens on the first
     * Factory call that reads this field, and the lookup goes through Factory.getTypeLoader. The
     * handle must name a document type in the holder's type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        RunningDocument.Factory.getTypeLoader().resolveHandle("running71aadoctype");
    
    /**
     * Gets the "running" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ConfigNameType getRunning();
    
    /**
     * Sets the "running" element
     */
    void setRunning(x0.ietfParamsXmlNsNetconfBase1.ConfigNameType running);
    
    /**
     * Appends and returns a new empty "running" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ConfigNameType addNewRunning();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /** The compiled schema type system that holds this type. */
        private static synchronized TypeSystemHolder getTypeLoader() {
          // Locks the Factory class only while the shared holder is read. The holder is the one
          // the other interfaces in this package also use.
          return TypeSystemHolder.typeSystem; }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RunningDocument newInstance() {
          // The new document has no running element until addNewRunning or setRunning places one.
          // Null options fall back to library defaults.
          return (x0.ietfParamsXmlNsNetconfBase1.RunningDocument) getTypeLoader().newInstance( type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RunningDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the caller's XmlOptions to the loader along with this document type.
          return (x0.ietfParamsXmlNsNetconfBase1.RunningDocument) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase1.RunningDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the full string as a document of this type and casts the result to
          // RunningDocument. Input that is not well-formed XML raises XmlException.
          return (x0.ietfParamsXmlNsNetconfBase1.RunningDocument) getTypeLoader().parse( xmlAsString, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RunningDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options travel with the parse request, so any parsing settings they hold apply to
          // this call only.
          return (x0.ietfParamsXmlNsNetconfBase1.RunningDocument) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase1.RunningDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can fail with IOException, which is separate from the XmlException
          // raised for content that cannot be parsed.
          return (x0.ietfParamsXmlNsNetconfBase1.RunningDocument) getTypeLoader().parse( file, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RunningDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RunningDocument) getTypeLoader().parse( file, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RunningDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so both connection and read errors come back as
          // IOException.
          return (x0.ietfParamsXmlNsNetconfBase1.RunningDocument) getTypeLoader().parse( u, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RunningDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RunningDocument) getTypeLoader().parse( u, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RunningDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes and leaves it to the XML parser to work out their character encoding.
          return (x0.ietfParamsXmlNsNetconfBase1.RunningDocument) getTypeLoader().parse( is, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RunningDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RunningDocument) getTypeLoader().parse( is, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RunningDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that are already decoded, so the byte encoding has already been
          // settled by whoever built the Reader.
          return (x0.ietfParamsXmlNsNetconfBase1.RunningDocument) getTypeLoader().parse( r, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RunningDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RunningDocument) getTypeLoader().parse( r, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RunningDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a StAX reader supplied by the caller, so only XmlException is
          // declared.
          return (x0.ietfParamsXmlNsNetconfBase1.RunningDocument) getTypeLoader().parse( sr, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RunningDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.RunningDocument) getTypeLoader().parse( sr, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RunningDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed view from an existing DOM node rather than from text.
          return (x0.ietfParamsXmlNsNetconfBase1.RunningDocument) getTypeLoader().parse( node, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RunningDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same DOM source, with caller options passed to the loader.
          return (x0.ietfParamsXmlNsNetconfBase1.RunningDocument) getTypeLoader().parse( node, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
