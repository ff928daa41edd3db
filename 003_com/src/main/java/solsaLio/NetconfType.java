/*
 * Defines the bean interface for the netconf element's complex type, with accessors that read,
 * replace or append its streams child. Callers create and parse instances through the nested
 * Factory: each overload asks the shared type system to build or parse an object of this
 * interface's type constant, with optional XmlOptions, and casts the result to this interface.
 * Because the type constant is resolved through the same Factory during interface initialization,
 * touching any member of the interface first resolves that handle.
 */
package solsaLio;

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
 * An XML netconf.
 * <p>
 * This is a complex type.
 * </p>
 */
public interface NetconfType extends XmlObject {
    /**
     * Factory for creating and parsing instances
     */
    public static final class Factory {
        /**
         * Returns a new, empty netconf-type object built with default options, because null is
         * passed.
         */
        public static NetconfType newInstance() {
            return (NetconfType) getTypeLoader().newInstance(NetconfType.type, null);
        }

        /**
         * Lets callers pass XmlOptions that control how the empty object is created.
         */
        public static NetconfType newInstance(XmlOptions options) {
            return (NetconfType) getTypeLoader().newInstance(NetconfType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static NetconfType parse(String xmlAsString) throws XmlException {
            // Treats the string as XML markup to parse, not as a path; malformed markup raises
            // XmlException.
            return (NetconfType) getTypeLoader().parse(xmlAsString, NetconfType.type, null);
        }

        public static NetconfType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (NetconfType) getTypeLoader().parse(xmlAsString, NetconfType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static NetconfType parse(File file) throws XmlException, IOException {
            // Reads from the file; a failure to open or read it raises IOException, and content
            // that cannot be parsed raises XmlException.
            return (NetconfType) getTypeLoader().parse(file, NetconfType.type, null);
        }

        public static NetconfType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (NetconfType) getTypeLoader().parse(file, NetconfType.type, options);
        }

        /**
         * Fetches the content from the given URL before parsing it, so either kind of exception
         * can occur.
         */
        public static NetconfType parse(URL u) throws XmlException, IOException {
            return (NetconfType) getTypeLoader().parse(u, NetconfType.type, null);
        }

        public static NetconfType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (NetconfType) getTypeLoader().parse(u, NetconfType.type, options);
        }

        /**
         * Parses the raw bytes from the stream using the default options.
         */
        public static NetconfType parse(InputStream is) throws XmlException, IOException {
            return (NetconfType) getTypeLoader().parse(is, NetconfType.type, null);
        }

        public static NetconfType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (NetconfType) getTypeLoader().parse(is, NetconfType.type, options);
        }

        /**
         * Parses characters from the Reader, which has already decided how bytes become text.
         */
        public static NetconfType parse(Reader r) throws XmlException, IOException {
            return (NetconfType) getTypeLoader().parse(r, NetconfType.type, null);
        }

        public static NetconfType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (NetconfType) getTypeLoader().parse(r, NetconfType.type, options);
        }

        /**
         * Parses from an existing StAX reader; only XmlException is declared, because no file or
         * stream is opened here.
         */
        public static NetconfType parse(XMLStreamReader sr) throws XmlException {
            return (NetconfType) getTypeLoader().parse(sr, NetconfType.type, null);
        }

        public static NetconfType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (NetconfType) getTypeLoader().parse(sr, NetconfType.type, options);
        }

        /**
         * Builds the object from a DOM node rather than from serialized text.
         */
        public static NetconfType parse(Node node) throws XmlException {
            return (NetconfType) getTypeLoader().parse(node, NetconfType.type, null);
        }

        public static NetconfType parse(Node node, XmlOptions options) throws XmlException {
            return (NetconfType) getTypeLoader().parse(node, NetconfType.type, options);
        }

        /**
         * Private so that Factory is never instantiated; all its members are static.
         */
        private Factory() {
        } // No instance of this class allowed

        /**
         * Synchronized on the Factory class; returns the one type system shared by the type
         * constant and every overload.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }
    }

    /**
     * Resolved by handle from the compiled type system when the interface is first initialized;
     * each Factory method passes it so that results carry this complex type.
     */
    public static final SchemaType type = (SchemaType) Factory.getTypeLoader().resolveHandle("netconftype164dtype");

    /**
     * Gets the "streams" element
     */
    StreamsType getStreams();

    /**
     * Sets the "streams" element
     */
    void setStreams(StreamsType streams);

    /**
     * Appends and returns a new empty "streams" element
     */
    StreamsType addNewStreams();
}
