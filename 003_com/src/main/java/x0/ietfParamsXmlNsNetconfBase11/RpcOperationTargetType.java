/*
 * Describes where an operation writes its configuration: either a named configuration or a URL,
 * each optional, with its own isSet and unset. Unlike the source type there is no inline config
 * element here. The nested Factory creates empty targets or parses one from seven kinds of input.
 * Each call passes this type's schema handle so the shared type system builds the object, which is
 * then cast to this interface.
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
public interface RpcOperationTargetType extends XmlObject {

    /**
     * Set when the interface is first initialized, through the Factory's loader; every Factory
     * method relies on it.
     */
    SchemaType type = (SchemaType) RpcOperationTargetType.Factory.getTypeLoader()
            .resolveHandle("rpcoperationtargettype973atype");

    /**
     * The name and the URL are independent accessors. Nothing here stops both from being present,
     * so callers pick between them by checking isSet.
     */
    ConfigNameType getConfigName();
    boolean isSetConfigName();
    void setConfigName(ConfigNameType configName);
    ConfigNameType addNewConfigName();
    void unsetConfigName();

    /**
     * The URL comes back as a ConfigUriType object, not a string; addNewUrl creates it empty so
     * the caller can set its content.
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
         * Returns the static typeSystem field under the Factory's class lock; it is the same
         * loader that resolves the type field.
         */
        @SuppressWarnings("all")
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Starts with neither element present, so both isSet methods report false until one is
         * added.
         */
        public static RpcOperationTargetType newInstance() {
            return (RpcOperationTargetType) getTypeLoader().newInstance(RpcOperationTargetType.type, null);
        }
        /**
         * The caller's options are forwarded as given; the overload above uses null.
         */
        public static RpcOperationTargetType newInstance(XmlOptions options) {
            return (RpcOperationTargetType) getTypeLoader().newInstance(RpcOperationTargetType.type, options);
        }

        /**
         * The argument is XML markup, not a file name.
         */
        public static RpcOperationTargetType parse(String xmlAsString) throws XmlException {
            return (RpcOperationTargetType) getTypeLoader().parse(xmlAsString, RpcOperationTargetType.type, null);
        }
        public static RpcOperationTargetType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (RpcOperationTargetType) getTypeLoader().parse(xmlAsString, RpcOperationTargetType.type, options);
        }

        /**
         * Reading a file adds IOException to XmlException, which covers malformed content.
         */
        public static RpcOperationTargetType parse(File file) throws XmlException, IOException {
            return (RpcOperationTargetType) getTypeLoader().parse(file, RpcOperationTargetType.type, null);
        }
        public static RpcOperationTargetType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RpcOperationTargetType) getTypeLoader().parse(file, RpcOperationTargetType.type, options);
        }

        /**
         * The parser behind the type system opens the URL.
         */
        public static RpcOperationTargetType parse(URL u) throws XmlException, IOException {
            return (RpcOperationTargetType) getTypeLoader().parse(u, RpcOperationTargetType.type, null);
        }
        public static RpcOperationTargetType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (RpcOperationTargetType) getTypeLoader().parse(u, RpcOperationTargetType.type, options);
        }

        /**
         * Raw bytes, decoded by the parser.
         */
        public static RpcOperationTargetType parse(InputStream is) throws XmlException, IOException {
            return (RpcOperationTargetType) getTypeLoader().parse(is, RpcOperationTargetType.type, null);
        }
        public static RpcOperationTargetType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (RpcOperationTargetType) getTypeLoader().parse(is, RpcOperationTargetType.type, options);
        }

        /**
         * Takes already-decoded characters.
         */
        public static RpcOperationTargetType parse(Reader r) throws XmlException, IOException {
            return (RpcOperationTargetType) getTypeLoader().parse(r, RpcOperationTargetType.type, null);
        }
        public static RpcOperationTargetType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (RpcOperationTargetType) getTypeLoader().parse(r, RpcOperationTargetType.type, options);
        }

        /**
         * Parses from a StAX reader; no IOException is declared.
         */
        public static RpcOperationTargetType parse(XMLStreamReader sr) throws XmlException {
            return (RpcOperationTargetType) getTypeLoader().parse(sr, RpcOperationTargetType.type, null);
        }
        public static RpcOperationTargetType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (RpcOperationTargetType) getTypeLoader().parse(sr, RpcOperationTargetType.type, options);
        }

        /**
         * Builds the object from an existing DOM node, again with only XmlException declared.
         */
        public static RpcOperationTargetType parse(Node node) throws XmlException {
            return (RpcOperationTargetType) getTypeLoader().parse(node, RpcOperationTargetType.type, null);
        }
        public static RpcOperationTargetType parse(Node node, XmlOptions options) throws XmlException {
            return (RpcOperationTargetType) getTypeLoader().parse(node, RpcOperationTargetType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
