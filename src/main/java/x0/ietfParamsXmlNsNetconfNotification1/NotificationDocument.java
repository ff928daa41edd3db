package x0.ietfParamsXmlNsNetconfNotification1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML document(x0.ietfParamsXmlNsNetconfNotification1.NotificationDocument).
 *
 * This is a complex type.
 */
public interface NotificationDocument extends XmlObject {
	/** This constant stores a reference to the factory for the document. */
	final DocumentFactory<NotificationDocument> Factory = new DocumentFactory<NotificationDocument>(
			TypeSystemHolder.typeSystem, "notificatione382doctype");
	/**
	 * This constant stores the type of the instance document,
	 * x0.ietfParamsXmlNsNetconfNotification1.NotificationDocument.
	 */
	final SchemaType type = Factory.getType();

	/**
	 * Gets the "notification" element.
	 *
	 * @return The value of the "notification" element.
	 */
	NotificationType getNotification();

	/**
	 * Sets the "notification" element.
	 *
	 * @param notification The value to which the "notification" element is to be set.
	 */
	void setNotification(NotificationType notification);

	/**
	 * Appends and returns a new empty "notification" element.
	 *
	 * @return The new empty value of the "notification" element.
	 */
	NotificationType addNewNotification();
}
