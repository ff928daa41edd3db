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
public interface DeleteConfigType extends RpcOperationType {
    /** The type represented by this xmlbeans runtime interface */
    SchemaType type = (SchemaType) DeleteConfigType.Factory.getTypeLoader()
            .resolveHandle("deleteconfigtype3294type");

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
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns the compiled type system of this schema.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            // Shared accessor for the type system, so each resolveHandle and factory call uses the
            // same compiled schema.
            return TypeSystemHolder.typeSystem;
        }

        /** Creates a new instance of the type. */
        public static DeleteConfigType newInstance() {
            // The new instance has no target element yet; add one with addNewTarget before the
            // operation is complete.
            return (DeleteConfigType) getTypeLoader().newInstance(DeleteConfigType.type, null);
        }

        /** Creates a new instance of the type with specific XML options. */
        public static DeleteConfigType newInstance(XmlOptions options) {
            return (DeleteConfigType) getTypeLoader().newInstance(DeleteConfigType.type, options);
        }

        /** Parses the <code>src</code> into the type. */
        public static DeleteConfigType parse(String src) throws XmlException {
            // The string must hold delete-config type content; a wrong structure or bad syntax
            // raises XmlException.
            return (DeleteConfigType) getTypeLoader().parse(src, DeleteConfigType.type, null);
        }

        /** Parses the <code>src</code> into the type with specific XML Options. */
        public static DeleteConfigType parse(String src, XmlOptions options) throws XmlException {
            return (DeleteConfigType) getTypeLoader().parse(src, DeleteConfigType.type, options);
        }

        /** Parses the <code>file</code> into the type. */
        public static DeleteConfigType parse(File file) throws XmlException, IOException {
            // IOException covers file access failures, and XmlException covers parse and type
            // errors.
            return (DeleteConfigType) getTypeLoader().parse(file, DeleteConfigType.type, null);
        }

        /** Parses the <code>file</code> into the type with specific XML Options. */
        public static DeleteConfigType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DeleteConfigType) getTypeLoader().parse(file, DeleteConfigType.type, options);
        }

        /** Parses the <code>url</code> into the type. */
        public static DeleteConfigType parse(URL url) throws XmlException, IOException {
            return (DeleteConfigType) getTypeLoader().parse(url, DeleteConfigType.type, null);
        }

        /** Parses the <code>url</code> into the type with specific XML Options. */
        public static DeleteConfigType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (DeleteConfigType) getTypeLoader().parse(url, DeleteConfigType.type, options);
        }

        /** Parses the <code>inputStream</code> into the type. */
        public static DeleteConfigType parse(InputStream inputStream) throws XmlException, IOException {
            // The stream is not closed here, so the caller remains responsible for closing it.
            return (DeleteConfigType) getTypeLoader().parse(inputStream, DeleteConfigType.type, null);
        }

        /** Parses the <code>inputStream</code> into the type with specific XML Options. */
        public static DeleteConfigType parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (DeleteConfigType) getTypeLoader().parse(inputStream, DeleteConfigType.type, options);
        }

        /** Parses the <code>reader</code> into the type. */
        public static DeleteConfigType parse(Reader reader) throws XmlException, IOException {
            // Characters come from the Reader already decoded; no byte-level encoding detection
            // happens.
            return (DeleteConfigType) getTypeLoader().parse(reader, DeleteConfigType.type, null);
        }

        /** Parses the <code>reader</code> into the type with specific XML Options. */
        public static DeleteConfigType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (DeleteConfigType) getTypeLoader().parse(reader, DeleteConfigType.type, options);
        }

        /** Parses the <code>xmlStreamReader</code> into the type. */
        public static DeleteConfigType parse(XMLStreamReader xmlStreamReader) throws XmlException {
            // The reader has to be positioned on the content to parse; the events from that point
            // onward are consumed.
            return (DeleteConfigType) getTypeLoader().parse(xmlStreamReader, DeleteConfigType.type, null);
        }

        /** Parses the <code>xmlStreamReader</code> into the type with specific XML Options. */
        public static DeleteConfigType parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (DeleteConfigType) getTypeLoader().parse(xmlStreamReader, DeleteConfigType.type, options);
        }

        /** Parses the <code>node</code> into the type. */
        public static DeleteConfigType parse(Node node) throws XmlException {
            // The node is copied into a new store, so the returned object is independent of the
            // DOM.
            return (DeleteConfigType) getTypeLoader().parse(node, DeleteConfigType.type, null);
        }

        /** Parses the <code>node</code> into the type with specific XML Options. */
        public static DeleteConfigType parse(Node node, XmlOptions options) throws XmlException {
            return (DeleteConfigType) getTypeLoader().parse(node, DeleteConfigType.type, options);
        }

        /**
         * Factory cannot be instantiated.
         */
        private Factory() {
            // No instances of this class allowed
        }
    }

}
