package x0.ietfParamsXmlNsNetconfNotification1;

import java.util.Calendar;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

import x0.ietfParamsXmlNsNetconfBase1.FilterInlineType;
import x0.ietfParamsXmlNsNetconfBase1.RpcOperationType;

/**
 * An XML create-subscription(x0.ietfParamsXmlNsNetconfNotification1.CreateSubscriptionType).
 *
 * This is a complex type.
 */
public interface CreateSubscriptionType extends RpcOperationType {
	/** This constant stores a reference to the factory for the element. */
	final DocumentFactory<CreateSubscriptionType> Factory = new DocumentFactory<CreateSubscriptionType>(
			TypeSystemHolder.typeSystem, "createsubscriptiontype885atype");
	/**
	 * This constant stores the type of the instance element,
	 * x0.ietfParamsXmlNsNetconfNotification1.CreateSubscriptionType.
	 */
	final SchemaType type = Factory.getType();

	/**
	 * Gets the "stream" element.
	 *
	 * @return The value of the "stream" element.
	 */
	String getStream();

	/**
	 * Gets the "stream" element.
	 *
	 * @return The value of the "stream" element.
	 */
	StreamNameType xgetStream();

	/**
	 * Returns true if the "stream" element presents.
	 *
	 * @return true if the "stream" element presents; otherwise false.
	 */
	boolean isSetStream();

	/**
	 * Sets the "stream" element.
	 *
	 * @param stream The value to which the "stream" element is to be set.
	 */
	void setStream(String stream);

	/**
	 * Sets the "stream" element.
	 *
	 * @param stream The value to which the "stream" element is to be set.
	 */
	void xsetStream(StreamNameType stream);

	/**
	 * Unsets the "stream" element.
	 */
	void unsetStream();

	/**
	 * Gets the "filter" element.
	 *
	 * @return The value of the "filter" element.
	 */
	FilterInlineType getFilter();

	/**
	 * Returns true if the "filter" element presents.
	 *
	 * @return true if the "filter" element presents; otherwise false.
	 */
	boolean isSetFilter();

	/**
	 * Sets the "filter" element.
	 *
	 * @param filter The value to which the "filter" element is to be set.
	 */
	void setFilter(FilterInlineType filter);

	/**
	 * Appends and returns a new empty "filter" element.
	 *
	 * @return The new empty value of the "filter" element.
	 */
	FilterInlineType addNewFilter();

	/**
	 * Unsets the "filter" element.
	 */
	void unsetFilter();

	/**
	 * Gets the "startTime" element.
	 *
	 * @return The value of the "startTime" element.
	 */
	Calendar getStartTime();

	/**
	 * Gets the "startTime" element.
	 *
	 * @return The value of the "startTime" element.
	 */
	XmlDateTime xgetStartTime();

	/**
	 * Returns true if the "startTime" element presents.
	 *
	 * @return true if the "startTime" element presents; otherwise false.
	 */
	boolean isSetStartTime();

	/**
	 * Sets the "startTime" element.
	 *
	 * @param startTime The value to which the "startTime" element is to be set.
	 */
	void setStartTime(Calendar startTime);

	/**
	 * Sets the "startTime" element.
	 *
	 * @param startTime The value to which the "startTime" element is to be set.
	 */
	void xsetStartTime(XmlDateTime startTime);

	/**
	 * Unsets the "startTime" element.
	 */
	void unsetStartTime();

	/**
	 * Gets the "stopTime" element.
	 *
	 * @return The value of the "stopTime" element.
	 */
	Calendar getStopTime();

	/**
	 * Gets the "stopTime" element.
	 *
	 * @return The value of the "stopTime" element.
	 */
	XmlDateTime xgetStopTime();

	/**
	 * Returns true if the "stopTime" element presents.
	 *
	 * @return true if the "stopTime" element presents; otherwise false.
	 */
	boolean isSetStopTime();

	/**
	 * Sets the "stopTime" element.
	 *
	 * @param stopTime The value to which the "stopTime" element is to be set.
	 */
	void setStopTime(Calendar stopTime);

	/**
	 * Sets the "stopTime" element.
	 *
	 * @param stopTime The value to which the "stopTime" element is to be set.
	 */
	void xsetStopTime(XmlDateTime stopTime);

	/**
	 * Unsets the "stopTime" element.
	 */
	void unsetStopTime();
}
