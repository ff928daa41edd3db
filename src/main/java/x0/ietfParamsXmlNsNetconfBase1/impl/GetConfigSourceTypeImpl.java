/*
 * Models the source of a get-config request as either a configuration-name element or a url
 * element. Reads, presence tests and removals for the name go through a QNameSet that matches
 * config-name and also startup, running and candidate, so whichever of those comes first is
 * treated as the configuration name. Creation, by contrast, always writes an element named
 * config-name. The url element is handled by its single qualified name. Every accessor locks the
 * monitor and checks the object is still attached before touching the store.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML getConfigSourceType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class GetConfigSourceTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase1.GetConfigSourceType
{
    private static final long serialVersionUID = 1L;
    
    public GetConfigSourceTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names used when creating or addressing one element: index 0 is config-name and index 1 is
     * url.
     */
    private static final javax.xml.namespace.QName[] PROPERTY_QNAME = new javax.xml.namespace.QName[] {
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "url"),
    };
    /**
     * Set of four element names accepted when reading, counting or removing the configuration
     * name, so an existing running, startup or candidate element counts as the name.
     */
    private static final org.apache.xmlbeans.QNameSet[] PROPERTY_QSET = new org.apache.xmlbeans.QNameSet[] { org.apache.xmlbeans.QNameSet.forArray(
        new javax.xml.namespace.QName[] {
            new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "startup"),
            new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name"),
            new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "running"),
            new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "candidate")
        }) };
    
    
    /**
     * Gets the "config-name" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.ConfigNameType getConfigName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigNameType target;
            // Looks up the first element matching any name in the set; null means none of the four
            // is present.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType) get_store().find_element_user(PROPERTY_QSET[0], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "config-name" element
     */
    @Override
    public boolean isSetConfigName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any of the four names; for example, a source holding only a running element
            // reports true here.
            return get_store().count_elements(PROPERTY_QSET[0]) != 0;
        }
    }
    
    /**
     * Sets the "config-name" element
     */
    @Override
    public void setConfigName(x0.ietfParamsXmlNsNetconfBase1.ConfigNameType configName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigNameType target;
            // Reuses any element from the set, so a present candidate element has its content
            // overwritten instead of a config-name being added.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType) get_store().find_element_user(PROPERTY_QSET[0], 0);
            if (target == null)
            {
                // With nothing matching, the new element is created as config-name, never as
                // running, startup or candidate.
                target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType) get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            target.set(configName);
        }
    }
    
    /**
     * Appends and returns a new empty "config-name" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.ConfigNameType addNewConfigName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigNameType target = null;
            // Appends a config-name element even when a matching element already exists, so two
            // can then be present.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
    
    /**
     * Unsets the "config-name" element
     */
    @Override
    public void unsetConfigName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first element matching the set, at index 0.
            get_store().remove_element(PROPERTY_QSET[0], 0);
        }
    }
    
    /**
     * Gets the "url" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.ConfigURIType getUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigURIType target = null;
            // Null when the source carries no url element.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigURIType)get_store().find_element_user(PROPERTY_QNAME[1], 0);
            return (target == null) ? null : target;
        }
    }
    
    /**
     * True if has "url" element
     */
    @Override
    public boolean isSetUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[1]) != 0;
        }
    }
    
    /**
     * Sets the "url" element
     */
    @Override
    public void setUrl(x0.ietfParamsXmlNsNetconfBase1.ConfigURIType url)
    {
        // Overwrites the first url element or creates one; config-name elements are left as they
        // are.
        generatedSetterHelperImpl(url, PROPERTY_QNAME[1], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "url" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.ConfigURIType addNewUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigURIType target = null;
            // Appends another url element on each call.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigURIType)get_store().add_element_user(PROPERTY_QNAME[1]);
            return target;
        }
    }
    
    /**
     * Unsets the "url" element
     */
    @Override
    public void unsetUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PROPERTY_QNAME[1], 0);
        }
    }
}
