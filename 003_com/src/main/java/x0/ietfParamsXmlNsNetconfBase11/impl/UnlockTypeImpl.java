/*
 * Models the content of an "unlock" element, adding typed access to its one "target" child on top
 * of the inherited behaviour. Store reads and appends are guarded by monitor() and check_orphaned;
 * all three accessors address the child through the same QName constant.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

/**
 * An XML unlockType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class UnlockTypeImpl extends RpcOperationTypeImpl implements x0.ietfParamsXmlNsNetconfBase11.UnlockType
{
    private static final long serialVersionUID = 1L;

    public UnlockTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Key for the "target" child; it must match the child's namespace and local name exactly.
     */
    private static final QName TARGET$0 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target");

    /**
     * Gets the "target" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType getTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType target = null;
            // The store is asked for the first "target" child only; when none exists it returns
            // null.
            target = (x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType)get_store().find_element_user(TARGET$0, 0);
            if (target == null)
            {
                return null;
            }
            // Returned object is the live child, not a detached value, so changes through it
            // affect this element.
            return target;
        }
    }

    /**
     * Sets the "target" element
     */
    @Override
    public void setTarget(x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType target)
    {
        // In mode (short)1 the helper first ensures one child at index 0 exists, adding it if
        // needed, then assigns the argument to it.
        generatedSetterHelperImpl(target, TARGET$0, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "target" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType addNewTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType target = null;
            // Each call appends another empty "target"; getTarget keeps returning the first, so
            // callers should use this only when no child exists.
            target = (x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType)get_store().add_element_user(TARGET$0);
            return target;
        }
    }
}
