package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML <delete-config-type>(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface DeleteConfigType extends RpcOperationType
{
    /**
     * Only a target element is declared, and it has no unset accessor.
     */
    public static final DocumentFactory<DeleteConfigType> Factory = new DocumentFactory<DeleteConfigType>( TypeSystemHolder.typeSystem, "deleteconfigtype3294type" );
    public static final SchemaType type = Factory.getType();
    
    /**
     * Gets the "target" element
     */
    x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType getTarget();
    
    /**
     * Sets the "target" element
     */
    void setTarget( x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType target );
    
    /**
     * Appends and returns a new empty "target" element
     */
    x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType addNewTarget();
    
}
