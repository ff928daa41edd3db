/*
 * Typed access to the operation attribute of the NETCONF base namespace, whose values come from
 * the EditOperationType enumeration. Getters read the attribute if present and otherwise fall back
 * to the schema's default value, so a value can come back while isSetOperation reports false.
 * Setters create the attribute on first use and then write into it. Unset removes it, after which
 * getters see the default again. All work runs under the store's monitor after an orphan check.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.EditOperationType;
import x0.ietfParamsXmlNsNetconfBase11.OperationAttribute;

public class OperationAttributeImpl extends XmlComplexContentImpl implements OperationAttribute {
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = { new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "operation"), };

    public OperationAttributeImpl(SchemaType schemaType) {
        super(schemaType);
    }

    public EditOperationType.Enum getOperation() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(PROPERTY_QNAME[0]);
            if (target == null) {
                // With no explicit attribute, the schema default is used, and it may itself be
                // null when the schema gives none.
                target = (SimpleValue) get_default_attribute_value(PROPERTY_QNAME[0]);
            }
            // Null only when the attribute is missing and no default exists, otherwise the enum
            // constant for the stored text.
            return target == null ? null : (EditOperationType.Enum) target.getEnumValue();
        }
    }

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

    public boolean isSetOperation() {
        synchronized (monitor()) {
            check_orphaned();
            // Checks only the explicit attribute and ignores any schema default.
            return get_store().find_attribute_user(PROPERTY_QNAME[0]) != null;
        }
    }

    public void setOperation(EditOperationType.Enum operation) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(PROPERTY_QNAME[0]);
            if (target == null) {
                // Creates the attribute on the first set so the following write always has a
                // target.
                target = (SimpleValue) get_store().add_attribute_user(PROPERTY_QNAME[0]);
            }
            target.setEnumValue(operation);
        }
    }

    public void xsetOperation(EditOperationType operation) {
        synchronized (monitor()) {
            check_orphaned();
            EditOperationType target = null;
            target = (EditOperationType) get_store().find_attribute_user(PROPERTY_QNAME[0]);
            if (target == null) {
                target = (EditOperationType) get_store().add_attribute_user(PROPERTY_QNAME[0]);
            }
            // Takes the value of the given typed object into the attribute rather than attaching
            // the object itself.
            target.set(operation);
        }
    }

    public void unsetOperation() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(PROPERTY_QNAME[0]);
        }
    }
}
