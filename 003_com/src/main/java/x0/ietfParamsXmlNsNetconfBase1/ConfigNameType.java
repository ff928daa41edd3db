/*
 * Gives a typed handle for the ConfigNameType schema type, which ConfigNameDocument uses for its
 * root element content. The interface adds nothing to XmlObject except the constant type. Its
 * nested Factory makes new instances or parses input from a string, file, URL, byte stream,
 * Reader, XMLStreamReader or DOM node. Each Factory call passes the constant type and optional
 * XmlOptions to the shared type system and casts the result back to ConfigNameType.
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
 * Declares no accessors, so any content is reached through the generic XmlObject methods it
 * inherits.
 */
public interface ConfigNameType extends XmlObject {

    /**
     * Resolved once, when the interface is initialised; every Factory method below relies on this
     * field being set before it runs.
     */
    SchemaType type = (SchemaType) (Factory.getTypeLoader().resolveHandle("confignametype80f4type"));

    /**
     * Static methods only; a private constructor stops instances from being made.
     */
    public static final class Factory {

        /**
         * The lock is the Factory class object, shared by every caller of this method in this
         * interface.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Makes an empty ConfigNameType with default options, because the options argument is
         * null.
         */
        public static ConfigNameType newInstance() {
            return (ConfigNameType) getTypeLoader().newInstance(ConfigNameType.type, null);
        }

        /**
         * The given options go straight to the runtime, which decides how to apply them.
         */
        public static ConfigNameType newInstance(XmlOptions options) {
            return (ConfigNameType) getTypeLoader().newInstance(ConfigNameType.type, options);
        }

        /**
         * The argument is the XML markup, not a file name, and malformed markup leads to
         * XmlException.
         */
        public static ConfigNameType parse(String s) throws XmlException {
            return (ConfigNameType) getTypeLoader().parse(s, ConfigNameType.type,
                    null);
        }

        public static ConfigNameType parse(String s, XmlOptions options) throws XmlException {
            return (ConfigNameType) getTypeLoader().parse(s, ConfigNameType.type,
                    options);
        }

        /**
         * Reading the file can fail with IOException, separately from XmlException for content
         * problems.
         */
        public static ConfigNameType parse(File file) throws XmlException, IOException {
            return (ConfigNameType) getTypeLoader().parse(file, ConfigNameType.type,
                    null);
        }

        public static ConfigNameType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ConfigNameType) getTypeLoader().parse(file, ConfigNameType.type,
                    options);
        }

        /**
         * The URL is opened by the runtime, so network or access errors come back as IOException.
         */
        public static ConfigNameType parse(URL url) throws XmlException, IOException {
            return (ConfigNameType) getTypeLoader().parse(url, ConfigNameType.type,
                    null);
        }

        public static ConfigNameType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (ConfigNameType) getTypeLoader().parse(url, ConfigNameType.type,
                    options);
        }

        /**
         * Takes bytes, so the parser has to determine the character encoding.
         */
        public static ConfigNameType parse(InputStream stream) throws XmlException, IOException {
            return (ConfigNameType) getTypeLoader().parse(stream, ConfigNameType.type,
                    null);
        }

        public static ConfigNameType parse(InputStream stream, XmlOptions options) throws XmlException,
                IOException {
            return (ConfigNameType) getTypeLoader().parse(stream, ConfigNameType.type,
                    options);
        }

        /**
         * Takes characters that have already been decoded, so the encoding question does not arise
         * here.
         */
        public static ConfigNameType parse(Reader reader) throws XmlException, IOException {
            return (ConfigNameType) getTypeLoader().parse(reader, ConfigNameType.type,
                    null);
        }

        public static ConfigNameType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (ConfigNameType) getTypeLoader().parse(reader, ConfigNameType.type,
                    options);
        }

        /**
         * Only XmlException is declared; an XMLStreamReader source has no IOException in this
         * signature.
         */
        public static ConfigNameType parse(XMLStreamReader reader) throws XmlException {
            return (ConfigNameType) getTypeLoader().parse(reader, ConfigNameType.type,
                    null);
        }

        public static ConfigNameType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (ConfigNameType) getTypeLoader().parse(reader, ConfigNameType.type,
                    options);
        }

        /**
         * Uses an in-memory DOM node as the source.
         */
        public static ConfigNameType parse(Node node) throws XmlException {
            return (ConfigNameType) getTypeLoader().parse(node, ConfigNameType.type,
                    null);
        }

        public static ConfigNameType parse(Node node, XmlOptions options) throws XmlException {
            return (ConfigNameType) getTypeLoader().parse(node, ConfigNameType.type,
                    options);
        }

        private Factory() {
        }
    }
}
