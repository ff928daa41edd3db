package x0.ietfParamsXmlNsNetconfBase11;

/**
 * An XML confirm-timeout(@urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a simple type.
 */
public interface ConfirmTimeoutType extends org.apache.xmlbeans.XmlUnsignedInt {
        /**
     * This factory provides a set of static methods for creating instances
     * of this class.
     */
    public static final org.apache.xmlbeans.impl.schema.SimpleTypeFactory<x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType> Factory =
      new org.apache.xmlbeans.impl.schema.SimpleTypeFactory<x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType>( org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "confirmtimeouttype5c08type" );

    /**
     * The schema type of this element.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

}
