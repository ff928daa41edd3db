/*
 * Binds a reply that may carry an ok element, any number of errors, any number of response
 * elements, a data block and a message id. Each of these is optional in this interface. Single
 * children use get, isSet, set, addNew and unset, while the two repeating ones use list, array and
 * indexed accessors.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface RpcReplyType extends XmlObject
{
    DocumentFactory<RpcReplyType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcreplytype624ctype");
    SchemaType type = RpcReplyType.Factory.getType();

    XmlObject getOk();

    boolean isSetOk();

    void setOk(XmlObject ok);

    XmlObject addNewOk();

    void unsetOk();

    /**
     * Indexed error accessors count from zero up to sizeOfRpcErrorArray minus one. For example,
     * with two errors, insertNewRpcError(0) puts a new error first and the old ones move to 1 and
     * 2.
     */
    List<RpcErrorType> getRpcErrorList();

    RpcErrorType[] getRpcErrorArray();

    RpcErrorType getRpcErrorArray(int index);

    int sizeOfRpcErrorArray();

    void setRpcErrorArray(RpcErrorType[] rpcErrorArray);

    void setRpcErrorArray(int index, RpcErrorType rpcError);

    RpcErrorType insertNewRpcError(int index);

    RpcErrorType addNewRpcError();

    void removeRpcError(int index);

    List<RpcResponseType> getRpcResponseList();

    RpcResponseType[] getRpcResponseArray();

    RpcResponseType getRpcResponseArray(int index);

    int sizeOfRpcResponseArray();

    void setRpcResponseArray(RpcResponseType[] rpcResponseArray);

    void setRpcResponseArray(int index, RpcResponseType rpcResponse);

    RpcResponseType insertNewRpcResponse(int index);

    RpcResponseType addNewRpcResponse();

    void removeRpcResponse(int index);

    DataInlineType getData();

    boolean isSetData();

    void setData(DataInlineType data);

    DataInlineType addNewData();

    void unsetData();

    /**
     * The message id can be read as a plain String or, through xgetMessageId, as the MessageIdType
     * object.
     */
    String getMessageId();

    MessageIdType xgetMessageId();

    boolean isSetMessageId();

    void setMessageId(String messageId);

    void xsetMessageId(MessageIdType messageId);

    void unsetMessageId();
}
