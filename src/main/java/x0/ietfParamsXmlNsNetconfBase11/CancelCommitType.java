package x0.ietfParamsXmlNsNetconfBase11;

/**
 * An XML cancelCommit(@urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a complex type.
 */
public interface CancelCommitType extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationType {
        /**
     * This factory provides a set of static methods for creating instances
     * of this class.
     */
    public static final org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.CancelCommitType> Factory =
      new org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.CancelCommitType>( org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "cancelcommittype3418type" );

    /**
     * The schema type of this element.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Gets the "persist-id" element
     */
    java.lang.String getPersistId();

    /**
     * Gets (as xml) the "persist-id" element
     */
    x0.ietfParamsXmlNsNetconfBase11.PersistIdType xgetPersistId();

    /**
     * True iff exists "persist-id" element
     */
    boolean isSetPersistId();

    /**
     * Sets the "persist-id" element
     */
    void setPersistId(java.lang.String persistId);

    /**
     * Sets (as xml) the "persist-id" element
     */
    void xsetPersistId(x0.ietfParamsXmlNsNetconfBase11.PersistIdType persistId);

    /**
     * Unsets the "persist-id" element
     */
    void unsetPersistId();
}
