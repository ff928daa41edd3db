/*
 * Creates, parses and exposes a document that wraps one DeleteConfigType element, adding that
 * element's accessors to what RpcOperationDocument provides. The static type field is resolved
 * once from the shared type system, and each Factory method passes it to the loader and casts the
 * result to this interface. A document obtained from the Factory has its element read with
 * getDeleteConfig or built in place with addNewDeleteConfig.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface DeleteConfigDocument extends RpcOperationDocument {
    /**
     * Looked up by handle when the interface initialises; the loader's general schema component is
     * cast to SchemaType.
     */
    public static final SchemaType type = (SchemaType) DeleteConfigDocument.Factory.getTypeLoader().resolveHandle("deleteconfigeb4fdoctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Each Factory call goes through this synchronized read of the holder's static typeSystem
         * field, which serialises callers only for that read.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * The new document has no delete-config element until setDeleteConfig or
         * addNewDeleteConfig supplies one.
         */
        public static DeleteConfigDocument newInstance() {
            return (DeleteConfigDocument) getTypeLoader().newInstance(DeleteConfigDocument.type, null);
        }

        public static DeleteConfigDocument newInstance(XmlOptions options) {
            return (DeleteConfigDocument) getTypeLoader().newInstance(DeleteConfigDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static DeleteConfigDocument parse(java.lang.String xmlAsString) throws XmlException {
            // Text that is not well-formed, or that cannot be bound to this document type, raises
            // XmlException.
            return (DeleteConfigDocument) getTypeLoader().parse(xmlAsString, DeleteConfigDocument.type, null);
        }

        public static DeleteConfigDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (DeleteConfigDocument) getTypeLoader().parse(xmlAsString, DeleteConfigDocument.type, options);
        }

        /**
         * I/O failures on the file raise IOException, and content failures raise XmlException.
         */
        public static DeleteConfigDocument parse(java.io.File file) throws XmlException, IOException {
            return (DeleteConfigDocument) getTypeLoader().parse(file, DeleteConfigDocument.type, null);
        }

        public static DeleteConfigDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (DeleteConfigDocument) getTypeLoader().parse(file, DeleteConfigDocument.type, options);
        }

        public static DeleteConfigDocument parse(java.net.URL u) throws XmlException, IOException {
            return (DeleteConfigDocument) getTypeLoader().parse(u, DeleteConfigDocument.type, null);
        }

        public static DeleteConfigDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (DeleteConfigDocument) getTypeLoader().parse(u, DeleteConfigDocument.type, options);
        }

        public static DeleteConfigDocument parse(java.io.InputStream is) throws XmlException, IOException {
            return (DeleteConfigDocument) getTypeLoader().parse(is, DeleteConfigDocument.type, null);
        }

        /**
         * The stream is passed through as is; this method neither buffers nor closes it.
         */
        public static DeleteConfigDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DeleteConfigDocument) getTypeLoader().parse(is, DeleteConfigDocument.type, options);
        }

        public static DeleteConfigDocument parse(java.io.Reader r) throws XmlException, IOException {
            return (DeleteConfigDocument) getTypeLoader().parse(r, DeleteConfigDocument.type, null);
        }

        public static DeleteConfigDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (DeleteConfigDocument) getTypeLoader().parse(r, DeleteConfigDocument.type, options);
        }

        /**
         * Declares only XmlException.
         */
        public static DeleteConfigDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (DeleteConfigDocument) getTypeLoader().parse(sr, DeleteConfigDocument.type, null);
        }

        public static DeleteConfigDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (DeleteConfigDocument) getTypeLoader().parse(sr, DeleteConfigDocument.type, options);
        }

        /**
         * Binds an existing DOM node rather than parsing text.
         */
        public static DeleteConfigDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (DeleteConfigDocument) getTypeLoader().parse(node, DeleteConfigDocument.type, null);
        }

        public static DeleteConfigDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (DeleteConfigDocument) getTypeLoader().parse(node, DeleteConfigDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Returns the wrapped element through its typed interface.
     */
    DeleteConfigType getDeleteConfig();

    /**
     * Replaces the wrapped element with the content of the given object.
     */
    void setDeleteConfig(DeleteConfigType deleteConfig);

    /**
     * Adds a new empty element and returns it, so its own fields, such as its target, can be
     * filled in directly.
     */
    DeleteConfigType addNewDeleteConfig();
}
