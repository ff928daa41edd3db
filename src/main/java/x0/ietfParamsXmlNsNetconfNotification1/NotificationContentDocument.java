package x0.ietfParamsXmlNsNetconfNotification1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML document(x0.ietfParamsXmlNsNetconfNotification1.NotificationContentDocument).
 *
 * This is a complex type.
 */
public interface NotificationContentDocument extends XmlObject {
	/** This constant stores a reference to the factory for the document. */
	final DocumentFactory<NotificationContentDocument> Factory = new DocumentFactory<NotificationContentDocument>(
			TypeSystemHolder.typeSystem, "notificationcontent3993doctype");
	/**
	 * This constant stores the type of the instance document,
	 * x0.ietfParamsXmlNsNetconfNotification1.NotificationContentDocument.
	 */
	final SchemaType type = Factory.getType();

	/**
	 * Gets the "notificationContent" element.
	 *
	 * @return The value of the "notificationContent" element.
	 */
	NotificationContentType getNotificationContent();

	/**
	 * Sets the "notificationContent" element.
	 *
	 * @param notificationContent The value to which the "notificationContent" element is to be set.
	 */
	void setNotificationContent(NotificationContentType notificationContent);

	/**
	 * Appends and returns a new empty "notificationContent" element.
	 *
	 * @return The new empty value of the "notificationContent" element.
	 */
	NotificationContentType addNewNotificationContent();
}
