/*
 * Content of an rpc element: one operation child plus a message id with no isSet or unset method.
 * The message id is read and written as a String through get and set, or as a MessageIdType
 * through xget and xset. Callers fill the operation with addNewRpcOperation.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML RpcType.
 */
public interface RpcType extends org.apache.xmlbeans.XmlObject {
    public static final DocumentFactory<RpcType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpctype3ebatype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    RpcOperationType getRpcOperation();

    void setRpcOperation(RpcOperationType rpcOperation);

    RpcOperationType addNewRpcOperation();

    String getMessageId();

    MessageIdType xgetMessageId();

    void setMessageId(String messageId);

    void xsetMessageId(MessageIdType messageId);
}
