package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * A document containing a single "config" element.
 */
public interface ConfigDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once on first load of the interface; the config document extends XmlObject directly
     * rather than the RPC operation type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            ConfigDocument.Factory.getTypeLoader().resolveHandle("config827fdoctype");

    /**
     * Gets the "config" element
     */
    ConfigInlineType getConfig();

    /**
     * Sets the "config" element
     */
    void setConfig(final ConfigInlineType config);

    /**
     * Appends and returns a new empty "config" element
     */
    ConfigInlineType addNewConfig();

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
         * The new document starts without a "config" element until setConfig or addNewConfig is
         * called.
         */
        public static ConfigDocument newInstance() {
            return (ConfigDocument) getTypeLoader().newInstance(type, null);
        }

        public static ConfigDocument newInstance(final org.apache.xmlbeans.XmlOptions options) {
            return (ConfigDocument) getTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigDocument parse(final java.lang.String xmlText) throws org.apache.xmlbeans.XmlException {
            // A root element that does not match this type raises XmlException, so the cast that
            // follows does not fail.
            return (ConfigDocument) getTypeLoader().parse(xmlText, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigDocument parse(final java.lang.String xmlText, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (ConfigDocument) getTypeLoader().parse(xmlText, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigDocument parse(final java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigDocument) getTypeLoader().parse(file, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigDocument parse(final java.io.File file, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigDocument) getTypeLoader().parse(file, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigDocument parse(final java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigDocument) getTypeLoader().parse(u, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigDocument parse(final java.net.URL u, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigDocument) getTypeLoader().parse(u, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigDocument parse(final java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Closing the stream stays with the caller.
            return (ConfigDocument) getTypeLoader().parse(is, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigDocument parse(final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigDocument) getTypeLoader().parse(is, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigDocument parse(final java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigDocument) getTypeLoader().parse(r, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigDocument parse(final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigDocument) getTypeLoader().parse(r, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigDocument parse(final javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Reading starts at the reader's current position.
            return (ConfigDocument) getTypeLoader().parse(sr, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigDocument parse(final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (ConfigDocument) getTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigDocument parse(final org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (ConfigDocument) getTypeLoader().parse(node, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigDocument parse(final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (ConfigDocument) getTypeLoader().parse(node, type, options);
        }

        /**
         * Private so the class is used only through its static methods.
         */
        private Factory() {} // No instance of this class allowed
    }
}
