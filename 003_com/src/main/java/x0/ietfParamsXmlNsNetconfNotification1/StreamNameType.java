/*
 * Types a stream name as a simple XMLBeans type that restricts XmlString, so each instance carries
 * a single string value and inherits the accessors of XmlString. The nested Factory builds values
 * in two ways. newValue converts a Java object directly through the resolved schema type.
 * newInstance and the parse overloads instead pass this schema type and optional XmlOptions to the
 * shared type system, obtained through the synchronized getTypeLoader. Each path casts the result
 * back to this interface.
 */
package x0.ietfParamsXmlNsNetconfNotification1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML StreamNameType(@urn:ietf:params:xml:ns:netconf:notification:1.0).
 *
 * This is an atomic type that is a restriction of XmlString.
 */
public interface StreamNameType extends XmlString {
    /**
     * Looked up once by its handle string when the interface initializes; both newValue and the
     * loader-based methods depend on it.
     */
    public static final SchemaType type = (SchemaType) StreamNameType.Factory.getTypeLoader()
            .resolveHandle("streamnametype564ctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Calls newValue on the schema type itself rather than on the type loader, so it skips
         * getTypeLoader and its lock. How obj becomes the string value is left to that call.
         */
        public static StreamNameType newValue(Object obj) {
            return (StreamNameType) type.newValue(obj);
        }

        /**
         * Holds the Factory class lock only while returning the shared type system.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Creates an instance with no value set yet, using default options. Its value can be
         * assigned afterwards through the setters inherited from XmlString.
         */
        public static StreamNameType newInstance() {
            return (StreamNameType) getTypeLoader().newInstance(StreamNameType.type, (XmlOptions) null);
        }

        public static StreamNameType newInstance(XmlOptions options) {
            return (StreamNameType) getTypeLoader().newInstance(StreamNameType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static StreamNameType parse(String xmlAsString) throws XmlException {
            // Binds the text to this simple type. Input that does not parse or bind raises
            // XmlException, and null options keep the defaults.
            return (StreamNameType) getTypeLoader().parse(xmlAsString, StreamNameType.type, (XmlOptions) null);
        }

        public static StreamNameType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (StreamNameType) getTypeLoader().parse(xmlAsString, StreamNameType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static StreamNameType parse(File file) throws XmlException, IOException {
            // Sources that must be read, such as files, URLs, streams and readers, add IOException
            // to the declared exceptions.
            return (StreamNameType) getTypeLoader().parse(file, StreamNameType.type, (XmlOptions) null);
        }

        public static StreamNameType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (StreamNameType) getTypeLoader().parse(file, StreamNameType.type, options);
        }

        public static StreamNameType parse(URL u) throws XmlException, IOException {
            return (StreamNameType) getTypeLoader().parse(u, StreamNameType.type, (XmlOptions) null);
        }

        public static StreamNameType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (StreamNameType) getTypeLoader().parse(u, StreamNameType.type, options);
        }

        /**
         * The stream is forwarded unchanged, and this method does not close it.
         */
        public static StreamNameType parse(InputStream is) throws XmlException, IOException {
            return (StreamNameType) getTypeLoader().parse(is, StreamNameType.type, (XmlOptions) null);
        }

        public static StreamNameType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (StreamNameType) getTypeLoader().parse(is, StreamNameType.type, options);
        }

        public static StreamNameType parse(Reader r) throws XmlException, IOException {
            return (StreamNameType) getTypeLoader().parse(r, StreamNameType.type, (XmlOptions) null);
        }

        public static StreamNameType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (StreamNameType) getTypeLoader().parse(r, StreamNameType.type, options);
        }

        /**
         * StAX and DOM inputs need no reading of an outside source, so only XmlException is
         * declared.
         */
        public static StreamNameType parse(XMLStreamReader sr) throws XmlException {
            return (StreamNameType) getTypeLoader().parse(sr, StreamNameType.type, (XmlOptions) null);
        }

        public static StreamNameType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (StreamNameType) getTypeLoader().parse(sr, StreamNameType.type, options);
        }

        public static StreamNameType parse(Node node) throws XmlException {
            return (StreamNameType) getTypeLoader().parse(node, StreamNameType.type, (XmlOptions) null);
        }

        public static StreamNameType parse(Node node, XmlOptions options) throws XmlException {
            return (StreamNameType) getTypeLoader().parse(node, StreamNameType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
