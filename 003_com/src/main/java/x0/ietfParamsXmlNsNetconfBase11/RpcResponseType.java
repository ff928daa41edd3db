/*
 * Names a schema type that declares no typed members of its own, so an instance is used only
 * through the general XmlObject methods it inherits. The type field links the interface to its
 * schema type in the shared type system. The nested Factory creates empty instances or parses them
 * from text, files, URLs, streams, readers, StAX readers or DOM nodes, all through getTypeLoader.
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

public interface RpcResponseType extends XmlObject {
    /**
     * Looked up once, when the interface is initialized. Because every Factory method passes this
     * schema type to the loader, the result can be cast to RpcResponseType.
     */
    SchemaType type = (SchemaType) RpcResponseType.Factory.getTypeLoader().resolveHandle("rpcresponsetypecd9btype");

    /**
     * Offers no typed accessors, so any content inside the response must be read through the
     * general XmlObject methods.
     */
    public static final class Factory {

        public static RpcResponseType newInstance() {
            // An instance made here starts empty. Null options selects the loader's default
            // behaviour, as in every overload without options.
            return (RpcResponseType) getTypeLoader().newInstance(RpcResponseType.type, null);
        }

        public static RpcResponseType newInstance(XmlOptions options) {
            return (RpcResponseType) getTypeLoader().newInstance(RpcResponseType.type, options);
        }

        /**
         * The argument is XML text, not a path; malformed text causes an XmlException.
         */
        public static RpcResponseType parse(String s) throws XmlException {
            return (RpcResponseType) getTypeLoader().parse(s, RpcResponseType.type, null);
        }

        public static RpcResponseType parse(String s, XmlOptions options) throws XmlException {
            return (RpcResponseType) getTypeLoader().parse(s, RpcResponseType.type, options);
        }

        /**
         * The file, URL, stream and reader variants also declare IOException for errors while
         * reading the source.
         */
        public static RpcResponseType parse(File file) throws XmlException, IOException {
            return (RpcResponseType) getTypeLoader().parse(file, RpcResponseType.type, null);
        }

        public static RpcResponseType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RpcResponseType) getTypeLoader().parse(file, RpcResponseType.type, options);
        }

        public static RpcResponseType parse(URL url) throws XmlException, IOException {
            return (RpcResponseType) getTypeLoader().parse(url, RpcResponseType.type, null);
        }

        public static RpcResponseType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (RpcResponseType) getTypeLoader().parse(url, RpcResponseType.type, options);
        }

        public static RpcResponseType parse(InputStream stream) throws XmlException, IOException {
            return (RpcResponseType) getTypeLoader().parse(stream, RpcResponseType.type, null);
        }

        public static RpcResponseType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (RpcResponseType) getTypeLoader().parse(stream, RpcResponseType.type, options);
        }

        public static RpcResponseType parse(Reader reader) throws XmlException, IOException {
            return (RpcResponseType) getTypeLoader().parse(reader, RpcResponseType.type, null);
        }

        public static RpcResponseType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (RpcResponseType) getTypeLoader().parse(reader, RpcResponseType.type, options);
        }

        /**
         * These inputs declare only XmlException, with no IOException.
         */
        public static RpcResponseType parse(XMLStreamReader reader) throws XmlException {
            return (RpcResponseType) getTypeLoader().parse(reader, RpcResponseType.type, null);
        }

        public static RpcResponseType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (RpcResponseType) getTypeLoader().parse(reader, RpcResponseType.type, options);
        }

        public static RpcResponseType parse(Node node) throws XmlException {
            return (RpcResponseType) getTypeLoader().parse(node, RpcResponseType.type, null);
        }

        public static RpcResponseType parse(Node node, XmlOptions options) throws XmlException {
            return (RpcResponseType) getTypeLoader().parse(node, RpcResponseType.type, options);
        }

        /**
         * Returns the static typeSystem object that the type field and every creation or parse
         * call in this class rely on; because the method is synchronized, concurrent callers take
         * turns.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Private, so Factory is never instantiated and offers only static methods.
         */
        private Factory() {
        }
    }
}
