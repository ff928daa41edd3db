package x0.ietfParamsXmlNsNetconfBase11;

/**
 * An XML commit(@urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a complex type.
 */
public interface CommitType extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationType {
        /**
     * This factory provides a set of static methods for creating instances
     * of this class.
     */
    public static final org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.CommitType> Factory =
      new org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.CommitType>( org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "committype1ebetype" );

    /**
     * The schema type of this element.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Gets the "confirmed" element
     */
    org.apache.xmlbeans.XmlObject getConfirmed();

    /**
     * True iff exists "confirmed" element
     */
    boolean isSetConfirmed();

    /**
     * Sets the "confirmed" element
     */
    void setConfirmed(org.apache.xmlbeans.XmlObject confirmed);

    /**
     * Appends and returns a new empty "confirmed" element
     */
    org.apache.xmlbeans.XmlObject addNewConfirmed();

    /**
     * Unsets the "confirmed" element
     */
    void unsetConfirmed();

    /**
     * Gets the "confirm-timeout" element
     */
    long getConfirmTimeout();

    /**
     * Gets (as xml) the "confirm-timeout" element
     */
    x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType xgetConfirmTimeout();

    /**
     * True iff exists "confirm-timeout" element
     */
    boolean isSetConfirmTimeout();

    /**
     * Sets the "confirm-timeout" element
     */
    void setConfirmTimeout(long confirmTimeout);

    /**
     * Sets (as xml) the "confirm-timeout" element
     */
    void xsetConfirmTimeout(x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType confirmTimeout);

    /**
     * Unsets the "confirm-timeout" element
     */
    void unsetConfirmTimeout();

    /**
     * Gets the "persist" element
     */
    org.apache.xmlbeans.XmlObject getPersist();

    /**
     * True iff exists "persist" element
     */
    boolean isSetPersist();

    /**
     * Sets the "persist" element
     */
    void setPersist(org.apache.xmlbeans.XmlObject persist);

    /**
     * Appends and returns a new empty "persist" element
     */
    org.apache.xmlbeans.XmlObject addNewPersist();

    /**
     * Unsets the "persist" element
     */
    void unsetPersist();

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
