package x0.ietfParamsXmlNsNetconfNotification1.impl;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;

import x0.ietfParamsXmlNsNetconfBase1.FilterInlineType;
import x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationTypeImpl;
import x0.ietfParamsXmlNsNetconfNotification1.CreateSubscriptionType;
import x0.ietfParamsXmlNsNetconfNotification1.StreamNameType;

/**
 * An XML create-subscription(x0.ietfParamsXmlNsNetconfNotification1.CreateSubscriptionType).
 *
 * This is a complex type.
 */
public class CreateSubscriptionTypeImpl extends RpcOperationTypeImpl
		implements CreateSubscriptionType {
	private static final long serialVersionUID = 1L;
	/**
	 * The order stream, filter, startTime, stopTime fixes the indexes 0 to 3 used by every
	 * accessor; reordering this array silently swaps the properties.
	 */
	private static final QName[] PROPERTY_QNAME = new QName[] {
			new QName("urn:ietf:params:xml:ns:netconf:notification:1.0", "stream"),
			new QName("urn:ietf:params:xml:ns:netconf:notification:1.0", "filter"),
			new QName("urn:ietf:params:xml:ns:netconf:notification:1.0", "startTime"),
			new QName("urn:ietf:params:xml:ns:netconf:notification:1.0", "stopTime"), };

	/**
	 * Constructor.
	 *
	 * @param sType The schema type for the instance.
	 */
	public CreateSubscriptionTypeImpl(final SchemaType sType) {
		super(sType);
	}

	/**
	 * Gets the "stream" element.
	 *
	 * @return The value of the "stream" element.
	 */
	public String getStream() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PROPERTY_QNAME[0], 0);

			// An absent "stream" gives null, not an empty string.
			return target == null ? null : target.getStringValue();
		}
	}

	/**
	 * Gets the "stream" element.
	 *
	 * @return The value of the "stream" element.
	 */
	public StreamNameType xgetStream() {
		synchronized (monitor()) {
			check_orphaned();
			StreamNameType target = null;
			target = (StreamNameType) get_store().find_element_user(PROPERTY_QNAME[0], 0);

			return target;
		}
	}

	/**
	 * Returns true if the "stream" element presents.
	 *
	 * @return true if the "stream" element presents; otherwise false.
	 */
	public boolean isSetStream() {
		synchronized (monitor()) {
			check_orphaned();
			// Present means at least one element with this name, whatever its content.
			return get_store().count_elements(PROPERTY_QNAME[0]) != 0;
		}
	}

	/**
	 * Sets the "stream" element.
	 *
	 * @param stream The value to which the "stream" element is to be set.
	 */
	public void setStream(final String stream) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Setting reuses the first existing element and only creates one when none exists, so
			// repeated calls never add duplicates.
			target = (SimpleValue) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PROPERTY_QNAME[0]);
			}

			target.setStringValue(stream);
		}
	}

	/**
	 * Sets the "stream" element.
	 *
	 * @param stream The value to which the "stream" element is to be set.
	 */
	public void xsetStream(final StreamNameType stream) {
		synchronized (monitor()) {
			check_orphaned();
			StreamNameType target = null;
			target = (StreamNameType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			if (target == null) {
				target = (StreamNameType) get_store().add_element_user(PROPERTY_QNAME[0]);
			}

			// The set call copies the given value's content into the stored element instead of
			// linking the argument object into the tree.
			target.set(stream);
		}
	}

	/**
	 * Unsets the "stream" element.
	 */
	public void unsetStream() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first matching element, at index 0.
			get_store().remove_element(PROPERTY_QNAME[0], 0);
		}
	}

	/**
	 * Gets the "filter" element.
	 *
	 * @return The value of the "filter" element.
	 */
	public FilterInlineType getFilter() {
		synchronized (monitor()) {
			check_orphaned();
			FilterInlineType target = null;
			target = (FilterInlineType) get_store().find_element_user(PROPERTY_QNAME[1], 0);

			// Yields null when no "filter" element exists.
			return target == null ? null : target;
		}
	}

	/**
	 * Returns true if the "filter" element presents.
	 *
	 * @return true if the "filter" element presents; otherwise false.
	 */
	public boolean isSetFilter() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PROPERTY_QNAME[1]) != 0;
		}
	}

	/**
	 * Sets the "filter" element.
	 *
	 * @param filter The value to which the "filter" element is to be set.
	 */
	public void setFilter(final FilterInlineType filter) {
		// The singleton setter kind overwrites the filter at index 0, adding it if absent.
		this.generatedSetterHelperImpl(filter, PROPERTY_QNAME[1], 0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends and returns a new empty "filter" element.
	 *
	 * @return The new empty value of the "filter" element.
	 */
	public FilterInlineType addNewFilter() {
		synchronized (monitor()) {
			check_orphaned();
			FilterInlineType target = null;
			// Appends unconditionally; after an earlier set or add this gives a second "filter"
			// element, and the getters still see only the first.
			target = (FilterInlineType) get_store().add_element_user(PROPERTY_QNAME[1]);

			return target;
		}
	}

	/**
	 * Unsets the "filter" element.
	 */
	public void unsetFilter() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PROPERTY_QNAME[1], 0);
		}
	}

	/**
	 * Gets the "startTime" element.
	 *
	 * @return The value of the "startTime" element.
	 */
	public Calendar getStartTime() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PROPERTY_QNAME[2], 0);

			// The date-time text is converted to a Calendar; an absent "startTime" gives null.
			return target == null ? null : target.getCalendarValue();
		}
	}

	/**
	 * Gets the "startTime" element.
	 *
	 * @return The value of the "startTime" element.
	 */
	public XmlDateTime xgetStartTime() {
		synchronized (monitor()) {
			check_orphaned();
			XmlDateTime target = null;
			target = (XmlDateTime) get_store().find_element_user(PROPERTY_QNAME[2], 0);

			return target;
		}
	}

	/**
	 * Returns true if the "startTime" element presents.
	 *
	 * @return true if the "startTime" element presents; otherwise false.
	 */
	public boolean isSetStartTime() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PROPERTY_QNAME[2]) != 0;
		}
	}

	/**
	 * Sets the "startTime" element.
	 *
	 * @param startTime The value to which the "startTime" element is to be set.
	 */
	public void setStartTime(final Calendar startTime) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Like the stream setter, this updates the existing element in place and adds one only
			// when missing.
			target = (SimpleValue) get_store().find_element_user(PROPERTY_QNAME[2], 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PROPERTY_QNAME[2]);
			}

			target.setCalendarValue(startTime);
		}
	}

	/**
	 * Sets the "startTime" element.
	 *
	 * @param startTime The value to which the "startTime" element is to be set.
	 */
	public void xsetStartTime(final XmlDateTime startTime) {
		synchronized (monitor()) {
			check_orphaned();
			XmlDateTime target = null;
			target = (XmlDateTime) get_store().find_element_user(PROPERTY_QNAME[2], 0);
			if (target == null) {
				target = (XmlDateTime) get_store().add_element_user(PROPERTY_QNAME[2]);
			}

			target.set(startTime);
		}
	}

	/**
	 * Unsets the "startTime" element.
	 */
	public void unsetStartTime() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PROPERTY_QNAME[2], 0);
		}
	}

	/**
	 * Gets the "stopTime" element.
	 *
	 * @return The value of the "stopTime" element.
	 */
	public Calendar getStopTime() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PROPERTY_QNAME[3], 0);

			// An absent "stopTime" gives null.
			return target == null ? null : target.getCalendarValue();
		}
	}

	/**
	 * Gets the "stopTime" element.
	 *
	 * @return The value of the "stopTime" element.
	 */
	public XmlDateTime xgetStopTime() {
		synchronized (monitor()) {
			check_orphaned();
			XmlDateTime target = null;
			target = (XmlDateTime) get_store().find_element_user(PROPERTY_QNAME[3], 0);

			return target;
		}
	}

	/**
	 * Returns true if the "stopTime" element presents.
	 *
	 * @return true if the "stopTime" element presents; otherwise false.
	 */
	public boolean isSetStopTime() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PROPERTY_QNAME[3]) != 0;
		}
	}

	/**
	 * Sets the "stopTime" element.
	 *
	 * @param stopTime The value to which the "stopTime" element is to be set.
	 */
	public void setStopTime(final Calendar stopTime) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Updates the existing "stopTime" in place, or adds one if none exists.
			target = (SimpleValue) get_store().find_element_user(PROPERTY_QNAME[3], 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PROPERTY_QNAME[3]);
			}

			target.setCalendarValue(stopTime);
		}
	}

	/**
	 * Sets the "stopTime" element.
	 *
	 * @param stopTime The value to which the "stopTime" element is to be set.
	 */
	public void xsetStopTime(final XmlDateTime stopTime) {
		synchronized (monitor()) {
			check_orphaned();
			XmlDateTime target = null;
			target = (XmlDateTime) get_store().find_element_user(PROPERTY_QNAME[3], 0);
			if (target == null) {
				target = (XmlDateTime) get_store().add_element_user(PROPERTY_QNAME[3]);
			}

			target.set(stopTime);
		}
	}

	/**
	 * Unsets the "stopTime" element.
	 */
	public void unsetStopTime() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PROPERTY_QNAME[3], 0);
		}
	}
}
