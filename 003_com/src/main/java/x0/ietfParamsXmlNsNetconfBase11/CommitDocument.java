package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * A document containing a single "commit" element.
 */
public interface CommitDocument extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationDocument
{
    /**
     * The schema type is resolved once when the interface is first loaded, through the shared type
     * system; every factory call below passes this handle so the result is typed as a commit
     * document.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            CommitDocument.Factory.getTypeLoader().resolveHandle("commit4f74doctype");

    /**
     * Gets the "commit" element
     */
    CommitType getCommit();

    /**
     * Sets the "commit" element
     */
    void setCommit(final CommitType commit);

    /**
     * Appends and returns a new empty "commit" element
     */
    CommitType addNewCommit();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Every factory method goes through here, so all of them share the one type system held by
         * TypeSystemHolder; it is static and returns the same field on each call.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * A new, empty document of this type; the "commit" element is absent until setCommit or
         * addNewCommit is called.
         */
        public static CommitDocument newInstance() {
            return (CommitDocument) getTypeLoader().newInstance(type, null);
        }

        public static CommitDocument newInstance(final org.apache.xmlbeans.XmlOptions options) {
            return (CommitDocument) getTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitDocument parse(final java.lang.String xmlText) throws org.apache.xmlbeans.XmlException {
            // The cast holds only because this type is passed to the loader; input whose root does
            // not match raises XmlException rather than a ClassCastException.
            return (CommitDocument) getTypeLoader().parse(xmlText, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitDocument parse(final java.lang.String xmlText, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (CommitDocument) getTypeLoader().parse(xmlText, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitDocument parse(final java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CommitDocument) getTypeLoader().parse(file, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitDocument parse(final java.io.File file, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CommitDocument) getTypeLoader().parse(file, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitDocument parse(final java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CommitDocument) getTypeLoader().parse(u, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitDocument parse(final java.net.URL u, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CommitDocument) getTypeLoader().parse(u, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitDocument parse(final java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The stream is read by the loader; closing it stays with the caller.
            return (CommitDocument) getTypeLoader().parse(is, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitDocument parse(final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CommitDocument) getTypeLoader().parse(is, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitDocument parse(final java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CommitDocument) getTypeLoader().parse(r, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitDocument parse(final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CommitDocument) getTypeLoader().parse(r, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitDocument parse(final javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Parsing starts from the reader's current position, so the caller must have it
            // positioned at the element to read.
            return (CommitDocument) getTypeLoader().parse(sr, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitDocument parse(final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (CommitDocument) getTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitDocument parse(final org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (CommitDocument) getTypeLoader().parse(node, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitDocument parse(final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (CommitDocument) getTypeLoader().parse(node, type, options);
        }

        /**
         * Private so the class only groups static methods and is never instantiated.
         */
        private Factory() {} // No instance of this class allowed
    }
}
