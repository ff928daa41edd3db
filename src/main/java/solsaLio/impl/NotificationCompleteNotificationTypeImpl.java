/*
 * Ties the NotificationCompleteNotificationType interface to NotificationContentTypeImpl without
 * adding members; all behaviour is inherited, and the constructor only forwards the schema type.
 */
package solsaLio.impl;

import solsaLio.NotificationCompleteNotificationType;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfNotification1.impl.NotificationContentTypeImpl;

/**
 * An XML NotificationCompleteNotificationType(@urn:ietf:params:xml:ns:netmod:notification).
 *
 * This is a complex type.
 */
public class NotificationCompleteNotificationTypeImpl extends NotificationContentTypeImpl implements NotificationCompleteNotificationType
{
    private static final long serialVersionUID = 1L;
    
    public NotificationCompleteNotificationTypeImpl(SchemaType sType)
    {
        super(sType);
    }
}
