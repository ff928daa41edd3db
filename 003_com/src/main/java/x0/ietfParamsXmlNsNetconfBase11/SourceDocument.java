/*
 * Represents an XML document whose root is the source element, holding an RpcOperationSourceType,
 * and lets callers build, parse and edit it through the XMLBeans runtime. Unlike the running and
 * startup documents, it extends XmlObject directly. The type constant links the interface to its
 * schema type in the shared TypeSystemHolder, and each Factory method hands it to that loader so
 * new or parsed objects come back typed as this document. Typical use is newInstance followed by
 * addNewSource or setSource, or a parse overload followed by getSource.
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
 * An XML source(@urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a complex type.
 */
public interface SourceDocument extends XmlObject {
    /**
     * Resolved by handle string once, when the interface initializes; reading it from a factory
     * method is what first triggers that lookup.
     */
    SchemaType type = (SchemaType) SourceDocument.Factory.getTypeLoader().resolveHandle("sourceda58doctype");

    /**
     * Accessors for the source child element; addNewSource creates it and returns it to be filled
     * in place.
     */
    RpcOperationSourceType getSource();

    void setSource(RpcOperationSourceType value);

    RpcOperationSourceType addNewSource();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * The only path to the loader; it is synchronized on the Factory class, which serializes
         * the read of the static field but not the work the loader does afterwards.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        public static SourceDocument newInstance() {
            return (SourceDocument) getTypeLoader().newInstance(SourceDocument.type, null);
        }

        public static SourceDocument newInstance(XmlOptions options) {
            // Hands the caller's options to the loader; the overloads without options pass null
            // for defaults.
            return (SourceDocument) getTypeLoader().newInstance(SourceDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static SourceDocument parse(String xmlAsString) throws XmlException {
            // Parses the complete string as this document type; a parse failure arrives as
            // XmlException.
            return (SourceDocument) getTypeLoader().parse(xmlAsString, SourceDocument.type, null);
        }

        public static SourceDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (SourceDocument) getTypeLoader().parse(xmlAsString, SourceDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static SourceDocument parse(File file) throws XmlException, IOException {
            // File, URL, InputStream and Reader sources also throw IOException, as reading them
            // can fail before any XML is seen.
            return (SourceDocument) getTypeLoader().parse(file, SourceDocument.type, null);
        }

        public static SourceDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SourceDocument) getTypeLoader().parse(file, SourceDocument.type, options);
        }

        public static SourceDocument parse(URL u) throws XmlException, IOException {
            return (SourceDocument) getTypeLoader().parse(u, SourceDocument.type, null);
        }

        public static SourceDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (SourceDocument) getTypeLoader().parse(u, SourceDocument.type, options);
        }

        public static SourceDocument parse(InputStream is) throws XmlException, IOException {
            return (SourceDocument) getTypeLoader().parse(is, SourceDocument.type, null);
        }

        public static SourceDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (SourceDocument) getTypeLoader().parse(is, SourceDocument.type, options);
        }

        public static SourceDocument parse(Reader r) throws XmlException, IOException {
            return (SourceDocument) getTypeLoader().parse(r, SourceDocument.type, null);
        }

        public static SourceDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (SourceDocument) getTypeLoader().parse(r, SourceDocument.type, options);
        }

        public static SourceDocument parse(XMLStreamReader sr) throws XmlException {
            // Stream reader and DOM node overloads declare only XmlException.
            return (SourceDocument) getTypeLoader().parse(sr, SourceDocument.type, null);
        }

        public static SourceDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (SourceDocument) getTypeLoader().parse(sr, SourceDocument.type, options);
        }

        public static SourceDocument parse(Node node) throws XmlException {
            return (SourceDocument) getTypeLoader().parse(node, SourceDocument.type, null);
        }

        public static SourceDocument parse(Node node, XmlOptions options) throws XmlException {
            return (SourceDocument) getTypeLoader().parse(node, SourceDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
