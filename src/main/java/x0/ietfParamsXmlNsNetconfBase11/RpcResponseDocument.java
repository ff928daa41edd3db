/*
 * Wraps a single rpc-response element holding a RpcResponseType. RpcReplyType holds a list of
 * these same bodies.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface RpcResponseDocument extends XmlObject
{
    DocumentFactory<RpcResponseDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcresponsefab1doctype");
    SchemaType type = RpcResponseDocument.Factory.getType();

    RpcResponseType getRpcResponse();

    void setRpcResponse(RpcResponseType rpcResponse);

    RpcResponseType addNewRpcResponse();
}
