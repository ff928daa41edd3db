package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * The content type of the validate operation.
 *
 * This is a complex type.
 */
public interface ValidateType extends RpcOperationType {
    /**
     * A factory for creating instances of this type.
     */

    DocumentFactory<ValidateType> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "validatetype15ddtype");

    /**
     * Resolved once at interface initialisation; the key must match the name under which the
     * validate content type is registered in the type system.
     */
    SchemaType type = ValidateType.Factory.getType();

    /**
     * Gets the "source" element
     *
     * @return the value of the element
     */
    RpcOperationSourceType getSource();

    /**
     * Sets the "source" element
     *
     * @param source the value of the element
     */
    void setSource(RpcOperationSourceType source);

    /**
     * Appends and returns a new empty "source" element
     *
     * @return the added empty element of type RpcOperationSourceType
     */
    RpcOperationSourceType addNewSource();
}
