/*
 * Backs the copy-config operation with typed access to a source child and a target child, each
 * read and written as a single element. Both follow the same pattern: lock, reject detached
 * objects, then find, replace or append by the name held in PROPERTY_QNAME.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.CopyConfigType;
import x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType;
import x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType;

public class CopyConfigTypeImpl extends RpcOperationTypeImpl implements CopyConfigType {
    private static final long serialVersionUID = 1L;

    public CopyConfigTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Index 0 is source and index 1 is target; every accessor below depends on this order.
     */
    private static final QName[] PROPERTY_QNAME = {new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "source"), new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target"),};

    public RpcOperationSourceType getSource() {
        synchronized (monitor()) {
            check_orphaned();
            RpcOperationSourceType target = null;
            target = (RpcOperationSourceType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            // Returns the first source child, or null when the operation has none.
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "source" element
     */
    public void setSource(RpcOperationSourceType source) {
        // Kind 1 gives single-element behaviour: the first source is overwritten, or created if
        // missing.
        generatedSetterHelperImpl(source, PROPERTY_QNAME[0], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "source" element
     */
    public RpcOperationSourceType addNewSource() {
        synchronized (monitor()) {
            check_orphaned();
            RpcOperationSourceType target = null;
            // Appends a fresh source even if one is already present.
            target = (RpcOperationSourceType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }

    /**
     * Gets the "target" element
     */
    public RpcOperationTargetType getTarget() {
        synchronized (monitor()) {
            check_orphaned();
            RpcOperationTargetType target = null;
            // The local named target holds the found element; it is unrelated to the parameter of
            // setTarget.
            target = (RpcOperationTargetType) get_store().find_element_user(PROPERTY_QNAME[1], 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "target" element
     */
    public void setTarget(RpcOperationTargetType target) {
        // Here target is the parameter; it is written into the first target element, which is
        // created if absent.
        generatedSetterHelperImpl(target, PROPERTY_QNAME[1], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "target" element
     */
    public RpcOperationTargetType addNewTarget() {
        synchronized (monitor()) {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Appends a new target element unconditionally.
            target = (RpcOperationTargetType) get_store().add_element_user(PROPERTY_QNAME[1]);
            return target;
        }
    }
}
