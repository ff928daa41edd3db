package x0.ietfParamsXmlNsNetconfBase11;

/**
 * A document containing one cancelCommit(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface CancelCommitDocument extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationDocument {
        /**
     * This factory provides a set of static methods for creating instances
     * of this class.
     */
    public static final org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.CancelCommitDocument> Factory =
      new org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.CancelCommitDocument>( org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "cancelcommitf395doctype" );

    /**
     * The schema type of this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Gets the "cancelCommit" element
     */
    x0.ietfParamsXmlNsNetconfBase11.CancelCommitType getCancelCommit();

    /**
     * Sets the "cancelCommit" element
     */
    void setCancelCommit(x0.ietfParamsXmlNsNetconfBase11.CancelCommitType cancelCommit);

    /**
     * Appends and returns a new empty "cancelCommit" element
     */
    x0.ietfParamsXmlNsNetconfBase11.CancelCommitType addNewCancelCommit();    
}
