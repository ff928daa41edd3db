/*
 * Gives typed access to an XML document whose root element carries CopyConfigType content, and it
 * is also an RpcOperationDocument, so it fits wherever that type is expected. The constant type is
 * resolved through the shared type system when the interface is initialised. Factory passes it,
 * with optional XmlOptions, to every creation and parse call and casts the result to
 * CopyConfigDocument. Callers get a document from Factory and then reach its root content through
 * the get, set and addNew methods.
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
 * Sub-interface of RpcOperationDocument; the Factory methods name CopyConfigDocument.type
 * explicitly, so this interface's own constant is the one used.
 */
public interface CopyConfigDocument extends RpcOperationDocument {

    /**
     * Resolved once when the interface is initialised, and needed by every Factory method below.
     */
    SchemaType type = (SchemaType) (Factory.getTypeLoader().resolveHandle("copyconfig7a05doctype"));

    /**
     * Returns the root element's content, typed as CopyConfigType.
     */
    CopyConfigType getCopyConfig();

    /**
     * Write counterpart of getCopyConfig, taking a CopyConfigType value.
     */
    void setCopyConfig(CopyConfigType copyConfig);

    /**
     * Also typed as CopyConfigType; gives callers a way to build the root content through the
     * document instead of passing a separate value to setCopyConfig.
     */
    CopyConfigType addNewCopyConfig();

    /**
     * Static-only; the private constructor blocks instantiation.
     */
    public static final class Factory {

        /**
         * Synchronized on Factory. It is also called from the type initialiser, which the
         * enclosing interface is allowed to do.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * A null options argument means runtime defaults.
         */
        public static CopyConfigDocument newInstance() {
            return (CopyConfigDocument) getTypeLoader().newInstance(
                    CopyConfigDocument.type, null);
        }

        public static CopyConfigDocument newInstance(XmlOptions options) {
            return (CopyConfigDocument) getTypeLoader().newInstance(
                    CopyConfigDocument.type, options);
        }

        /**
         * Parses the XML text held in the string; malformed text raises XmlException.
         */
        public static CopyConfigDocument parse(String s) throws XmlException {
            return (CopyConfigDocument) getTypeLoader().parse(s,
                    CopyConfigDocument.type, null);
        }

        public static CopyConfigDocument parse(String s, XmlOptions options) throws XmlException {
            return (CopyConfigDocument) getTypeLoader().parse(s,
                    CopyConfigDocument.type, options);
        }

        /**
         * File read errors surface as IOException, separately from XmlException for bad content.
         */
        public static CopyConfigDocument parse(File file) throws XmlException, IOException {
            return (CopyConfigDocument) getTypeLoader().parse(file,
                    CopyConfigDocument.type, null);
        }

        public static CopyConfigDocument parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (CopyConfigDocument) getTypeLoader().parse(file,
                    CopyConfigDocument.type, options);
        }

        /**
         * IOException covers failures in fetching the URL.
         */
        public static CopyConfigDocument parse(URL url) throws XmlException, IOException {
            return (CopyConfigDocument) getTypeLoader().parse(url,
                    CopyConfigDocument.type, null);
        }

        public static CopyConfigDocument parse(URL url, XmlOptions options) throws XmlException,
                IOException {
            return (CopyConfigDocument) getTypeLoader().parse(url,
                    CopyConfigDocument.type, options);
        }

        /**
         * Byte input, so the parser handles character decoding.
         */
        public static CopyConfigDocument parse(InputStream stream) throws XmlException, IOException {
            return (CopyConfigDocument) getTypeLoader().parse(stream,
                    CopyConfigDocument.type, null);
        }

        public static CopyConfigDocument parse(InputStream stream, XmlOptions options) throws XmlException,
                IOException {
            return (CopyConfigDocument) getTypeLoader().parse(stream,
                    CopyConfigDocument.type, options);
        }

        /**
         * Character input, so no byte decoding is needed.
         */
        public static CopyConfigDocument parse(Reader reader) throws XmlException, IOException {
            return (CopyConfigDocument) getTypeLoader().parse(reader,
                    CopyConfigDocument.type, null);
        }

        public static CopyConfigDocument parse(Reader reader, XmlOptions options) throws XmlException,
                IOException {
            return (CopyConfigDocument) getTypeLoader().parse(reader,
                    CopyConfigDocument.type, options);
        }

        /**
         * Declares only XmlException, like the Node overloads and unlike the File, URL,
         * InputStream and Reader forms.
         */
        public static CopyConfigDocument parse(XMLStreamReader reader) throws XmlException {
            return (CopyConfigDocument) getTypeLoader().parse(reader,
                    CopyConfigDocument.type, null);
        }

        public static CopyConfigDocument parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (CopyConfigDocument) getTypeLoader().parse(reader,
                    CopyConfigDocument.type, options);
        }

        /**
         * Uses a DOM node already in memory as the source.
         */
        public static CopyConfigDocument parse(Node node) throws XmlException {
            return (CopyConfigDocument) getTypeLoader().parse(node,
                    CopyConfigDocument.type, null);
        }

        public static CopyConfigDocument parse(Node node, XmlOptions options) throws XmlException {
            return (CopyConfigDocument) getTypeLoader().parse(node,
                    CopyConfigDocument.type, options);
        }

        private Factory() {
        }
    }
}
