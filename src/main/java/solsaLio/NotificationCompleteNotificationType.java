/*
 * Declares the notification-complete content type, which adds no members to the inherited
 * notification content type; its factory looks the schema type up by name in the shared type
 * system holder.
 */
package solsaLio;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * XML Schema type for the notification-complete notification.
 *
 * This is a complex type.
 */
public interface NotificationCompleteNotificationType extends x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType
{
    public static final DocumentFactory<solsaLio.NotificationCompleteNotificationType> Factory =
        new DocumentFactory<solsaLio.NotificationCompleteNotificationType>( TypeSystemHolder.typeSystem, "notificationcompletenotificationtypea10dtype" );
    SchemaType type = Factory.getType();
}
