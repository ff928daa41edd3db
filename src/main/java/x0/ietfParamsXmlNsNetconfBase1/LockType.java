/*
 * Lock operation content carrying a single target, an RpcOperationTargetType that may hold a
 * configuration name or a URL. addNewTarget creates the target element in place, ready to be
 * filled.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML LockType.
 */
public interface LockType extends RpcOperationType {
    public static final DocumentFactory<LockType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "locktype12f2type");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    RpcOperationTargetType getTarget();

    void setTarget(RpcOperationTargetType target);

    RpcOperationTargetType addNewTarget();
}
