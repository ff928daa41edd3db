/*
 * Reply content that may hold an ok element, any number of rpc-error entries, inline data and an
 * optional message id. Each single child has isSet and unset methods, while the errors form an
 * indexed list with insert, add and remove.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML RpcReplyType.
 */
public interface RpcReplyType extends org.apache.xmlbeans.XmlObject {
    public static final DocumentFactory<RpcReplyType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcreplytype624ctype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Typed as plain XmlObject because this element carries no content of its own, so only its
     * presence matters; test it with isSetOk.
     */
    org.apache.xmlbeans.XmlObject getOk();

    boolean isSetOk();

    void setOk(org.apache.xmlbeans.XmlObject ok);

    org.apache.xmlbeans.XmlObject addNewOk();

    void unsetOk();

    java.util.List<RpcErrorType> getRpcErrorList();

    RpcErrorType[] getRpcErrorArray();

    RpcErrorType getRpcErrorArray(int i);

    /**
     * A count of zero means the reply has no error entries, and every index passed to the other
     * rpc-error methods must stay below this count.
     */
    int sizeOfRpcErrorArray();

    void setRpcErrorArray(RpcErrorType[] rpcErrorArray);

    void setRpcErrorArray(int i, RpcErrorType rpcError);

    RpcErrorType insertNewRpcError(int i);

    RpcErrorType addNewRpcError();

    void removeRpcError(int i);

    DataInlineType getData();

    boolean isSetData();

    void setData(DataInlineType data);

    DataInlineType addNewData();

    void unsetData();

    String getMessageId();

    MessageIdType xgetMessageId();

    boolean isSetMessageId();

    void setMessageId(String messageId);

    void xsetMessageId(MessageIdType messageId);

    void unsetMessageId();
}
