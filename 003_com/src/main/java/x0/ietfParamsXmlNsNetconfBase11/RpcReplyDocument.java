/*
 * Wraps a whole XML document whose root element carries one RpcReplyType, with typed get, set and
 * add-new access to that root. The nested Factory creates empty documents or parses one from a
 * string, file, URL, byte stream, character reader, StAX reader or DOM node, always against the
 * schema type held in the type field. Every Factory method goes through getTypeLoader, so all of
 * them depend on the shared type system being loadable.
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

public interface RpcReplyDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized, by looking this handle up in the
     * shared type system. Every Factory call passes it so the loader builds objects of this schema
     * type, which is what lets the casts to RpcReplyDocument succeed.
     */
    SchemaType type = (SchemaType) RpcReplyDocument.Factory.getTypeLoader().resolveHandle("rpcreplyc02ddoctype");

    RpcReplyType getRpcReply();

    void setRpcReply(RpcReplyType rpcReply);

    /**
     * Creates a new, empty reply element in the document and returns it for the caller to fill in,
     * whereas setRpcReply takes a value the caller has already built.
     */
    RpcReplyType addNewRpcReply();

    public static final class Factory {

        public static RpcReplyDocument newInstance() {
            // Passing null options here, and in every other one-argument overload, makes the
            // loader use its default settings.
            return (RpcReplyDocument) getTypeLoader().newInstance(RpcReplyDocument.type, null);
        }

        public static RpcReplyDocument newInstance(XmlOptions options) {
            return (RpcReplyDocument) getTypeLoader().newInstance(RpcReplyDocument.type, options);
        }

        /**
         * The string is read as XML text, not as a file name; badly formed XML ends in
         * XmlException.
         */
        public static RpcReplyDocument parse(String s) throws XmlException {
            return (RpcReplyDocument) getTypeLoader().parse(s, RpcReplyDocument.type, null);
        }

        public static RpcReplyDocument parse(String s, XmlOptions options) throws XmlException {
            return (RpcReplyDocument) getTypeLoader().parse(s, RpcReplyDocument.type, options);
        }

        /**
         * Inputs read from an outside source (file, URL, stream, reader) can also fail with
         * IOException, on top of XmlException for bad XML.
         */
        public static RpcReplyDocument parse(File file) throws XmlException, IOException {
            return (RpcReplyDocument) getTypeLoader().parse(file, RpcReplyDocument.type, null);
        }

        public static RpcReplyDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RpcReplyDocument) getTypeLoader().parse(file, RpcReplyDocument.type, options);
        }

        public static RpcReplyDocument parse(URL url) throws XmlException, IOException {
            return (RpcReplyDocument) getTypeLoader().parse(url, RpcReplyDocument.type, null);
        }

        public static RpcReplyDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (RpcReplyDocument) getTypeLoader().parse(url, RpcReplyDocument.type, options);
        }

        public static RpcReplyDocument parse(InputStream stream) throws XmlException, IOException {
            return (RpcReplyDocument) getTypeLoader().parse(stream, RpcReplyDocument.type, null);
        }

        public static RpcReplyDocument parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (RpcReplyDocument) getTypeLoader().parse(stream, RpcReplyDocument.type, options);
        }

        public static RpcReplyDocument parse(Reader reader) throws XmlException, IOException {
            return (RpcReplyDocument) getTypeLoader().parse(reader, RpcReplyDocument.type, null);
        }

        public static RpcReplyDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (RpcReplyDocument) getTypeLoader().parse(reader, RpcReplyDocument.type, options);
        }

        /**
         * Only XmlException is declared for these inputs.
         */
        public static RpcReplyDocument parse(XMLStreamReader reader) throws XmlException {
            return (RpcReplyDocument) getTypeLoader().parse(reader, RpcReplyDocument.type, null);
        }

        public static RpcReplyDocument parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (RpcReplyDocument) getTypeLoader().parse(reader, RpcReplyDocument.type, options);
        }

        public static RpcReplyDocument parse(Node node) throws XmlException {
            return (RpcReplyDocument) getTypeLoader().parse(node, RpcReplyDocument.type, null);
        }

        public static RpcReplyDocument parse(Node node, XmlOptions options) throws XmlException {
            return (RpcReplyDocument) getTypeLoader().parse(node, RpcReplyDocument.type, options);
        }

        /**
         * Returns the static typeSystem field, which serves as the loader for every newInstance,
         * parse and handle lookup in this file. It is synchronized on the Factory class, so calls
         * that reach it at the same time run one after another.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Private, so Factory can never be instantiated and serves only as a set of static
         * methods.
         */
        private Factory() {
        }
    }
}
