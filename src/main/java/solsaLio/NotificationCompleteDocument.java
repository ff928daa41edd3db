package solsaLio;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one notification-complete(@urn:ietf:params:xml:ns:netmod:notification) element.
 *
 *         This is a generated class for the notification-complete notification
 *         
 *
 * This is a complex type.
 */
public interface NotificationCompleteDocument extends x0.ietfParamsXmlNsNetconfNotification1.NotificationContentDocument
{
    /**
     * Each notification kind has its own document factory; the handle string must match the
     * compiled type system or loading the interface fails.
     */
    public static final DocumentFactory<solsaLio.NotificationCompleteDocument> Factory =
        new DocumentFactory<solsaLio.NotificationCompleteDocument>( TypeSystemHolder.typeSystem, "notificationcomplete8f22doctype" );
    /**
     * Resolved once when the interface is loaded; it identifies this document type for parsing and
     * validation.
     */
    SchemaType type = Factory.getType();

    /**
     * Gets the "notification-complete" element
     */
    solsaLio.NotificationCompleteNotificationType getNotificationComplete();

    /**
     * Sets the "notification-complete" element
     */
    void setNotificationComplete(solsaLio.NotificationCompleteNotificationType notificationComplete);

    /**
     * Appends and returns a new empty "notification-complete" element
     */
    solsaLio.NotificationCompleteNotificationType addNewNotificationComplete();
}
