package x0.ietfParamsXmlNsNetconfBase11;

/**
 * An XML close-session(@urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a complex type.
 */
public interface CloseSessionType extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationType {
        /**
     * This factory provides a set of static methods for creating instances
     * of this class.
     */
    public static final org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.CloseSessionType> Factory =
      new org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.CloseSessionType>( org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "closesessiontypef9c5type" );

    /**
     * The schema type of this element.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

}
