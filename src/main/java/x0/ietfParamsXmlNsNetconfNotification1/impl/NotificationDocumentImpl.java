/*
 * An XML document type.
 * Localname: notification
 * Namespace: urn:ietf:params:xml:ns:netconf:notification:1.0
 * Java type: x0.ietfParamsXmlNsNetconfNotification1.NotificationDocument
 *
 * Automatically generated - do not modify.
 */
package x0.ietfParamsXmlNsNetconfNotification1.impl;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one notification(@urn:ietf:params:xml:ns:netconf:notification:1.0) element.
 *
 * This is a complex type.
 */
public class NotificationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfNotification1.NotificationDocument {
    private static final long serialVersionUID = 1L;

    public NotificationDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Only the exact notification name is matched. Unlike notificationContent, no other element
     * name is accepted here.
     */
    private static final QName[] PROPERTY_QNAME = {
        new QName("urn:ietf:params:xml:ns:netconf:notification:1.0", "notification"),
    };


    /**
     * Gets the "notification" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfNotification1.NotificationType getNotification() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfNotification1.NotificationType target = null;
            target = (x0.ietfParamsXmlNsNetconfNotification1.NotificationType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "notification" element
     */
    @Override
    public void setNotification(x0.ietfParamsXmlNsNetconfNotification1.NotificationType notification) {
        // The singleton setter helper replaces the element at index 0, or adds it when there is
        // none.
        generatedSetterHelperImpl(notification, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "notification" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfNotification1.NotificationType addNewNotification() {
        // Always appends, even when a notification element already exists.
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfNotification1.NotificationType target = null;
            target = (x0.ietfParamsXmlNsNetconfNotification1.NotificationType)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
