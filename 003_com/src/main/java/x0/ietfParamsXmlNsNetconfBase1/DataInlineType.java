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
 * An XML schema type.
 */
public interface DataInlineType extends XmlObject {
    /** The type represented by this xmlbeans runtime interface */
    SchemaType type = (SchemaType) DataInlineType.Factory.getTypeLoader()
            .resolveHandle("datainlinetype7deatype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns the compiled type system of this schema.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            // All factory methods share this one lookup of the compiled type system, so the handle
            // names in this file have to match that system.
            return TypeSystemHolder.typeSystem;
        }

        /** Creates a new instance of the type. */
        public static DataInlineType newInstance() {
            // DataInlineType adds no accessors of its own, so a new instance is an empty element
            // whose content the caller fills through the generic XmlObject API.
            return (DataInlineType) getTypeLoader().newInstance(DataInlineType.type, null);
        }

        /** Creates a new instance of the type with specific XML options. */
        public static DataInlineType newInstance(XmlOptions options) {
            return (DataInlineType) getTypeLoader().newInstance(DataInlineType.type, options);
        }

        /** Parses the <code>src</code> into the type. */
        public static DataInlineType parse(String src) throws XmlException {
            // Because this type declares no child elements, content is read as it appears in the
            // input; malformed XML still throws XmlException.
            return (DataInlineType) getTypeLoader().parse(src, DataInlineType.type, null);
        }

        /** Parses the <code>src</code> into the type with specific XML Options. */
        public static DataInlineType parse(String src, XmlOptions options) throws XmlException {
            return (DataInlineType) getTypeLoader().parse(src, DataInlineType.type, options);
        }

        /** Parses the <code>file</code> into the type. */
        public static DataInlineType parse(File file) throws XmlException, IOException {
            // A missing or unreadable file raises IOException before any parsing takes place;
            // content errors raise XmlException.
            return (DataInlineType) getTypeLoader().parse(file, DataInlineType.type, null);
        }

        /** Parses the <code>file</code> into the type with specific XML Options. */
        public static DataInlineType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DataInlineType) getTypeLoader().parse(file, DataInlineType.type, options);
        }

        /** Parses the <code>url</code> into the type. */
        public static DataInlineType parse(URL url) throws XmlException, IOException {
            return (DataInlineType) getTypeLoader().parse(url, DataInlineType.type, null);
        }

        /** Parses the <code>url</code> into the type with specific XML Options. */
        public static DataInlineType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (DataInlineType) getTypeLoader().parse(url, DataInlineType.type, options);
        }

        /** Parses the <code>inputStream</code> into the type. */
        public static DataInlineType parse(InputStream inputStream) throws XmlException, IOException {
            // The stream is read but left for the caller to close; the encoding is detected from
            // the document unless the options override it.
            return (DataInlineType) getTypeLoader().parse(inputStream, DataInlineType.type, null);
        }

        /** Parses the <code>inputStream</code> into the type with specific XML Options. */
        public static DataInlineType parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (DataInlineType) getTypeLoader().parse(inputStream, DataInlineType.type, options);
        }

        /** Parses the <code>reader</code> into the type. */
        public static DataInlineType parse(Reader reader) throws XmlException, IOException {
            return (DataInlineType) getTypeLoader().parse(reader, DataInlineType.type, null);
        }

        /** Parses the <code>reader</code> into the type with specific XML Options. */
        public static DataInlineType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (DataInlineType) getTypeLoader().parse(reader, DataInlineType.type, options);
        }

        /** Parses the <code>xmlStreamReader</code> into the type. */
        public static DataInlineType parse(XMLStreamReader xmlStreamReader) throws XmlException {
            // The reader must already be positioned on the content to parse; parsing consumes
            // events from that point on.
            return (DataInlineType) getTypeLoader().parse(xmlStreamReader, DataInlineType.type, null);
        }

        /** Parses the <code>xmlStreamReader</code> into the type with specific XML Options. */
        public static DataInlineType parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (DataInlineType) getTypeLoader().parse(xmlStreamReader, DataInlineType.type, options);
        }

        /** Parses the <code>node</code> into the type. */
        public static DataInlineType parse(Node node) throws XmlException {
            // The node's content is read into a separate store, so changing the result leaves the
            // DOM tree unchanged.
            return (DataInlineType) getTypeLoader().parse(node, DataInlineType.type, null);
        }

        /** Parses the <code>node</code> into the type with specific XML Options. */
        public static DataInlineType parse(Node node, XmlOptions options) throws XmlException {
            return (DataInlineType) getTypeLoader().parse(node, DataInlineType.type, options);
        }

        /**
         * No instances: Factory only groups static creation and parse methods.
         */
        private Factory() {
            // No instances of this class allowed
        }
    }

}
