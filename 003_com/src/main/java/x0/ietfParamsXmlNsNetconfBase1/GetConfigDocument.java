/*
 * Wraps a whole XML document whose root is a get-config element. It extends RpcOperationDocument,
 * so it can be handled wherever that broader document type is expected. The single root element is
 * read with getGetConfig, replaced with setGetConfig or started fresh with addNewGetConfig, and
 * all three work with GetConfigType. The nested Factory creates empty documents or parses existing
 * XML from the common sources, always binding to the type constant so the cast result is this
 * document type.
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
 * A document containing one GetConfig(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public interface GetConfigDocument extends RpcOperationDocument {

    /**
     * The handle lookup runs during interface initialization, so the shared type system must be
     * loadable before this constant or any Factory method is used.
     */
    SchemaType type = (SchemaType) GetConfigDocument.Factory.getTypeLoader().resolveHandle("getconfig2956doctype");

    GetConfigType getGetConfig();

    /**
     * setGetConfig installs the given GetConfigType as the root element. addNewGetConfig instead
     * creates an empty root element and returns it, so the caller can fill in its source and
     * filter.
     */
    void setGetConfig(GetConfigType o);

    GetConfigType addNewGetConfig();

    final class Factory {
        /**
         * Synchronized getter for the shared type system used by every factory method in this
         * class.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Builds an empty document with default options; add the root element with addNewGetConfig
         * before filling it.
         */
        public static GetConfigDocument newInstance() {
            return (GetConfigDocument) getTypeLoader().newInstance(type, null);
        }

        public static GetConfigDocument newInstance(XmlOptions options) {
            return (GetConfigDocument) getTypeLoader().newInstance(type, options);
        }

        /**
         * String input is parsed against the document type, and syntax errors surface as
         * XmlException.
         */
        public static GetConfigDocument parse(String xmlAsString) throws XmlException {
            return (GetConfigDocument) getTypeLoader().parse(xmlAsString, type, null);
        }

        public static GetConfigDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (GetConfigDocument) getTypeLoader().parse(xmlAsString, type, options);
        }

        public static GetConfigDocument parse(File file) throws XmlException, IOException {
            return (GetConfigDocument) getTypeLoader().parse(file, type, null);
        }

        public static GetConfigDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (GetConfigDocument) getTypeLoader().parse(file, type, options);
        }

        public static GetConfigDocument parse(URL url) throws XmlException, IOException {
            return (GetConfigDocument) getTypeLoader().parse(url, type, null);
        }

        public static GetConfigDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (GetConfigDocument) getTypeLoader().parse(url, type, options);
        }

        public static GetConfigDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (GetConfigDocument) getTypeLoader().parse(inputStream, type, null);
        }

        public static GetConfigDocument parse(InputStream inputStream, XmlOptions options) throws XmlException,
                IOException {
            return (GetConfigDocument) getTypeLoader().parse(inputStream, type, options);
        }

        public static GetConfigDocument parse(Reader reader) throws XmlException, IOException {
            return (GetConfigDocument) getTypeLoader().parse(reader, type, null);
        }

        public static GetConfigDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (GetConfigDocument) getTypeLoader().parse(reader, type, options);
        }

        public static GetConfigDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (GetConfigDocument) getTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static GetConfigDocument parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (GetConfigDocument) getTypeLoader().parse(xmlStreamReader, type, options);
        }

        public static GetConfigDocument parse(Node node) throws XmlException {
            return (GetConfigDocument) getTypeLoader().parse(node, type, null);
        }

        public static GetConfigDocument parse(Node node, XmlOptions options) throws XmlException {
            return (GetConfigDocument) getTypeLoader().parse(node, type, options);
        }

        /**
         * Private constructor, because Factory only exposes static methods.
         */
        private Factory() {
        }
    }

}
