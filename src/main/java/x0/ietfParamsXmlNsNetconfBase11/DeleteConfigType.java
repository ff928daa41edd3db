package x0.ietfParamsXmlNsNetconfBase11;

/**
 * An XML delete-config(@urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a complex type.
 */
public interface DeleteConfigType extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationType {
        /**
     * This factory provides a set of static methods for creating instances
     * of this class.
     */
    public static final org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.DeleteConfigType> Factory =
      new org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.DeleteConfigType>( org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "deleteconfigtype7b39type" );

    /**
     * The schema type of this element.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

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
}
