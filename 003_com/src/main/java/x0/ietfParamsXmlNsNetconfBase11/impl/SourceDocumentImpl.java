/*
 * Gives typed access to a single NETCONF base "source" element held in the XMLBeans store. Reads
 * and appends run under monitor() after check_orphaned, so they see a consistent store and fail on
 * an object removed from its tree; the setter leaves this to the helper.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType;

/**
 * An XML source(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class SourceDocumentImpl extends XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase11.SourceDocument
{
    private static final long serialVersionUID = 1L;

    public SourceDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Key shared by the getter, setter and adder; a child whose name or namespace differs is
     * invisible to them.
     */
    private static final QName SOURCE$0 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "source");

    /**
     * Gets the "source" element
     */
    @Override
    public RpcOperationSourceType getSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationSourceType target = null;
            // Only the first matching child (index 0) is read; absence gives null rather than an
            // exception.
            target = (RpcOperationSourceType)get_store().find_element_user(SOURCE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "source" element
     */
    @Override
    public void setSource(RpcOperationSourceType source)
    {
        // Singleton mode ((short)1) finds or creates the child at index 0 before assigning, so
        // this never adds a second "source".
        generatedSetterHelperImpl(source, SOURCE$0, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "source" element
     */
    @Override
    public RpcOperationSourceType addNewSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationSourceType target = null;
            // Always appends a fresh empty child; if one already exists the document then holds
            // two, and getSource sees the earlier one.
            target = (RpcOperationSourceType)get_store().add_element_user(SOURCE$0);
            return target;
        }
    }
}
