/*
 * Wraps a document whose root is a single default-operation element holding an enumerated value.
 * The plain pair of methods reads and writes the value as a DefaultOperationType.Enum constant,
 * while the x-prefixed pair works with the schema-typed element itself. Both setters reuse the
 * first existing element and append one only when none exists.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.DefaultOperationDocument;
import x0.ietfParamsXmlNsNetconfBase11.DefaultOperationType;

public class DefaultOperationDocumentImpl extends XmlComplexContentImpl implements DefaultOperationDocument {
    private static final long serialVersionUID = 1L;

    public DefaultOperationDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName[] PROPERTY_QNAME = {new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "default-operation"),};

    public DefaultOperationType.Enum getDefaultOperation() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            // Absence yields null; otherwise the stored enumeration value is cast to the Enum type
            // this schema defines.
            return (target == null) ? null : (DefaultOperationType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "default-operation" element
     */
    public DefaultOperationType xgetDefaultOperation() {
        synchronized (monitor()) {
            check_orphaned();
            DefaultOperationType target = null;
            target = (DefaultOperationType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            // Returns the live typed element, so edits made through it change this document.
            return target;
        }
    }

    /**
     * Sets the "default-operation" element
     */
    public void setDefaultOperation(DefaultOperationType.Enum defaultOperation) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-append stops repeated calls from adding elements: setting one constant and
            // then another leaves a single element holding the second.
            target = (SimpleValue) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            target.setEnumValue(defaultOperation);
        }
    }

    /**
     * Sets (as xml) the "default-operation" element
     */
    public void xsetDefaultOperation(DefaultOperationType defaultOperation) {
        synchronized (monitor()) {
            check_orphaned();
            DefaultOperationType target = null;
            target = (DefaultOperationType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null) {
                target = (DefaultOperationType) get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            // set writes the given typed value into the element found or created above.
            target.set(defaultOperation);
        }
    }
}
