/*
 * Models an XML type whose only content is an optional "operation" attribute, whose value comes
 * from the EditOperationType enumeration. The attribute can be read as a Java enum constant or as
 * its XML wrapper, and can be set in either form. Its presence is tracked separately:
 * isSetOperation reports it and unsetOperation removes it. The static type is resolved once from
 * the shared type system when the interface initializes. The nested Factory hands that type to the
 * same loader to create empty instances or to parse XML from strings, files, URLs, streams,
 * readers, StAX readers or DOM nodes.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML schema type holding the "operation" attribute.
 */
public interface OperationAttribute extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved during interface initialization, which the first Factory call triggers by reading
     * this field. The handle must match a component of the loaded type system, and the cast
     * requires that component to be a SchemaType.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        OperationAttribute.Factory.getTypeLoader().resolveHandle("operation0c20attrtypetype");
    
    /**
     * Gets the "operation" attribute
     */
    x0.ietfParamsXmlNsNetconfBase1.EditOperationType.Enum getOperation();
    
    /**
     * Gets (as xml) the "operation" attribute
     */
    x0.ietfParamsXmlNsNetconfBase1.EditOperationType xgetOperation();
    
    /**
     * True if has "operation" attribute
     */
    boolean isSetOperation();
    
    /**
     * Sets the "operation" attribute
     */
    void setOperation(x0.ietfParamsXmlNsNetconfBase1.EditOperationType.Enum operation);
    
    /**
     * Sets (as xml) the "operation" attribute
     */
    void xsetOperation(x0.ietfParamsXmlNsNetconfBase1.EditOperationType operation);
    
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
         * The lock is on the Factory class. The method returns the holder's static typeSystem
         * field, so this type and every instance built or parsed here share one loader.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem; }
        
        public static x0.ietfParamsXmlNsNetconfBase1.OperationAttribute newInstance() {
          // No newValue factory exists here. An instance starts empty with the attribute unset,
          // and is then filled through setOperation or xsetOperation.
          return (x0.ietfParamsXmlNsNetconfBase1.OperationAttribute) getTypeLoader().newInstance( type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.OperationAttribute newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Caller options pass straight to the loader; a null value behaves like the no-argument
          // form.
          return (x0.ietfParamsXmlNsNetconfBase1.OperationAttribute) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase1.OperationAttribute parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The text must be an XML document that fits this type. An attribute value outside the
          // EditOperationType enumeration, or malformed markup, ends in XmlException rather than a
          // partial object.
          return (x0.ietfParamsXmlNsNetconfBase1.OperationAttribute) getTypeLoader().parse( xmlAsString, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.OperationAttribute parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.OperationAttribute) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase1.OperationAttribute parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can raise IOException in addition to XmlException for bad content.
          return (x0.ietfParamsXmlNsNetconfBase1.OperationAttribute) getTypeLoader().parse( file, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.OperationAttribute parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.OperationAttribute) getTypeLoader().parse( file, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.OperationAttribute parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader, so network or access failures appear as
          // IOException.
          return (x0.ietfParamsXmlNsNetconfBase1.OperationAttribute) getTypeLoader().parse( u, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.OperationAttribute parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.OperationAttribute) getTypeLoader().parse( u, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.OperationAttribute parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream and reader overloads hand the open source to the loader; the remaining
          // overloads repeat the same null-options and options pattern.
          return (x0.ietfParamsXmlNsNetconfBase1.OperationAttribute) getTypeLoader().parse( is, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.OperationAttribute parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.OperationAttribute) getTypeLoader().parse( is, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.OperationAttribute parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.OperationAttribute) getTypeLoader().parse( r, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.OperationAttribute parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.OperationAttribute) getTypeLoader().parse( r, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.OperationAttribute parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The StAX and DOM forms throw only XmlException, because no raw I/O happens inside
          // these calls.
          return (x0.ietfParamsXmlNsNetconfBase1.OperationAttribute) getTypeLoader().parse( sr, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.OperationAttribute parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.OperationAttribute) getTypeLoader().parse( sr, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.OperationAttribute parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.OperationAttribute) getTypeLoader().parse( node, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.OperationAttribute parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.OperationAttribute) getTypeLoader().parse( node, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
