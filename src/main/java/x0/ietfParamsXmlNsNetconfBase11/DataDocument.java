package x0.ietfParamsXmlNsNetconfBase11;

/**
 * A document containing one data(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface DataDocument extends org.apache.xmlbeans.XmlObject {
        /**
     * This factory provides a set of static methods for creating instances
     * of this class.
     */
    public static final org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.DataDocument> Factory =
      new org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.DataDocument>( org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "data4127doctype" );

    /**
     * The schema type of this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Gets the "data" element
     */
    x0.ietfParamsXmlNsNetconfBase11.DataInlineType getData();

    /**
     * Sets the "data" element
     */
    void setData(x0.ietfParamsXmlNsNetconfBase11.DataInlineType data);

    /**
     * Appends and returns a new empty "data" element
     */
    x0.ietfParamsXmlNsNetconfBase11.DataInlineType addNewData();    
}
