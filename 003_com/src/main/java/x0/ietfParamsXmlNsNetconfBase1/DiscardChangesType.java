package x0.ietfParamsXmlNsNetconfBase1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML schema type.
 */
public interface DiscardChangesType extends RpcOperationType {
    /** The type represented by this xmlbeans runtime interface */
    SchemaType type = (SchemaType) DiscardChangesType.Factory.getTypeLoader()
            .resolveHandle("discardchangestype83cctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns the compiled type system of this schema.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            // Shared accessor for the compiled type system behind this type's handle and its
            // factory methods.
            return TypeSystemHolder.typeSystem;
        }

        /** Creates a new instance of the type. */
        public static DiscardChangesType newInstance() {
            // DiscardChangesType declares no child elements, so the new instance is already
            // complete as an empty operation element.
            return (DiscardChangesType) getTypeLoader().newInstance(DiscardChangesType.type, null);
        }

        /** Creates a new instance of the type with specific XML options. */
        public static DiscardChangesType newInstance(XmlOptions options) {
            return (DiscardChangesType) getTypeLoader().newInstance(DiscardChangesType.type, options);
        }

        /** Parses the <code>src</code> into the type. */
        public static DiscardChangesType parse(String src) throws XmlException {
            // Because the type declares no content, unexpected child content can make the parse
            // fail with XmlException.
            return (DiscardChangesType) getTypeLoader().parse(src, DiscardChangesType.type, null);
        }

        /** Parses the <code>src</code> into the type with specific XML Options. */
        public static DiscardChangesType parse(String src, XmlOptions options) throws XmlException {
            return (DiscardChangesType) getTypeLoader().parse(src, DiscardChangesType.type, options);
        }

        /** Parses the <code>file</code> into the type. */
        public static DiscardChangesType parse(File file) throws XmlException, IOException {
            // Errors opening or reading the file surface as IOException; parse and type errors
            // surface as XmlException.
            return (DiscardChangesType) getTypeLoader().parse(file, DiscardChangesType.type, null);
        }

        /** Parses the <code>file</code> into the type with specific XML Options. */
        public static DiscardChangesType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DiscardChangesType) getTypeLoader().parse(file, DiscardChangesType.type, options);
        }

        /** Parses the <code>url</code> into the type. */
        public static DiscardChangesType parse(URL url) throws XmlException, IOException {
            return (DiscardChangesType) getTypeLoader().parse(url, DiscardChangesType.type, null);
        }

        /** Parses the <code>url</code> into the type with specific XML Options. */
        public static DiscardChangesType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (DiscardChangesType) getTypeLoader().parse(url, DiscardChangesType.type, options);
        }

        /** Parses the <code>inputStream</code> into the type. */
        public static DiscardChangesType parse(InputStream inputStream) throws XmlException, IOException {
            // The caller keeps ownership of the stream and must close it.
            return (DiscardChangesType) getTypeLoader().parse(inputStream, DiscardChangesType.type, null);
        }

        /** Parses the <code>inputStream</code> into the type with specific XML Options. */
        public static DiscardChangesType parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (DiscardChangesType) getTypeLoader().parse(inputStream, DiscardChangesType.type, options);
        }

        /** Parses the <code>reader</code> into the type. */
        public static DiscardChangesType parse(Reader reader) throws XmlException, IOException {
            // No byte decoding happens because the Reader already supplies characters.
            return (DiscardChangesType) getTypeLoader().parse(reader, DiscardChangesType.type, null);
        }

        /** Parses the <code>reader</code> into the type with specific XML Options. */
        public static DiscardChangesType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (DiscardChangesType) getTypeLoader().parse(reader, DiscardChangesType.type, options);
        }

        /** Parses the <code>xmlStreamReader</code> into the type. */
        public static DiscardChangesType parse(XMLStreamReader xmlStreamReader) throws XmlException {
            // The reader must be positioned on the element to parse; its events are consumed from
            // there.
            return (DiscardChangesType) getTypeLoader().parse(xmlStreamReader, DiscardChangesType.type, null);
        }

        /** Parses the <code>xmlStreamReader</code> into the type with specific XML Options. */
        public static DiscardChangesType parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (DiscardChangesType) getTypeLoader().parse(xmlStreamReader, DiscardChangesType.type, options);
        }

        /** Parses the <code>node</code> into the type. */
        public static DiscardChangesType parse(Node node) throws XmlException {
            // The node is read into a separate store, so the DOM and the result do not share
            // changes.
            return (DiscardChangesType) getTypeLoader().parse(node, DiscardChangesType.type, null);
        }

        /** Parses the <code>node</code> into the type with specific XML Options. */
        public static DiscardChangesType parse(Node node, XmlOptions options) throws XmlException {
            return (DiscardChangesType) getTypeLoader().parse(node, DiscardChangesType.type, options);
        }

        /**
         * A private constructor blocks instantiation of Factory.
         */
        private Factory() {
            // No instances of this class allowed
        }
    }

}
