/*
 * Describes the content of a copy-config operation in the urn:ietf:params:xml:ns:netconf:base:1.1
 * namespace. It is a complex type extending RpcOperationType, with a source child of
 * RpcOperationSourceType and a target child of RpcOperationTargetType. Each child has a getter, a
 * setter and an addNew method that appends an empty element and returns it for filling in.
 * Instances placed under a document root come from CopyConfigDocument.addNewCopyConfig(). This
 * interface's own factory creates or parses the content type standalone, passing the one resolved
 * SchemaType to the shared type system.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/*
* XML Type:  copy-configType
* Namespace: urn:ietf:params:xml:ns:netconf:base:1.1
* Java type: x0.ietfParamsXmlNsNetconfBase11.CopyConfigType
*/


/**
* An XML copy-configType(@urn:ietf:params:xml:ns:netconf:base:1.1).
*
* This is a complex type.
*/
public interface CopyConfigType extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationType
{
    /**
     * Computed once when the interface initializes, by looking the handle up in the holder's type
     * system; the handle must match that type system exactly, and the result is the content type,
     * not the copy-config document type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        CopyConfigType.Factory.getTypeLoader().resolveHandle("copyconfigtype5c1etype");
    
    /**
     * Gets the "source" element
     */
    x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType getSource();
    
    /**
     * Sets the "source" element
     */
    void setSource(x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType source);
    
    /**
     * Appends and returns a new empty "source" element
     */
    x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType addNewSource();
    
    /**
     * Gets the "target" element
     */
    x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType getTarget();
    
    /**
     * Sets the "target" element
     */
    void setTarget(x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType target);
    
    /**
     * Appends and returns a new empty "target" element
     */
    x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType addNewTarget();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Every factory method obtains the type system here; the static synchronized modifier
         * serializes only this field read, leaving creation and parsing to run concurrently.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem;
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigType newInstance() {
          // A standalone instance created with default options has neither source nor target, and
          // it is not attached to any CopyConfigDocument; addNewSource() and addNewTarget() or the
          // matching setters supply both children.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType) getTypeLoader().newInstance( type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Differs from the no-argument form only in passing the caller's XmlOptions reference on
          // to the loader.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType) getTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses against the content type rather than the document type, so the text is read as
          // copy-config content; a full request whose root is the copy-config element belongs with
          // CopyConfigDocument.Factory.parse, and malformed XML raises XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType) getTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType) getTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException is declared on the File, URL, InputStream and Reader forms because the
          // loader reads from an outside source before parsing.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType) getTypeLoader().parse( file, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType) getTypeLoader().parse( file, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so an unreachable resource is reported as
          // IOException.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType) getTypeLoader().parse( u, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType) getTypeLoader().parse( u, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes from the stream are decoded by the XML parser, unlike the Reader pair whose
          // input is already characters.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType) getTypeLoader().parse( is, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType) getTypeLoader().parse( is, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input needs no decoding, so this pair differs from the stream pair only in
          // the source handed to the loader.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType) getTypeLoader().parse( r, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType) getTypeLoader().parse( r, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared, since reading the underlying source is the
          // XMLStreamReader's responsibility.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType) getTypeLoader().parse( sr, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType) getTypeLoader().parse( sr, type, options );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads copy-config content that already exists as a DOM node, handing the node and the
          // same resolved type to the loader.
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType) getTypeLoader().parse( node, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.CopyConfigType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType) getTypeLoader().parse( node, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
