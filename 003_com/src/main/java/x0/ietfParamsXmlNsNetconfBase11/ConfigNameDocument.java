package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * A document containing a single config name element.
 */
public interface ConfigNameDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once on first load of the interface, and used by every factory call below so
     * results are typed as this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            ConfigNameDocument.Factory.getTypeLoader().resolveHandle("configname9fa1doctype");

    /**
     * Gets the config name element
     */
    ConfigNameType getConfigName();

    /**
     * Sets the config name element
     */
    void setConfigName(final ConfigNameType configName);

    /**
     * Appends and returns a new empty config name element
     */
    ConfigNameType addNewConfigName();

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
         * The new document starts without its element until setConfigName or addNewConfigName is
         * called.
         */
        public static ConfigNameDocument newInstance() {
            return (ConfigNameDocument) getTypeLoader().newInstance(type, null);
        }

        public static ConfigNameDocument newInstance(final org.apache.xmlbeans.XmlOptions options) {
            return (ConfigNameDocument) getTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameDocument parse(final java.lang.String xmlText) throws org.apache.xmlbeans.XmlException {
            // A root element that does not match this type raises XmlException, so the cast that
            // follows does not fail.
            return (ConfigNameDocument) getTypeLoader().parse(xmlText, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameDocument parse(final java.lang.String xmlText, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (ConfigNameDocument) getTypeLoader().parse(xmlText, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameDocument parse(final java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigNameDocument) getTypeLoader().parse(file, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameDocument parse(final java.io.File file, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigNameDocument) getTypeLoader().parse(file, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameDocument parse(final java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigNameDocument) getTypeLoader().parse(u, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameDocument parse(final java.net.URL u, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigNameDocument) getTypeLoader().parse(u, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameDocument parse(final java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Closing the stream stays with the caller.
            return (ConfigNameDocument) getTypeLoader().parse(is, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameDocument parse(final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigNameDocument) getTypeLoader().parse(is, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameDocument parse(final java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigNameDocument) getTypeLoader().parse(r, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameDocument parse(final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigNameDocument) getTypeLoader().parse(r, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameDocument parse(final javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Reading starts at the reader's current position.
            return (ConfigNameDocument) getTypeLoader().parse(sr, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameDocument parse(final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (ConfigNameDocument) getTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameDocument parse(final org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (ConfigNameDocument) getTypeLoader().parse(node, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameDocument parse(final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (ConfigNameDocument) getTypeLoader().parse(node, type, options);
        }

        /**
         * Private so the class is used only through its static methods.
         */
        private Factory() {} // No instance of this class allowed
    }
}
