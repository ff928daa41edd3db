/*
 * Binds an XML document whose root element is notification to a typed XMLBeans object, and reaches
 * that element as a NotificationType through get, set and add-new accessors. The nested Factory
 * creates empty documents or parses them from text, files, URLs, streams, readers, StAX readers or
 * DOM nodes. In every case it passes this interface's schema type and optional XmlOptions to the
 * shared type system from TypeSystemHolder. That type system is obtained through the synchronized
 * getTypeLoader, and each result is cast back to this interface.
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
 * An XML notification(@urn:ietf:params:xml:ns:netconf:notification:1.0).
 *
 * This is a complex type.
 */
public interface NotificationDocument extends XmlObject {
    /**
     * Resolved a single time by its handle string when this interface is initialized. This is the
     * value each Factory method gives the loader to name the document type it wants.
     */
    public static final SchemaType type = (SchemaType) NotificationDocument.Factory.getTypeLoader()
            .resolveHandle("notificatione382doctype");

    /**
     * Gets the "notification" element
     */
    public NotificationType getNotification();

    /**
     * Sets the "notification" element
     */
    public void setNotification(NotificationType notification);

    /**
     * Appends and returns a new empty "notification" element
     */
    public NotificationType addNewNotification();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Synchronized on the Factory class; it only returns the shared type system, so the lock
         * is held briefly.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Starts a document with default options. The notification root comes later from
         * setNotification or addNewNotification, the latter returning a new empty NotificationType
         * to fill in.
         */
        public static NotificationDocument newInstance() {
            return (NotificationDocument) getTypeLoader().newInstance(NotificationDocument.type,
                    (XmlOptions) null);
        }

        public static NotificationDocument newInstance(XmlOptions options) {
            return (NotificationDocument) getTypeLoader().newInstance(NotificationDocument.type,
                    options);
        }

        /** @param xmlAsString the string value to parse */
        public static NotificationDocument parse(String xmlAsString) throws XmlException {
            // Null options, as in each overload without an options argument, leave the loader's
            // defaults in effect. Failure to parse or bind the text raises XmlException.
            return (NotificationDocument) getTypeLoader().parse(xmlAsString, NotificationDocument.type,
                    (XmlOptions) null);
        }

        public static NotificationDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (NotificationDocument) getTypeLoader().parse(xmlAsString, NotificationDocument.type,
                    options);
        }

        /** @param file the file from which to load an xml document */
        public static NotificationDocument parse(File file) throws XmlException, IOException {
            // IOException covers failures in reading the file itself, separate from XmlException
            // for its content.
            return (NotificationDocument) getTypeLoader().parse(file, NotificationDocument.type,
                    (XmlOptions) null);
        }

        public static NotificationDocument parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (NotificationDocument) getTypeLoader()
                    .parse(file, NotificationDocument.type, options);
        }

        /**
         * Loads from wherever the URL points, with the same split between IOException and
         * XmlException.
         */
        public static NotificationDocument parse(URL u) throws XmlException, IOException {
            return (NotificationDocument) getTypeLoader().parse(u, NotificationDocument.type,
                    (XmlOptions) null);
        }

        public static NotificationDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (NotificationDocument) getTypeLoader().parse(u, NotificationDocument.type, options);
        }

        /**
         * Passes the stream to the loader unchanged; this method itself does not close it.
         */
        public static NotificationDocument parse(InputStream is) throws XmlException, IOException {
            return (NotificationDocument) getTypeLoader().parse(is, NotificationDocument.type,
                    (XmlOptions) null);
        }

        public static NotificationDocument parse(InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (NotificationDocument) getTypeLoader().parse(is, NotificationDocument.type, options);
        }

        public static NotificationDocument parse(Reader r) throws XmlException, IOException {
            return (NotificationDocument) getTypeLoader().parse(r, NotificationDocument.type,
                    (XmlOptions) null);
        }

        public static NotificationDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (NotificationDocument) getTypeLoader().parse(r, NotificationDocument.type, options);
        }

        /**
         * Starts from a StAX reader already in the caller's hands, so only XmlException is
         * declared.
         */
        public static NotificationDocument parse(XMLStreamReader sr) throws XmlException {
            return (NotificationDocument) getTypeLoader().parse(sr, NotificationDocument.type,
                    (XmlOptions) null);
        }

        public static NotificationDocument parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (NotificationDocument) getTypeLoader().parse(sr, NotificationDocument.type, options);
        }

        /**
         * Binds the content of a DOM node instead of serialized XML.
         */
        public static NotificationDocument parse(Node node) throws XmlException {
            return (NotificationDocument) getTypeLoader().parse(node, NotificationDocument.type,
                    (XmlOptions) null);
        }

        public static NotificationDocument parse(Node node, XmlOptions options) throws XmlException {
            return (NotificationDocument) getTypeLoader().parse(node, NotificationDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
