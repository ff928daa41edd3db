/*
 * Describes an XMLBeans complex type built around an optional operation attribute. That attribute
 * can be read as an EditOperationType enum value or in its XML typed form, tested for presence,
 * set either way, or removed. The static type field is resolved from the shared TypeSystemHolder
 * through Factory's synchronized accessor, and each Factory method passes that same SchemaType to
 * the loader so the returned object carries this type. Because the type is complex there is no
 * newValue factory, so instances come only from newInstance or from the parse overloads over a
 * string, file, URL, streams, StAX reader or DOM node.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML operation(@urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a complex type.
 */
public interface OperationAttribute extends XmlObject
{
    /**
     * Looked up by handle in the shared type system when the interface initializes. The factory
     * methods below pass this object to the loader so that their results take on this complex
     * type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        Factory.getTypeLoader().resolveHandle("operation0c20attrtypetype");
    
    /**
     * Gets the "operation" attribute
     */
    x0.ietfParamsXmlNsNetconfBase11.EditOperationType.Enum getOperation();
    
    /**
     * Gets (as xml) the "operation" attribute
     */
    x0.ietfParamsXmlNsNetconfBase11.EditOperationType xgetOperation();
    
    /**
     * True if has "operation" attribute
     */
    boolean isSetOperation();
    
    /**
     * Sets the "operation" attribute
     */
    void setOperation(x0.ietfParamsXmlNsNetconfBase11.EditOperationType.Enum operation);
    
    /**
     * Sets (as xml) the "operation" attribute
     */
    void xsetOperation(x0.ietfParamsXmlNsNetconfBase11.EditOperationType operation);
    
    /**
     * Unsets the "operation" attribute
     */
    void unsetOperation();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The lock is held only while the shared static type system is read. Creation and parsing
         * run after the lock is released, in the loader itself.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem; }
        
        /**
         * Creates an empty instance using default options. No operation attribute is present until
         * setOperation or xsetOperation supplies one.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.OperationAttribute newInstance() {
          return (x0.ietfParamsXmlNsNetconfBase11.OperationAttribute) getTypeLoader().newInstance( type, null ); }
        
        /**
         * The same as the form above, but the caller's options shape the new instance.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.OperationAttribute newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (x0.ietfParamsXmlNsNetconfBase11.OperationAttribute) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase11.OperationAttribute parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects complete XML text for this type, not just an attribute value such as merge.
          // Text that is not well-formed XML fails with XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.OperationAttribute) getTypeLoader().parse( xmlAsString, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.OperationAttribute parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The caller's options go to the loader alongside the type, unchanged.
          return (x0.ietfParamsXmlNsNetconfBase11.OperationAttribute) getTypeLoader().parse( xmlAsString, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.OperationAttribute parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file through the loader. I/O errors surface as IOException and
          // malformed XML as XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.OperationAttribute) getTypeLoader().parse( file, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.OperationAttribute parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.OperationAttribute) getTypeLoader().parse( file, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.OperationAttribute parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content behind the URL, which adds IOException to the possible failures.
          return (x0.ietfParamsXmlNsNetconfBase11.OperationAttribute) getTypeLoader().parse( u, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.OperationAttribute parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.OperationAttribute) getTypeLoader().parse( u, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.OperationAttribute parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, and the loader works out how to decode them.
          return (x0.ietfParamsXmlNsNetconfBase11.OperationAttribute) getTypeLoader().parse( is, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.OperationAttribute parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.OperationAttribute) getTypeLoader().parse( is, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.OperationAttribute parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that are already decoded, so no byte decoding is involved.
          return (x0.ietfParamsXmlNsNetconfBase11.OperationAttribute) getTypeLoader().parse( r, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.OperationAttribute parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.OperationAttribute) getTypeLoader().parse( r, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.OperationAttribute parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Continues from an existing StAX reader, and only XmlException is declared.
          return (x0.ietfParamsXmlNsNetconfBase11.OperationAttribute) getTypeLoader().parse( sr, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.OperationAttribute parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.OperationAttribute) getTypeLoader().parse( sr, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.OperationAttribute parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Works from an in-memory DOM node, so there is no I/O and only XmlException can be
          // thrown.
          return (x0.ietfParamsXmlNsNetconfBase11.OperationAttribute) getTypeLoader().parse( node, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase11.OperationAttribute parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.OperationAttribute) getTypeLoader().parse( node, type, options ); }
        
        /**
         * Blocks construction, so Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
