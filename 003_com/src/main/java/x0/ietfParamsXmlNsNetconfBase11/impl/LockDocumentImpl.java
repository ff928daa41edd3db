/*
 * Binds an XMLBeans document whose root is the "lock" element, typed as LockType. Reads and
 * appends go through the document store under its monitor lock; replacement goes through the
 * inherited setter helper.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.LockDocument;
import x0.ietfParamsXmlNsNetconfBase11.LockType;

public class LockDocumentImpl extends RpcOperationDocumentImpl implements LockDocument {

    private static final long   serialVersionUID = 1L;

    private static final QName  LOCK$0           = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "lock");

    public LockDocumentImpl(SchemaType type) {
        super(type);
    }

    /*
     * (non-Javadoc)
     * @see x0.ietfParamsXmlNsNetconfBase11.LockDocument#getLock()
     */
    public LockType getLock() {
        synchronized (monitor()) {
            // Rejects use after this document object has been detached from its store.
            check_orphaned();
            LockType target = null;
            // Yields the first lock element, or null while the document has none.
            target = (LockType) get_store().find_element_user(LOCK$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public void setLock(LockType lock) {
        // Overwrites the existing lock element at index 0, or creates it first if the document has
        // none.
        generatedSetterHelperImpl(lock, LOCK$0, 0, (short) 1);
    }

    /*
     * (non-Javadoc)
     * @see x0.ietfParamsXmlNsNetconfBase11.LockDocument#addNewLock()
     */
    public LockType addNewLock() {
        synchronized (monitor()) {
            check_orphaned();
            LockType target = null;
            // Appends a new lock element and returns its live binding, so edits to the result
            // change this document.
            target = (LockType) get_store().add_element_user(LOCK$0);
            return target;
        }
    }
}
