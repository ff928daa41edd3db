/*
 * Defines the bean interface for a document whose root is one netconf element, with get, set and
 * add-new accessors for that element. Callers get instances through the nested Factory: each
 * newInstance or parse overload fetches the compiled type system through getTypeLoader, passes it
 * this interface's type constant and optional XmlOptions, and casts the result. The type constant
 * is itself resolved through the same loader when the interface is initialized, so the first use
 * of any member resolves it before a factory call proceeds.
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
 * A document containing one netconf element.
 * <p>
 * This is a complex type.
 * </p>
 */
public interface NetconfDocument extends XmlObject {
    /**
     * Factory for creating and parsing instances
     */
    public static final class Factory {
        /**
         * Creates an empty document of this type with default settings, because null is passed in
         * place of XmlOptions.
         */
        public static NetconfDocument newInstance() {
            return (NetconfDocument) getTypeLoader().newInstance(NetconfDocument.type, null);
        }

        /**
         * Same as the no-argument form, but the given options control how the new document is
         * created.
         */
        public static NetconfDocument newInstance(XmlOptions options) {
            return (NetconfDocument) getTypeLoader().newInstance(NetconfDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static NetconfDocument parse(String xmlAsString) throws XmlException {
            // The argument is the XML text itself, not a file name; text that cannot be parsed
            // raises XmlException.
            return (NetconfDocument) getTypeLoader().parse(xmlAsString, NetconfDocument.type, null);
        }

        public static NetconfDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (NetconfDocument) getTypeLoader().parse(xmlAsString, NetconfDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static NetconfDocument parse(File file) throws XmlException, IOException {
            // Reads the document from the file; read failures surface as IOException and
            // unparseable content as XmlException.
            return (NetconfDocument) getTypeLoader().parse(file, NetconfDocument.type, null);
        }

        public static NetconfDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (NetconfDocument) getTypeLoader().parse(file, NetconfDocument.type, options);
        }

        /**
         * Loads the content from the URL, so whether disk or network is used depends on the URL's
         * scheme.
         */
        public static NetconfDocument parse(URL u) throws XmlException, IOException {
            return (NetconfDocument) getTypeLoader().parse(u, NetconfDocument.type, null);
        }

        public static NetconfDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (NetconfDocument) getTypeLoader().parse(u, NetconfDocument.type, options);
        }

        /**
         * Parses the bytes from the stream, with null options, so the defaults apply.
         */
        public static NetconfDocument parse(InputStream is) throws XmlException, IOException {
            return (NetconfDocument) getTypeLoader().parse(is, NetconfDocument.type, null);
        }

        public static NetconfDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (NetconfDocument) getTypeLoader().parse(is, NetconfDocument.type, options);
        }

        /**
         * A Reader supplies characters that are already decoded, so the Reader decides the
         * character encoding.
         */
        public static NetconfDocument parse(Reader r) throws XmlException, IOException {
            return (NetconfDocument) getTypeLoader().parse(r, NetconfDocument.type, null);
        }

        public static NetconfDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (NetconfDocument) getTypeLoader().parse(r, NetconfDocument.type, options);
        }

        /**
         * Builds the document from the events of an existing StAX reader and does not open a new
         * source.
         */
        public static NetconfDocument parse(XMLStreamReader sr) throws XmlException {
            return (NetconfDocument) getTypeLoader().parse(sr, NetconfDocument.type, null);
        }

        public static NetconfDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (NetconfDocument) getTypeLoader().parse(sr, NetconfDocument.type, options);
        }

        /**
         * Builds the document from a DOM node, which lets callers move from a DOM tree into this
         * typed view.
         */
        public static NetconfDocument parse(Node node) throws XmlException {
            return (NetconfDocument) getTypeLoader().parse(node, NetconfDocument.type, null);
        }

        public static NetconfDocument parse(Node node, XmlOptions options) throws XmlException {
            return (NetconfDocument) getTypeLoader().parse(node, NetconfDocument.type, options);
        }

        /**
         * Private constructor that keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed

        /**
         * Locks on the Factory class and returns the shared type system that every overload and
         * the type constant use.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }
    }

    /**
     * Resolved once, during interface initialization, from a handle in the compiled type system;
     * each factory method passes it so that results are typed as this document.
     */
    public static final SchemaType type = (SchemaType) Factory.getTypeLoader().resolveHandle("netconfffd7doctype");

    /**
     * Gets the "netconf" element
     */
    NetconfType getNetconf();

    /**
     * Sets the "netconf" element
     */
    void setNetconf(NetconfType netconf);

    /**
     * Appends and returns a new empty "netconf" element
     */
    NetconfType addNewNetconf();
}
