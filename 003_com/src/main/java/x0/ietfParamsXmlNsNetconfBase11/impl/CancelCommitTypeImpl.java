/*
 * Reads and writes the optional persist-id child of a cancel-commit operation, either as a plain
 * string or as the typed PersistIdType object. Every accessor locks on monitor(), calls
 * check_orphaned() first, and locates the element at index 0 through PERSISTID$0. Both setters
 * find or create the element, so two calls to setPersistId rewrite one element rather than adding
 * a second. unsetPersistId removes it again, after which isSetPersistId returns false and
 * getPersistId returns null.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * This is a complex type.
 */
public class CancelCommitTypeImpl extends RpcOperationTypeImpl implements x0.ietfParamsXmlNsNetconfBase11.CancelCommitType
{
    private static final long serialVersionUID = 1L;
    
    public CancelCommitTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This QName is shared by the getters, the setters, the presence test and the removal, so all
     * of them act on the same child.
     */
    private static final javax.xml.namespace.QName PERSISTID$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "persist-id");
    
    
    /**
     * Gets the "persist-id" element
     */
    public java.lang.String getPersistId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERSISTID$0, 0);
            if (target == null)
            {
                return null;
            }
            // An absent element gives null rather than an empty string, which lets a caller tell a
            // missing persist-id from one whose text is empty.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "persist-id" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.PersistIdType xgetPersistId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.PersistIdType target = null;
            // Returns the typed element itself, or null when it is absent; nothing is created or
            // converted here.
            target = (x0.ietfParamsXmlNsNetconfBase11.PersistIdType)get_store().find_element_user(PERSISTID$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "persist-id" element
     */
    public boolean isSetPersistId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the matching children instead of reading their text, so an element whose
            // content is empty still counts as set.
            return get_store().count_elements(PERSISTID$0) != 0;
        }
    }
    
    /**
     * Sets the "persist-id" element
     */
    public void setPersistId(java.lang.String persistId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERSISTID$0, 0);
            // The element is created only when it is missing, so this setter writes at most one
            // persist-id.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PERSISTID$0);
            }
            target.setStringValue(persistId);
        }
    }
    
    /**
     * Sets (as xml) the "persist-id" element
     */
    public void xsetPersistId(x0.ietfParamsXmlNsNetconfBase11.PersistIdType persistId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.PersistIdType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase11.PersistIdType)get_store().find_element_user(PERSISTID$0, 0);
            if (target == null)
            {
                target = (x0.ietfParamsXmlNsNetconfBase11.PersistIdType)get_store().add_element_user(PERSISTID$0);
            }
            // set copies the content of the given typed value into the element found or created
            // above; the object that was passed in is not inserted itself.
            target.set(persistId);
        }
    }
    
    /**
     * Unsets the "persist-id" element
     */
    public void unsetPersistId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first persist-id child is removed.
            get_store().remove_element(PERSISTID$0, 0);
        }
    }
}
