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
public interface CopyConfigType extends RpcOperationType {
    /** The type represented by this xmlbeans runtime interface */
    SchemaType type = (SchemaType) CopyConfigType.Factory.getTypeLoader()
            .resolveHandle("copyconfigtype5c1etype");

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
     * Gets the "source" element
     */
    RpcOperationSourceType getSource();

    /**
     * Sets the "source" element
     */
    void setSource(RpcOperationSourceType source);

    /**
     * Appends and returns a new empty "source" element
     */
    RpcOperationSourceType addNewSource();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns the compiled type system of this schema.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            // Every factory method goes through this accessor, so the schema type system is looked
            // up in one place; the lock only guards the read of the shared holder field.
            return TypeSystemHolder.typeSystem;
        }

        /** Creates a new instance of the type. */
        public static CopyConfigType newInstance() {
            // The cast holds because the loader builds an object of CopyConfigType.type, which
            // this interface represents; passing null options means library defaults apply.
            return (CopyConfigType) getTypeLoader().newInstance(CopyConfigType.type, null);
        }

        /** Creates a new instance of the type with specific XML options. */
        public static CopyConfigType newInstance(XmlOptions options) {
            // Options such as the document element name or character encoding are applied to the
            // new empty instance; null is treated the same as calling the no-argument overload.
            return (CopyConfigType) getTypeLoader().newInstance(CopyConfigType.type, options);
        }

        /** Parses the <code>src</code> into the type. */
        public static CopyConfigType parse(String src) throws XmlException {
            // The whole string is parsed as one XML document; input that is not well formed or
            // does not fit the copy-config type makes this throw XmlException instead of returning
            // null.
            return (CopyConfigType) getTypeLoader().parse(src, CopyConfigType.type, null);
        }

        /** Parses the <code>src</code> into the type with specific XML Options. */
        public static CopyConfigType parse(String src, XmlOptions options) throws XmlException {
            return (CopyConfigType) getTypeLoader().parse(src, CopyConfigType.type, options);
        }

        /** Parses the <code>file</code> into the type. */
        public static CopyConfigType parse(File file) throws XmlException, IOException {
            // The file is opened and read by the loader; a missing or unreadable file surfaces as
            // IOException, while bad XML content surfaces as XmlException.
            return (CopyConfigType) getTypeLoader().parse(file, CopyConfigType.type, null);
        }

        /** Parses the <code>file</code> into the type with specific XML Options. */
        public static CopyConfigType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CopyConfigType) getTypeLoader().parse(file, CopyConfigType.type, options);
        }

        /** Parses the <code>url</code> into the type. */
        public static CopyConfigType parse(URL url) throws XmlException, IOException {
            return (CopyConfigType) getTypeLoader().parse(url, CopyConfigType.type, null);
        }

        /** Parses the <code>url</code> into the type with specific XML Options. */
        public static CopyConfigType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (CopyConfigType) getTypeLoader().parse(url, CopyConfigType.type, options);
        }

        /** Parses the <code>inputStream</code> into the type. */
        public static CopyConfigType parse(InputStream inputStream) throws XmlException, IOException {
            // The caller keeps ownership of the stream and should close it after parsing; the
            // encoding is taken from the XML declaration unless the options say otherwise.
            return (CopyConfigType) getTypeLoader().parse(inputStream, CopyConfigType.type, null);
        }

        /** Parses the <code>inputStream</code> into the type with specific XML Options. */
        public static CopyConfigType parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (CopyConfigType) getTypeLoader().parse(inputStream, CopyConfigType.type, options);
        }

        /** Parses the <code>reader</code> into the type. */
        public static CopyConfigType parse(Reader reader) throws XmlException, IOException {
            // Reading from a Reader skips byte decoding, so any encoding declared inside the XML
            // text is not used to decode characters.
            return (CopyConfigType) getTypeLoader().parse(reader, CopyConfigType.type, null);
        }

        /** Parses the <code>reader</code> into the type with specific XML Options. */
        public static CopyConfigType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (CopyConfigType) getTypeLoader().parse(reader, CopyConfigType.type, options);
        }

        /** Parses the <code>xmlStreamReader</code> into the type. */
        public static CopyConfigType parse(XMLStreamReader xmlStreamReader) throws XmlException {
            // Parsing starts at the reader's current event, so the caller must position it on the
            // element or document that holds the copy-config content.
            return (CopyConfigType) getTypeLoader().parse(xmlStreamReader, CopyConfigType.type, null);
        }

        /** Parses the <code>xmlStreamReader</code> into the type with specific XML Options. */
        public static CopyConfigType parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (CopyConfigType) getTypeLoader().parse(xmlStreamReader, CopyConfigType.type, options);
        }

        /** Parses the <code>node</code> into the type. */
        public static CopyConfigType parse(Node node) throws XmlException {
            // The DOM node is read into a new XmlBeans store, so later edits to the returned
            // object do not show up in the node.
            return (CopyConfigType) getTypeLoader().parse(node, CopyConfigType.type, null);
        }

        /** Parses the <code>node</code> into the type with specific XML Options. */
        public static CopyConfigType parse(Node node, XmlOptions options) throws XmlException {
            return (CopyConfigType) getTypeLoader().parse(node, CopyConfigType.type, options);
        }

        /**
         * A private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
            // No instances of this class allowed
        }
    }

}
