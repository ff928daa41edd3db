package x0.ietfParamsXmlNsNetconfBase11;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * Creates, parses and exposes a document that wraps one DiscardChangesType element, extending
 * RpcOperationDocument with that element's accessors. Every Factory method hands the loader the
 * static type, resolved once from the shared type system, and casts what comes back to this
 * interface. Once a document is obtained, its element is fetched with getDiscardChanges, replaced
 * with setDiscardChanges or created in place with addNewDiscardChanges.
 */
public interface DiscardChangesDocument extends RpcOperationDocument {
    /**
     * Resolved once during interface initialisation; the shared type system's general schema
     * component is cast to SchemaType.
     */
    public static final SchemaType type = (SchemaType) DiscardChangesDocument.Factory.getTypeLoader()
            .resolveHandle("discardchanges9c7fdoctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * The lock on Factory's class object guards only the read of the holder's static
         * typeSystem field; every factory method calls this first.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Yields an empty document; the discard-changes element is absent until it is set or
         * added.
         */
        public static DiscardChangesDocument newInstance() {
            return (DiscardChangesDocument) getTypeLoader().newInstance(DiscardChangesDocument.type, null);
        }

        public static DiscardChangesDocument newInstance(XmlOptions options) {
            return (DiscardChangesDocument) getTypeLoader().newInstance(DiscardChangesDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static DiscardChangesDocument parse(java.lang.String xmlAsString) throws XmlException {
            // Malformed text, or content that cannot be bound to this document type, raises
            // XmlException.
            return (DiscardChangesDocument) getTypeLoader().parse(xmlAsString, DiscardChangesDocument.type, null);
        }

        public static DiscardChangesDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (DiscardChangesDocument) getTypeLoader().parse(xmlAsString, DiscardChangesDocument.type, options);
        }

        /**
         * Reading the file can fail with IOException, and binding its content can fail with
         * XmlException.
         */
        public static DiscardChangesDocument parse(java.io.File file) throws XmlException, IOException {
            return (DiscardChangesDocument) getTypeLoader().parse(file, DiscardChangesDocument.type, null);
        }

        public static DiscardChangesDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (DiscardChangesDocument) getTypeLoader().parse(file, DiscardChangesDocument.type, options);
        }

        /**
         * Opens the URL's resource and parses it, with the same two failure kinds as the file
         * form.
         */
        public static DiscardChangesDocument parse(java.net.URL u) throws XmlException, IOException {
            return (DiscardChangesDocument) getTypeLoader().parse(u, DiscardChangesDocument.type, null);
        }

        public static DiscardChangesDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (DiscardChangesDocument) getTypeLoader().parse(u, DiscardChangesDocument.type, options);
        }

        /**
         * The stream reaches the loader unchanged; nothing here buffers or closes it.
         */
        public static DiscardChangesDocument parse(java.io.InputStream is) throws XmlException, IOException {
            return (DiscardChangesDocument) getTypeLoader().parse(is, DiscardChangesDocument.type, null);
        }

        public static DiscardChangesDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DiscardChangesDocument) getTypeLoader().parse(is, DiscardChangesDocument.type, options);
        }

        public static DiscardChangesDocument parse(java.io.Reader r) throws XmlException, IOException {
            return (DiscardChangesDocument) getTypeLoader().parse(r, DiscardChangesDocument.type, null);
        }

        public static DiscardChangesDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (DiscardChangesDocument) getTypeLoader().parse(r, DiscardChangesDocument.type, options);
        }

        public static DiscardChangesDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (DiscardChangesDocument) getTypeLoader().parse(sr, DiscardChangesDocument.type, null);
        }

        /**
         * Starts from the StAX reader's current position; only XmlException is declared.
         */
        public static DiscardChangesDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (DiscardChangesDocument) getTypeLoader().parse(sr, DiscardChangesDocument.type, options);
        }

        /**
         * Binds an existing DOM node rather than parsing text.
         */
        public static DiscardChangesDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (DiscardChangesDocument) getTypeLoader().parse(node, DiscardChangesDocument.type, null);
        }

        public static DiscardChangesDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (DiscardChangesDocument) getTypeLoader().parse(node, DiscardChangesDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Returns the wrapped element through its typed interface.
     */
    DiscardChangesType getDiscardChanges();

    /**
     * Replaces the wrapped element with the content of the given object.
     */
    void setDiscardChanges(DiscardChangesType discardChanges);

    /**
     * Appends a new empty element and returns it for the caller to fill in.
     */
    DiscardChangesType addNewDiscardChanges();
}
