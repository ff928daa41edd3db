/*
 * The base content type for rpc operations. It declares no children of its own, and GetType,
 * GetConfigType, LockType and KillSessionType extend it to add theirs.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface RpcOperationType extends XmlObject
{
    DocumentFactory<RpcOperationType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcoperationtype3b49type");
    SchemaType type = RpcOperationType.Factory.getType();
}
