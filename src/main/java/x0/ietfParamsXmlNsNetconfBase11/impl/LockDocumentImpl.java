/*
 * Document-level wrapper holding one lock element of the NETCONF base namespace, typed as
 * LockType. Reads, appends and replacements all find the element by that name. Reads and appends
 * run under the store's monitor after an orphan check.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.LockDocument;
import x0.ietfParamsXmlNsNetconfBase11.LockType;

public class LockDocumentImpl extends RpcOperationDocumentImpl implements LockDocument {
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = { new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "lock"), };

    public LockDocumentImpl(SchemaType schemaType) {
        super(schemaType);
    }

    public LockType getLock() {
        synchronized (monitor()) {
            check_orphaned();
            LockType target = null;
            // Returns the first lock element, or null if the document has none yet.
            target = (LockType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return target == null ? null : target;
        }
    }

    public void setLock(LockType lock) {
        // Kind 1 replaces the existing lock element in place or creates it when absent.
        generatedSetterHelperImpl(lock, PROPERTY_QNAME[0], 0, (short) 1);
    }

    public LockType addNewLock() {
        synchronized (monitor()) {
            check_orphaned();
            LockType target = null;
            // Creates an empty lock element for the caller to fill, and does not reuse one that
            // already exists.
            target = (LockType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
