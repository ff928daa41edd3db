package x0.ietfParamsXmlNsNetconfNotification1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML event(x0.ietfParamsXmlNsNetconfNotification1.EventType).
 *
 * This is a complex type.
 */
public interface EventType extends XmlObject {
	/** This constant stores a reference to the factory for the document. */
	final DocumentFactory<EventType> Factory = new DocumentFactory<EventType>(TypeSystemHolder.typeSystem,
			"eventtype0a29type");
	/**
	 * This constant stores the type of the instance document,
	 * x0.ietfParamsXmlNsNetconfNotification1.EventType.
	 */
	final SchemaType type = Factory.getType();

	/**
	 * Gets the "filter-type" element.
	 *
	 * @return The value of the "filter-type" element.
	 */
	EventFilterType.Enum getFilterType();

	/**
	 * Gets the "filter-type" element.
	 *
	 * @return The value of the "filter-type" element.
	 */
	EventFilterType xgetFilterType();

	/**
	 * Sets the "filter-type" element.
	 *
	 * @param filterType The value to which the "filter-type" element is to be set.
	 */
	void setFilterType(EventFilterType.Enum filterType);

	/**
	 * Sets the "filter-type" element.
	 *
	 * @param filterType The value to which the "filter-type" element is to be set.
	 */
	void xsetFilterType(EventFilterType filterType);

	/**
	 * Gets the "filter-value" element.
	 *
	 * @return The value of the "filter-value" element.
	 */
	String getFilterValue();

	/**
	 * Gets the "filter-value" element.
	 *
	 * @return The value of the "filter-value" element.
	 */
	XmlString xgetFilterValue();

	/**
	 * Sets the "filter-value" element.
	 *
	 * @param filterValue The value to which the "filter-value" element is to be set.
	 */
	void setFilterValue(String filterValue);

	/**
	 * Sets the "filter-value" element.
	 *
	 * @param filterValue The value to which the "filter-value" element is to be set.
	 */
	void xsetFilterValue(XmlString filterValue);
}
