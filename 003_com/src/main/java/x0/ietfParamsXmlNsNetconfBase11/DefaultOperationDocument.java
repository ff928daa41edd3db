/*
 * Binds a document holding one default-operation value and gives typed access to it through
 * XmlBeans. Every Factory method passes the once-resolved static type to the shared type system
 * and casts the result to this interface. The value is read and written either as a plain
 * enumeration constant or as the schema-typed object that wraps it.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface DefaultOperationDocument extends XmlObject {
    /**
     * Resolved once, at interface initialisation; resolveHandle returns a general schema
     * component, hence the cast to SchemaType.
     */
    public static final SchemaType type = (SchemaType) DefaultOperationDocument.Factory.getTypeLoader()
            .resolveHandle("defaultoperationec06doctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Synchronized on the Factory class, so each creation or parse call briefly takes that
         * lock while reading the holder's static typeSystem reference.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Creates an empty document; null options mean the loader's defaults apply.
         */
        public static DefaultOperationDocument newInstance() {
            return (DefaultOperationDocument) getTypeLoader().newInstance(DefaultOperationDocument.type,
                    null);
        }

        public static DefaultOperationDocument newInstance(XmlOptions options) {
            return (DefaultOperationDocument) getTypeLoader().newInstance(DefaultOperationDocument.type,
                    options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static DefaultOperationDocument parse(java.lang.String xmlAsString) throws XmlException {
            // Malformed text, or content the loader cannot bind to this type, ends in
            // XmlException.
            return (DefaultOperationDocument) getTypeLoader().parse(xmlAsString,
                    DefaultOperationDocument.type, null);
        }

        public static DefaultOperationDocument parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (DefaultOperationDocument) getTypeLoader().parse(xmlAsString,
                    DefaultOperationDocument.type, options);
        }

        /**
         * File read problems surface as IOException, and problems with the XML content as
         * XmlException.
         */
        public static DefaultOperationDocument parse(java.io.File file) throws XmlException, IOException {
            return (DefaultOperationDocument) getTypeLoader().parse(file,
                    DefaultOperationDocument.type, null);
        }

        public static DefaultOperationDocument parse(java.io.File file, XmlOptions options) throws XmlException,
                IOException {
            return (DefaultOperationDocument) getTypeLoader().parse(file,
                    DefaultOperationDocument.type, options);
        }

        public static DefaultOperationDocument parse(java.net.URL u) throws XmlException, IOException {
            return (DefaultOperationDocument) getTypeLoader().parse(u,
                    DefaultOperationDocument.type, null);
        }

        public static DefaultOperationDocument parse(java.net.URL u, XmlOptions options) throws XmlException,
                IOException {
            return (DefaultOperationDocument) getTypeLoader().parse(u,
                    DefaultOperationDocument.type, options);
        }

        /**
         * The stream goes straight to the loader; this method adds no buffering or closing of its
         * own.
         */
        public static DefaultOperationDocument parse(java.io.InputStream is) throws XmlException, IOException {
            return (DefaultOperationDocument) getTypeLoader().parse(is,
                    DefaultOperationDocument.type, null);
        }

        public static DefaultOperationDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (DefaultOperationDocument) getTypeLoader().parse(is,
                    DefaultOperationDocument.type, options);
        }

        /**
         * Takes characters, so the Reader has already done the decoding before parsing starts.
         */
        public static DefaultOperationDocument parse(java.io.Reader r) throws XmlException, IOException {
            return (DefaultOperationDocument) getTypeLoader().parse(r, DefaultOperationDocument.type,
                    null);
        }

        public static DefaultOperationDocument parse(java.io.Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (DefaultOperationDocument) getTypeLoader().parse(r, DefaultOperationDocument.type,
                    options);
        }

        /**
         * Parses from the StAX reader's current position; unlike the stream forms, it declares
         * only XmlException.
         */
        public static DefaultOperationDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (DefaultOperationDocument) getTypeLoader().parse(sr,
                    DefaultOperationDocument.type, null);
        }

        public static DefaultOperationDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (DefaultOperationDocument) getTypeLoader().parse(sr,
                    DefaultOperationDocument.type, options);
        }

        public static DefaultOperationDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (DefaultOperationDocument) getTypeLoader().parse(node,
                    DefaultOperationDocument.type, null);
        }

        public static DefaultOperationDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (DefaultOperationDocument) getTypeLoader().parse(node,
                    DefaultOperationDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Returns the value as an enumeration constant, suited to equality checks and switch
     * statements.
     */
    public DefaultOperationType.Enum getDefaultOperation();

    /**
     * Returns the schema-typed object instead, which can be validated or navigated as XML.
     */
    public DefaultOperationType xgetDefaultOperation();

    public void setDefaultOperation(DefaultOperationType.Enum defaultOperation);

    /**
     * Sets the value from a schema-typed object rather than from a constant.
     */
    public void xsetDefaultOperation(DefaultOperationType defaultOperation);
}
