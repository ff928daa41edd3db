/*
 * Represents an XML document whose root is the startup element, holding a ConfigNameType, and lets
 * callers create, parse and edit it through the XMLBeans runtime. It shares the ConfigNameDocument
 * supertype with RunningDocument and differs in its element and schema type. The type constant
 * fixes which schema type the shared TypeSystemHolder loader builds, and every Factory method
 * forwards it. Build with newInstance plus addNewStartup or setStartup, or parse existing XML and
 * read it with getStartup.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML startup(@urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a complex type.
 */
public interface StartupDocument extends ConfigNameDocument {
    /**
     * Obtained once at interface initialization from a handle string; all factory methods below
     * pass it to the loader.
     */
    SchemaType type = (SchemaType) StartupDocument.Factory.getTypeLoader().resolveHandle("startup8868doctype");

    /**
     * Get, set and create-new accessors for the single startup child, all typed as ConfigNameType.
     */
    ConfigNameType getStartup();

    void setStartup(ConfigNameType value);

    ConfigNameType addNewStartup();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Shared entry to the loader for every factory method; the class-level lock covers only
         * the read of TypeSystemHolder.typeSystem.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        public static StartupDocument newInstance() {
            return (StartupDocument) getTypeLoader().newInstance(StartupDocument.type, null);
        }

        public static StartupDocument newInstance(XmlOptions options) {
            // Forwards the caller's options; newInstance() makes this call with null, so the
            // loader uses its defaults.
            return (StartupDocument) getTypeLoader().newInstance(StartupDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static StartupDocument parse(String xmlAsString) throws XmlException {
            // Parses the whole string as a startup document; unreadable input raises XmlException.
            return (StartupDocument) getTypeLoader().parse(xmlAsString, StartupDocument.type, null);
        }

        public static StartupDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (StartupDocument) getTypeLoader().parse(xmlAsString, StartupDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static StartupDocument parse(File file) throws XmlException, IOException {
            // These File, URL, InputStream and Reader overloads add IOException because fetching
            // the bytes or characters can itself fail.
            return (StartupDocument) getTypeLoader().parse(file, StartupDocument.type, null);
        }

        public static StartupDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (StartupDocument) getTypeLoader().parse(file, StartupDocument.type, options);
        }

        public static StartupDocument parse(URL u) throws XmlException, IOException {
            return (StartupDocument) getTypeLoader().parse(u, StartupDocument.type, null);
        }

        public static StartupDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (StartupDocument) getTypeLoader().parse(u, StartupDocument.type, options);
        }

        public static StartupDocument parse(InputStream is) throws XmlException, IOException {
            return (StartupDocument) getTypeLoader().parse(is, StartupDocument.type, null);
        }

        public static StartupDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (StartupDocument) getTypeLoader().parse(is, StartupDocument.type, options);
        }

        public static StartupDocument parse(Reader r) throws XmlException, IOException {
            return (StartupDocument) getTypeLoader().parse(r, StartupDocument.type, null);
        }

        public static StartupDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (StartupDocument) getTypeLoader().parse(r, StartupDocument.type, options);
        }

        public static StartupDocument parse(XMLStreamReader sr) throws XmlException {
            // The XMLStreamReader and Node overloads declare only XmlException, unlike the
            // overloads that read from a file, URL or stream.
            return (StartupDocument) getTypeLoader().parse(sr, StartupDocument.type, null);
        }

        public static StartupDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (StartupDocument) getTypeLoader().parse(sr, StartupDocument.type, options);
        }

        public static StartupDocument parse(Node node) throws XmlException {
            return (StartupDocument) getTypeLoader().parse(node, StartupDocument.type, null);
        }

        public static StartupDocument parse(Node node, XmlOptions options) throws XmlException {
            return (StartupDocument) getTypeLoader().parse(node, StartupDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
