package x0.ietfParamsXmlNsNetconfNotification1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML notificationContent(x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType).
 *
 * This is a complex type.
 */
public interface NotificationContentType extends XmlObject {
	/** This constant stores a reference to the factory for the element. */
	final DocumentFactory<NotificationContentType> Factory = new DocumentFactory<NotificationContentType>(
			TypeSystemHolder.typeSystem, "notificationcontenttype665dtype");
	/**
	 * This constant stores the type of the instance element,
	 * x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType.
	 */
	final SchemaType type = Factory.getType();
}
