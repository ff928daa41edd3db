/*
 * Types the notificationContent element as an XMLBeans complex type that declares no accessors of
 * its own, so its children are read and written through the general XmlObject interface it
 * extends. NotificationContentDocument and NotificationType return instances of it for their
 * notificationContent element. The nested Factory also lets it be created or parsed on its own.
 * Each Factory method hands this interface's schema type and optional XmlOptions to the shared
 * type system, fetched through the synchronized getTypeLoader, and casts the result back.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML notificationContentType(@urn:ietf:params:xml:ns:netconf:notification:1.0).
 *
 * This is a complex type.
 */
public interface NotificationContentType extends XmlObject {
    /**
     * Looked up once by its handle string through Factory.getTypeLoader while the interface
     * initializes. The Factory methods pass this value so the loader builds objects of this
     * content type rather than some other type in the same type system.
     */
    public static final SchemaType type = (SchemaType) NotificationContentType.Factory.getTypeLoader()
            .resolveHandle("notificationcontenttype665dtype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Holds the Factory class lock only while returning the shared type system, which every
         * method below uses.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Returns an empty content element with default options. Children are added through the
         * XmlObject interface, since this type declares no typed setters.
         */
        public static NotificationContentType newInstance() {
            return (NotificationContentType) getTypeLoader().newInstance(NotificationContentType.type,
                    (XmlOptions) null);
        }

        /**
         * Passes caller-chosen XmlOptions through to the loader when building the empty instance.
         */
        public static NotificationContentType newInstance(XmlOptions options) {
            return (NotificationContentType) getTypeLoader().newInstance(NotificationContentType.type,
                    options);
        }

        /** @param xmlAsString the string value to parse */
        public static NotificationContentType parse(String xmlAsString) throws XmlException {
            // Parses the text and binds it to this content type; text that cannot be parsed or
            // bound is reported as XmlException.
            return (NotificationContentType) getTypeLoader().parse(xmlAsString,
                    NotificationContentType.type, (XmlOptions) null);
        }

        public static NotificationContentType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (NotificationContentType) getTypeLoader().parse(xmlAsString,
                    NotificationContentType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static NotificationContentType parse(File file) throws XmlException, IOException {
            // Reading from a file, URL, stream or reader can fail before any XML is seen, which is
            // why these overloads add IOException.
            return (NotificationContentType) getTypeLoader().parse(file, NotificationContentType.type,
                    (XmlOptions) null);
        }

        public static NotificationContentType parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (NotificationContentType) getTypeLoader().parse(file, NotificationContentType.type,
                    options);
        }

        public static NotificationContentType parse(URL u) throws XmlException, IOException {
            return (NotificationContentType) getTypeLoader().parse(u, NotificationContentType.type,
                    (XmlOptions) null);
        }

        public static NotificationContentType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (NotificationContentType) getTypeLoader().parse(u, NotificationContentType.type,
                    options);
        }

        /**
         * The stream is handed to the loader as is; nothing here closes it.
         */
        public static NotificationContentType parse(InputStream is) throws XmlException, IOException {
            return (NotificationContentType) getTypeLoader().parse(is, NotificationContentType.type,
                    (XmlOptions) null);
        }

        public static NotificationContentType parse(InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (NotificationContentType) getTypeLoader().parse(is, NotificationContentType.type,
                    options);
        }

        public static NotificationContentType parse(Reader r) throws XmlException, IOException {
            return (NotificationContentType) getTypeLoader().parse(r, NotificationContentType.type,
                    (XmlOptions) null);
        }

        public static NotificationContentType parse(Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (NotificationContentType) getTypeLoader().parse(r, NotificationContentType.type,
                    options);
        }

        /**
         * The StAX and DOM forms start from input already in memory and declare only XmlException.
         */
        public static NotificationContentType parse(XMLStreamReader sr) throws XmlException {
            return (NotificationContentType) getTypeLoader().parse(sr, NotificationContentType.type,
                    (XmlOptions) null);
        }

        public static NotificationContentType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (NotificationContentType) getTypeLoader().parse(sr, NotificationContentType.type,
                    options);
        }

        public static NotificationContentType parse(Node node) throws XmlException {
            return (NotificationContentType) getTypeLoader().parse(node, NotificationContentType.type,
                    (XmlOptions) null);
        }

        public static NotificationContentType parse(Node node, XmlOptions options) throws XmlException {
            return (NotificationContentType) getTypeLoader().parse(node, NotificationContentType.type,
                    options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
