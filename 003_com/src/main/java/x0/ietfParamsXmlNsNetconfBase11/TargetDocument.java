/*
 * Represents an XML document whose root is the target element, holding an RpcOperationTargetType,
 * and lets callers create, parse and edit it through the XMLBeans runtime. Like SourceDocument, it
 * extends XmlObject directly and matches its shape, with target in place of source. The type
 * constant tells the shared TypeSystemHolder loader which schema type to build, and each Factory
 * method forwards it. Start from newInstance and add the child with addNewTarget or setTarget, or
 * parse XML and read it back with getTarget.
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
 * An XML target(@urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a complex type.
 */
public interface TargetDocument extends XmlObject {
    /**
     * Looked up once by handle string when the interface initializes; every Factory call below
     * passes this value to the loader.
     */
    SchemaType type = (SchemaType) TargetDocument.Factory.getTypeLoader().resolveHandle("targetb5cedoctype");

    /**
     * Accessors for the single target child; addNewTarget creates it and returns the new object
     * for filling.
     */
    RpcOperationTargetType getTarget();

    void setTarget(RpcOperationTargetType value);

    RpcOperationTargetType addNewTarget();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Synchronized on the Factory class; concurrent callers wait only for the read of the
         * static typeSystem field, not for the parsing.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        public static TargetDocument newInstance() {
            return (TargetDocument) getTypeLoader().newInstance(TargetDocument.type, null);
        }

        public static TargetDocument newInstance(XmlOptions options) {
            // Passes the caller's options; the forms without options pass null, which the loader
            // takes as defaults.
            return (TargetDocument) getTypeLoader().newInstance(TargetDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TargetDocument parse(String xmlAsString) throws XmlException {
            // Reads the whole string as a target document; parse failures surface as XmlException.
            return (TargetDocument) getTypeLoader().parse(xmlAsString, TargetDocument.type, null);
        }

        public static TargetDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TargetDocument) getTypeLoader().parse(xmlAsString, TargetDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TargetDocument parse(File file) throws XmlException, IOException {
            // Overloads over File, URL, InputStream and Reader also declare IOException for
            // failures while reading the input.
            return (TargetDocument) getTypeLoader().parse(file, TargetDocument.type, null);
        }

        public static TargetDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TargetDocument) getTypeLoader().parse(file, TargetDocument.type, options);
        }

        public static TargetDocument parse(URL u) throws XmlException, IOException {
            return (TargetDocument) getTypeLoader().parse(u, TargetDocument.type, null);
        }

        public static TargetDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TargetDocument) getTypeLoader().parse(u, TargetDocument.type, options);
        }

        public static TargetDocument parse(InputStream is) throws XmlException, IOException {
            return (TargetDocument) getTypeLoader().parse(is, TargetDocument.type, null);
        }

        public static TargetDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TargetDocument) getTypeLoader().parse(is, TargetDocument.type, options);
        }

        public static TargetDocument parse(Reader r) throws XmlException, IOException {
            return (TargetDocument) getTypeLoader().parse(r, TargetDocument.type, null);
        }

        public static TargetDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TargetDocument) getTypeLoader().parse(r, TargetDocument.type, options);
        }

        public static TargetDocument parse(XMLStreamReader sr) throws XmlException {
            // Stream-reader and DOM-node overloads declare only XmlException.
            return (TargetDocument) getTypeLoader().parse(sr, TargetDocument.type, null);
        }

        public static TargetDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TargetDocument) getTypeLoader().parse(sr, TargetDocument.type, options);
        }

        public static TargetDocument parse(Node node) throws XmlException {
            return (TargetDocument) getTypeLoader().parse(node, TargetDocument.type, null);
        }

        public static TargetDocument parse(Node node, XmlOptions options) throws XmlException {
            return (TargetDocument) getTypeLoader().parse(node, TargetDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
