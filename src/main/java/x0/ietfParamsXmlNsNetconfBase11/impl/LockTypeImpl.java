/*
 * Typed view of a lock operation whose single target child, held as an RpcOperationTargetType,
 * names what gets locked. Reads and appends lock the store's monitor and fail on a detached object
 * before they touch the child.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.LockType;
import x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType;

public class LockTypeImpl extends RpcOperationTypeImpl implements LockType {
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = { new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target"), };

    public LockTypeImpl(SchemaType schemaType) {
        super(schemaType);
    }

    public RpcOperationTargetType getTarget() {
        synchronized (monitor()) {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Null when no target child exists, otherwise the first one.
            target = (RpcOperationTargetType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return target == null ? null : target;
        }
    }

    public void setTarget(RpcOperationTargetType target) {
        // Kind 1 replaces the first target child with the given value's content, or adds the child
        // if absent.
        generatedSetterHelperImpl(target, PROPERTY_QNAME[0], 0, (short) 1);
    }

    public RpcOperationTargetType addNewTarget() {
        synchronized (monitor()) {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Adds a new empty target child after any existing one, and the returned object is
            // filled in to choose the target.
            target = (RpcOperationTargetType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
