/*
 * Top-level wrapper for a single rpc element. A request is built by calling addNewRpc and then
 * filling in the message id and the operation on the returned RpcType.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one rpc element.
 */
public interface RpcDocument extends org.apache.xmlbeans.XmlObject {
    public static final DocumentFactory<RpcDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcc350doctype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    RpcType getRpc();

    void setRpc(RpcType rpc);

    RpcType addNewRpc();
}
