/*
 * Base document for a single RPC operation element. The kill-session, lock, unlock and validate
 * documents extend it, so code can accept any of them and read the common RpcOperationType through
 * getRpcOperation.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one RPC operation element.
 */
public interface RpcOperationDocument extends org.apache.xmlbeans.XmlObject {
    public static final DocumentFactory<RpcOperationDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcoperation9d7fdoctype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    RpcOperationType getRpcOperation();

    void setRpcOperation(RpcOperationType rpcOperation);

    RpcOperationType addNewRpcOperation();
}
