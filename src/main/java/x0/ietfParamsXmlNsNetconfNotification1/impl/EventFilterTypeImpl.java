package x0.ietfParamsXmlNsNetconfNotification1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

import x0.ietfParamsXmlNsNetconfNotification1.EventFilterType;

/**
 * An XML event-filter-type(x0.ietfParamsXmlNsNetconfNotification1.EventFilterType).
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public class EventFilterTypeImpl extends JavaStringEnumerationHolderEx
		implements EventFilterType {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 *
	 * @param sType The schema type for the instance.
	 */
	public EventFilterTypeImpl(final SchemaType sType) {
		// The false argument turns off strict validation, so values are not checked against the
		// enumeration here.
		super(sType, false);
	}

	/**
	 * Constructor.
	 *
	 * @param sType The schema type for the instance.
	 * @param bValidate Whether to validate strictly.
	 */
	protected EventFilterTypeImpl(final SchemaType sType, final boolean bValidate) {
		// Lets subclasses pick strict validation, which the public constructor always leaves off.
		super(sType, bValidate);
	}
}
