/*
 * A document whose root holds one RpcErrorType. Use Factory to parse or create it, then
 * getRpcError to read the fields or addNewRpcError to start an empty error.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface RpcErrorDocument extends XmlObject
{
    DocumentFactory<RpcErrorDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcerror894bdoctype");
    SchemaType type = RpcErrorDocument.Factory.getType();

    RpcErrorType getRpcError();

    void setRpcError(RpcErrorType rpcError);

    RpcErrorType addNewRpcError();
}
