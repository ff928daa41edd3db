/*
 * An XML document type.
 * Localname: notificationContent
 * Namespace: urn:ietf:params:xml:ns:netconf:notification:1.0
 * Java type: x0.ietfParamsXmlNsNetconfNotification1.NotificationContentDocument
 *
 * Automatically generated - do not modify.
 */
package x0.ietfParamsXmlNsNetconfNotification1.impl;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one notificationContent(@urn:ietf:params:xml:ns:netconf:notification:1.0) element.
 *
 * This is a complex type.
 */
public class NotificationContentDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfNotification1.NotificationContentDocument {
    private static final long serialVersionUID = 1L;

    public NotificationContentDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * The one name used to create a new element; lookups use the wider name set below instead.
     */
    private static final QName[] PROPERTY_QNAME = {
        new QName("urn:ietf:params:xml:ns:netconf:notification:1.0", "notificationContent"),
    };

    /**
     * Lookups accept any of three names: notificationContent in the notification namespace, plus
     * replayComplete and notificationComplete in the netmod notification namespace, so those two
     * elements are read and written through the same property.
     */
    private static final QNameSet[] PROPERTY_QSET = {
    QNameSet.forArray( new QName[] { 
        new QName("urn:ietf:params:xml:ns:netconf:notification:1.0", "notificationContent"),
        new QName("urn:ietf:params:xml:ns:netmod:notification", "replayComplete"),
        new QName("urn:ietf:params:xml:ns:netmod:notification", "notificationComplete"),
    }),
    };

    /**
     * Gets the "notificationContent" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType getNotificationContent() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType target = null;
            // Because the lookup goes by the name set, a document whose root is replayComplete
            // returns that element here, typed as NotificationContentType.
            target = (x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType)get_store().find_element_user(PROPERTY_QSET[0], 0);
            // The conditional returns target in both branches, so the result is simply the element
            // found, or null.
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
            // An element under any of the three names is reused and overwritten in place; its name
            // stays as it was, so a replayComplete element is not renamed by this setter.
            target = (x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType)get_store().find_element_user(PROPERTY_QSET[0], 0);
            if (target == null) {
                // Only when none of the three names is present is a new element added, and it
                // always takes the notificationContent name.
                target = (x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType)get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            // Copies the given content into the element instead of attaching the caller's object.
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
            // Appends without looking for an existing element, so calling it on a document that
            // already holds one leaves two root elements in the store.
            target = (x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
