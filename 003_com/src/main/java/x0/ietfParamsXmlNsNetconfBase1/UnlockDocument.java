/*
 * Wraps an XML document whose root element is "unlock", holding one UnlockType value. It extends
 * RpcOperationDocument, so it can be used wherever that document type is accepted. The schema type
 * handle is resolved once from the shared TypeSystemHolder. Each Factory method hands it to the
 * same loader to build an empty document or to parse one from a string, file, URL, byte stream,
 * reader, StAX reader or DOM node. After creation, addNewUnlock or setUnlock places the root
 * element, and getUnlock returns it.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML unlock(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface UnlockDocument extends x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument
{
    /**
     * Resolved through Factory.getTypeLoader when the interface is first initialized, which the
     * first Factory call reading this field triggers. The handle must exist in the holder's type
     * system for any factory method to work.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        UnlockDocument.Factory.getTypeLoader().resolveHandle("unlock3481doctype");
    
    /**
     * Gets the "unlock" element
     */
    x0.ietfParamsXmlNsNetconfBase1.UnlockType getUnlock();
    
    /**
     * Sets the "unlock" element
     */
    void setUnlock(x0.ietfParamsXmlNsNetconfBase1.UnlockType unlock);
    
    /**
     * Appends and returns a new empty "unlock" element
     */
    x0.ietfParamsXmlNsNetconfBase1.UnlockType addNewUnlock();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /** The compiled schema type system that holds this type. */
        private static synchronized TypeSystemHolder getTypeLoader() {
          // Synchronized on the Factory class only while the shared holder is read. Every
          // interface in this package reads the same holder.
          return TypeSystemHolder.typeSystem; }
        
        public static x0.ietfParamsXmlNsNetconfBase1.UnlockDocument newInstance() {
          // The new document holds no unlock element until addNewUnlock or setUnlock adds one.
          // Null options mean library defaults.
          return (x0.ietfParamsXmlNsNetconfBase1.UnlockDocument) getTypeLoader().newInstance( type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.UnlockDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passes the caller's XmlOptions to the loader together with this document type.
          return (x0.ietfParamsXmlNsNetconfBase1.UnlockDocument) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase1.UnlockDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the full string as a document of this type and casts the result to
          // UnlockDocument. Text that is not well-formed XML is reported as XmlException.
          return (x0.ietfParamsXmlNsNetconfBase1.UnlockDocument) getTypeLoader().parse( xmlAsString, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.UnlockDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options affect only this parse call.
          return (x0.ietfParamsXmlNsNetconfBase1.UnlockDocument) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase1.UnlockDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Read failures on the file raise IOException, separate from XmlException for content
          // that cannot be parsed.
          return (x0.ietfParamsXmlNsNetconfBase1.UnlockDocument) getTypeLoader().parse( file, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.UnlockDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.UnlockDocument) getTypeLoader().parse( file, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.UnlockDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL, so fetch and access problems surface as IOException.
          return (x0.ietfParamsXmlNsNetconfBase1.UnlockDocument) getTypeLoader().parse( u, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.UnlockDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.UnlockDocument) getTypeLoader().parse( u, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.UnlockDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The XML parser works out the character encoding of the stream's bytes.
          return (x0.ietfParamsXmlNsNetconfBase1.UnlockDocument) getTypeLoader().parse( is, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.UnlockDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.UnlockDocument) getTypeLoader().parse( is, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.UnlockDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader hands over decoded characters, so no encoding detection happens here.
          return (x0.ietfParamsXmlNsNetconfBase1.UnlockDocument) getTypeLoader().parse( r, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.UnlockDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.UnlockDocument) getTypeLoader().parse( r, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.UnlockDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Input arrives as StAX events from the caller's reader, so only XmlException is
          // declared.
          return (x0.ietfParamsXmlNsNetconfBase1.UnlockDocument) getTypeLoader().parse( sr, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.UnlockDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.UnlockDocument) getTypeLoader().parse( sr, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.UnlockDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds the document type to an existing DOM node rather than to text.
          return (x0.ietfParamsXmlNsNetconfBase1.UnlockDocument) getTypeLoader().parse( node, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.UnlockDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The DOM-node variant with caller options forwarded to the loader.
          return (x0.ietfParamsXmlNsNetconfBase1.UnlockDocument) getTypeLoader().parse( node, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
