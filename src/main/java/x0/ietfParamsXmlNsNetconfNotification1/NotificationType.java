package x0.ietfParamsXmlNsNetconfNotification1;

import java.util.Calendar;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML notification(x0.ietfParamsXmlNsNetconfNotification1.NotificationType).
 *
 * This is a complex type.
 */
public interface NotificationType extends XmlObject {
	/** This constant stores a reference to the factory for the document. */
	final DocumentFactory<NotificationType> Factory = new DocumentFactory<NotificationType>(
			TypeSystemHolder.typeSystem, "notificationtype7eectype");
	/**
	 * This constant stores the type of the instance document,
	 * x0.ietfParamsXmlNsNetconfNotification1.NotificationType.
	 */
	final SchemaType type = Factory.getType();

	/**
	 * Gets the "eventTime" element.
	 *
	 * @return The value of the "eventTime" element.
	 */
	Calendar getEventTime();

	/**
	 * Gets the "eventTime" element.
	 *
	 * @return The value of the "eventTime" element.
	 */
	XmlDateTime xgetEventTime();

	/**
	 * Sets the "eventTime" element.
	 *
	 * @param eventTime The value to which the "eventTime" element is to be set.
	 */
	void setEventTime(Calendar eventTime);

	/**
	 * Sets the "eventTime" element.
	 *
	 * @param eventTime The value to which the "eventTime" element is to be set.
	 */
	void xsetEventTime(XmlDateTime eventTime);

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
