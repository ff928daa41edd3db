package x0.ietfParamsXmlNsNetconfNotification1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML document(x0.ietfParamsXmlNsNetconfNotification1.EventDocument).
 *
 * This is a complex type.
 */
public interface EventDocument extends XmlObject {
	/** This constant stores a reference to the factory for the document. */
	final DocumentFactory<EventDocument> Factory = new DocumentFactory<EventDocument>(
			TypeSystemHolder.typeSystem, "eventff5fdoctype");
	/**
	 * This constant stores the type of the instance document,
	 * x0.ietfParamsXmlNsNetconfNotification1.EventDocument.
	 */
	final SchemaType type = Factory.getType();

	/**
	 * Gets the "event" element.
	 *
	 * @return The value of the "event" element.
	 */
	EventType getEvent();

	/**
	 * Sets the "event" element.
	 *
	 * @param event The value to which the "event" element is to be set.
	 */
	void setEvent(EventType event);

	/**
	 * Appends and returns a new empty "event" element.
	 *
	 * @return The new empty value of the "event" element.
	 */
	EventType addNewEvent();
}
