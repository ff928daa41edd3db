/*
 * Gives typed, lock-guarded access to the two children of an XML complex type in the NETCONF base
 * namespace: a config-name element, which may appear under any of four names, and a url element.
 * Most methods lock on monitor(), call check_orphaned and then read or edit the XMLBeans store by
 * element name, so every value lives in that store and none in fields. Getters return null when an
 * element is absent instead of failing, while setters create a missing child before copying the
 * value in.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML rpcOperationTarget(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class RpcOperationTargetTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType
{
    private static final long serialVersionUID = 1L;
    
    public RpcOperationTargetTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name given to a config-name child when one has to be created; lookups use the wider name set
     * below instead.
     */
    private static final javax.xml.namespace.QName CONFIG_NAME$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name");
    /**
     * Matches config-name and the three names that may stand in for it (startup, running,
     * candidate), so reads, counts and removals find the child whichever of the four names it was
     * written with.
     */
    private static final org.apache.xmlbeans.QNameSet CONFIG_NAME$1 = org.apache.xmlbeans.QNameSet.forArray( new javax.xml.namespace.QName[] { 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "startup"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "running"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "candidate"),
    });
    private static final javax.xml.namespace.QName URL$2 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "url");
    
    
    /**
     * Gets the "config-name" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.ConfigNameType getConfigName()
    {
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been detached from its document, so no read
            // runs against a store it no longer belongs to.
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigNameType target = null;
            // Index 0 takes the first child whose name is in the set; e.g. a parent holding a
            // running child returns that running element here, typed as ConfigNameType.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().find_element_user(CONFIG_NAME$1, 0);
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
    public boolean isSetConfigName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all four names, so a lone candidate child makes this true.
            return get_store().count_elements(CONFIG_NAME$1) != 0;
        }
    }
    
    /**
     * Sets the "config-name" element
     */
    public void setConfigName(x0.ietfParamsXmlNsNetconfBase1.ConfigNameType configName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigNameType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().find_element_user(CONFIG_NAME$1, 0);
            // A child under any of the four names is reused and written in place; only when none
            // exists is a new element added, and that new element is always named config-name.
            if (target == null)
            {
                target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().add_element_user(CONFIG_NAME$0);
            }
            // Copies the argument's content into the target rather than inserting the argument
            // object itself.
            target.set(configName);
        }
    }
    
    /**
     * Appends and returns a new empty "config-name" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.ConfigNameType addNewConfigName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigNameType target = null;
            // Appends without looking for an existing child, so calling this when one is present
            // leaves two children from the name set.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().add_element_user(CONFIG_NAME$0);
            return target;
        }
    }
    
    /**
     * Unsets the "config-name" element
     */
    public void unsetConfigName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching child, whichever of the four names it carries.
            get_store().remove_element(CONFIG_NAME$1, 0);
        }
    }
    
    /**
     * Gets the "url" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.ConfigURIType getUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigURIType target = null;
            // url has a single name, so the lookup uses the plain QName rather than a set.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigURIType)get_store().find_element_user(URL$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "url" element
     */
    public boolean isSetUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(URL$2) != 0;
        }
    }
    
    /**
     * Sets the "url" element
     */
    public void setUrl(x0.ietfParamsXmlNsNetconfBase1.ConfigURIType url)
    {
        // Kind 1 tells the XMLBeans helper to treat url as a single element: it writes into the
        // existing child or adds one if absent, then copies the value in.
        generatedSetterHelperImpl(url, URL$2, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "url" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.ConfigURIType addNewUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigURIType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigURIType)get_store().add_element_user(URL$2);
            return target;
        }
    }
    
    /**
     * Unsets the "url" element
     */
    public void unsetUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 removes the first url child; afterwards getUrl returns null if no other url
            // child exists.
            get_store().remove_element(URL$2, 0);
        }
    }
}
