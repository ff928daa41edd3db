package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML <copy-config-type>(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface CopyConfigType extends RpcOperationType
{
    /**
     * Holds a required target and source, each with get, set and addNew accessors but no unset.
     */
    public static final DocumentFactory<CopyConfigType> Factory = new DocumentFactory<CopyConfigType>( TypeSystemHolder.typeSystem, "copyconfigtype5c1etype" );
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
    
    /**
     * Gets the "source" element
     */
    x0.ietfParamsXmlNsNetconfBase1.RpcOperationSourceType getSource();
    
    /**
     * Sets the "source" element
     */
    void setSource( x0.ietfParamsXmlNsNetconfBase1.RpcOperationSourceType source );
    
    /**
     * Appends and returns a new empty "source" element
     */
    x0.ietfParamsXmlNsNetconfBase1.RpcOperationSourceType addNewSource();
    
}
