package x0.ietfParamsXmlNsNetconfBase11;

/**
 * A document containing one commit(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface CommitDocument extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationDocument {
        /**
     * This factory provides a set of static methods for creating instances
     * of this class.
     */
    public static final org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.CommitDocument> Factory =
      new org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.CommitDocument>( org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "commit4f74doctype" );

    /**
     * The schema type of this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Gets the "commit" element
     */
    x0.ietfParamsXmlNsNetconfBase11.CommitType getCommit();

    /**
     * Sets the "commit" element
     */
    void setCommit(x0.ietfParamsXmlNsNetconfBase11.CommitType commit);

    /**
     * Appends and returns a new empty "commit" element
     */
    x0.ietfParamsXmlNsNetconfBase11.CommitType addNewCommit();    
}
