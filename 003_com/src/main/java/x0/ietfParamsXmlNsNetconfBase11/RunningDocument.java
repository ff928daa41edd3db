/*
 * Represents an XML document whose root is the running element, holding a ConfigNameType, and lets
 * callers create, parse and edit it through the XMLBeans runtime. The type constant ties the
 * interface to its schema type in the shared TypeSystemHolder, and each Factory method passes that
 * constant to the same loader so the loader knows what to build. A caller either starts from
 * newInstance and fills the element with addNewRunning or setRunning, or parses existing XML and
 * reads it with getRunning.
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
 * An XML running(@urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a complex type.
 */
public interface RunningDocument extends ConfigNameDocument {
    /**
     * Looked up once, when the interface is initialized, by resolving a handle string in the
     * shared type loader; the factory methods read this field, so their first use triggers that
     * lookup.
     */
    SchemaType type = (SchemaType) RunningDocument.Factory.getTypeLoader().resolveHandle("running71aadoctype");

    /**
     * Accessors for the single running child, typed as ConfigNameType; addNewRunning creates that
     * child and returns it for the caller to fill.
     */
    ConfigNameType getRunning();

    void setRunning(ConfigNameType value);

    ConfigNameType addNewRunning();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Synchronized on the Factory class, so concurrent callers take turns merely to read the
         * static typeSystem field; the loader it returns does the creating and parsing.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        public static RunningDocument newInstance() {
            return (RunningDocument) getTypeLoader().newInstance(RunningDocument.type, null);
        }

        public static RunningDocument newInstance(XmlOptions options) {
            // Passes the caller's options through; each overload without options makes the same
            // call with null, meaning the loader's defaults.
            return (RunningDocument) getTypeLoader().newInstance(RunningDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static RunningDocument parse(String xmlAsString) throws XmlException {
            return (RunningDocument) getTypeLoader().parse(xmlAsString, RunningDocument.type, null);
        }

        public static RunningDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (RunningDocument) getTypeLoader().parse(xmlAsString, RunningDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static RunningDocument parse(File file) throws XmlException, IOException {
            // Overloads reading a File, URL, InputStream or Reader also declare IOException, since
            // fetching the input can fail apart from parsing it.
            return (RunningDocument) getTypeLoader().parse(file, RunningDocument.type, null);
        }

        public static RunningDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RunningDocument) getTypeLoader().parse(file, RunningDocument.type, options);
        }

        public static RunningDocument parse(URL u) throws XmlException, IOException {
            return (RunningDocument) getTypeLoader().parse(u, RunningDocument.type, null);
        }

        public static RunningDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (RunningDocument) getTypeLoader().parse(u, RunningDocument.type, options);
        }

        public static RunningDocument parse(InputStream is) throws XmlException, IOException {
            return (RunningDocument) getTypeLoader().parse(is, RunningDocument.type, null);
        }

        public static RunningDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (RunningDocument) getTypeLoader().parse(is, RunningDocument.type, options);
        }

        public static RunningDocument parse(Reader r) throws XmlException, IOException {
            return (RunningDocument) getTypeLoader().parse(r, RunningDocument.type, null);
        }

        public static RunningDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (RunningDocument) getTypeLoader().parse(r, RunningDocument.type, options);
        }

        public static RunningDocument parse(XMLStreamReader sr) throws XmlException {
            return (RunningDocument) getTypeLoader().parse(sr, RunningDocument.type, null);
        }

        public static RunningDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (RunningDocument) getTypeLoader().parse(sr, RunningDocument.type, options);
        }

        public static RunningDocument parse(Node node) throws XmlException {
            return (RunningDocument) getTypeLoader().parse(node, RunningDocument.type, null);
        }

        public static RunningDocument parse(Node node, XmlOptions options) throws XmlException {
            return (RunningDocument) getTypeLoader().parse(node, RunningDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
