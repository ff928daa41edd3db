/*
 * XML Type:  NotificationType
 * Namespace: urn:ietf:params:xml:ns:netconf:notification:1.0
 * Java type: x0.ietfParamsXmlNsNetconfNotification1.NotificationType
 *
 * Automatically generated - do not modify.
 */
package x0.ietfParamsXmlNsNetconfNotification1.impl;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML NotificationType(@urn:ietf:params:xml:ns:netconf:notification:1.0).
 *
 * This is a complex type.
 */
public class NotificationTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfNotification1.NotificationType {
    private static final long serialVersionUID = 1L;

    public NotificationTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Index 0 is eventTime, used for lookups and appends; index 1 is notificationContent, used
     * only when appending, because lookups go through the name set below.
     */
    private static final QName[] PROPERTY_QNAME = {
        new QName("urn:ietf:params:xml:ns:netconf:notification:1.0", "eventTime"),
        new QName("urn:ietf:params:xml:ns:netconf:notification:1.0", "notificationContent"),
    };

    /**
     * Any of these three names counts as the notification content of a notification: the element
     * in the notification namespace, or replayComplete or notificationComplete from the netmod
     * namespace.
     */
    private static final QNameSet[] PROPERTY_QSET = {
    QNameSet.forArray( new QName[] { 
        new QName("urn:ietf:params:xml:ns:netconf:notification:1.0", "notificationContent"),
        new QName("urn:ietf:params:xml:ns:netmod:notification", "replayComplete"),
        new QName("urn:ietf:params:xml:ns:netmod:notification", "notificationComplete"),
    }),
    };

    /**
     * Gets the "eventTime" element
     */
    @Override
    public java.util.Calendar getEventTime() {
        // Like every accessor here, this locks the object's monitor and checks that the object is
        // still attached before it reads the store.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Takes the first eventTime child; at most one is expected, and the setters below
            // never add a second one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            // getCalendarValue turns the element's dateTime text into a Calendar; a missing
            // element gives null rather than a default time.
            return (target == null) ? null : target.getCalendarValue();
        }
    }

    /**
     * Gets (as xml) the "eventTime" element
     */
    @Override
    public org.apache.xmlbeans.XmlDateTime xgetEventTime() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // Returns the XmlDateTime element itself, so edits through it change this notification
            // directly.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return target;
        }
    }

    /**
     * Sets the "eventTime" element
     */
    @Override
    public void setEventTime(java.util.Calendar eventTime) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find first, add only if absent: repeated calls overwrite the single eventTime
            // element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            // The Calendar is stored through setCalendarValue, which writes it as the element's
            // dateTime text.
            target.setCalendarValue(eventTime);
        }
    }

    /**
     * Sets (as xml) the "eventTime" element
     */
    @Override
    public void xsetEventTime(org.apache.xmlbeans.XmlDateTime eventTime) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            // Copies the given XmlDateTime's content into this notification's eventTime element.
            target.set(eventTime);
        }
    }

    /**
     * Gets the "notificationContent" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType getNotificationContent() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType target = null;
            // The lookup uses the name set, so a replayComplete or notificationComplete child is
            // returned here as the notification content.
            target = (x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType)get_store().find_element_user(PROPERTY_QSET[0], 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "notificationContent" element
     */
    @Override
    public void setNotificationContent(x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType notificationContent) {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType target = null;
            // Reuses whichever of the three elements is present, keeping its name, so setting
            // content on a replayComplete notification overwrites that element.
            target = (x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType)get_store().find_element_user(PROPERTY_QSET[0], 0);
            if (target == null) {
                // A new element always takes the notificationContent name from index 1, never one
                // of the netmod names.
                target = (x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType)get_store().add_element_user(PROPERTY_QNAME[1]);
            }
            target.set(notificationContent);
        }
    }

    /**
     * Appends and returns a new empty "notificationContent" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType addNewNotificationContent() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType target = null;
            // Appends a fresh, empty notificationContent element on every call, even when a
            // content element already exists.
            target = (x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType)get_store().add_element_user(PROPERTY_QNAME[1]);
            return target;
        }
    }
}
