package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * The content type of the unlock operation.
 *
 * This is a complex type.
 */
public interface UnlockType extends RpcOperationType {
    /**
     * A factory for creating instances of this type.
     */

    DocumentFactory<UnlockType> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "unlocktypeb54btype");

    /**
     * Resolved once at interface initialisation; the key must match the name under which the
     * unlock content type is registered in the type system.
     */
    SchemaType type = UnlockType.Factory.getType();

    /**
     * Gets the "target" element
     *
     * @return the value of the element
     */
    RpcOperationTargetType getTarget();

    /**
     * Sets the "target" element
     *
     * @param target the value of the element
     */
    void setTarget(RpcOperationTargetType target);

    /**
     * Appends and returns a new empty "target" element
     *
     * @return the added empty element of type RpcOperationTargetType
     */
    RpcOperationTargetType addNewTarget();
}
