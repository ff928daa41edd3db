package x0.ietfParamsXmlNsNetconfBase11;

/**
 * A document containing one discard-changes(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface DiscardChangesDocument extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationDocument {
        /**
     * This factory provides a set of static methods for creating instances
     * of this class.
     */
    public static final org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.DiscardChangesDocument> Factory =
      new org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.DiscardChangesDocument>( org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "discardchanges9c7fdoctype" );

    /**
     * The schema type of this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Gets the "discard-changes" element
     */
    x0.ietfParamsXmlNsNetconfBase11.DiscardChangesType getDiscardChanges();

    /**
     * Sets the "discard-changes" element
     */
    void setDiscardChanges(x0.ietfParamsXmlNsNetconfBase11.DiscardChangesType discardChanges);

    /**
     * Appends and returns a new empty "discard-changes" element
     */
    x0.ietfParamsXmlNsNetconfBase11.DiscardChangesType addNewDiscardChanges();    
}
