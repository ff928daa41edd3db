/*
 * Backs the commit operation's XML content with typed access to four optional child elements
 * (confirmed, confirm-timeout, persist and persist-id), on top of the inherited operation type.
 * Every accessor locks the object's monitor and checks that the node is still attached. It then
 * reads or edits the underlying XmlBeans store by the qualified name held at a fixed index in
 * PROPERTY_QNAME. Getters look only at the first matching child; setters reuse that first child or
 * append one when none exists, so repeated sets add no second element. The x-prefixed methods work
 * with the schema-typed wrappers instead of plain long or String values.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase11.CommitType;
import x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType;
import x0.ietfParamsXmlNsNetconfBase11.PersistIdType;

public class CommitTypeImpl extends RpcOperationTypeImpl implements CommitType {
    private static final long serialVersionUID = 1L;

    public CommitTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Index order is shared by every accessor: 0 is confirmed, 1 is confirm-timeout, 2 is persist
     * and 3 is persist-id. Reordering the array without changing the indexes below would point
     * methods at the wrong element.
     */
    private static final QName[] PROPERTY_QNAME = {new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "confirmed"), new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "confirm-timeout"), new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "persist"), new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "persist-id"),};

    /**
     * Returns the first confirmed child as an untyped XmlObject, or null when none exists.
     */
    public XmlObject getConfirmed() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * True if has "confirmed" element
     */
    public boolean isSetConfirmed() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every confirmed child, so a document holding duplicates still reports true.
            return get_store().count_elements(PROPERTY_QNAME[0]) != 0;
        }
    }

    /**
     * Sets the "confirmed" element
     */
    public void setConfirmed(XmlObject confirmed) {
        // Kind 1 gives single-element behaviour at index 0: the first confirmed child receives the
        // value, and one is created if none exists.
        generatedSetterHelperImpl(confirmed, PROPERTY_QNAME[0], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "confirmed" element
     */
    public XmlObject addNewConfirmed() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Appends unconditionally, so calling this while a confirmed element already exists
            // leaves two; getConfirmed and unsetConfirmed still address only the first.
            target = (XmlObject) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }

    /**
     * Unsets the "confirmed" element
     */
    public void unsetConfirmed() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first confirmed child; any duplicates after it remain.
            get_store().remove_element(PROPERTY_QNAME[0], 0);
        }
    }

    /**
     * Gets the "confirm-timeout" element
     */
    public long getConfirmTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PROPERTY_QNAME[1], 0);
            // Absence maps to 0L, so a missing element and an explicit 0 read the same;
            // isSetConfirmTimeout tells them apart. For example, after unsetConfirmTimeout this
            // returns 0 while isSetConfirmTimeout returns false.
            return (target == null) ? 0L : target.getLongValue();
        }
    }

    /**
     * Gets (as xml) the "confirm-timeout" element
     */
    public ConfirmTimeoutType xgetConfirmTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            ConfirmTimeoutType target = null;
            // Returns the live typed element, or null if absent; changes made through it edit this
            // document directly.
            target = (ConfirmTimeoutType) get_store().find_element_user(PROPERTY_QNAME[1], 0);
            return target;
        }
    }

    /**
     * True if has "confirm-timeout" element
     */
    public boolean isSetConfirmTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[1]) != 0;
        }
    }

    /**
     * Sets the "confirm-timeout" element
     */
    public void setConfirmTimeout(long confirmTimeout) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first existing element so repeated calls overwrite rather than
            // accumulate; two calls with 30 and then 60 leave one confirm-timeout holding 60.
            target = (SimpleValue) get_store().find_element_user(PROPERTY_QNAME[1], 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PROPERTY_QNAME[1]);
            }
            target.setLongValue(confirmTimeout);
        }
    }

    /**
     * Sets (as xml) the "confirm-timeout" element
     */
    public void xsetConfirmTimeout(ConfirmTimeoutType confirmTimeout) {
        synchronized (monitor()) {
            check_orphaned();
            ConfirmTimeoutType target = null;
            target = (ConfirmTimeoutType) get_store().find_element_user(PROPERTY_QNAME[1], 0);
            if (target == null) {
                target = (ConfirmTimeoutType) get_store().add_element_user(PROPERTY_QNAME[1]);
            }
            // set writes the argument's value into the element found or created above, following
            // the same reuse-first rule as setConfirmTimeout.
            target.set(confirmTimeout);
        }
    }

    /**
     * Unsets the "confirm-timeout" element
     */
    public void unsetConfirmTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PROPERTY_QNAME[1], 0);
        }
    }

    /**
     * Gets the "persist" element
     */
    public XmlObject getPersist() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject) get_store().find_element_user(PROPERTY_QNAME[2], 0);
            // Returns the first persist child untyped, or null when none exists.
            return (target == null) ? null : target;
        }
    }

    /**
     * True if has "persist" element
     */
    public boolean isSetPersist() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[2]) != 0;
        }
    }

    /**
     * Sets the "persist" element
     */
    public void setPersist(XmlObject persist) {
        // Same single-element rule as setConfirmed, applied to index 2 of PROPERTY_QNAME.
        generatedSetterHelperImpl(persist, PROPERTY_QNAME[2], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "persist" element
     */
    public XmlObject addNewPersist() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Appends a fresh persist element even if one is already present.
            target = (XmlObject) get_store().add_element_user(PROPERTY_QNAME[2]);
            return target;
        }
    }

    /**
     * Unsets the "persist" element
     */
    public void unsetPersist() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PROPERTY_QNAME[2], 0);
        }
    }

    /**
     * Gets the "persist-id" element
     */
    public String getPersistId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PROPERTY_QNAME[3], 0);
            // A missing persist-id yields null rather than an empty string, so callers can test
            // for absence directly.
            return (target == null) ? null : target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "persist-id" element
     */
    public PersistIdType xgetPersistId() {
        synchronized (monitor()) {
            check_orphaned();
            PersistIdType target = null;
            target = (PersistIdType) get_store().find_element_user(PROPERTY_QNAME[3], 0);
            return target;
        }
    }

    /**
     * True if has "persist-id" element
     */
    public boolean isSetPersistId() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[3]) != 0;
        }
    }

    /**
     * Sets the "persist-id" element
     */
    public void setPersistId(String persistId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Finds the first persist-id and appends one only if none exists, then stores the text
            // on whichever element was chosen.
            target = (SimpleValue) get_store().find_element_user(PROPERTY_QNAME[3], 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PROPERTY_QNAME[3]);
            }
            target.setStringValue(persistId);
        }
    }

    /**
     * Sets (as xml) the "persist-id" element
     */
    public void xsetPersistId(PersistIdType persistId) {
        synchronized (monitor()) {
            check_orphaned();
            PersistIdType target = null;
            // Typed counterpart of setPersistId: the same find-or-append step, then set writes the
            // PersistIdType value.
            target = (PersistIdType) get_store().find_element_user(PROPERTY_QNAME[3], 0);
            if (target == null) {
                target = (PersistIdType) get_store().add_element_user(PROPERTY_QNAME[3]);
            }
            target.set(persistId);
        }
    }

    /**
     * Unsets the "persist-id" element
     */
    public void unsetPersistId() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first persist-id only.
            get_store().remove_element(PROPERTY_QNAME[3], 0);
        }
    }
}
