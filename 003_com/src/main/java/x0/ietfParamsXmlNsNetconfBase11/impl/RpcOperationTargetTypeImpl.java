/*
 * Wraps one XmlBeans store node for an RPC target and gives access to two optional children: a
 * config-name slot and a url element. Each accessor takes the object's monitor, checks that the
 * object is still attached, then reads or edits the store. No child values are kept in fields, so
 * every call sees the current XML. The config-name slot is matched through a set of four element
 * names. A startup, running or candidate element already in the document therefore counts as the
 * config-name value, but new elements are always created under the config-name name.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of the RpcOperationTargetType complex type.
 */
public class RpcOperationTargetTypeImpl extends XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType
{
    private static final long serialVersionUID = 1L;
    
    public RpcOperationTargetTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name used only when a config-name element has to be created; lookups, counts and removal go
     * through CONFIG_NAME_SET instead.
     */
    private static final javax.xml.namespace.QName CONFIG_NAME = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name");
    /**
     * Any of these four names counts as the config-name child when reading, counting, setting or
     * removing, and the first match in document order is the one used.
     */
    private static final org.apache.xmlbeans.QNameSet CONFIG_NAME_SET = org.apache.xmlbeans.QNameSet.forArray( new javax.xml.namespace.QName[] { 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "startup"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "running"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "candidate"),
        });
    private static final javax.xml.namespace.QName URL = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "url");
    
    
    /**
     * Gets the "config-name" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.ConfigNameType getConfigName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ConfigNameType target = null;
            // Index 0 picks the first child whose name is in the set; null means none of the four
            // names is present.
            target = (x0.ietfParamsXmlNsNetconfBase11.ConfigNameType)get_store().find_element_user(CONFIG_NAME_SET, 0);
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
            // Counts every child that matches the set, so a running or startup element alone also
            // makes this true.
            return get_store().count_elements(CONFIG_NAME_SET) != 0;
        }
    }
    
    /**
     * Sets the "config-name" element
     */
    @Override
    public void setConfigName(x0.ietfParamsXmlNsNetconfBase11.ConfigNameType configName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ConfigNameType target = null;
            // An existing match is reused and keeps its own element name, so an existing running
            // element stays running and only takes on the new content.
            target = (x0.ietfParamsXmlNsNetconfBase11.ConfigNameType)get_store().find_element_user(CONFIG_NAME_SET, 0);
            if (target == null)
            {
                // A fresh config-name element is appended only when no child with any of the four
                // names exists.
                target = (x0.ietfParamsXmlNsNetconfBase11.ConfigNameType)get_store().add_element_user(CONFIG_NAME);
            }
            // Copies the argument's content into the node held by this document; the argument
            // itself is not attached.
            target.set(configName);
        }
    }
    
    /**
     * Appends and returns a new empty "config-name" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.ConfigNameType addNewConfigName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ConfigNameType target = null;
            // Appends without checking, so calling this when a match already exists leaves two
            // children, and getConfigName still returns the first one.
            target = (x0.ietfParamsXmlNsNetconfBase11.ConfigNameType)get_store().add_element_user(CONFIG_NAME);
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
            // Removes only the first child that matches the set; any further matches stay in
            // place.
            get_store().remove_element(CONFIG_NAME_SET, 0);
        }
    }
    
    /**
     * Gets the "url" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.ConfigUriType getUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ConfigUriType target = null;
            // url is looked up by its exact name only, unlike config-name, which accepts four
            // names.
            target = (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType)get_store().find_element_user(URL, 0);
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
    @Override
    public boolean isSetUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(URL) != 0;
        }
    }
    
    /**
     * Sets the "url" element
     */
    @Override
    public void setUrl(x0.ietfParamsXmlNsNetconfBase11.ConfigUriType url)
    {
        // Singleton setter from the XmlBeans base class: position 0 with the singleton kind
        // touches only the first url element, creating it when none exists.
        generatedSetterHelperImpl(url, URL, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "url" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.ConfigUriType addNewUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ConfigUriType target = null;
            // Like addNewConfigName, this appends even when a url element already exists.
            target = (x0.ietfParamsXmlNsNetconfBase11.ConfigUriType)get_store().add_element_user(URL);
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
            // Removes the first url element only.
            get_store().remove_element(URL, 0);
        }
    }
}
