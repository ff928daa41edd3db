package x0.ietfParamsXmlNsNetconfBase11;

/**
 * A document containing one delete-config(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface DeleteConfigDocument extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationDocument {
        /**
     * This factory provides a set of static methods for creating instances
     * of this class.
     */
    public static final org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.DeleteConfigDocument> Factory =
      new org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.DeleteConfigDocument>( org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "deleteconfigeb4fdoctype" );

    /**
     * The schema type of this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Gets the "delete-config" element
     */
    x0.ietfParamsXmlNsNetconfBase11.DeleteConfigType getDeleteConfig();

    /**
     * Sets the "delete-config" element
     */
    void setDeleteConfig(x0.ietfParamsXmlNsNetconfBase11.DeleteConfigType deleteConfig);

    /**
     * Appends and returns a new empty "delete-config" element
     */
    x0.ietfParamsXmlNsNetconfBase11.DeleteConfigType addNewDeleteConfig();    
}
