/*
 * Binds an element's unqualified "type" attribute to a typed enum value, reading and writing it
 * through the XMLBeans store while holding the object's monitor lock. The getters first look for
 * an attribute that is actually present and then fall back to any schema default. isSetType
 * reports only an explicit attribute, so a default can be read back even while isSetType is false.
 * The setters reuse an existing attribute or create one before writing, and unsetType removes it.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.FilterInlineType;
import x0.ietfParamsXmlNsNetconfBase11.FilterType;

/**
 * This is a complex type.
 */
public class FilterInlineTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements FilterInlineType {

	private static final long serialVersionUID = 1L;

	/**
	 * The name has an empty namespace, so it matches only an unprefixed type attribute.
	 */
	private static final javax.xml.namespace.QName[] PROPERTY_QNAME = { new javax.xml.namespace.QName("", "type"), };

	public FilterInlineTypeImpl(final org.apache.xmlbeans.SchemaType sType) {
		super(sType);
	}


	@Override
	public FilterType.Enum getType() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(PROPERTY_QNAME[0]);
			if (target == null) {
				// The fallback to the schema default lets a filter with no attribute still report
				// its default kind rather than null.
				target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(PROPERTY_QNAME[0]);
			}
			if (target == null) {
				// Null comes back only when the attribute is absent and the schema gives no
				// default.
				return null;
			}
			return (FilterType.Enum) target.getEnumValue();
		}
	}

	@Override
	public FilterType xgetType() {
		synchronized (monitor()) {
			check_orphaned();
			FilterType target = null;
			target = (FilterType) get_store().find_attribute_user(PROPERTY_QNAME[0]);
			if (target == null) {
				target = (FilterType) get_default_attribute_value(PROPERTY_QNAME[0]);
			}
			return target;
		}
	}

	@Override
	public boolean isSetType() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(PROPERTY_QNAME[0]) != null;
		}
	}

	@Override
	public void setType(final FilterType.Enum type) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(PROPERTY_QNAME[0]);
			if (target == null) {
				// The attribute is created only when the lookup found none, so repeated calls
				// overwrite one attribute instead of adding duplicates.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(PROPERTY_QNAME[0]);
			}
			target.setEnumValue(type);
		}
	}

	@Override
	public void xsetType(final FilterType type) {
		synchronized (monitor()) {
			check_orphaned();
			FilterType target = null;
			target = (FilterType) get_store().find_attribute_user(PROPERTY_QNAME[0]);
			if (target == null) {
				target = (FilterType) get_store().add_attribute_user(PROPERTY_QNAME[0]);
			}
			target.set(type);
		}
	}

	@Override
	public void unsetType() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal getType can still return the schema default, while isSetType returns
			// false.
			get_store().remove_attribute(PROPERTY_QNAME[0]);
		}
	}

}
