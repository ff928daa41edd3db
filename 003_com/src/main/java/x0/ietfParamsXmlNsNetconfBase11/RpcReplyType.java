/*
 * Models the body of a reply element: an optional ok marker, any number of rpc error and rpc
 * response children, optional inline data, and an optional message id. Single optional parts
 * follow one pattern: get, an isSet check, set, addNew to create an empty child, and unset to
 * remove it. Repeated parts are reached through a list view, an array copy, indexed get and set,
 * size, insert at an index, append, and remove at an index. The message id has both a plain String
 * view and a typed MessageIdType view of the same value. The nested Factory creates or parses
 * instances against the type field through the shared type system.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;
import org.w3c.dom.Node;

public interface RpcReplyType extends XmlObject {
    /**
     * Looked up by handle in the shared type system when the interface is initialized; every
     * Factory call below builds or parses objects of this schema type.
     */
    SchemaType type = (SchemaType) RpcReplyType.Factory.getTypeLoader().resolveHandle("rpcreplytype624ctype");

    /**
     * Typed only as XmlObject, so the ok child can be checked and created, but no typed content
     * can be read from it.
     */
    XmlObject getOk();

    /**
     * Use this check instead of a null test on getOk to learn whether an ok element is present.
     */
    boolean isSetOk();

    void setOk(XmlObject ok);

    XmlObject addNewOk();

    void unsetOk();

    /**
     * A List view of the error children, while getRpcErrorArray returns them as an array.
     */
    List<RpcErrorType> getRpcErrorList();

    RpcErrorType[] getRpcErrorArray();

    /**
     * Valid indexes run from 0 up to sizeOfRpcErrorArray() - 1. For example, with 3 errors the
     * valid indexes are 0, 1 and 2.
     */
    RpcErrorType getRpcErrorArray(int index);

    int sizeOfRpcErrorArray();

    void setRpcErrorArray(RpcErrorType[] rpcErrorArray);

    void setRpcErrorArray(int index, RpcErrorType rpcError);

    /**
     * Inserts an empty error at the given index and returns it; elements at that index and after
     * move up by one. With errors [a, b], insertNewRpcError(1) gives [a, new, b].
     */
    RpcErrorType insertNewRpcError(int index);

    RpcErrorType addNewRpcError();

    /**
     * Removes the error at the given index, so the errors after it move down one place; to delete
     * several, go from the highest index down so the indexes still to be removed stay valid.
     */
    void removeRpcError(int index);

    /**
     * The response children use the same indexed operations as the error children, kept in a
     * separate sequence.
     */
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

    /**
     * Tells whether the optional data child is present; unsetData removes it.
     */
    boolean isSetData();

    void setData(DataInlineType data);

    DataInlineType addNewData();

    void unsetData();

    /**
     * The message id as a plain String.
     */
    String getMessageId();

    /**
     * The same message id as a MessageIdType object, so it can be checked against its schema type
     * or set together with that type.
     */
    MessageIdType xgetMessageId();

    boolean isSetMessageId();

    void setMessageId(String messageId);

    void xsetMessageId(MessageIdType messageId);

    /**
     * Removes the message id entirely; isSetMessageId then returns false.
     */
    void unsetMessageId();

    public static final class Factory {

        /**
         * Returns an empty reply body built from the type field; no child or attribute is present
         * until it is added.
         */
        public static RpcReplyType newInstance() {
            return (RpcReplyType) getTypeLoader().newInstance(RpcReplyType.type, null);
        }

        public static RpcReplyType newInstance(XmlOptions options) {
            return (RpcReplyType) getTypeLoader().newInstance(RpcReplyType.type, options);
        }

        public static RpcReplyType parse(String s) throws XmlException {
            return (RpcReplyType) getTypeLoader().parse(s, RpcReplyType.type, null);
        }

        public static RpcReplyType parse(String s, XmlOptions options) throws XmlException {
            return (RpcReplyType) getTypeLoader().parse(s, RpcReplyType.type, options);
        }

        public static RpcReplyType parse(File file) throws XmlException, IOException {
            return (RpcReplyType) getTypeLoader().parse(file, RpcReplyType.type, null);
        }

        public static RpcReplyType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RpcReplyType) getTypeLoader().parse(file, RpcReplyType.type, options);
        }

        public static RpcReplyType parse(URL url) throws XmlException, IOException {
            return (RpcReplyType) getTypeLoader().parse(url, RpcReplyType.type, null);
        }

        public static RpcReplyType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (RpcReplyType) getTypeLoader().parse(url, RpcReplyType.type, options);
        }

        public static RpcReplyType parse(InputStream stream) throws XmlException, IOException {
            return (RpcReplyType) getTypeLoader().parse(stream, RpcReplyType.type, null);
        }

        public static RpcReplyType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (RpcReplyType) getTypeLoader().parse(stream, RpcReplyType.type, options);
        }

        public static RpcReplyType parse(Reader reader) throws XmlException, IOException {
            return (RpcReplyType) getTypeLoader().parse(reader, RpcReplyType.type, null);
        }

        public static RpcReplyType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (RpcReplyType) getTypeLoader().parse(reader, RpcReplyType.type, options);
        }

        public static RpcReplyType parse(XMLStreamReader reader) throws XmlException {
            return (RpcReplyType) getTypeLoader().parse(reader, RpcReplyType.type, null);
        }

        public static RpcReplyType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (RpcReplyType) getTypeLoader().parse(reader, RpcReplyType.type, options);
        }

        public static RpcReplyType parse(Node node) throws XmlException {
            return (RpcReplyType) getTypeLoader().parse(node, RpcReplyType.type, null);
        }

        public static RpcReplyType parse(Node node, XmlOptions options) throws XmlException {
            return (RpcReplyType) getTypeLoader().parse(node, RpcReplyType.type, options);
        }

        /**
         * Hands back the static type system that every Factory method and the type field use.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        private Factory() {
        }
    }
}
