/*
 * Reads and writes the single "default-operation" element of a document, either as a
 * DefaultOperationType.Enum constant or as the typed XML object that holds it. The plain pair goes
 * through SimpleValue's enum accessors, while the x-prefixed pair works on the
 * DefaultOperationType object itself. Both setters create the element on first use, so a set on an
 * empty document followed by a get returns the value just written. All four methods hold the
 * monitor() lock and check for orphaning before reaching the store.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.DefaultOperationDocument;
import x0.ietfParamsXmlNsNetconfBase11.DefaultOperationType;

/**
 * An XML default-operation(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class DefaultOperationDocumentImpl extends XmlComplexContentImpl implements DefaultOperationDocument {
    private static final long serialVersionUID = 1L;

    public DefaultOperationDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName DEFAULTOPERATION$0 = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "default-operation");

    /**
     * Gets the "default-operation" element.
     */
    @Override
    public DefaultOperationType.Enum getDefaultOperation() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The child is read as SimpleValue so its text can be turned into an enum constant
            // without naming the concrete class.
            target = (SimpleValue) get_store().find_element_user(DEFAULTOPERATION$0, 0);
            if (target == null) {
                return null;
            }
            // getEnumValue returns the shared enum base type; the cast narrows it to
            // DefaultOperationType.Enum.
            return (DefaultOperationType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "default-operation" element.
     */
    @Override
    public DefaultOperationType xgetDefaultOperation() {
        synchronized (monitor()) {
            check_orphaned();
            DefaultOperationType target = null;
            // Unlike getDefaultOperation this hands back the XML object itself, or null when
            // absent, so callers can inspect or validate the raw value.
            target = (DefaultOperationType) get_store().find_element_user(DEFAULTOPERATION$0, 0);
            return target;
        }
    }

    /**
     * Sets the "default-operation" element.
     */
    @Override
    public void setDefaultOperation(DefaultOperationType.Enum defaultOperation) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DEFAULTOPERATION$0, 0);
            // Find-or-create: an existing element is overwritten in place, so repeated sets never
            // add a second one.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DEFAULTOPERATION$0);
            }
            target.setEnumValue(defaultOperation);
        }
    }

    /**
     * Sets (as xml) the "default-operation" element.
     */
    @Override
    public void xsetDefaultOperation(DefaultOperationType defaultOperation) {
        synchronized (monitor()) {
            check_orphaned();
            DefaultOperationType target = null;
            target = (DefaultOperationType) get_store().find_element_user(DEFAULTOPERATION$0, 0);
            if (target == null) {
                target = (DefaultOperationType) get_store().add_element_user(DEFAULTOPERATION$0);
            }
            // XmlObject.set copies the content of the given object into this element; the argument
            // itself is not attached to the document.
            target.set(defaultOperation);
        }
    }
}
