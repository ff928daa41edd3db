/*
 * Unlock operation content shaped like LockType: a single target naming a configuration or a URL.
 * The target is set with setTarget or built in place with addNewTarget.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML UnlockType.
 */
public interface UnlockType extends RpcOperationType {
    public static final DocumentFactory<UnlockType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "unlocktypeb54btype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    RpcOperationTargetType getTarget();

    void setTarget(RpcOperationTargetType target);

    RpcOperationTargetType addNewTarget();
}
