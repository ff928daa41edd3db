/*
 * Reads and writes the optional persist-id child of a cancel-commit body, either as plain text or
 * as a typed PersistIdType. Every method holds the monitor and calls check_orphaned before
 * touching the store, and each addresses only the first persist-id child, at index 0. The setters
 * reuse that child when it exists and append one otherwise, so repeated sets never add a second.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import x0.ietfParamsXmlNsNetconfBase11.CancelCommitType;
import x0.ietfParamsXmlNsNetconfBase11.PersistIdType;

/**
 * Implementation of the cancel-commit content type, with an optional persist-id element.
 */
public class CancelCommitTypeImpl extends RpcOperationTypeImpl implements CancelCommitType {

    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = new QName[]{
            new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "persist-id")};

    public CancelCommitTypeImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public String getPersistId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            // An absent element yields null, not an empty string, which lets callers tell missing
            // apart from blank.
            return (target == null) ? null : target.getStringValue();
        }
    }

    @Override
    public PersistIdType xgetPersistId() {
        synchronized (monitor()) {
            check_orphaned();
            PersistIdType target = null;
            target = (PersistIdType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return target;
        }
    }

    @Override
    public boolean isSetPersistId() {
        synchronized (monitor()) {
            check_orphaned();
            // True whenever at least one persist-id child exists, including when several are
            // present.
            return get_store().count_elements(PROPERTY_QNAME[0]) != 0;
        }
    }

    @Override
    public void setPersistId(String persistId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            // Creating on demand lets the first set work on an empty body, and later sets
            // overwrite this same child.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            target.setStringValue(persistId);
        }
    }

    @Override
    public void xsetPersistId(PersistIdType persistId) {
        synchronized (monitor()) {
            check_orphaned();
            PersistIdType target = null;
            target = (PersistIdType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null) {
                target = (PersistIdType) get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            // Copies the typed value's content into the stored child rather than attaching the
            // argument object itself.
            target.set(persistId);
        }
    }

    @Override
    public void unsetPersistId() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first persist-id child, so any later duplicates stay in place.
            get_store().remove_element(PROPERTY_QNAME[0], 0);
        }
    }
}
