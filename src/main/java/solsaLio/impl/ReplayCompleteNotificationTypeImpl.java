/*
 * Implements ReplayCompleteNotificationType purely by inheriting NotificationContentTypeImpl; it
 * adds no fields or accessors, and the constructor just passes the schema type up.
 */
package solsaLio.impl;

import solsaLio.ReplayCompleteNotificationType;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfNotification1.impl.NotificationContentTypeImpl;

/**
 * An XML ReplayCompleteNotificationType(@urn:ietf:params:xml:ns:netmod:notification).
 *
 * This is a complex type.
 */
public class ReplayCompleteNotificationTypeImpl extends NotificationContentTypeImpl implements ReplayCompleteNotificationType
{
    private static final long serialVersionUID = 1L;
    
    public ReplayCompleteNotificationTypeImpl(SchemaType sType)
    {
        super(sType);
    }
}
