package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * Content of the "commit" operation.
 */
public interface CommitType extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationType
{
    /**
     * The handle is resolved once when the interface loads; the commit type inherits from the RPC
     * operation type, so instances can stand wherever that type is expected.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            CommitType.Factory.getTypeLoader().resolveHandle("committype1ebetype");

    /**
     * Gets the "confirmed" element
     */
    org.apache.xmlbeans.XmlObject getConfirmed();

    /**
     * True if has "confirmed" element
     */
    boolean isSetConfirmed();

    /**
     * Sets the "confirmed" element
     */
    void setConfirmed(final org.apache.xmlbeans.XmlObject confirmed);

    /**
     * Appends and returns a new empty "confirmed" element
     */
    org.apache.xmlbeans.XmlObject addNewConfirmed();

    /**
     * Unsets the "confirmed" element
     */
    void unsetConfirmed();

    /**
     * Gets the "confirm-timeout" element
     */
    long getConfirmTimeout();

    /**
     * Gets (as xml) the "confirm-timeout" element
     */
    x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType xgetConfirmTimeout();

    /**
     * True if has "confirm-timeout" element
     */
    boolean isSetConfirmTimeout();

    /**
     * Sets the "confirm-timeout" element
     */
    void setConfirmTimeout(final long confirmTimeout);

    /**
     * Sets (as xml) the "confirm-timeout" element
     */
    void xsetConfirmTimeout(final x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType confirmTimeout);

    /**
     * Unsets the "confirm-timeout" element
     */
    void unsetConfirmTimeout();

    /**
     * Gets the "persist" element
     */
    org.apache.xmlbeans.XmlObject getPersist();

    /**
     * True if has "persist" element
     */
    boolean isSetPersist();

    /**
     * Sets the "persist" element
     */
    void setPersist(final org.apache.xmlbeans.XmlObject persist);

    /**
     * Appends and returns a new empty "persist" element
     */
    org.apache.xmlbeans.XmlObject addNewPersist();

    /**
     * Unsets the "persist" element
     */
    void unsetPersist();

    /**
     * Gets the "persist-id" element
     */
    java.lang.String getPersistId();

    /**
     * Gets (as xml) the "persist-id" element
     */
    x0.ietfParamsXmlNsNetconfBase11.PersistIdType xgetPersistId();

    /**
     * True if has "persist-id" element
     */
    boolean isSetPersistId();

    /**
     * Sets the "persist-id" element
     */
    void setPersistId(final java.lang.String persistId);

    /**
     * Sets (as xml) the "persist-id" element
     */
    void xsetPersistId(final x0.ietfParamsXmlNsNetconfBase11.PersistIdType persistId);

    /**
     * Unsets the "persist-id" element
     */
    void unsetPersistId();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Shared entry point to the type system used by every factory method in this class.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * The new instance has none of the optional elements set; each isSet method returns false
         * until its setter or addNew method runs.
         */
        public static CommitType newInstance() {
            return (CommitType) getTypeLoader().newInstance(type, null);
        }

        public static CommitType newInstance(final org.apache.xmlbeans.XmlOptions options) {
            return (CommitType) getTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitType parse(final java.lang.String xmlText) throws org.apache.xmlbeans.XmlException {
            // Returns the content type on its own, not wrapped in a document; use CommitDocument
            // to parse a full "commit" element.
            return (CommitType) getTypeLoader().parse(xmlText, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitType parse(final java.lang.String xmlText, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (CommitType) getTypeLoader().parse(xmlText, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitType parse(final java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CommitType) getTypeLoader().parse(file, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitType parse(final java.io.File file, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CommitType) getTypeLoader().parse(file, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitType parse(final java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CommitType) getTypeLoader().parse(u, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitType parse(final java.net.URL u, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CommitType) getTypeLoader().parse(u, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitType parse(final java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Closing the stream stays with the caller.
            return (CommitType) getTypeLoader().parse(is, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitType parse(final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CommitType) getTypeLoader().parse(is, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitType parse(final java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CommitType) getTypeLoader().parse(r, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitType parse(final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CommitType) getTypeLoader().parse(r, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitType parse(final javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Reading starts at the reader's current position.
            return (CommitType) getTypeLoader().parse(sr, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitType parse(final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (CommitType) getTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitType parse(final org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (CommitType) getTypeLoader().parse(node, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static CommitType parse(final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (CommitType) getTypeLoader().parse(node, type, options);
        }

        /**
         * Private so the class is used only through its static methods.
         */
        private Factory() {} // No instance of this class allowed
    }
}
