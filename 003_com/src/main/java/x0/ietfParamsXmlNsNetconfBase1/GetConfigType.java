/*
 * Describes the body of a get-config operation as an XmlBeans complex type extending
 * RpcOperationType. It holds a source element of type GetConfigSourceType and an optional inline
 * filter of type FilterInlineType. The source has get, set and addNew accessors but no isSet or
 * unset pair, which in XmlBeans marks it as an element the schema expects to be present; the
 * filter, by contrast, can be tested and removed. GetConfigDocument holds one of these as its
 * root, and the nested Factory creates or parses standalone instances against the type constant.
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
 * An XML GetConfigType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface GetConfigType extends RpcOperationType {

    /**
     * Resolved from the shared type system when the interface is initialized.
     */
    SchemaType type = (SchemaType) GetConfigType.Factory.getTypeLoader().resolveHandle(
            "getconfigtype454dtype");

    /**
     * Build the source with addNewSource and then set either its config name or its url. setSource
     * instead installs a GetConfigSourceType that is already built.
     */
    GetConfigSourceType getSource();

    void setSource(GetConfigSourceType o);

    GetConfigSourceType addNewSource();

    /**
     * The filter is optional. isSetFilter reports whether it is present, addNewFilter starts an
     * empty FilterInlineType to fill with a type and select value, and unsetFilter removes it.
     */
    FilterInlineType getFilter();

    boolean isSetFilter();

    void setFilter(FilterInlineType o);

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
         * Uses default options. The returned body has no source yet, so callers add one with
         * addNewSource.
         */
        public static GetConfigType newInstance() {
            return (GetConfigType) getTypeLoader().newInstance(type, null);
        }

        public static GetConfigType newInstance(XmlOptions options) {
            return (GetConfigType) getTypeLoader().newInstance(type, options);
        }

        /**
         * Parses against this operation type rather than the document type.
         */
        public static GetConfigType parse(String xmlAsString) throws XmlException {
            return (GetConfigType) getTypeLoader().parse(xmlAsString, type, null);
        }

        public static GetConfigType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (GetConfigType) getTypeLoader().parse(xmlAsString, type, options);
        }

        public static GetConfigType parse(File file) throws XmlException, IOException {
            return (GetConfigType) getTypeLoader().parse(file, type, null);
        }

        public static GetConfigType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (GetConfigType) getTypeLoader().parse(file, type, options);
        }

        public static GetConfigType parse(URL url) throws XmlException, IOException {
            return (GetConfigType) getTypeLoader().parse(url, type, null);
        }

        public static GetConfigType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (GetConfigType) getTypeLoader().parse(url, type, options);
        }

        public static GetConfigType parse(InputStream inputStream) throws XmlException, IOException {
            return (GetConfigType) getTypeLoader().parse(inputStream, type, null);
        }

        public static GetConfigType parse(InputStream inputStream, XmlOptions options) throws XmlException,
                IOException {
            return (GetConfigType) getTypeLoader().parse(inputStream, type, options);
        }

        public static GetConfigType parse(Reader reader) throws XmlException, IOException {
            return (GetConfigType) getTypeLoader().parse(reader, type, null);
        }

        public static GetConfigType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (GetConfigType) getTypeLoader().parse(reader, type, options);
        }

        public static GetConfigType parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (GetConfigType) getTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static GetConfigType parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (GetConfigType) getTypeLoader().parse(xmlStreamReader, type, options);
        }

        public static GetConfigType parse(Node node) throws XmlException {
            return (GetConfigType) getTypeLoader().parse(node, type, null);
        }

        public static GetConfigType parse(Node node, XmlOptions options) throws XmlException {
            return (GetConfigType) getTypeLoader().parse(node, type, options);
        }

        /**
         * Private constructor, so Factory holds static methods only.
         */
        private Factory() {
        }
    }

}
