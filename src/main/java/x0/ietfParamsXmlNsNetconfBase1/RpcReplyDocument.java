/*
 * Top-level wrapper for a single rpc-reply element. After parsing, getRpcReply gives the
 * RpcReplyType, whose ok, error list and data children describe the outcome.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one rpc-reply element.
 */
public interface RpcReplyDocument extends org.apache.xmlbeans.XmlObject {
    public static final DocumentFactory<RpcReplyDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcreplyc02ddoctype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    RpcReplyType getRpcReply();

    void setRpcReply(RpcReplyType rpcReply);

    RpcReplyType addNewRpcReply();
}
