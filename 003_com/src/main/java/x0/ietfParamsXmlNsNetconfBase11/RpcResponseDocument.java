/*
 * Wraps an XML document whose root element holds one RpcResponseType, with typed access to read,
 * replace or newly create that root. The nested Factory either starts an empty document or parses
 * one from text, a file, a URL, a byte stream, a character reader, a StAX reader or a DOM node.
 * Every path goes through getTypeLoader and the type field, so all of them share one schema type
 * system.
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

public interface RpcResponseDocument extends XmlObject {
    /**
     * Filled in once, when the interface is initialized, by looking up a handle in the type system
     * that getTypeLoader returns. Every Factory method passes it on, so the loader builds objects
     * of this document type and the casts to RpcResponseDocument succeed.
     */
    SchemaType type = (SchemaType) RpcResponseDocument.Factory.getTypeLoader().resolveHandle("rpcresponsefab1doctype");

    /**
     * Returns the single response element held directly under the document root.
     */
    RpcResponseType getRpcResponse();

    void setRpcResponse(RpcResponseType rpcResponse);

    /**
     * Creates a new, empty response element in this document and returns it so its content can be
     * added; setRpcResponse is the choice when a finished value already exists.
     */
    RpcResponseType addNewRpcResponse();

    public static final class Factory {

        public static RpcResponseDocument newInstance() {
            // Null options, as in every overload without an options argument, means the loader's
            // defaults apply.
            return (RpcResponseDocument) getTypeLoader().newInstance(RpcResponseDocument.type, null);
        }

        public static RpcResponseDocument newInstance(XmlOptions options) {
            return (RpcResponseDocument) getTypeLoader().newInstance(RpcResponseDocument.type, options);
        }

        /**
         * Treats the argument as the XML text itself; if the text cannot be parsed, an
         * XmlException is thrown.
         */
        public static RpcResponseDocument parse(String s) throws XmlException {
            return (RpcResponseDocument) getTypeLoader().parse(s, RpcResponseDocument.type, null);
        }

        public static RpcResponseDocument parse(String s, XmlOptions options) throws XmlException {
            return (RpcResponseDocument) getTypeLoader().parse(s, RpcResponseDocument.type, options);
        }

        /**
         * Reading from a file, URL, stream or reader can fail with IOException as well as with
         * XmlException.
         */
        public static RpcResponseDocument parse(File file) throws XmlException, IOException {
            return (RpcResponseDocument) getTypeLoader().parse(file, RpcResponseDocument.type, null);
        }

        public static RpcResponseDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RpcResponseDocument) getTypeLoader().parse(file, RpcResponseDocument.type, options);
        }

        public static RpcResponseDocument parse(URL url) throws XmlException, IOException {
            return (RpcResponseDocument) getTypeLoader().parse(url, RpcResponseDocument.type, null);
        }

        public static RpcResponseDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (RpcResponseDocument) getTypeLoader().parse(url, RpcResponseDocument.type, options);
        }

        public static RpcResponseDocument parse(InputStream stream) throws XmlException, IOException {
            return (RpcResponseDocument) getTypeLoader().parse(stream, RpcResponseDocument.type, null);
        }

        public static RpcResponseDocument parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (RpcResponseDocument) getTypeLoader().parse(stream, RpcResponseDocument.type, options);
        }

        public static RpcResponseDocument parse(Reader reader) throws XmlException, IOException {
            return (RpcResponseDocument) getTypeLoader().parse(reader, RpcResponseDocument.type, null);
        }

        public static RpcResponseDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (RpcResponseDocument) getTypeLoader().parse(reader, RpcResponseDocument.type, options);
        }

        /**
         * For these inputs only XmlException is declared.
         */
        public static RpcResponseDocument parse(XMLStreamReader reader) throws XmlException {
            return (RpcResponseDocument) getTypeLoader().parse(reader, RpcResponseDocument.type, null);
        }

        public static RpcResponseDocument parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (RpcResponseDocument) getTypeLoader().parse(reader, RpcResponseDocument.type, options);
        }

        public static RpcResponseDocument parse(Node node) throws XmlException {
            return (RpcResponseDocument) getTypeLoader().parse(node, RpcResponseDocument.type, null);
        }

        public static RpcResponseDocument parse(Node node, XmlOptions options) throws XmlException {
            return (RpcResponseDocument) getTypeLoader().parse(node, RpcResponseDocument.type, options);
        }

        /**
         * Gives every Factory method, and the type field, the same static typeSystem object to
         * work with. It is synchronized on the Factory class, so calls that arrive together run
         * one at a time.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * The private constructor keeps Factory from ever being instantiated.
         */
        private Factory() {
        }
    }
}
