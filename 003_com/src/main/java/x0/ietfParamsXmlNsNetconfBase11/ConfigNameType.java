package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * Content of a config name element.
 */
public interface ConfigNameType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once on first load of the interface; this type declares no accessors of its own, so
     * its content is reached through the XmlObject methods.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            ConfigNameType.Factory.getTypeLoader().resolveHandle("confignametype80f4type");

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
         * Returns an instance with no content.
         */
        public static ConfigNameType newInstance() {
            return (ConfigNameType) getTypeLoader().newInstance(type, null);
        }

        public static ConfigNameType newInstance(final org.apache.xmlbeans.XmlOptions options) {
            return (ConfigNameType) getTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameType parse(final java.lang.String xmlText) throws org.apache.xmlbeans.XmlException {
            // Parses the content type alone; a full named element is parsed through
            // ConfigNameDocument instead.
            return (ConfigNameType) getTypeLoader().parse(xmlText, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameType parse(final java.lang.String xmlText, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (ConfigNameType) getTypeLoader().parse(xmlText, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameType parse(final java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigNameType) getTypeLoader().parse(file, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameType parse(final java.io.File file, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigNameType) getTypeLoader().parse(file, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameType parse(final java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigNameType) getTypeLoader().parse(u, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameType parse(final java.net.URL u, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigNameType) getTypeLoader().parse(u, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameType parse(final java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Closing the stream stays with the caller.
            return (ConfigNameType) getTypeLoader().parse(is, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameType parse(final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigNameType) getTypeLoader().parse(is, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameType parse(final java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigNameType) getTypeLoader().parse(r, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameType parse(final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ConfigNameType) getTypeLoader().parse(r, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameType parse(final javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Reading starts at the reader's current position.
            return (ConfigNameType) getTypeLoader().parse(sr, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameType parse(final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (ConfigNameType) getTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameType parse(final org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (ConfigNameType) getTypeLoader().parse(node, type, null);
        }

        /**
         * Parses the given XML into an instance of this type.
         */
        public static ConfigNameType parse(final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (ConfigNameType) getTypeLoader().parse(node, type, options);
        }

        /**
         * Private so the class is used only through its static methods.
         */
        private Factory() {} // No instance of this class allowed
    }
}
