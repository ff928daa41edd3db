package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML schema type.
 *
 * This is a complex type.
 */
public interface ValidateType extends RpcOperationType
{
    /**
     * The type-system holder and the type name string must match what the schema compiler emitted,
     * or the factory cannot resolve the schema type.
     */
    public static final DocumentFactory<ValidateType> Factory = new DocumentFactory<ValidateType>( TypeSystemHolder.typeSystem, "validatetype15ddtype" );
    public static final SchemaType type = Factory.getType();
 
    /**
     * Gets the "source" element
     */
    RpcOperationSourceType getSource();
    
    /**
     * Sets the "source" element
     */
    void setSource( RpcOperationSourceType xSource );
    
    /**
     * Appends and returns a new empty "source" element
     */
    RpcOperationSourceType addNewSource();
    
}
