/*
 * A general document for an rpc operation element, extended by GetDocument, KillSessionDocument
 * and LockDocument. Code can take this type and test for the concrete subtype, while
 * getRpcOperation yields the base RpcOperationType body.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface RpcOperationDocument extends XmlObject
{
    DocumentFactory<RpcOperationDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcoperation9d7fdoctype");
    SchemaType type = RpcOperationDocument.Factory.getType();

    RpcOperationType getRpcOperation();

    void setRpcOperation(RpcOperationType rpcOperation);

    RpcOperationType addNewRpcOperation();
}
