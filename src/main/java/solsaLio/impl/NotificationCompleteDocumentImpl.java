/*
 * Adds access to one "notificationComplete" child on top of what NotificationContentDocumentImpl
 * provides, using NOTIFICATIONCOMPLETE$0 as the lookup key. getNotificationComplete and
 * addNewNotificationComplete lock monitor() and call check_orphaned before reaching the store.
 * setNotificationComplete passes the work to generatedSetterHelperImpl, which finds or creates the
 * child at index 0 before storing the value.
 */
package solsaLio.impl;

import solsaLio.NotificationCompleteDocument;
import solsaLio.NotificationCompleteNotificationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfNotification1.impl.NotificationContentDocumentImpl;

/**
 * An XML notificationComplete(@urn:ietf:params:xml:ns:netmod:notification).
 *
 * This is a complex type.
 */
public class NotificationCompleteDocumentImpl extends NotificationContentDocumentImpl implements NotificationCompleteDocument
{
    private static final long serialVersionUID = 1L;
    
    public NotificationCompleteDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName NOTIFICATIONCOMPLETE$0 = 
        new QName("urn:ietf:params:xml:ns:netmod:notification", "notificationComplete");
    
    
    /**
     * Gets the "notificationComplete" element
     */
    @Override
    public NotificationCompleteNotificationType getNotificationComplete()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NotificationCompleteNotificationType target = null;
            // The cast relies on the store building this child as a
            // NotificationCompleteNotificationType; a null result means the element is absent.
            target = (NotificationCompleteNotificationType)get_store().find_element_user(NOTIFICATIONCOMPLETE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "notificationComplete" element
     */
    @Override
    public void setNotificationComplete(NotificationCompleteNotificationType notificationComplete)
    {
        // Because singleton mode targets index 0, calling this twice still leaves one
        // notificationComplete child.
        generatedSetterHelperImpl(notificationComplete, NOTIFICATIONCOMPLETE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "notificationComplete" element
     */
    @Override
    public NotificationCompleteNotificationType addNewNotificationComplete()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NotificationCompleteNotificationType target = null;
            // This appends even when a child already exists; setNotificationComplete is the call
            // to use when exactly one child is wanted.
            target = (NotificationCompleteNotificationType)get_store().add_element_user(NOTIFICATIONCOMPLETE$0);
            return target;
        }
    }
}
