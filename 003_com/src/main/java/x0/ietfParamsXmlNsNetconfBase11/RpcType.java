/*
 * Models a request element made of one rpc operation child and a message id. The child is accessed
 * with get, set and an addNew that creates it empty. The message id has a plain String view and a
 * typed MessageIdType view, but no isSet or unset methods, so through this interface it can be
 * written but never removed. The nested Factory creates or parses instances against the type field
 * through the shared type system.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;
import org.w3c.dom.Node;

public interface RpcType extends XmlObject {
    /**
     * Looked up by handle when the interface is initialized; the Factory passes this schema type
     * on every call, which keeps the RpcType casts valid.
     */
    SchemaType type = (SchemaType) RpcType.Factory.getTypeLoader().resolveHandle("rpctype3ebatype");

    RpcOperationType getRpcOperation();

    void setRpcOperation(RpcOperationType rpcOperation);

    /**
     * Creates an empty operation child, attaches it to this request and returns it for filling in.
     */
    RpcOperationType addNewRpcOperation();

    String getMessageId();

    /**
     * The same message id as getMessageId, but returned as a MessageIdType object rather than a
     * String.
     */
    MessageIdType xgetMessageId();

    void setMessageId(String messageId);

    /**
     * Sets the message id from a value already held as a MessageIdType instead of from a String.
     */
    void xsetMessageId(MessageIdType messageId);

    public static final class Factory {

        public static RpcType newInstance() {
            // Starts a request with no operation child and no message id set; null options means
            // the loader's defaults.
            return (RpcType) getTypeLoader().newInstance(RpcType.type, null);
        }

        public static RpcType newInstance(XmlOptions options) {
            return (RpcType) getTypeLoader().newInstance(RpcType.type, options);
        }

        /**
         * The string holds the XML itself; an XmlException is thrown if it cannot be parsed.
         */
        public static RpcType parse(String s) throws XmlException {
            return (RpcType) getTypeLoader().parse(s, RpcType.type, null);
        }

        public static RpcType parse(String s, XmlOptions options) throws XmlException {
            return (RpcType) getTypeLoader().parse(s, RpcType.type, options);
        }

        /**
         * Variants that read from a file, URL, stream or reader may also throw IOException.
         */
        public static RpcType parse(File file) throws XmlException, IOException {
            return (RpcType) getTypeLoader().parse(file, RpcType.type, null);
        }

        public static RpcType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RpcType) getTypeLoader().parse(file, RpcType.type, options);
        }

        public static RpcType parse(URL url) throws XmlException, IOException {
            return (RpcType) getTypeLoader().parse(url, RpcType.type, null);
        }

        public static RpcType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (RpcType) getTypeLoader().parse(url, RpcType.type, options);
        }

        public static RpcType parse(InputStream stream) throws XmlException, IOException {
            return (RpcType) getTypeLoader().parse(stream, RpcType.type, null);
        }

        public static RpcType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (RpcType) getTypeLoader().parse(stream, RpcType.type, options);
        }

        public static RpcType parse(Reader reader) throws XmlException, IOException {
            return (RpcType) getTypeLoader().parse(reader, RpcType.type, null);
        }

        public static RpcType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (RpcType) getTypeLoader().parse(reader, RpcType.type, options);
        }

        public static RpcType parse(XMLStreamReader reader) throws XmlException {
            return (RpcType) getTypeLoader().parse(reader, RpcType.type, null);
        }

        public static RpcType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (RpcType) getTypeLoader().parse(reader, RpcType.type, options);
        }

        public static RpcType parse(Node node) throws XmlException {
            return (RpcType) getTypeLoader().parse(node, RpcType.type, null);
        }

        public static RpcType parse(Node node, XmlOptions options) throws XmlException {
            return (RpcType) getTypeLoader().parse(node, RpcType.type, options);
        }

        /**
         * The one static typeSystem object behind the type field and every Factory call;
         * synchronized on the Factory class.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        private Factory() {
        }
    }
}
