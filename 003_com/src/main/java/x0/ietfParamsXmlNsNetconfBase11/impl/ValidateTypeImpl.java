/*
 * Models the content of a "validate" element and adds typed access to its one "source" child
 * alongside what the parent class provides. Reads and appends lock the shared monitor and confirm
 * the object is still attached first; all three accessors locate the child through a single QName
 * constant.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

/**
 * An XML validateType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class ValidateTypeImpl extends RpcOperationTypeImpl implements x0.ietfParamsXmlNsNetconfBase11.ValidateType
{
    private static final long serialVersionUID = 1L;

    public ValidateTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Key used by all three accessors; both parts must match the child's actual name.
     */
    private static final QName SOURCE$0 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "source");

    /**
     * Gets the "source" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType getSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType target = null;
            // First-match lookup at index 0; with no "source" child the store gives null.
            target = (x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType)get_store().find_element_user(SOURCE$0, 0);
            if (target == null)
            {
                return null;
            }
            // A non-null result is the live child element, so edits made through it appear in this
            // element.
            return target;
        }
    }

    /**
     * Sets the "source" element
     */
    @Override
    public void setSource(x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType source)
    {
        // Mode (short)1 means one element: the helper adds it at index 0 when missing, then
        // replaces its content from the argument.
        generatedSetterHelperImpl(source, SOURCE$0, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "source" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType addNewSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType target = null;
            // Always creates another empty "source"; when one already exists the element ends up
            // with two, of which getSource returns the first.
            target = (x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType)get_store().add_element_user(SOURCE$0);
            return target;
        }
    }
}
