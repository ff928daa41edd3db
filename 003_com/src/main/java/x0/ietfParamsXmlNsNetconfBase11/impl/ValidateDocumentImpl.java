/*
 * Wraps a document with the NETCONF base "validate" element, offering typed get, set and append of
 * that child in the XMLBeans store. The getter and the adder run their store calls inside
 * synchronized(monitor()) after check_orphaned; all three accessors rely on the same QName
 * constant.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

/**
 * An XML validate(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class ValidateDocumentImpl extends RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase11.ValidateDocument
{
    private static final long serialVersionUID = 1L;

    public ValidateDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Exact namespace and local name the store matches when locating the child.
     */
    private static final QName VALIDATE$0 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "validate");

    /**
     * Gets the "validate" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.ValidateType getValidate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ValidateType target = null;
            // Looks only at the first "validate" child; a missing child gives null.
            target = (x0.ietfParamsXmlNsNetconfBase11.ValidateType)get_store().find_element_user(VALIDATE$0, 0);
            if (target == null)
            {
                return null;
            }
            // The returned object is the stored child itself, so modifying it modifies this
            // document.
            return target;
        }
    }

    /**
     * Sets the "validate" element
     */
    @Override
    public void setValidate(x0.ietfParamsXmlNsNetconfBase11.ValidateType validate)
    {
        // Single-element mode ((short)1): creates the child at index 0 if absent, then assigns the
        // argument, so repeated calls overwrite.
        generatedSetterHelperImpl(validate, VALIDATE$0, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "validate" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.ValidateType addNewValidate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ValidateType target = null;
            // Appends without looking for an existing child; two calls yield two "validate"
            // elements, and getValidate returns the earlier one.
            target = (x0.ietfParamsXmlNsNetconfBase11.ValidateType)get_store().add_element_user(VALIDATE$0);
            return target;
        }
    }
}
