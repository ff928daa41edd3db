/*
 * Binds the "target" child element of a lock operation, typed as RpcOperationTargetType, on top of
 * the inherited RPC operation binding. Reads and appends lock the shared monitor and check that
 * the object is still attached before touching the store. Replacement goes through the inherited
 * setter helper at index 0.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.LockType;
import x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType;

public class LockTypeImpl extends RpcOperationTypeImpl implements LockType {

    private static final long  serialVersionUID = 1L;

    private static final QName TARGET$0          = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target");

    public LockTypeImpl(SchemaType type) {
        super(type);
    }

    /*
     * (non-Javadoc)
     * @see x0.ietfParamsXmlNsNetconfBase11.LockType#getTarget()
     */
    public RpcOperationTargetType getTarget() {
        synchronized (monitor()) {
            // Throws if this object is detached from its document rather than reading a store it
            // no longer belongs to.
            check_orphaned();
            RpcOperationTargetType target = null;
            // Takes the first target child; absent targets give null, not an empty object.
            target = (RpcOperationTargetType) get_store().find_element_user(TARGET$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /*
     * (non-Javadoc)
     * @see x0.ietfParamsXmlNsNetconfBase11.LockType#setTarget()
     */
    public void setTarget(RpcOperationTargetType target) {
        // Fills the first target slot, adding the element when the lock has none.
        generatedSetterHelperImpl(target, TARGET$0, 0, (short) 1);
    }

    /*
     * (non-Javadoc){@inheritDoc}
     * @see x0.ietfParamsXmlNsNetconfBase11.LockType#addNewTarget()
     */
    public RpcOperationTargetType addNewTarget() {
        synchronized (monitor()) {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Adds another target element each call, even when one exists, and returns the new
            // node for population.
            target = (RpcOperationTargetType) get_store().add_element_user(TARGET$0);
            return target;
        }
    }

}
