/*
 * Wraps an unsigned 32-bit integer from the NETCONF base 1.1 schema as its own XmlUnsignedInt
 * subtype, separate from SessionId. Its Factory mirrors the other types here: newValue converts a
 * Java value through the schema type itself, while newInstance and the parse overloads go through
 * the shared TypeSystemHolder loader. Every one of these methods is keyed by the type constant
 * resolved when the interface initializes.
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
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML type derived from unsignedInt (urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a simple type.
 */
public interface SessionIdOrZero extends XmlUnsignedInt {
    /**
     * Fetched once from the type loader by handle string; every factory method hands it on so
     * results are built as this type.
     */
    SchemaType type = (SchemaType) SessionIdOrZero.Factory.getTypeLoader().resolveHandle("sessionidorzero0cb7type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Synchronized on the Factory class; callers serialize only for the read of
         * TypeSystemHolder.typeSystem, not for the parsing that follows.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Converts obj into a value of this type via the schema type rather than the loader. The
         * unsignedInt range runs from 0 to 4294967295, and anything past 2147483647 exceeds a Java
         * int, so such values have to arrive in a wider type.
         */
        public static SessionIdOrZero newValue(Object obj) {
            return (SessionIdOrZero) type.newValue(obj);
        }

        public static SessionIdOrZero newInstance() {
            return (SessionIdOrZero) getTypeLoader().newInstance(SessionIdOrZero.type, null);
        }

        public static SessionIdOrZero newInstance(XmlOptions options) {
            // Same as newInstance() but with caller-supplied options instead of null.
            return (SessionIdOrZero) getTypeLoader().newInstance(SessionIdOrZero.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static SessionIdOrZero parse(String xmlAsString) throws XmlException {
            // Reads the string as XML of this type; a parse failure is thrown as XmlException.
            return (SessionIdOrZero) getTypeLoader().parse(xmlAsString, SessionIdOrZero.type, null);
        }

        public static SessionIdOrZero parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (SessionIdOrZero) getTypeLoader().parse(xmlAsString, SessionIdOrZero.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static SessionIdOrZero parse(File file) throws XmlException, IOException {
            // Overloads over File, URL, InputStream and Reader add IOException for failures while
            // reading the input.
            return (SessionIdOrZero) getTypeLoader().parse(file, SessionIdOrZero.type, null);
        }

        public static SessionIdOrZero parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SessionIdOrZero) getTypeLoader().parse(file, SessionIdOrZero.type, options);
        }

        public static SessionIdOrZero parse(URL u) throws XmlException, IOException {
            return (SessionIdOrZero) getTypeLoader().parse(u, SessionIdOrZero.type, null);
        }

        public static SessionIdOrZero parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (SessionIdOrZero) getTypeLoader().parse(u, SessionIdOrZero.type, options);
        }

        public static SessionIdOrZero parse(InputStream is) throws XmlException, IOException {
            return (SessionIdOrZero) getTypeLoader().parse(is, SessionIdOrZero.type, null);
        }

        public static SessionIdOrZero parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (SessionIdOrZero) getTypeLoader().parse(is, SessionIdOrZero.type, options);
        }

        public static SessionIdOrZero parse(Reader r) throws XmlException, IOException {
            return (SessionIdOrZero) getTypeLoader().parse(r, SessionIdOrZero.type, null);
        }

        public static SessionIdOrZero parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (SessionIdOrZero) getTypeLoader().parse(r, SessionIdOrZero.type, options);
        }

        public static SessionIdOrZero parse(XMLStreamReader sr) throws XmlException {
            // The XMLStreamReader and Node overloads take input that is already being streamed or
            // already in a DOM tree, and they declare only XmlException.
            return (SessionIdOrZero) getTypeLoader().parse(sr, SessionIdOrZero.type, null);
        }

        public static SessionIdOrZero parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (SessionIdOrZero) getTypeLoader().parse(sr, SessionIdOrZero.type, options);
        }

        public static SessionIdOrZero parse(Node node) throws XmlException {
            return (SessionIdOrZero) getTypeLoader().parse(node, SessionIdOrZero.type, null);
        }

        public static SessionIdOrZero parse(Node node, XmlOptions options) throws XmlException {
            return (SessionIdOrZero) getTypeLoader().parse(node, SessionIdOrZero.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
