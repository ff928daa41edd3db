/*
 * Gives a typed handle on an unsigned 32-bit integer value from the NETCONF base 1.1 schema, built
 * on XmlUnsignedInt so the integer accessors come from that supertype. The type constant names its
 * schema type in the shared TypeSystemHolder. The Factory creates instances either from a plain
 * Java value through newValue, or as XML through newInstance and the parse overloads, all keyed by
 * that constant.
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
public interface SessionId extends XmlUnsignedInt {
    /**
     * Resolved from a handle string once, on interface initialization; both newValue and the
     * loader calls below depend on it.
     */
    SchemaType type = (SchemaType) SessionId.Factory.getTypeLoader().resolveHandle("sessionidbe6ctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Every loader-based method fetches the loader here; the lock on the Factory class only
         * guards reading the static typeSystem field.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Unlike the other methods this goes straight to the schema type, not the loader,
         * converting obj into a value of this type. An unsignedInt spans 0 to 4294967295, so
         * values above 2147483647 do not fit a Java int and need a wider type such as long.
         */
        public static SessionId newValue(Object obj) {
            return (SessionId) type.newValue(obj);
        }

        public static SessionId newInstance() {
            return (SessionId) getTypeLoader().newInstance(SessionId.type, null);
        }

        public static SessionId newInstance(XmlOptions options) {
            // Uses the caller's options; the overload above passes null for the loader's defaults.
            return (SessionId) getTypeLoader().newInstance(SessionId.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static SessionId parse(String xmlAsString) throws XmlException {
            // Parses the string as XML into this type; failures surface as XmlException.
            return (SessionId) getTypeLoader().parse(xmlAsString, SessionId.type, null);
        }

        public static SessionId parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (SessionId) getTypeLoader().parse(xmlAsString, SessionId.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static SessionId parse(File file) throws XmlException, IOException {
            // File, URL, InputStream and Reader inputs may fail while being read, hence the extra
            // IOException on those overloads.
            return (SessionId) getTypeLoader().parse(file, SessionId.type, null);
        }

        public static SessionId parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SessionId) getTypeLoader().parse(file, SessionId.type, options);
        }

        public static SessionId parse(URL u) throws XmlException, IOException {
            return (SessionId) getTypeLoader().parse(u, SessionId.type, null);
        }

        public static SessionId parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (SessionId) getTypeLoader().parse(u, SessionId.type, options);
        }

        public static SessionId parse(InputStream is) throws XmlException, IOException {
            return (SessionId) getTypeLoader().parse(is, SessionId.type, null);
        }

        public static SessionId parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (SessionId) getTypeLoader().parse(is, SessionId.type, options);
        }

        public static SessionId parse(Reader r) throws XmlException, IOException {
            return (SessionId) getTypeLoader().parse(r, SessionId.type, null);
        }

        public static SessionId parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (SessionId) getTypeLoader().parse(r, SessionId.type, options);
        }

        public static SessionId parse(XMLStreamReader sr) throws XmlException {
            return (SessionId) getTypeLoader().parse(sr, SessionId.type, null);
        }

        public static SessionId parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (SessionId) getTypeLoader().parse(sr, SessionId.type, options);
        }

        public static SessionId parse(Node node) throws XmlException {
            return (SessionId) getTypeLoader().parse(node, SessionId.type, null);
        }

        public static SessionId parse(Node node, XmlOptions options) throws XmlException {
            return (SessionId) getTypeLoader().parse(node, SessionId.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
