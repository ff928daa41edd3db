/*
 * Gives a typed handle for ConfigURIType, a schema type built on xs:anyURI, so its value is URI
 * text handled through the XmlAnyURI methods it inherits. The constant type is resolved from the
 * shared type system when the interface is initialised. Factory creates empty instances or parses
 * input from any of seven source kinds, each with or without XmlOptions, and casts the result to
 * ConfigURIType.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * Extending XmlAnyURI means values are read and written as strings through the inherited string
 * accessors.
 */
public interface ConfigURIType extends XmlAnyURI {

    /**
     * Resolved by handle lookup during interface initialisation and passed to every Factory call
     * so results are built as this type.
     */
    SchemaType type = (SchemaType) (Factory.getTypeLoader().resolveHandle("configuritype72dftype"));

    /**
     * Unlike the Factory in ConfirmTimeoutType, this one has no newValue method, so a value is set
     * on an instance after it is created or parsed.
     */
    public static final class Factory {

        /**
         * Synchronized static access to the type system shared by the Factory methods.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * With null options, the instance is created under the runtime defaults.
         */
        public static ConfigURIType newInstance() {
            return (ConfigURIType) getTypeLoader().newInstance(ConfigURIType.type, null);
        }

        public static ConfigURIType newInstance(XmlOptions options) {
            return (ConfigURIType) getTypeLoader().newInstance(ConfigURIType.type,
                    options);
        }

        /**
         * Parses XML markup held in the string; bad markup throws XmlException.
         */
        public static ConfigURIType parse(String s) throws XmlException {
            return (ConfigURIType) getTypeLoader().parse(s, ConfigURIType.type, null);
        }

        public static ConfigURIType parse(String s, XmlOptions options) throws XmlException {
            return (ConfigURIType) getTypeLoader().parse(s, ConfigURIType.type, options);
        }

        /**
         * Adds IOException for file access problems.
         */
        public static ConfigURIType parse(File file) throws XmlException, IOException {
            return (ConfigURIType) getTypeLoader().parse(file, ConfigURIType.type, null);
        }

        public static ConfigURIType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ConfigURIType) getTypeLoader().parse(file, ConfigURIType.type, options);
        }

        /**
         * Fetching the URL may fail with IOException before any parsing takes place.
         */
        public static ConfigURIType parse(URL url) throws XmlException, IOException {
            return (ConfigURIType) getTypeLoader().parse(url, ConfigURIType.type, null);
        }

        public static ConfigURIType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (ConfigURIType) getTypeLoader().parse(url, ConfigURIType.type, options);
        }

        /**
         * The parser decodes bytes from the stream itself.
         */
        public static ConfigURIType parse(InputStream stream) throws XmlException, IOException {
            return (ConfigURIType) getTypeLoader().parse(stream, ConfigURIType.type, null);
        }

        public static ConfigURIType parse(InputStream stream, XmlOptions options) throws XmlException,
                IOException {
            return (ConfigURIType) getTypeLoader().parse(stream, ConfigURIType.type, options);
        }

        /**
         * Characters from the Reader are parsed directly, with no byte decoding.
         */
        public static ConfigURIType parse(Reader reader) throws XmlException, IOException {
            return (ConfigURIType) getTypeLoader().parse(reader, ConfigURIType.type, null);
        }

        public static ConfigURIType parse(Reader reader, XmlOptions options) throws XmlException,
                IOException {
            return (ConfigURIType) getTypeLoader().parse(reader, ConfigURIType.type, options);
        }

        /**
         * Declares XmlException only, as the Node overloads also do.
         */
        public static ConfigURIType parse(XMLStreamReader reader) throws XmlException {
            return (ConfigURIType) getTypeLoader().parse(reader, ConfigURIType.type, null);
        }

        public static ConfigURIType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (ConfigURIType) getTypeLoader().parse(reader, ConfigURIType.type, options);
        }

        /**
         * Parses from a DOM node already in memory.
         */
        public static ConfigURIType parse(Node node) throws XmlException {
            return (ConfigURIType) getTypeLoader().parse(node, ConfigURIType.type, null);
        }

        public static ConfigURIType parse(Node node, XmlOptions options) throws XmlException {
            return (ConfigURIType) getTypeLoader().parse(node, ConfigURIType.type, options);
        }

        private Factory() {
        }
    }
}
