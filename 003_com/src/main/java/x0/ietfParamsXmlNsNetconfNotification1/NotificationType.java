/*
 * Models one notification as an XMLBeans complex type that pairs an eventTime with a
 * notificationContent element. The event time can be read and written either as a
 * java.util.Calendar or, through the x-prefixed accessors, as an XmlDateTime. The content is a
 * NotificationContentType, which setNotificationContent replaces and addNewNotificationContent
 * starts empty. NotificationDocument hands out this type for its root element. The nested Factory
 * creates or parses standalone instances by giving this schema type and optional XmlOptions to the
 * shared type system, reached through the synchronized getTypeLoader.
 */
package x0.ietfParamsXmlNsNetconfNotification1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.Calendar;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML notificationType(@urn:ietf:params:xml:ns:netconf:notification:1.0).
 *
 * This is a complex type.
 */
public interface NotificationType extends XmlObject {
    /**
     * Resolved once by its handle string while this interface is initialized. Every Factory method
     * below names this value so the loader builds notification-typed objects.
     */
    public static final SchemaType type = (SchemaType) NotificationType.Factory.getTypeLoader()
            .resolveHandle("notificationtype7eectype");

    /**
     * Gets the "eventTime" element
     */
    public Calendar getEventTime();

    /**
     * Gets (as xml) the "eventTime" element
     */
    public XmlDateTime xgetEventTime();

    /**
     * Sets the "eventTime" element
     */
    public void setEventTime(Calendar eventTime);

    /**
     * Sets (as xml) the "eventTime" element
     */
    public void xsetEventTime(XmlDateTime eventTime);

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
         * Synchronized on the Factory class while returning the shared type system that all
         * creation and parsing here relies on.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Produces an empty notification with default options; eventTime and notificationContent
         * are filled in afterwards through the setters above.
         */
        public static NotificationType newInstance() {
            return (NotificationType) getTypeLoader().newInstance(NotificationType.type, (XmlOptions) null);
        }

        /**
         * Same as above, with XmlOptions supplied by the caller.
         */
        public static NotificationType newInstance(XmlOptions options) {
            return (NotificationType) getTypeLoader().newInstance(NotificationType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static NotificationType parse(String xmlAsString) throws XmlException {
            // Binds the text to this type. Input that cannot be parsed or bound is reported as
            // XmlException, and null options keep the loader's defaults.
            return (NotificationType) getTypeLoader().parse(xmlAsString, NotificationType.type,
                    (XmlOptions) null);
        }

        public static NotificationType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (NotificationType) getTypeLoader().parse(xmlAsString, NotificationType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static NotificationType parse(File file) throws XmlException, IOException {
            // File, URL, stream and reader sources add IOException for failures in reading the
            // source itself.
            return (NotificationType) getTypeLoader().parse(file, NotificationType.type, (XmlOptions) null);
        }

        public static NotificationType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (NotificationType) getTypeLoader().parse(file, NotificationType.type, options);
        }

        public static NotificationType parse(URL u) throws XmlException, IOException {
            return (NotificationType) getTypeLoader().parse(u, NotificationType.type, (XmlOptions) null);
        }

        public static NotificationType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (NotificationType) getTypeLoader().parse(u, NotificationType.type, options);
        }

        /**
         * The stream is passed on unchanged and is not closed by this method.
         */
        public static NotificationType parse(InputStream is) throws XmlException, IOException {
            return (NotificationType) getTypeLoader().parse(is, NotificationType.type, (XmlOptions) null);
        }

        public static NotificationType parse(InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (NotificationType) getTypeLoader().parse(is, NotificationType.type, options);
        }

        public static NotificationType parse(Reader r) throws XmlException, IOException {
            return (NotificationType) getTypeLoader().parse(r, NotificationType.type, (XmlOptions) null);
        }

        public static NotificationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (NotificationType) getTypeLoader().parse(r, NotificationType.type, options);
        }

        /**
         * StAX and DOM inputs are already in memory, so only XmlException is possible here.
         */
        public static NotificationType parse(XMLStreamReader sr) throws XmlException {
            return (NotificationType) getTypeLoader().parse(sr, NotificationType.type, (XmlOptions) null);
        }

        public static NotificationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (NotificationType) getTypeLoader().parse(sr, NotificationType.type, options);
        }

        public static NotificationType parse(Node node) throws XmlException {
            return (NotificationType) getTypeLoader().parse(node, NotificationType.type, (XmlOptions) null);
        }

        /**
         * Options given here reach the loader unchanged, as in every options overload.
         */
        public static NotificationType parse(Node node, XmlOptions options) throws XmlException {
            return (NotificationType) getTypeLoader().parse(node, NotificationType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
