package x0.ietfParamsXmlNsNetconfBase11;

/**
 * A document containing one default-operation(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface DefaultOperationDocument extends org.apache.xmlbeans.XmlObject {
        /**
     * This factory provides a set of static methods for creating instances
     * of this class.
     */
    public static final org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.DefaultOperationDocument> Factory =
      new org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.DefaultOperationDocument>( org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "defaultoperationec06doctype" );

    /**
     * The schema type of this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Gets the "default-operation" element
     */
    x0.ietfParamsXmlNsNetconfBase11.DefaultOperationType.Enum getDefaultOperation();

    /**
     * Gets (as xml) the "default-operation" element
     */
    x0.ietfParamsXmlNsNetconfBase11.DefaultOperationType xgetDefaultOperation();

    /**
     * Sets the "default-operation" element
     */
    void setDefaultOperation(x0.ietfParamsXmlNsNetconfBase11.DefaultOperationType.Enum defaultOperation);

    /**
     * Sets (as xml) the "default-operation" element
     */
    void xsetDefaultOperation(x0.ietfParamsXmlNsNetconfBase11.DefaultOperationType defaultOperation);    
}
