/*
 * Gives typed access to an XML document whose single root element carries ConfigNameType content,
 * and supplies the static ways to create or read such a document. The nested Factory fetches the
 * shared type system, and the constant type is resolved through it when the interface is first
 * initialised. Each creation or parse call passes that constant and optional XmlOptions to the
 * type system, then casts the result back to ConfigNameDocument. Callers get an instance from
 * Factory first and then work on the root through the get, set and addNew methods.
 */
package x0.ietfParamsXmlNsNetconfBase1;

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
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * Being an interface, it has no constructor of its own; instances come from the XmlBeans runtime
 * through Factory.
 */
public interface ConfigNameDocument extends XmlObject {

    /**
     * Looked up by handle the first time the interface is initialised, and then shared by every
     * Factory method, so parsing and creation both target this document type. The handle string
     * has to name an entry in the type system that TypeSystemHolder holds.
     */
    SchemaType type = (SchemaType) (Factory.getTypeLoader().resolveHandle("configname9fa1doctype"));

    /**
     * Returns the content of the root element, typed as ConfigNameType.
     */
    ConfigNameType getConfigName();

    /**
     * Takes a ConfigNameType value for the root element, the write side of getConfigName.
     */
    void setConfigName(ConfigNameType configName);

    /**
     * The third accessor for the root element, also typed as ConfigNameType, for callers who build
     * the content through the document rather than passing in a separate value.
     */
    ConfigNameType addNewConfigName();

    /**
     * Holds static methods only, and the private constructor at the end keeps it from being
     * instantiated.
     */
    public static final class Factory {

        /**
         * Synchronized on the Factory class. The type field initialiser above calls it too, which
         * compiles because an enclosing interface can reach the private members of its nested
         * class.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Passing null options makes the runtime use its default settings.
         */
        public static ConfigNameDocument newInstance() {
            return (ConfigNameDocument) getTypeLoader().newInstance(ConfigNameDocument.type,
                    null);
        }

        public static ConfigNameDocument newInstance(XmlOptions options) {
            return (ConfigNameDocument) getTypeLoader().newInstance(
                    ConfigNameDocument.type, options);
        }

        /**
         * The string is the XML text itself, not a path; badly formed text makes the runtime raise
         * XmlException.
         */
        public static ConfigNameDocument parse(String s) throws XmlException {
            return (ConfigNameDocument) getTypeLoader().parse(s,
                    ConfigNameDocument.type, null);
        }

        public static ConfigNameDocument parse(String s, XmlOptions options) throws XmlException {
            return (ConfigNameDocument) getTypeLoader().parse(s,
                    ConfigNameDocument.type, options);
        }

        /**
         * Also declares IOException, for failures reading the file, on top of XmlException for bad
         * content.
         */
        public static ConfigNameDocument parse(File file) throws XmlException, IOException {
            return (ConfigNameDocument) getTypeLoader().parse(file,
                    ConfigNameDocument.type, null);
        }

        public static ConfigNameDocument parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (ConfigNameDocument) getTypeLoader().parse(file,
                    ConfigNameDocument.type, options);
        }

        /**
         * Same as the File form but reads from the URL, so IOException also covers failures in
         * fetching it.
         */
        public static ConfigNameDocument parse(URL url) throws XmlException, IOException {
            return (ConfigNameDocument) getTypeLoader().parse(url,
                    ConfigNameDocument.type, null);
        }

        public static ConfigNameDocument parse(URL url, XmlOptions options) throws XmlException,
                IOException {
            return (ConfigNameDocument) getTypeLoader().parse(url,
                    ConfigNameDocument.type, options);
        }

        /**
         * Reads raw bytes, so working out the character encoding is left to the parser.
         */
        public static ConfigNameDocument parse(InputStream stream) throws XmlException, IOException {
            return (ConfigNameDocument) getTypeLoader().parse(stream,
                    ConfigNameDocument.type, null);
        }

        public static ConfigNameDocument parse(InputStream stream, XmlOptions options) throws XmlException,
                IOException {
            return (ConfigNameDocument) getTypeLoader().parse(stream,
                    ConfigNameDocument.type, options);
        }

        /**
         * The Reader already supplies characters, so no byte decoding happens in this overload.
         */
        public static ConfigNameDocument parse(Reader reader) throws XmlException, IOException {
            return (ConfigNameDocument) getTypeLoader().parse(reader,
                    ConfigNameDocument.type, null);
        }

        public static ConfigNameDocument parse(Reader reader, XmlOptions options) throws XmlException,
                IOException {
            return (ConfigNameDocument) getTypeLoader().parse(reader,
                    ConfigNameDocument.type, options);
        }

        /**
         * Unlike the File, URL, InputStream and Reader forms, declares XmlException only.
         */
        public static ConfigNameDocument parse(XMLStreamReader reader) throws XmlException {
            return (ConfigNameDocument) getTypeLoader().parse(reader,
                    ConfigNameDocument.type, null);
        }

        public static ConfigNameDocument parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (ConfigNameDocument) getTypeLoader().parse(reader,
                    ConfigNameDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node instead of serialized text.
         */
        public static ConfigNameDocument parse(Node node) throws XmlException {
            return (ConfigNameDocument) getTypeLoader().parse(node,
                    ConfigNameDocument.type, null);
        }

        public static ConfigNameDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ConfigNameDocument) getTypeLoader().parse(node,
                    ConfigNameDocument.type, options);
        }

        private Factory() {
        }
    }
}
