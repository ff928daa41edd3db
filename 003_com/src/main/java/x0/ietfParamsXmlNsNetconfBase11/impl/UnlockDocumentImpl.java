/*
 * Holds a document whose child is the NETCONF base "unlock" element and exposes typed read,
 * replace and append of it. The getter and the adder work inside synchronized(monitor()) after
 * check_orphaned; all three accessors address the child through a single QName constant.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

/**
 * An XML unlock(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class UnlockDocumentImpl extends RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase11.UnlockDocument
{
    private static final long serialVersionUID = 1L;

    public UnlockDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both namespace URI and local name must match for the store to find the child.
     */
    private static final QName UNLOCK$0 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "unlock");

    /**
     * Gets the "unlock" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.UnlockType getUnlock()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.UnlockType target = null;
            // Only the first "unlock" child (index 0) is considered; none present yields null.
            target = (x0.ietfParamsXmlNsNetconfBase11.UnlockType)get_store().find_element_user(UNLOCK$0, 0);
            if (target == null)
            {
                return null;
            }
            // A non-null result is the live child object, so edits through it change this
            // document.
            return target;
        }
    }

    /**
     * Sets the "unlock" element
     */
    @Override
    public void setUnlock(x0.ietfParamsXmlNsNetconfBase11.UnlockType unlock)
    {
        // Single-element mode ((short)1): the helper creates the child at index 0 when missing and
        // then sets it from the argument.
        generatedSetterHelperImpl(unlock, UNLOCK$0, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "unlock" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.UnlockType addNewUnlock()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.UnlockType target = null;
            // Unlike setUnlock, this always appends, so after two calls the document has two
            // "unlock" children and getUnlock returns the first.
            target = (x0.ietfParamsXmlNsNetconfBase11.UnlockType)get_store().add_element_user(UNLOCK$0);
            return target;
        }
    }
}
