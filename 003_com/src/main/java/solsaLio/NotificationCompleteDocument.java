/*
 * Defines the bean interface for a document holding one notification complete element, extending
 * the notification content document interface so instances can also be used wherever that
 * interface is expected. Besides the inherited members, it declares get, set and add-new accessors
 * for the notification complete element. The nested Factory is the entry point for making
 * instances: every overload obtains the shared type system through getTypeLoader, hands it this
 * interface's type constant with optional XmlOptions, and casts what comes back. The type constant
 * is resolved through the same Factory when the interface is initialized, so it is fixed before
 * any overload runs.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

import x0.ietfParamsXmlNsNetconfNotification1.NotificationContentDocument;

/**
 * A document containing one notification complete element.
 * <p>
 * This is a complex type.
 * </p>
 */
public interface NotificationCompleteDocument extends NotificationContentDocument {
    /**
     * Factory for creating and parsing instances
     */
    public static final class Factory {
        /**
         * Creates an empty document of this type; passing null for the options means the type
         * system uses its defaults.
         */
        public static NotificationCompleteDocument newInstance() {
            return (NotificationCompleteDocument) getTypeLoader().newInstance(NotificationCompleteDocument.type, null);
        }

        /**
         * Variant that applies caller-supplied XmlOptions while creating the empty document.
         */
        public static NotificationCompleteDocument newInstance(XmlOptions options) {
            return (NotificationCompleteDocument) getTypeLoader().newInstance(NotificationCompleteDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static NotificationCompleteDocument parse(String xmlAsString) throws XmlException {
            // Parses the string as XML content, not as a file location; text that cannot be parsed
            // raises XmlException.
            return (NotificationCompleteDocument) getTypeLoader().parse(xmlAsString, NotificationCompleteDocument.type, null);
        }

        public static NotificationCompleteDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Same as the one-argument form, with XmlOptions that govern parsing.
            return (NotificationCompleteDocument) getTypeLoader().parse(xmlAsString, NotificationCompleteDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static NotificationCompleteDocument parse(File file) throws XmlException, IOException {
            // Reads from the file; IOException reports a failure to access or read it, and
            // XmlException reports content that cannot be parsed.
            return (NotificationCompleteDocument) getTypeLoader().parse(file, NotificationCompleteDocument.type, null);
        }

        public static NotificationCompleteDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            // File variant that takes explicit XmlOptions.
            return (NotificationCompleteDocument) getTypeLoader().parse(file, NotificationCompleteDocument.type, options);
        }

        /**
         * Retrieves the document from the URL, so the cost and the kind of access depend on the
         * URL's scheme.
         */
        public static NotificationCompleteDocument parse(URL u) throws XmlException, IOException {
            return (NotificationCompleteDocument) getTypeLoader().parse(u, NotificationCompleteDocument.type, null);
        }

        /**
         * URL variant with options; the exceptions are the same as for the plain form.
         */
        public static NotificationCompleteDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (NotificationCompleteDocument) getTypeLoader().parse(u, NotificationCompleteDocument.type, options);
        }

        /**
         * Parses the bytes from the stream with default options.
         */
        public static NotificationCompleteDocument parse(InputStream is) throws XmlException, IOException {
            return (NotificationCompleteDocument) getTypeLoader().parse(is, NotificationCompleteDocument.type, null);
        }

        /**
         * Stream variant with options applied during parsing.
         */
        public static NotificationCompleteDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (NotificationCompleteDocument) getTypeLoader().parse(is, NotificationCompleteDocument.type, options);
        }

        /**
         * Reads characters from the Reader, whose own decoding decides how the text was produced
         * from bytes.
         */
        public static NotificationCompleteDocument parse(Reader r) throws XmlException, IOException {
            return (NotificationCompleteDocument) getTypeLoader().parse(r, NotificationCompleteDocument.type, null);
        }

        /**
         * Reader variant with options.
         */
        public static NotificationCompleteDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (NotificationCompleteDocument) getTypeLoader().parse(r, NotificationCompleteDocument.type, options);
        }

        /**
         * Parses from an already positioned StAX reader; only XmlException is declared, since no
         * input is opened here.
         */
        public static NotificationCompleteDocument parse(XMLStreamReader sr) throws XmlException {
            return (NotificationCompleteDocument) getTypeLoader().parse(sr, NotificationCompleteDocument.type, null);
        }

        /**
         * StAX variant with options.
         */
        public static NotificationCompleteDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (NotificationCompleteDocument) getTypeLoader().parse(sr, NotificationCompleteDocument.type, options);
        }

        /**
         * Builds the document from a DOM node instead of serialized text.
         */
        public static NotificationCompleteDocument parse(Node node) throws XmlException {
            return (NotificationCompleteDocument) getTypeLoader().parse(node, NotificationCompleteDocument.type, null);
        }

        /**
         * DOM variant with options.
         */
        public static NotificationCompleteDocument parse(Node node, XmlOptions options) throws XmlException {
            return (NotificationCompleteDocument) getTypeLoader().parse(node, NotificationCompleteDocument.type, options);
        }

        /**
         * Private constructor that prevents instances of this all-static holder.
         */
        private Factory() {
        } // No instance of this class allowed

        /**
         * Locks on the Factory class and returns the shared type system used by the type constant
         * and every factory overload.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }
    }

    /**
     * Resolved from a handle in the compiled type system during interface initialization; each
     * factory overload passes it so that results are typed as this document.
     */
    public static final SchemaType type = (SchemaType) Factory.getTypeLoader().resolveHandle("notificationcomplete8f22doctype");

    /**
     * Gets the notification complete element
     */
    NotificationCompleteNotificationType getNotificationComplete();

    /**
     * Sets the notification complete element
     */
    void setNotificationComplete(NotificationCompleteNotificationType notificationComplete);

    /**
     * Appends and returns a new empty notification complete element
     */
    NotificationCompleteNotificationType addNewNotificationComplete();
}
