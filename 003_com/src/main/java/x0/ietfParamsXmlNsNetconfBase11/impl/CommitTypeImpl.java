/*
 * Reads and writes the four optional children of a commit operation: confirmed and persist as
 * untyped XmlObject elements, confirm-timeout as a long or a ConfirmTimeoutType, and persist-id as
 * a string or a PersistIdType. Every accessor locks on monitor(), calls check_orphaned(), and
 * addresses one child through one of the four QName constants. For each child, isSet reports
 * presence, unset removes the first occurrence, and the setters find or create it. confirmed and
 * persist are also reachable through addNew, which appends rather than reuses. The plain getters
 * return null when a child is absent, except getConfirmTimeout, which returns 0.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * This is a complex type.
 */
public class CommitTypeImpl extends RpcOperationTypeImpl implements x0.ietfParamsXmlNsNetconfBase11.CommitType
{
    private static final long serialVersionUID = 1L;
    
    public CommitTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The suffixes 0, 2, 4 and 6 only keep the constant names distinct; each QName is used by
     * exactly one group of accessors.
     */
    private static final javax.xml.namespace.QName CONFIRMED$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "confirmed");
    /**
     * Names the confirm-timeout child, which is read as a long by getConfirmTimeout and as a
     * ConfirmTimeoutType by xgetConfirmTimeout.
     */
    private static final javax.xml.namespace.QName CONFIRMTIMEOUT$2 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "confirm-timeout");
    /**
     * Names the persist child; like confirmed, it is handled as a plain XmlObject, with no typed
     * value.
     */
    private static final javax.xml.namespace.QName PERSIST$4 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "persist");
    /**
     * Names the persist-id child; it shares the local name with the one in the cancel-commit type
     * but is a separate constant here.
     */
    private static final javax.xml.namespace.QName PERSISTID$6 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "persist-id");
    
    
    /**
     * Gets the "confirmed" element
     */
    public org.apache.xmlbeans.XmlObject getConfirmed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // confirmed is treated as a marker element: the getter hands back the element object,
            // or null when it is absent.
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(CONFIRMED$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "confirmed" element
     */
    public boolean isSetConfirmed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by a count of matching children, which is the way to test a
            // marker element that carries no value.
            return get_store().count_elements(CONFIRMED$0) != 0;
        }
    }
    
    /**
     * Sets the "confirmed" element
     */
    public void setConfirmed(org.apache.xmlbeans.XmlObject confirmed)
    {
        // The singleton helper replaces the first confirmed child with the given object, or
        // creates one, so this never adds a second confirmed element.
        generatedSetterHelperImpl(confirmed, CONFIRMED$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "confirmed" element
     */
    public org.apache.xmlbeans.XmlObject addNewConfirmed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Appends a new confirmed child even when one exists, unlike setConfirmed.
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(CONFIRMED$0);
            return target;
        }
    }
    
    /**
     * Unsets the "confirmed" element
     */
    public void unsetConfirmed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first confirmed child; isSetConfirmed turns false only if no other
            // confirmed child remains.
            get_store().remove_element(CONFIRMED$0, 0);
        }
    }
    
    /**
     * Gets the "confirm-timeout" element
     */
    public long getConfirmTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIRMTIMEOUT$2, 0);
            if (target == null)
            {
                // A missing element yields 0, so 0 cannot tell "absent" from an explicit 0; call
                // isSetConfirmTimeout to distinguish them. For example, no element gives 0L, while
                // an element with text 600 gives 600L through getLongValue.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "confirm-timeout" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType xgetConfirmTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType target = null;
            // Returns the typed element or null; unlike getConfirmTimeout, absence shows up here
            // as null.
            target = (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType)get_store().find_element_user(CONFIRMTIMEOUT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "confirm-timeout" element
     */
    public boolean isSetConfirmTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only way to learn whether confirm-timeout is present, because the long getter
            // reports absence as 0.
            return get_store().count_elements(CONFIRMTIMEOUT$2) != 0;
        }
    }
    
    /**
     * Sets the "confirm-timeout" element
     */
    public void setConfirmTimeout(long confirmTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIRMTIMEOUT$2, 0);
            if (target == null)
            {
                // Created only when missing, so every call after the first overwrites the same
                // element; setting 0 still writes an element, and isSetConfirmTimeout then returns
                // true.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFIRMTIMEOUT$2);
            }
            target.setLongValue(confirmTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "confirm-timeout" element
     */
    public void xsetConfirmTimeout(x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType confirmTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType)get_store().find_element_user(CONFIRMTIMEOUT$2, 0);
            if (target == null)
            {
                target = (x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType)get_store().add_element_user(CONFIRMTIMEOUT$2);
            }
            // set copies the content of the given ConfirmTimeoutType into the element found or
            // created above.
            target.set(confirmTimeout);
        }
    }
    
    /**
     * Unsets the "confirm-timeout" element
     */
    public void unsetConfirmTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getConfirmTimeout falls back to 0 and xgetConfirmTimeout to null,
            // unless a second confirm-timeout child remains.
            get_store().remove_element(CONFIRMTIMEOUT$2, 0);
        }
    }
    
    /**
     * Gets the "persist" element
     */
    public org.apache.xmlbeans.XmlObject getPersist()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // persist is returned as an untyped XmlObject, or null when absent; its content is not
            // read here.
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(PERSIST$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "persist" element
     */
    public boolean isSetPersist()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count of matching children; an empty persist element still counts as set.
            return get_store().count_elements(PERSIST$4) != 0;
        }
    }
    
    /**
     * Sets the "persist" element
     */
    public void setPersist(org.apache.xmlbeans.XmlObject persist)
    {
        // Replaces the first persist child or creates one, so repeated calls keep a single
        // element.
        generatedSetterHelperImpl(persist, PERSIST$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "persist" element
     */
    public org.apache.xmlbeans.XmlObject addNewPersist()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Appends unconditionally, so it can produce a second persist child.
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(PERSIST$4);
            return target;
        }
    }
    
    /**
     * Unsets the "persist" element
     */
    public void unsetPersist()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first persist child is removed.
            get_store().remove_element(PERSIST$4, 0);
        }
    }
    
    /**
     * Gets the "persist-id" element
     */
    public java.lang.String getPersistId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERSISTID$6, 0);
            if (target == null)
            {
                // Null means absent; an element with empty text gives an empty string instead.
                return null;
            }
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
            target = (x0.ietfParamsXmlNsNetconfBase11.PersistIdType)get_store().find_element_user(PERSISTID$6, 0);
            // Returns the typed persist-id element itself, or null when there is none.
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
            // Reports presence by counting, independently of the element's text.
            return get_store().count_elements(PERSISTID$6) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERSISTID$6, 0);
            if (target == null)
            {
                // Reused if present and created only otherwise, so this setter keeps one
                // persist-id.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PERSISTID$6);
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
            target = (x0.ietfParamsXmlNsNetconfBase11.PersistIdType)get_store().find_element_user(PERSISTID$6, 0);
            if (target == null)
            {
                target = (x0.ietfParamsXmlNsNetconfBase11.PersistIdType)get_store().add_element_user(PERSISTID$6);
            }
            // Copies the given PersistIdType's content into the existing or newly created element;
            // the argument object is not inserted itself.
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
            // Removes the first persist-id child; getPersistId then returns null if no other one
            // remains.
            get_store().remove_element(PERSISTID$6, 0);
        }
    }
}
