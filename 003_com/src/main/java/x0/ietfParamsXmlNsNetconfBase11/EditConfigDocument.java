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
 * A document containing one editConfig(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 * <p/>
 * This is a complex type.
 */
public interface EditConfigDocument extends RpcOperationDocument {
    /**
     * Resolved once, when the interface is first initialized. Every factory method below passes
     * this handle so that the parsed or created document is typed as an editConfig document. If
     * the handle is not found in the type system, every factory call fails.
     */
    SchemaType type = (SchemaType) EditConfigDocument.Factory.getTypeLoader()
        .resolveHandle("editconfig32d0doctype");

    /**
     * Gets the "editConfig" element
     */
    EditConfigType getEditConfig();

    /**
     * Sets the "editConfig" element
     */
    void setEditConfig(EditConfigType editConfig);

    /**
     * Appends and returns a new empty "editConfig" element
     */
    EditConfigType addNewEditConfig();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public final class Factory {
        /**
         * Every factory method goes through this one accessor for the shared compiled type system.
         * It is synchronized on the Factory class, so concurrent callers see the same holder
         * instance.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        public static EditConfigDocument newInstance() {
            // Creates an empty document of this type with default options, since null options
            // means library defaults. The editConfig element is absent until addNewEditConfig or
            // setEditConfig is called.
            return (EditConfigDocument) getTypeLoader().newInstance(type, null);
        }

        public static EditConfigDocument newInstance(XmlOptions options) {
            return (EditConfigDocument) getTypeLoader().newInstance(type, options);
        }


        /**
         * @param xmlAsString the string value to parse
         */
        public static EditConfigDocument parse(String xmlAsString) throws XmlException {
            // Parsing against this type makes XmlBeans reject input whose root element does not
            // match the document type, and the call throws XmlException instead of returning a
            // wrong object. With null options, parser defaults apply.
            return (EditConfigDocument) getTypeLoader().parse(xmlAsString, type, null);
        }

        
        public static EditConfigDocument parse(String xmlAsString, XmlOptions options)
            throws XmlException {
            return (EditConfigDocument) getTypeLoader().parse(xmlAsString, type, options);
        }


        /**
         * @param file the file from which to load an xml document
         */
        public static EditConfigDocument parse(File file) throws XmlException, IOException {
            // Reads the whole file. I/O failures surface as IOException and malformed or
            // mismatched XML as XmlException.
            return (EditConfigDocument) getTypeLoader().parse(file, type, null);
        }

        public static EditConfigDocument parse(File file, XmlOptions options)
            throws XmlException, IOException {
            return (EditConfigDocument) getTypeLoader().parse(file, type, options);
        }

        public static EditConfigDocument parse(URL url) throws XmlException, IOException {
            return (EditConfigDocument) getTypeLoader().parse(url, type, null);
        }

        public static EditConfigDocument parse(URL url, XmlOptions options)
            throws XmlException, IOException {
            return (EditConfigDocument) getTypeLoader().parse(url, type, options);
        }

        /**
         * The stream is consumed by the parser. The caller still owns it and should close it.
         */
        public static EditConfigDocument parse(InputStream inputStream)
            throws XmlException, IOException {
            return (EditConfigDocument) getTypeLoader().parse(inputStream, type, null);
        }

        public static EditConfigDocument parse(InputStream inputStream, XmlOptions options)
            throws XmlException, IOException {
            return (EditConfigDocument) getTypeLoader().parse(inputStream, type, options);
        }

        /**
         * @param reader a character stream from which to load the xml document
         */
        public static EditConfigDocument parse(Reader reader) throws XmlException, IOException {
            return (EditConfigDocument) getTypeLoader().parse(reader, type, null);
        }

        public static EditConfigDocument parse(Reader reader, XmlOptions options)
            throws XmlException, IOException {
            return (EditConfigDocument) getTypeLoader().parse(reader, type, options);
        }

        /**
         * Reads from the stream reader's current position, so the caller must position it at the
         * start of the document or element before calling.
         */
        public static EditConfigDocument parse(XMLStreamReader xmlStreamReader)
            throws XmlException {
            return (EditConfigDocument) getTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static EditConfigDocument parse(XMLStreamReader xmlStreamReader, XmlOptions options)
            throws XmlException {
            return (EditConfigDocument) getTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * @param node the Node to use as the root of a DOM tree of XML to parse
         */
        public static EditConfigDocument parse(Node node) throws XmlException {
            // The node is the root of the DOM tree to convert. Later changes to the DOM are not
            // reflected in the returned object.
            return (EditConfigDocument) getTypeLoader().parse(node, type, null);
        }

        public static EditConfigDocument parse(Node node, XmlOptions options) throws XmlException {
            return (EditConfigDocument) getTypeLoader().parse(node, type, options);
        }

        /**
         * The private constructor keeps Factory a pure holder of static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
