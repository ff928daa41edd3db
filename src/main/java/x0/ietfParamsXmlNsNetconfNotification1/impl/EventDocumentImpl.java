package x0.ietfParamsXmlNsNetconfNotification1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfNotification1.EventDocument;
import x0.ietfParamsXmlNsNetconfNotification1.EventType;

/**
 * An XML document(x0.ietfParamsXmlNsNetconfNotification1.EventDocument).
 *
 * This is a complex type.
 */
public class EventDocumentImpl extends XmlComplexContentImpl implements EventDocument {
	private static final long serialVersionUID = 1L;
	/**
	 * Index 0 is the single "event" element name in the notification namespace.
	 */
	private static final QName[] PROPERTY_QNAME = new QName[] {
			new QName("urn:ietf:params:xml:ns:netconf:notification:1.0", "event"), };

	/**
	 * Constructor.
	 *
	 * @param sType The schema type for the instance.
	 */
	public EventDocumentImpl(final SchemaType sType) {
		super(sType);
	}

	/**
	 * Gets the "event" element.
	 *
	 * @return The value of the "event" element.
	 */
	public EventType getEvent() {
		synchronized (monitor()) {
			check_orphaned();
			EventType target = null;
			target = (EventType) get_store().find_element_user(PROPERTY_QNAME[0], 0);

			// Yields null when the document has no "event" element yet.
			return target == null ? null : target;
		}
	}

	/**
	 * Sets the "event" element.
	 *
	 * @param event The value to which the "event" element is to be set.
	 */
	public void setEvent(final EventType event) {
		// The singleton setter kind replaces the existing root element instead of appending
		// another.
		this.generatedSetterHelperImpl(event, PROPERTY_QNAME[0], 0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends and returns a new empty "event" element.
	 *
	 * @return The new empty value of the "event" element.
	 */
	public EventType addNewEvent() {
		synchronized (monitor()) {
			check_orphaned();
			EventType target = null;
			// Appends even if an "event" element already exists, and getEvent then still returns
			// the first.
			target = (EventType) get_store().add_element_user(PROPERTY_QNAME[0]);

			return target;
		}
	}
}
