/*
 * Holds the content of a lock operation, which has one RpcOperationTargetType child and no isSet
 * or unset method. The child can be read, replaced with setTarget or created with addNewTarget,
 * but this interface offers no way to remove it.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface LockType extends RpcOperationType
{
    DocumentFactory<LockType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "locktype12f2type");
    SchemaType type = LockType.Factory.getType();

    RpcOperationTargetType getTarget();

    void setTarget(RpcOperationTargetType target);

    RpcOperationTargetType addNewTarget();
}
