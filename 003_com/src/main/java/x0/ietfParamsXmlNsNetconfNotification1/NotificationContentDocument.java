/*
 * Binds an XML document whose single root element is notificationContent to a typed XMLBeans
 * object, and gives ways to create or load one. The interface reaches that root element as a
 * NotificationContentType through get, set and add-new accessors. The nested Factory builds or
 * parses instances by passing this interface's schema type, plus optional XmlOptions, to the
 * shared type system in TypeSystemHolder. Each Factory method first fetches that type system
 * through the synchronized getTypeLoader, then casts the loader's result to this interface.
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
 * An XML notificationContent(@urn:ietf:params:xml:ns:netconf:notification:1.0).
 *
 * This is a complex type.
 */
public interface NotificationContentDocument extends XmlObject {
    /**
     * Resolved once, while this interface is initialized, by looking up the handle string in the
     * type system. The initializer calls Factory.getTypeLoader, so the first use of either this
     * field or the Factory triggers the lookup. Every Factory method passes this value to tell the
     * loader which type to produce.
     */
    public static final SchemaType type = (SchemaType) NotificationContentDocument.Factory.getTypeLoader()
            .resolveHandle("notificationcontent3993doctype");

    /**
     * Gets the "notificationContent" element
     */
    public NotificationContentType getNotificationContent();

    /**
     * Sets the "notificationContent" element
     */
    public void setNotificationContent(NotificationContentType notificationContent);

    /**
     * Appends and returns a new empty "notificationContent" element
     */
    public NotificationContentType addNewNotificationContent();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Synchronized on the Factory class, so callers read the shared type system one at a time;
         * all creation and parsing below goes through it.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Creates an empty document with default settings, which the null XmlOptions selects. Its
         * root element is supplied afterwards through setNotificationContent or
         * addNewNotificationContent.
         */
        public static NotificationContentDocument newInstance() {
            return (NotificationContentDocument) getTypeLoader().newInstance(
                    NotificationContentDocument.type, (XmlOptions) null);
        }

        public static NotificationContentDocument newInstance(XmlOptions options) {
            return (NotificationContentDocument) getTypeLoader().newInstance(
                    NotificationContentDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static NotificationContentDocument parse(String xmlAsString) throws XmlException {
            // Binds the XML text to this document type, and reports input that cannot be parsed or
            // bound as XmlException. Each overload without options passes null, which leaves the
            // loader's defaults in place.
            return (NotificationContentDocument) getTypeLoader().parse(xmlAsString,
                    NotificationContentDocument.type, (XmlOptions) null);
        }

        public static NotificationContentDocument parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (NotificationContentDocument) getTypeLoader().parse(xmlAsString,
                    NotificationContentDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static NotificationContentDocument parse(File file) throws XmlException, IOException {
            // File, URL, stream and reader inputs also declare IOException, which keeps read
            // failures of the source apart from XmlException for the XML itself.
            return (NotificationContentDocument) getTypeLoader().parse(file,
                    NotificationContentDocument.type, (XmlOptions) null);
        }

        public static NotificationContentDocument parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (NotificationContentDocument) getTypeLoader().parse(file,
                    NotificationContentDocument.type, options);
        }

        public static NotificationContentDocument parse(URL u) throws XmlException, IOException {
            return (NotificationContentDocument) getTypeLoader().parse(u,
                    NotificationContentDocument.type, (XmlOptions) null);
        }

        public static NotificationContentDocument parse(URL u, XmlOptions options) throws XmlException,
                IOException {
            return (NotificationContentDocument) getTypeLoader().parse(u,
                    NotificationContentDocument.type, options);
        }

        /**
         * The stream goes straight to the loader; this method does no closing of its own.
         */
        public static NotificationContentDocument parse(InputStream is) throws XmlException, IOException {
            return (NotificationContentDocument) getTypeLoader().parse(is,
                    NotificationContentDocument.type, (XmlOptions) null);
        }

        public static NotificationContentDocument parse(InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (NotificationContentDocument) getTypeLoader().parse(is,
                    NotificationContentDocument.type, options);
        }

        public static NotificationContentDocument parse(Reader r) throws XmlException, IOException {
            return (NotificationContentDocument) getTypeLoader().parse(r,
                    NotificationContentDocument.type, (XmlOptions) null);
        }

        public static NotificationContentDocument parse(Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (NotificationContentDocument) getTypeLoader().parse(r,
                    NotificationContentDocument.type, options);
        }

        /**
         * A StAX reader or a DOM node is already in memory, so these forms declare only
         * XmlException.
         */
        public static NotificationContentDocument parse(XMLStreamReader sr) throws XmlException {
            return (NotificationContentDocument) getTypeLoader().parse(sr,
                    NotificationContentDocument.type, (XmlOptions) null);
        }

        public static NotificationContentDocument parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (NotificationContentDocument) getTypeLoader().parse(sr,
                    NotificationContentDocument.type, options);
        }

        /**
         * Binds an existing DOM node rather than serialized text.
         */
        public static NotificationContentDocument parse(Node node) throws XmlException {
            return (NotificationContentDocument) getTypeLoader().parse(node,
                    NotificationContentDocument.type, (XmlOptions) null);
        }

        public static NotificationContentDocument parse(Node node, XmlOptions options) throws XmlException {
            return (NotificationContentDocument) getTypeLoader().parse(node,
                    NotificationContentDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
