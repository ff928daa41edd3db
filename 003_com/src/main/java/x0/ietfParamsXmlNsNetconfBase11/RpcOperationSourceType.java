/*
 * Describes where an operation reads its configuration from: an inline config block, a named
 * configuration, or a URL. Each of the three is a separate element with its own isSet, unset, set
 * and addNew. The nested Factory creates empty instances or parses one from seven kinds of input,
 * passing the schema type held in the static type field. The shared type system builds the object,
 * and the Factory casts it to this interface.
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

/**
 * An XML schema type.
 *
 * This is a complex type.
 */
@SuppressWarnings("unused")
public interface RpcOperationSourceType extends XmlObject {

    /**
     * Looked up in the shared type system when the interface is first initialized. Every Factory
     * method depends on this value, so the lookup runs before the first instance is built.
     */
    SchemaType type = (SchemaType) RpcOperationSourceType.Factory.getTypeLoader()
            .resolveHandle("rpcoperationsourcetype66c4type");

    /**
     * The inline config option appears only here; the target type offers just a name or a URL.
     */
    ConfigInlineType getConfig();
    boolean isSetConfig();
    void setConfig(ConfigInlineType config);
    ConfigInlineType addNewConfig();
    void unsetConfig();

    /**
     * All three options are independent accessors, and nothing in this interface keeps more than
     * one from being set. Callers decide which one applies by testing isSet on each.
     */
    ConfigNameType getConfigName();
    boolean isSetConfigName();
    void setConfigName(ConfigNameType configName);
    ConfigNameType addNewConfigName();
    void unsetConfigName();

    /**
     * The URL element is typed as ConfigUriType rather than a plain string, so addNewUrl returns
     * an object to fill in place.
     */
    ConfigUriType getUrl();
    boolean isSetUrl();
    void setUrl(ConfigUriType url);
    ConfigUriType addNewUrl();
    void unsetUrl();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    @SuppressWarnings("unused")
    final class Factory {

        /**
         * Reads the single static typeSystem field under this Factory's class lock, the same field
         * the type field initializer uses.
         */
        @SuppressWarnings("all")
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Creates an empty source with none of its three elements set; each isSet method returns
         * false until one is added.
         */
        public static RpcOperationSourceType newInstance() {
            return (RpcOperationSourceType) getTypeLoader().newInstance(RpcOperationSourceType.type, null);
        }
        /**
         * Forwards the caller's options unchanged; the overload above passes null instead.
         */
        public static RpcOperationSourceType newInstance(XmlOptions options) {
            return (RpcOperationSourceType) getTypeLoader().newInstance(RpcOperationSourceType.type, options);
        }

        /**
         * The string must hold the XML markup itself, not a path to a file; use the File or URL
         * forms for those.
         */
        public static RpcOperationSourceType parse(String xmlAsString) throws XmlException {
            return (RpcOperationSourceType) getTypeLoader().parse(xmlAsString, RpcOperationSourceType.type, null);
        }
        public static RpcOperationSourceType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (RpcOperationSourceType) getTypeLoader().parse(xmlAsString, RpcOperationSourceType.type, options);
        }

        /**
         * Reading the file can fail with IOException on its own, apart from XmlException for bad
         * content.
         */
        public static RpcOperationSourceType parse(File file) throws XmlException, IOException {
            return (RpcOperationSourceType) getTypeLoader().parse(file, RpcOperationSourceType.type, null);
        }
        public static RpcOperationSourceType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RpcOperationSourceType) getTypeLoader().parse(file, RpcOperationSourceType.type, options);
        }

        /**
         * The type system's parser opens and reads the URL.
         */
        public static RpcOperationSourceType parse(URL u) throws XmlException, IOException {
            return (RpcOperationSourceType) getTypeLoader().parse(u, RpcOperationSourceType.type, null);
        }
        public static RpcOperationSourceType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (RpcOperationSourceType) getTypeLoader().parse(u, RpcOperationSourceType.type, options);
        }

        /**
         * Bytes are decoded by the parser.
         */
        public static RpcOperationSourceType parse(InputStream is) throws XmlException, IOException {
            return (RpcOperationSourceType) getTypeLoader().parse(is, RpcOperationSourceType.type, null);
        }
        public static RpcOperationSourceType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (RpcOperationSourceType) getTypeLoader().parse(is, RpcOperationSourceType.type, options);
        }

        /**
         * The characters arrive already decoded, so no byte encoding has to be detected.
         */
        public static RpcOperationSourceType parse(Reader r) throws XmlException, IOException {
            return (RpcOperationSourceType) getTypeLoader().parse(r, RpcOperationSourceType.type, null);
        }
        public static RpcOperationSourceType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (RpcOperationSourceType) getTypeLoader().parse(r, RpcOperationSourceType.type, options);
        }

        /**
         * Declares only XmlException, since the stream reader is already open and no I/O source is
         * opened here.
         */
        public static RpcOperationSourceType parse(XMLStreamReader sr) throws XmlException {
            return (RpcOperationSourceType) getTypeLoader().parse(sr, RpcOperationSourceType.type, null);
        }
        public static RpcOperationSourceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (RpcOperationSourceType) getTypeLoader().parse(sr, RpcOperationSourceType.type, options);
        }

        /**
         * Builds the object from an existing DOM node.
         */
        public static RpcOperationSourceType parse(Node node) throws XmlException {
            return (RpcOperationSourceType) getTypeLoader().parse(node, RpcOperationSourceType.type, null);
        }
        public static RpcOperationSourceType parse(Node node, XmlOptions options) throws XmlException {
            return (RpcOperationSourceType) getTypeLoader().parse(node, RpcOperationSourceType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
