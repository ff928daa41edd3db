/*
 * Binds, through Apache XMLBeans, an XML document whose single root is the errorOption element.
 * The interface gives two views of that element: getErrorOption and setErrorOption work with an
 * ErrorOptionType.Enum constant, while xgetErrorOption and xsetErrorOption work with the typed XML
 * value. The nested Factory builds empty documents or parses strings, files, URLs, streams,
 * readers, StAX readers and DOM nodes. Every Factory method hands the shared type handle to the
 * type system holder and casts the result. That handle is resolved once, when the interface is
 * initialized.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * A document containing one errorOption element.
 *
 * This is a complex type.
 */
public interface ErrorOptionDocument extends XmlObject {
    /**
     * Resolved by handle name from the compiled type system when the interface is first
     * initialized. Every Factory method passes this handle, so the loader builds or parses toward
     * this document type and the casts to ErrorOptionDocument match what it returns.
     */
    SchemaType type = (SchemaType) ErrorOptionDocument.Factory.getTypeLoader().resolveHandle("erroroptiona057doctype");

    /**
     * Gets the "errorOption" element
     */
    ErrorOptionType.Enum getErrorOption();

    /**
     * Gets (as xml) the "errorOption" element
     */
    ErrorOptionType xgetErrorOption();

    /**
     * Sets the "errorOption" element
     */
    void setErrorOption(ErrorOptionType.Enum errorOption);

    /**
     * Sets (as xml) the "errorOption" element
     */
    void xsetErrorOption(ErrorOptionType errorOption);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /** The compiled schema type system that holds this type. */
        private static synchronized TypeSystemHolder getTypeLoader() {
            // Synchronized accessor for the holder's static type system, used by the type field
            // initializer and by each factory method.
            return TypeSystemHolder.typeSystem;
        }

        public static ErrorOptionDocument newInstance() {
            // Creates an empty document of this type; null means no XmlOptions are applied.
            return (ErrorOptionDocument) getTypeLoader().newInstance(ErrorOptionDocument.type, null);
        }

        public static ErrorOptionDocument newInstance(XmlOptions options) {
            // The caller's options are passed straight to the loader alongside the type handle.
            return (ErrorOptionDocument) getTypeLoader().newInstance(ErrorOptionDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static ErrorOptionDocument parse(String xmlAsString) throws XmlException {
            // Treats the string as XML document text, not as the bare element value; malformed
            // input raises XmlException.
            return (ErrorOptionDocument) getTypeLoader().parse(xmlAsString, ErrorOptionDocument.type, null);
        }

        public static ErrorOptionDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ErrorOptionDocument) getTypeLoader().parse(xmlAsString, ErrorOptionDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static ErrorOptionDocument parse(File file) throws XmlException, IOException {
            // This overload and the URL, stream and reader overloads can also fail with
            // IOException while reading their source.
            return (ErrorOptionDocument) getTypeLoader().parse(file, ErrorOptionDocument.type, null);
        }

        public static ErrorOptionDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ErrorOptionDocument) getTypeLoader().parse(file, ErrorOptionDocument.type, options);
        }

        public static ErrorOptionDocument parse(URL u) throws XmlException, IOException {
            return (ErrorOptionDocument) getTypeLoader().parse(u, ErrorOptionDocument.type, null);
        }

        public static ErrorOptionDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ErrorOptionDocument) getTypeLoader().parse(u, ErrorOptionDocument.type, options);
        }

        public static ErrorOptionDocument parse(InputStream is) throws XmlException, IOException {
            return (ErrorOptionDocument) getTypeLoader().parse(is, ErrorOptionDocument.type, null);
        }

        public static ErrorOptionDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ErrorOptionDocument) getTypeLoader().parse(is, ErrorOptionDocument.type, options);
        }

        public static ErrorOptionDocument parse(Reader r) throws XmlException, IOException {
            return (ErrorOptionDocument) getTypeLoader().parse(r, ErrorOptionDocument.type, null);
        }

        public static ErrorOptionDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ErrorOptionDocument) getTypeLoader().parse(r, ErrorOptionDocument.type, options);
        }

        /**
         * The StAX and DOM overloads take sources the caller has already opened, so they declare
         * only XmlException.
         */
        public static ErrorOptionDocument parse(XMLStreamReader sr) throws XmlException {
            return (ErrorOptionDocument) getTypeLoader().parse(sr, ErrorOptionDocument.type, null);
        }

        public static ErrorOptionDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ErrorOptionDocument) getTypeLoader().parse(sr, ErrorOptionDocument.type, options);
        }

        public static ErrorOptionDocument parse(Node node) throws XmlException {
            return (ErrorOptionDocument) getTypeLoader().parse(node, ErrorOptionDocument.type, null);
        }

        public static ErrorOptionDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ErrorOptionDocument) getTypeLoader().parse(node, ErrorOptionDocument.type, options);
        }

        /**
         * Private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {} // No instance of this class allowed
    }
}
