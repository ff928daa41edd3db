package x0.ietfParamsXmlNsNetconfBase11;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML editConfig(@urn:ietf:params:xml:ns:netconf:base:1.1).
 * <p/>
 * This is a complex type.
 */
public interface EditConfigType extends RpcOperationType {
    /**
     * The handle for the complex editConfig type. Parsing with it accepts a fragment whose content
     * matches this type, rather than requiring a full editConfig document.
     */
    SchemaType type = (SchemaType) EditConfigType.Factory.getTypeLoader()
        .resolveHandle("editconfigtypeeb73type");

    /**
     * Gets the "target" element
     */
    RpcOperationTargetType getTarget();

    /**
     * Sets the "target" element
     */
    void setTarget(RpcOperationTargetType target);

    /**
     * Appends and returns a new empty "target" element
     */
    RpcOperationTargetType addNewTarget();

    /**
     * Gets the "default-operation" element
     */
    DefaultOperationType.Enum getDefaultOperation();

    /**
     * Gets (as xml) the "default-operation" element
     */
    DefaultOperationType xgetDefaultOperation();

    /**
     * True if has "default-operation" element
     */
    boolean isSetDefaultOperation();

    /**
     * Sets the "default-operation" element
     */
    void setDefaultOperation(DefaultOperationType.Enum defaultOperation);

    /**
     * Sets (as xml) the "default-operation" element
     */
    void xsetDefaultOperation(DefaultOperationType defaultOperation);

    /**
     * Unsets the "default-operation" element
     */
    void unsetDefaultOperation();

    /**
     * Gets the "test-option" element
     */
    TestOptionType.Enum getTestOption();

    /**
     * Gets (as xml) the "test-option" element
     */
    TestOptionType xgetTestOption();

    /**
     * True if has "test-option" element
     */
    boolean isSetTestOption();

    /**
     * Sets the "test-option" element
     */
    void setTestOption(TestOptionType.Enum testOption);

    /**
     * Sets (as xml) the "test-option" element
     */
    void xsetTestOption(TestOptionType testOption);

    /**
     * Unsets the "test-option" element
     */
    void unsetTestOption();

    /**
     * Gets the "error-option" element
     */
    ErrorOptionType.Enum getErrorOption();

    /**
     * Gets (as xml) the "error-option" element
     */
    ErrorOptionType xgetErrorOption();

    /**
     * True if has "error-option" element
     */
    boolean isSetErrorOption();

    /**
     * Sets the "error-option" element
     */
    void setErrorOption(ErrorOptionType.Enum errorOption);

    /**
     * Sets (as xml) the "error-option" element
     */
    void xsetErrorOption(ErrorOptionType errorOption);

    /**
     * Unsets the "error-option" element
     */
    void unsetErrorOption();

    /**
     * Gets the "config" element
     */
    ConfigInlineType getConfig();

    /**
     * True if has "config" element
     */
    boolean isSetConfig();

    /**
     * Sets the "config" element
     */
    void setConfig(ConfigInlineType config);

    /**
     * Appends and returns a new empty "config" element
     */
    ConfigInlineType addNewConfig();

    /**
     * Unsets the "config" element
     */
    void unsetConfig();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public final class Factory {
        /**
         * The same shared type system as the other types in this package. Synchronized access
         * ensures all types resolve against one holder.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        public static EditConfigType newInstance() {
            // A new instance has no optional children. isSetDefaultOperation, isSetTestOption,
            // isSetErrorOption and isSetConfig all report false until they are set.
            return (EditConfigType) getTypeLoader().newInstance(type, null);
        }

        public static EditConfigType newInstance(XmlOptions options) {
            return (EditConfigType) getTypeLoader().newInstance(type, options);
        }


        /**
         * @param xmlAsString the string value to parse
         */
        public static EditConfigType parse(String xmlAsString) throws XmlException {
            // Input that does not conform to editConfigType raises XmlException. Null options
            // means default parsing behaviour.
            return (EditConfigType) getTypeLoader().parse(xmlAsString, type, null);
        }

        
        public static EditConfigType parse(String xmlAsString, XmlOptions options)
            throws XmlException {
            return (EditConfigType) getTypeLoader().parse(xmlAsString, type, options);
        }


        /**
         * @param file the file from which to load an xml document
         */
        public static EditConfigType parse(File file) throws XmlException, IOException {
            // File read errors become IOException, and schema or syntax errors become
            // XmlException.
            return (EditConfigType) getTypeLoader().parse(file, type, null);
        }

        public static EditConfigType parse(File file, XmlOptions options)
            throws XmlException, IOException {
            return (EditConfigType) getTypeLoader().parse(file, type, options);
        }

        public static EditConfigType parse(URL url) throws XmlException, IOException {
            return (EditConfigType) getTypeLoader().parse(url, type, null);
        }

        public static EditConfigType parse(URL url, XmlOptions options)
            throws XmlException, IOException {
            return (EditConfigType) getTypeLoader().parse(url, type, options);
        }

        /**
         * The parser does not take ownership of the stream. The caller closes it.
         */
        public static EditConfigType parse(InputStream inputStream)
            throws XmlException, IOException {
            return (EditConfigType) getTypeLoader().parse(inputStream, type, null);
        }

        public static EditConfigType parse(InputStream inputStream, XmlOptions options)
            throws XmlException, IOException {
            return (EditConfigType) getTypeLoader().parse(inputStream, type, options);
        }

        /**
         * @param reader a character stream from which to load the xml document
         */
        public static EditConfigType parse(Reader reader) throws XmlException, IOException {
            // The character stream is decoded by the reader itself, so any encoding declared in
            // the XML is not used to pick the charset.
            return (EditConfigType) getTypeLoader().parse(reader, type, null);
        }

        public static EditConfigType parse(Reader reader, XmlOptions options)
            throws XmlException, IOException {
            return (EditConfigType) getTypeLoader().parse(reader, type, options);
        }

        /**
         * Parsing starts where the stream reader currently points.
         */
        public static EditConfigType parse(XMLStreamReader xmlStreamReader)
            throws XmlException {
            return (EditConfigType) getTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static EditConfigType parse(XMLStreamReader xmlStreamReader, XmlOptions options)
            throws XmlException {
            return (EditConfigType) getTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * @param node the Node to use as the root of a DOM tree of XML to parse
         */
        public static EditConfigType parse(Node node) throws XmlException {
            // Builds a typed view from the DOM subtree rooted at the node.
            return (EditConfigType) getTypeLoader().parse(node, type, null);
        }

        public static EditConfigType parse(Node node, XmlOptions options) throws XmlException {
            return (EditConfigType) getTypeLoader().parse(node, type, options);
        }

        /**
         * No instances; only the static factory methods are used.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
