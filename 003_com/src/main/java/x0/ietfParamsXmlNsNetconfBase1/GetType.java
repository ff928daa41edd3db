/*
 * Describes the body of a get operation as an XmlBeans complex type extending RpcOperationType,
 * holding only an optional inline filter of type FilterInlineType. Unlike GetConfigType, it
 * declares no source element, so the only content to manage is that filter, through its get, set,
 * addNew, isSet and unset methods. GetDocument wraps one of these as its root, and the nested
 * Factory creates or parses instances against the type constant.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML GetType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface GetType extends RpcOperationType {

    /**
     * Resolved from the shared type system during interface initialization, and passed to every
     * Factory call.
     */
    SchemaType type = (SchemaType) GetType.Factory.getTypeLoader().resolveHandle("gettype6eabtype");

    /**
     * Check isSetFilter first to tell whether a filter is present before reading it, and call
     * unsetFilter to drop it.
     */
    FilterInlineType getFilter();

    boolean isSetFilter();

    void setFilter(FilterInlineType o);

    /**
     * addNewFilter creates an empty FilterInlineType in place and returns it for setting its type
     * and select values.
     */
    FilterInlineType addNewFilter();

    void unsetFilter();

    final class Factory {
        /**
         * Synchronized getter for the shared type system.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Builds an empty body with default options, with no filter yet.
         */
        public static GetType newInstance() {
            return (GetType) getTypeLoader().newInstance(type, null);
        }

        public static GetType newInstance(XmlOptions options) {
            return (GetType) getTypeLoader().newInstance(type, options);
        }

        /**
         * Parses against this operation type, and invalid XML is reported as XmlException.
         */
        public static GetType parse(String xmlAsString) throws XmlException {
            return (GetType) getTypeLoader().parse(xmlAsString, type, null);
        }

        public static GetType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (GetType) getTypeLoader().parse(xmlAsString, type, options);
        }

        public static GetType parse(File file) throws XmlException, IOException {
            return (GetType) getTypeLoader().parse(file, type, null);
        }

        public static GetType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (GetType) getTypeLoader().parse(file, type, options);
        }

        public static GetType parse(URL url) throws XmlException, IOException {
            return (GetType) getTypeLoader().parse(url, type, null);
        }

        public static GetType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (GetType) getTypeLoader().parse(url, type, options);
        }

        public static GetType parse(InputStream inputStream) throws XmlException, IOException {
            return (GetType) getTypeLoader().parse(inputStream, type, null);
        }

        public static GetType parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (GetType) getTypeLoader().parse(inputStream, type, options);
        }

        public static GetType parse(Reader reader) throws XmlException, IOException {
            return (GetType) getTypeLoader().parse(reader, type, null);
        }

        public static GetType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (GetType) getTypeLoader().parse(reader, type, options);
        }

        public static GetType parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (GetType) getTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static GetType parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (GetType) getTypeLoader().parse(xmlStreamReader, type, options);
        }

        public static GetType parse(Node node) throws XmlException {
            return (GetType) getTypeLoader().parse(node, type, null);
        }

        public static GetType parse(Node node, XmlOptions options) throws XmlException {
            return (GetType) getTypeLoader().parse(node, type, options);
        }

        /**
         * Private constructor, so Factory is used only through its static methods.
         */
        private Factory() {
        }
    }

}
