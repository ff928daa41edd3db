package x0.ietfParamsXmlNsNetconfBase11;

/**
 * A document containing one config(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface ConfigDocument extends org.apache.xmlbeans.XmlObject {
        /**
     * This factory provides a set of static methods for creating instances
     * of this class.
     */
    public static final org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.ConfigDocument> Factory =
      new org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.ConfigDocument>( org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "config827fdoctype" );

    /**
     * The schema type of this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Gets the "config" element
     */
    x0.ietfParamsXmlNsNetconfBase11.ConfigInlineType getConfig();

    /**
     * Sets the "config" element
     */
    void setConfig(x0.ietfParamsXmlNsNetconfBase11.ConfigInlineType config);

    /**
     * Appends and returns a new empty "config" element
     */
    x0.ietfParamsXmlNsNetconfBase11.ConfigInlineType addNewConfig();    
}
