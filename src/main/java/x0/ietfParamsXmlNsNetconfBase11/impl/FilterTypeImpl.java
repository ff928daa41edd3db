package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

import x0.ietfParamsXmlNsNetconfBase11.FilterType;

/**
 * The type of filter used in the filter body.
 *
 * This is an atomic type that is a restriction of x0.ietfParamsXmlNsNetconfBase11.FilterType.
 */
public class FilterTypeImpl extends JavaStringEnumerationHolderEx implements FilterType {

	private static final long serialVersionUID = 1L;

	public FilterTypeImpl(final SchemaType schemaType) {
		// The false flag marks this as simple content, not a complex type holding the enumeration.
		super(schemaType, false);
	}

	/**
	 * Lets subclasses pass the complex flag themselves, while the public constructor fixes it to
	 * false.
	 */
	protected FilterTypeImpl(final SchemaType schemaType, final boolean complex) {
		super(schemaType, complex);
	}

}
