package x0.ietfParamsXmlNsNetconfBase11;

/**
 * A document containing one config-name(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface ConfigNameDocument extends org.apache.xmlbeans.XmlObject {
        /**
     * This factory provides a set of static methods for creating instances
     * of this class.
     */
    public static final org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.ConfigNameDocument> Factory =
      new org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.ConfigNameDocument>( org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "configname9fa1doctype" );

    /**
     * The schema type of this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Gets the "config-name" element
     */
    x0.ietfParamsXmlNsNetconfBase11.ConfigNameType getConfigName();

    /**
     * Sets the "config-name" element
     */
    void setConfigName(x0.ietfParamsXmlNsNetconfBase11.ConfigNameType configName);

    /**
     * Appends and returns a new empty "config-name" element
     */
    x0.ietfParamsXmlNsNetconfBase11.ConfigNameType addNewConfigName();    
}
