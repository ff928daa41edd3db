/*
 * Provides typed get, set and add for a single NETCONF base "target" element stored through
 * XMLBeans. Store access in the getter and adder is serialized on monitor() and preceded by
 * check_orphaned, so concurrent users of the same document do not interleave a lookup with an
 * append.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType;

/**
 * An XML target(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class TargetDocumentImpl extends XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase11.TargetDocument
{
    private static final long serialVersionUID = 1L;

    public TargetDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The single key every accessor uses to locate the "target" child in the store.
     */
    private static final QName TARGET$0 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target");

    /**
     * Gets the "target" element
     */
    @Override
    public RpcOperationTargetType getTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Index 0 selects the first match; with no match the store yields null and that is
            // what the caller gets.
            target = (RpcOperationTargetType)get_store().find_element_user(TARGET$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "target" element
     */
    @Override
    public void setTarget(RpcOperationTargetType target)
    {
        // Mode (short)1 treats "target" as one element: created if absent, then set, so a second
        // call overwrites the first value.
        generatedSetterHelperImpl(target, TARGET$0, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "target" element
     */
    @Override
    public RpcOperationTargetType addNewTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Adds a new empty child on every call; the getter keeps returning the first one, so
            // unneeded calls leave stray elements.
            target = (RpcOperationTargetType)get_store().add_element_user(TARGET$0);
            return target;
        }
    }
}
