/*
 * Wraps an XML document whose root is a get element, extending RpcOperationDocument like the
 * get-config document. The three accessors it declares read, replace or freshly create the root
 * GetType element. The nested Factory produces empty documents or parses existing XML from
 * strings, files, URLs, streams, readers, StAX readers or DOM nodes, binding each one to the type
 * constant.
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
 * A document containing one Get(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public interface GetDocument extends RpcOperationDocument {

    /**
     * The handle is resolved when the interface is initialized, so the shared type system must
     * already be loadable.
     */
    SchemaType type = (SchemaType) GetDocument.Factory.getTypeLoader().resolveHandle("get93c1doctype");

    GetType getGet();

    /**
     * setGet installs an existing GetType as the root. addNewGet creates an empty root and returns
     * it, so its optional filter can be added afterwards.
     */
    void setGet(GetType o);

    GetType addNewGet();

    final class Factory {
        /**
         * Synchronized access to the type system shared by all factory methods.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Builds an empty document with default options; the get element is added afterwards.
         */
        public static GetDocument newInstance() {
            return (GetDocument) getTypeLoader().newInstance(type, null);
        }

        public static GetDocument newInstance(XmlOptions options) {
            return (GetDocument) getTypeLoader().newInstance(type, options);
        }

        /**
         * The source is parsed against the document type, and malformed XML raises XmlException.
         */
        public static GetDocument parse(String xmlAsString) throws XmlException {
            return (GetDocument) getTypeLoader().parse(xmlAsString, type, null);
        }

        public static GetDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (GetDocument) getTypeLoader().parse(xmlAsString, type, options);
        }

        public static GetDocument parse(File file) throws XmlException, IOException {
            return (GetDocument) getTypeLoader().parse(file, type, null);
        }

        public static GetDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (GetDocument) getTypeLoader().parse(file, type, options);
        }

        public static GetDocument parse(URL url) throws XmlException, IOException {
            return (GetDocument) getTypeLoader().parse(url, type, null);
        }

        public static GetDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (GetDocument) getTypeLoader().parse(url, type, options);
        }

        public static GetDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (GetDocument) getTypeLoader().parse(inputStream, type, null);
        }

        public static GetDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (GetDocument) getTypeLoader().parse(inputStream, type, options);
        }

        public static GetDocument parse(Reader reader) throws XmlException, IOException {
            return (GetDocument) getTypeLoader().parse(reader, type, null);
        }

        public static GetDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (GetDocument) getTypeLoader().parse(reader, type, options);
        }

        public static GetDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (GetDocument) getTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static GetDocument parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (GetDocument) getTypeLoader().parse(xmlStreamReader, type, options);
        }

        public static GetDocument parse(Node node) throws XmlException {
            return (GetDocument) getTypeLoader().parse(node, type, null);
        }

        public static GetDocument parse(Node node, XmlOptions options) throws XmlException {
            return (GetDocument) getTypeLoader().parse(node, type, options);
        }

        /**
         * Private constructor, so Factory is only a holder of static methods.
         */
        private Factory() {
        }
    }

}
