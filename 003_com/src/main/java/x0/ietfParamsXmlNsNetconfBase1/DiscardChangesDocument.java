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
 * An XML document whose global element is of type DiscardChangesType.
 */
public interface DiscardChangesDocument extends RpcOperationDocument {
    /** The type represented by this xmlbeans runtime interface */
    SchemaType type = (SchemaType) DiscardChangesDocument.Factory.getTypeLoader()
            .resolveHandle("discardchanges9c7fdoctype");

    /**
     * Gets the "discard-changes" element
     */
    DiscardChangesType getDiscardChanges();

    /**
     * Sets the "discard-changes" element
     */
    void setDiscardChanges(DiscardChangesType discardChanges);

    /**
     * Appends and returns a new empty "discard-changes" element
     */
    DiscardChangesType addNewDiscardChanges();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns the compiled type system of this schema.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            // Every factory method goes through this one accessor to the compiled schema type
            // system.
            return TypeSystemHolder.typeSystem;
        }

        /** Creates a new instance of the type. */
        public static DiscardChangesDocument newInstance() {
            // A new document is empty until addNewDiscardChanges or setDiscardChanges supplies the
            // discard-changes root.
            return (DiscardChangesDocument) getTypeLoader().newInstance(DiscardChangesDocument.type, null);
        }

        /** Creates a new instance of the type with specific XML options. */
        public static DiscardChangesDocument newInstance(XmlOptions options) {
            return (DiscardChangesDocument) getTypeLoader().newInstance(DiscardChangesDocument.type, options);
        }

        /** Parses the <code>src</code> into the type. */
        public static DiscardChangesDocument parse(String src) throws XmlException {
            // The input's root element must be discard-changes; a different root or malformed XML
            // makes this throw XmlException.
            return (DiscardChangesDocument) getTypeLoader().parse(src, DiscardChangesDocument.type, null);
        }

        /** Parses the <code>src</code> into the type with specific XML Options. */
        public static DiscardChangesDocument parse(String src, XmlOptions options) throws XmlException {
            return (DiscardChangesDocument) getTypeLoader().parse(src, DiscardChangesDocument.type, options);
        }

        /** Parses the <code>file</code> into the type. */
        public static DiscardChangesDocument parse(File file) throws XmlException, IOException {
            // File access problems are reported as IOException and separated from XML content
            // errors, which are reported as XmlException.
            return (DiscardChangesDocument) getTypeLoader().parse(file, DiscardChangesDocument.type, null);
        }

        /** Parses the <code>file</code> into the type with specific XML Options. */
        public static DiscardChangesDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DiscardChangesDocument) getTypeLoader().parse(file, DiscardChangesDocument.type, options);
        }

        /** Parses the <code>url</code> into the type. */
        public static DiscardChangesDocument parse(URL url) throws XmlException, IOException {
            return (DiscardChangesDocument) getTypeLoader().parse(url, DiscardChangesDocument.type, null);
        }

        /** Parses the <code>url</code> into the type with specific XML Options. */
        public static DiscardChangesDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (DiscardChangesDocument) getTypeLoader().parse(url, DiscardChangesDocument.type, options);
        }

        /** Parses the <code>inputStream</code> into the type. */
        public static DiscardChangesDocument parse(InputStream inputStream) throws XmlException, IOException {
            // The stream stays open after parsing, so the caller must close it.
            return (DiscardChangesDocument) getTypeLoader().parse(inputStream, DiscardChangesDocument.type, null);
        }

        /** Parses the <code>inputStream</code> into the type with specific XML Options. */
        public static DiscardChangesDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (DiscardChangesDocument) getTypeLoader().parse(inputStream, DiscardChangesDocument.type, options);
        }

        /** Parses the <code>reader</code> into the type. */
        public static DiscardChangesDocument parse(Reader reader) throws XmlException, IOException {
            // Input is already decoded to characters, so the encoding named in the declaration is
            // not used for decoding.
            return (DiscardChangesDocument) getTypeLoader().parse(reader, DiscardChangesDocument.type, null);
        }

        /** Parses the <code>reader</code> into the type with specific XML Options. */
        public static DiscardChangesDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (DiscardChangesDocument) getTypeLoader().parse(reader, DiscardChangesDocument.type, options);
        }

        /** Parses the <code>xmlStreamReader</code> into the type. */
        public static DiscardChangesDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
            // Parsing begins at the reader's current event, which should be the document start or
            // the discard-changes element.
            return (DiscardChangesDocument) getTypeLoader().parse(xmlStreamReader, DiscardChangesDocument.type, null);
        }

        /** Parses the <code>xmlStreamReader</code> into the type with specific XML Options. */
        public static DiscardChangesDocument parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (DiscardChangesDocument) getTypeLoader().parse(xmlStreamReader, DiscardChangesDocument.type, options);
        }

        /** Parses the <code>node</code> into the type. */
        public static DiscardChangesDocument parse(Node node) throws XmlException {
            // The root content of the node must be discard-changes; the result is a separate copy,
            // not a view of the DOM.
            return (DiscardChangesDocument) getTypeLoader().parse(node, DiscardChangesDocument.type, null);
        }

        /** Parses the <code>node</code> into the type with specific XML Options. */
        public static DiscardChangesDocument parse(Node node, XmlOptions options) throws XmlException {
            return (DiscardChangesDocument) getTypeLoader().parse(node, DiscardChangesDocument.type, options);
        }

        /**
         * Factory is a static utility holder and is never instantiated.
         */
        private Factory() {
            // No instances of this class allowed
        }
    }

}
