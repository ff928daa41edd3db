/*
 * Gives a typed handle for ConfirmTimeoutType, a schema type built on xs:unsignedInt, which allows
 * whole numbers from 0 to 4294967295. The constant type is resolved from the shared type system
 * when the interface is initialised. Factory offers three ways to get an instance. newValue
 * converts a Java object through type, newInstance creates an empty value, and parse reads one
 * from any of seven source kinds. Apart from newValue, every Factory call goes through
 * getTypeLoader with type and optional XmlOptions and casts the result to ConfirmTimeoutType.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * Inherits the numeric accessors of XmlUnsignedInt, so callers read and set the value as a number
 * rather than as text.
 */
public interface ConfirmTimeoutType extends XmlUnsignedInt {

    /**
     * Looked up once, during interface initialisation; both newValue and the loader-based methods
     * depend on it.
     */
    SchemaType type = (SchemaType) (Factory.getTypeLoader().resolveHandle("confirmtimeouttype5c08type"));

    /**
     * Static-only holder whose private constructor prevents instances.
     */
    public static final class Factory {

        /**
         * Returns the shared type system while holding the Factory class lock.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Goes straight to the schema type, not through getTypeLoader. For example, passing the
         * number 600 asks for an instance holding 600, which lies inside the 0 to 4294967295 range
         * of the base type.
         */
        public static ConfirmTimeoutType newValue(Object o) {
            return (ConfirmTimeoutType) ConfirmTimeoutType.type.newValue(o);
        }

        /**
         * Empty instance with default options, since null is passed.
         */
        public static ConfirmTimeoutType newInstance() {
            return (ConfirmTimeoutType) getTypeLoader().newInstance(
                    ConfirmTimeoutType.type, null);
        }

        /**
         * The caller's options are forwarded to the runtime unchanged.
         */
        public static ConfirmTimeoutType newInstance(XmlOptions options) {
            return (ConfirmTimeoutType) getTypeLoader().newInstance(
                    ConfirmTimeoutType.type, options);
        }

        /**
         * Parses XML markup in the string, not a file path; badly formed markup leads to
         * XmlException.
         */
        public static ConfirmTimeoutType parse(String s) throws XmlException {
            return (ConfirmTimeoutType) getTypeLoader().parse(s,
                    ConfirmTimeoutType.type, null);
        }

        public static ConfirmTimeoutType parse(String s, XmlOptions options) throws XmlException {
            return (ConfirmTimeoutType) getTypeLoader().parse(s,
                    ConfirmTimeoutType.type, options);
        }

        /**
         * Declares IOException as well, for errors while reading the file.
         */
        public static ConfirmTimeoutType parse(File file) throws XmlException, IOException {
            return (ConfirmTimeoutType) getTypeLoader().parse(file,
                    ConfirmTimeoutType.type, null);
        }

        public static ConfirmTimeoutType parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (ConfirmTimeoutType) getTypeLoader().parse(file,
                    ConfirmTimeoutType.type, options);
        }

        /**
         * IOException here covers failures in opening or reading the URL.
         */
        public static ConfirmTimeoutType parse(URL url) throws XmlException, IOException {
            return (ConfirmTimeoutType) getTypeLoader().parse(url,
                    ConfirmTimeoutType.type, null);
        }

        public static ConfirmTimeoutType parse(URL url, XmlOptions options) throws XmlException,
                IOException {
            return (ConfirmTimeoutType) getTypeLoader().parse(url,
                    ConfirmTimeoutType.type, options);
        }

        /**
         * The parser works out the encoding of the incoming bytes.
         */
        public static ConfirmTimeoutType parse(InputStream stream) throws XmlException, IOException {
            return (ConfirmTimeoutType) getTypeLoader().parse(stream,
                    ConfirmTimeoutType.type, null);
        }

        public static ConfirmTimeoutType parse(InputStream stream, XmlOptions options) throws XmlException,
                IOException {
            return (ConfirmTimeoutType) getTypeLoader().parse(stream,
                    ConfirmTimeoutType.type, options);
        }

        /**
         * Parses characters that are already decoded.
         */
        public static ConfirmTimeoutType parse(Reader reader) throws XmlException, IOException {
            return (ConfirmTimeoutType) getTypeLoader().parse(reader,
                    ConfirmTimeoutType.type, null);
        }

        public static ConfirmTimeoutType parse(Reader reader, XmlOptions options) throws XmlException,
                IOException {
            return (ConfirmTimeoutType) getTypeLoader().parse(reader,
                    ConfirmTimeoutType.type, options);
        }

        /**
         * Only XmlException can be thrown by this overload, as its throws clause shows.
         */
        public static ConfirmTimeoutType parse(XMLStreamReader reader) throws XmlException {
            return (ConfirmTimeoutType) getTypeLoader().parse(reader,
                    ConfirmTimeoutType.type, null);
        }

        public static ConfirmTimeoutType parse(XMLStreamReader reader, XmlOptions options)
                throws XmlException {
            return (ConfirmTimeoutType) getTypeLoader().parse(reader,
                    ConfirmTimeoutType.type, options);
        }

        /**
         * Builds the value from an existing DOM node.
         */
        public static ConfirmTimeoutType parse(Node node) throws XmlException {
            return (ConfirmTimeoutType) getTypeLoader().parse(node,
                    ConfirmTimeoutType.type, null);
        }

        public static ConfirmTimeoutType parse(Node node, XmlOptions options) throws XmlException {
            return (ConfirmTimeoutType) getTypeLoader().parse(node,
                    ConfirmTimeoutType.type, options);
        }

        private Factory() {
        }
    }
}
