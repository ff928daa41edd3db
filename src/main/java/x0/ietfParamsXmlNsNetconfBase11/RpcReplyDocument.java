/*
 * Wraps an rpc-reply element as a document. Parse incoming replies with Factory and then call
 * getRpcReply, or build one with Factory and addNewRpcReply before filling in its parts.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface RpcReplyDocument extends XmlObject
{
    DocumentFactory<RpcReplyDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcreplyc02ddoctype");
    SchemaType type = RpcReplyDocument.Factory.getType();

    RpcReplyType getRpcReply();

    void setRpcReply(RpcReplyType rpcReply);

    RpcReplyType addNewRpcReply();
}
