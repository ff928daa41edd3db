/*
 * Common supertype of the operation content types such as KillSessionType, LockType and
 * UnlockType. It adds no members of its own, so it serves only as their shared static type.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML RpcOperationType.
 */
public interface RpcOperationType extends org.apache.xmlbeans.XmlObject {
    public static final DocumentFactory<RpcOperationType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcoperationtype3b49type");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();
}
