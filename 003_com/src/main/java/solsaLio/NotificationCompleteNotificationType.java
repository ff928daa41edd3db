/*
 * Defines the bean interface for the complex type of the notification complete notification,
 * extending the notification content type interface. It declares no accessors of its own, so all
 * readable and writable content comes from that parent interface; this interface contributes only
 * the Factory and the type constant. Every Factory overload fetches the shared type system through
 * getTypeLoader, asks it to create or parse an object of this type with optional XmlOptions, and
 * casts the result. The type constant is resolved through that same Factory while the interface
 * initializes, so it is in place before any overload uses it.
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

import x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType;

/**
 * An XML notification complete notification.
 * <p>
 * This is a complex type.
 * </p>
 */
public interface NotificationCompleteNotificationType extends NotificationContentType {
    /**
     * Factory for creating and parsing instances
     */
    public static final class Factory {
        /**
         * Produces an empty instance of this type with default options, because null is passed for
         * XmlOptions.
         */
        public static NotificationCompleteNotificationType newInstance() {
            return (NotificationCompleteNotificationType) getTypeLoader().newInstance(NotificationCompleteNotificationType.type, null);
        }

        /**
         * Same as the no-argument form, but applies the given XmlOptions.
         */
        public static NotificationCompleteNotificationType newInstance(XmlOptions options) {
            return (NotificationCompleteNotificationType) getTypeLoader().newInstance(NotificationCompleteNotificationType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static NotificationCompleteNotificationType parse(String xmlAsString) throws XmlException {
            // The string holds XML markup to parse, not a path or a URL; markup that cannot be
            // parsed raises XmlException.
            return (NotificationCompleteNotificationType) getTypeLoader().parse(xmlAsString, NotificationCompleteNotificationType.type, null);
        }

        public static NotificationCompleteNotificationType parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Markup-parsing variant with XmlOptions.
            return (NotificationCompleteNotificationType) getTypeLoader().parse(xmlAsString, NotificationCompleteNotificationType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static NotificationCompleteNotificationType parse(File file) throws XmlException, IOException {
            // Loads from the file; read failures raise IOException and unparseable content raises
            // XmlException.
            return (NotificationCompleteNotificationType) getTypeLoader().parse(file, NotificationCompleteNotificationType.type, null);
        }

        public static NotificationCompleteNotificationType parse(File file, XmlOptions options) throws XmlException, IOException {
            // File variant with options.
            return (NotificationCompleteNotificationType) getTypeLoader().parse(file, NotificationCompleteNotificationType.type, options);
        }

        public static NotificationCompleteNotificationType parse(URL u) throws XmlException, IOException {
            // Retrieves the content from the URL before parsing, which can fail with either
            // exception type.
            return (NotificationCompleteNotificationType) getTypeLoader().parse(u, NotificationCompleteNotificationType.type, null);
        }

        public static NotificationCompleteNotificationType parse(URL u, XmlOptions options) throws XmlException, IOException {
            // URL variant with options.
            return (NotificationCompleteNotificationType) getTypeLoader().parse(u, NotificationCompleteNotificationType.type, options);
        }

        public static NotificationCompleteNotificationType parse(InputStream is) throws XmlException, IOException {
            // Parses the raw bytes from the stream with default options.
            return (NotificationCompleteNotificationType) getTypeLoader().parse(is, NotificationCompleteNotificationType.type, null);
        }

        public static NotificationCompleteNotificationType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            // Stream variant with options.
            return (NotificationCompleteNotificationType) getTypeLoader().parse(is, NotificationCompleteNotificationType.type, options);
        }

        public static NotificationCompleteNotificationType parse(Reader r) throws XmlException, IOException {
            // Parses characters from the Reader, which has already chosen how the text was
            // decoded.
            return (NotificationCompleteNotificationType) getTypeLoader().parse(r, NotificationCompleteNotificationType.type, null);
        }

        public static NotificationCompleteNotificationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            // Reader variant with options.
            return (NotificationCompleteNotificationType) getTypeLoader().parse(r, NotificationCompleteNotificationType.type, options);
        }

        public static NotificationCompleteNotificationType parse(XMLStreamReader sr) throws XmlException {
            // Parses from a StAX reader the caller supplies; only XmlException is declared,
            // because no source is opened here.
            return (NotificationCompleteNotificationType) getTypeLoader().parse(sr, NotificationCompleteNotificationType.type, null);
        }

        public static NotificationCompleteNotificationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            // StAX variant with options.
            return (NotificationCompleteNotificationType) getTypeLoader().parse(sr, NotificationCompleteNotificationType.type, options);
        }

        public static NotificationCompleteNotificationType parse(Node node) throws XmlException {
            // Builds the instance from a DOM node rather than from serialized input.
            return (NotificationCompleteNotificationType) getTypeLoader().parse(node, NotificationCompleteNotificationType.type, null);
        }

        public static NotificationCompleteNotificationType parse(Node node, XmlOptions options) throws XmlException {
            // DOM variant with options.
            return (NotificationCompleteNotificationType) getTypeLoader().parse(node, NotificationCompleteNotificationType.type, options);
        }

        /**
         * Private constructor that keeps Factory from being instantiated; it offers only static
         * methods.
         */
        private Factory() {
        } // No instance of this class allowed

        /**
         * Locks on the Factory class and returns the single shared type system used by every
         * overload and by the type constant.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }
    }

    /**
     * Resolved by handle from the compiled type system when the interface is initialized; each
     * overload passes it, so created and parsed objects carry this complex type.
     */
    public static final SchemaType type = (SchemaType) Factory.getTypeLoader().resolveHandle("notificationcompletenotificationtypea10dtype");
}
