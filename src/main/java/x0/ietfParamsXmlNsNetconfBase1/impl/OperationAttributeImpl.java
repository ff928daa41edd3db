/*
 * Exposes the NETCONF operation attribute, an EditOperationType enumeration, as a Java enum
 * constant and as an XML value, and lets callers test, set and remove it. All accessors lock the
 * object's monitor and check for orphaning before touching the XMLBeans store. Reads fall back to
 * the schema's default attribute value when the attribute is absent, but isSetOperation reports
 * only an attribute that is actually present, so the two can disagree.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase1.EditOperationType;
import x0.ietfParamsXmlNsNetconfBase1.OperationAttribute;

/**
 * A complex type holding the operation(@urn:ietf:params:xml:ns:netconf:base:1.0) attribute.
 */
public class OperationAttributeImpl extends XmlComplexContentImpl implements OperationAttribute {
	private static final long serialVersionUID = 1L;

	public OperationAttributeImpl(SchemaType sType) {
		super(sType);
	}

	private static final javax.xml.namespace.QName[] PROPERTY_QNAME = { new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "operation") };

	/**
	 * Gets the "operation" attribute
	 */
	@Override
	public EditOperationType.Enum getOperation() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(PROPERTY_QNAME[0]);
			if (target == null) {
				// When the attribute is not written, the schema default is used instead; if the
				// schema gives none, target stays null and null is returned.
				target = (SimpleValue) get_default_attribute_value(PROPERTY_QNAME[0]);
			}
			return target == null ? null : (EditOperationType.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "operation" attribute
	 */
	@Override
	public EditOperationType xgetOperation() {
		synchronized (monitor()) {
			check_orphaned();
			EditOperationType target = null;
			target = (EditOperationType) get_store().find_attribute_user(PROPERTY_QNAME[0]);
			if (target == null) {
				target = (EditOperationType) get_default_attribute_value(PROPERTY_QNAME[0]);
			}
			return target;
		}
	}

	/**
	 * True if has "operation" attribute
	 */
	@Override
	public boolean isSetOperation() {
		synchronized (monitor()) {
			check_orphaned();
			// Checks only the stored attribute and ignores any schema default, so this can be
			// false while getOperation returns a value.
			return get_store().find_attribute_user(PROPERTY_QNAME[0]) != null;
		}
	}

	/**
	 * Sets the "operation" attribute
	 */
	@Override
	public void setOperation(EditOperationType.Enum operation) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(PROPERTY_QNAME[0]);
			// Reuses an existing attribute rather than adding one, because an element can carry
			// only one attribute of this name.
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(PROPERTY_QNAME[0]);
			}
			target.setEnumValue(operation);
		}
	}

	/**
	 * Sets (as xml) the "operation" attribute
	 */
	@Override
	public void xsetOperation(EditOperationType operation) {
		synchronized (monitor()) {
			check_orphaned();
			EditOperationType target = null;
			target = (EditOperationType) get_store().find_attribute_user(PROPERTY_QNAME[0]);
			if (target == null) {
				target = (EditOperationType) get_store().add_attribute_user(PROPERTY_QNAME[0]);
			}
			target.set(operation);
		}
	}

	/**
	 * Unsets the "operation" attribute
	 */
	@Override
	public void unsetOperation() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal, both getters return the schema default again, or null if there is
			// none.
			get_store().remove_attribute(PROPERTY_QNAME[0]);
		}
	}
}
