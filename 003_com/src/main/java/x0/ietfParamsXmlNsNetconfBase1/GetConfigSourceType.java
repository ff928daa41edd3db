/*
 * Models the source of a get-config request as an XmlBeans complex type with two optional
 * children: a configuration name of type ConfigNameType and a url of type ConfigURIType. Each
 * child has its own get, set, addNew, isSet and unset methods. Nothing in these signatures stops a
 * caller from setting both children or neither, so choosing between them is up to the caller and
 * to schema validation. The nested Factory builds empty instances or parses XML from the usual
 * sources against the type constant.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML GetConfigSourceType(@urn:ietf:params:xml:ns:netconf:base:1.0), holding a config name or a url.
 *
 * This is a complex type.
 */
public interface GetConfigSourceType extends XmlObject {

    /**
     * Resolved from the shared type system when the interface is initialized, and passed to every
     * Factory call.
     */
    SchemaType type = (SchemaType) GetConfigSourceType.Factory.getTypeLoader().resolveHandle(
            "getconfigsourcetypeddc8type");

    /**
     * Check isSetConfigName before reading when the source may be a url instead. unsetConfigName
     * removes the name element, for example when switching the source to a url.
     */
    ConfigNameType getConfigName();

    boolean isSetConfigName();

    void setConfigName(ConfigNameType o);

    /**
     * addNewConfigName creates an empty name element and returns it, which lets a caller fill the
     * value in place instead of building a separate ConfigNameType first.
     */
    ConfigNameType addNewConfigName();

    void unsetConfigName();

    /**
     * The url accessors mirror the config-name ones, and isSetUrl reports whether a url element is
     * present.
     */
    ConfigURIType getUrl();

    boolean isSetUrl();

    void setUrl(ConfigURIType o);

    ConfigURIType addNewUrl();

    void unsetUrl();

    final class Factory {
        /**
         * Synchronized access to the shared type system.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        public static GetConfigSourceType newInstance() {
            return (GetConfigSourceType) getTypeLoader().newInstance(type, null);
        }

        /**
         * The options passed here govern how the empty instance is created; the no-argument form
         * passes null.
         */
        public static GetConfigSourceType newInstance(XmlOptions options) {
            return (GetConfigSourceType) getTypeLoader().newInstance(type, options);
        }

        public static GetConfigSourceType parse(String xmlAsString) throws XmlException {
            return (GetConfigSourceType) getTypeLoader().parse(xmlAsString, type, null);
        }

        public static GetConfigSourceType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (GetConfigSourceType) getTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The file, URL, stream and reader overloads also declare IOException for failures while
         * reading the source, besides XmlException for bad XML.
         */
        public static GetConfigSourceType parse(File file) throws XmlException, IOException {
            return (GetConfigSourceType) getTypeLoader().parse(file, type, null);
        }

        public static GetConfigSourceType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (GetConfigSourceType) getTypeLoader().parse(file, type, options);
        }

        public static GetConfigSourceType parse(URL url) throws XmlException, IOException {
            return (GetConfigSourceType) getTypeLoader().parse(url, type, null);
        }

        public static GetConfigSourceType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (GetConfigSourceType) getTypeLoader().parse(url, type, options);
        }

        public static GetConfigSourceType parse(InputStream inputStream) throws XmlException, IOException {
            return (GetConfigSourceType) getTypeLoader().parse(inputStream, type, null);
        }

        public static GetConfigSourceType parse(InputStream inputStream, XmlOptions options) throws XmlException,
                IOException {
            return (GetConfigSourceType) getTypeLoader().parse(inputStream, type, options);
        }

        public static GetConfigSourceType parse(Reader reader) throws XmlException, IOException {
            return (GetConfigSourceType) getTypeLoader().parse(reader, type, null);
        }

        public static GetConfigSourceType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (GetConfigSourceType) getTypeLoader().parse(reader, type, options);
        }

        public static GetConfigSourceType parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (GetConfigSourceType) getTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static GetConfigSourceType parse(XMLStreamReader xmlStreamReader, XmlOptions options)
                throws XmlException {
            return (GetConfigSourceType) getTypeLoader().parse(xmlStreamReader, type, options);
        }

        public static GetConfigSourceType parse(Node node) throws XmlException {
            return (GetConfigSourceType) getTypeLoader().parse(node, type, null);
        }

        public static GetConfigSourceType parse(Node node, XmlOptions options) throws XmlException {
            return (GetConfigSourceType) getTypeLoader().parse(node, type, options);
        }

        /**
         * Private constructor, so Factory is used only through its static methods.
         */
        private Factory() {
        }
    }

}
