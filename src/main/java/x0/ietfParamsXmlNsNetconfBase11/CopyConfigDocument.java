package x0.ietfParamsXmlNsNetconfBase11;

/**
 * A document containing one copy-config(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface CopyConfigDocument extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationDocument {
        /**
     * This factory provides a set of static methods for creating instances
     * of this class.
     */
    public static final org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument> Factory =
      new org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument>( org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "copyconfig7a05doctype" );

    /**
     * The schema type of this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Gets the "copy-config" element
     */
    x0.ietfParamsXmlNsNetconfBase11.CopyConfigType getCopyConfig();

    /**
     * Sets the "copy-config" element
     */
    void setCopyConfig(x0.ietfParamsXmlNsNetconfBase11.CopyConfigType copyConfig);

    /**
     * Appends and returns a new empty "copy-config" element
     */
    x0.ietfParamsXmlNsNetconfBase11.CopyConfigType addNewCopyConfig();    
}
