package x0.ietfParamsXmlNsNetconfBase11;

/**
 * A document containing one close-session(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface CloseSessionDocument extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationDocument {
        /**
     * This factory provides a set of static methods for creating instances
     * of this class.
     */
    public static final org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.CloseSessionDocument> Factory =
      new org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.CloseSessionDocument>( org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "closesessiond46cdoctype" );

    /**
     * The schema type of this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Gets the "close-session" element
     */
    x0.ietfParamsXmlNsNetconfBase11.CloseSessionType getCloseSession();

    /**
     * Sets the "close-session" element
     */
    void setCloseSession(x0.ietfParamsXmlNsNetconfBase11.CloseSessionType closeSession);

    /**
     * Appends and returns a new empty "close-session" element
     */
    x0.ietfParamsXmlNsNetconfBase11.CloseSessionType addNewCloseSession();    
}
