/*
 * Gives access to the "target" child of a delete-config operation element, extending
 * RpcOperationTypeImpl. The target is read with getTarget, overwritten or created with setTarget,
 * or appended empty with addNewTarget and then filled by the caller. No isSet or unset pair exists
 * here, so a null from getTarget is the way to test whether the element is present.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.DeleteConfigType;
import x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType;

/**
 * An XML delete-config(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class DeleteConfigTypeImpl extends RpcOperationTypeImpl implements DeleteConfigType {
    private static final long serialVersionUID = 1L;

    public DeleteConfigTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Same namespace as the operation element; a "target" child in any other namespace is not
     * matched.
     */
    private static final QName TARGET$0 = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target");

    /**
     * Gets the "target" element.
     */
    @Override
    public RpcOperationTargetType getTarget() {
        synchronized (monitor()) {
            check_orphaned();
            RpcOperationTargetType target = null;
            // A null result means no target child exists yet; the lookup leaves the store
            // unchanged.
            target = (RpcOperationTargetType) get_store().find_element_user(TARGET$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "target" element.
     */
    @Override
    public void setTarget(RpcOperationTargetType target) {
        // Index 0 with the singleton kind overwrites the first "target" child or creates it if
        // missing.
        generatedSetterHelperImpl(target, TARGET$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "target" element.
     */
    @Override
    public RpcOperationTargetType addNewTarget() {
        RpcOperationTargetType target = null;
        synchronized (monitor()) {
            check_orphaned();
            // Appends another "target" child even if one exists; use setTarget to replace instead.
            target = (RpcOperationTargetType) get_store().add_element_user(TARGET$0);
            return target;
        }
    }
}
