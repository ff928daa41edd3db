/*
 * Models the source of a NETCONF operation as one of three child elements: inline config, a named
 * datastore under config-name, or a url. Each accessor follows the same lock, orphan check and
 * store lookup pattern. config-name lookups match a name set that also includes startup, running
 * and candidate, so those elements are found, counted and removed through the config-name
 * accessors. The three children are handled independently, and setting one does not remove
 * another.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.ConfigInlineType;
import x0.ietfParamsXmlNsNetconfBase11.ConfigNameType;
import x0.ietfParamsXmlNsNetconfBase11.ConfigUriType;
import x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType;

/**
 * An XML rpcOperationSourceType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class RpcOperationSourceTypeImpl extends XmlComplexContentImpl implements RpcOperationSourceType
{
    private static final long serialVersionUID = 1L;
    
    public RpcOperationSourceTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName CONFIG$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config");
    private static final javax.xml.namespace.QName CONFIGNAME$2 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name");
    /**
     * Lookups through this set treat startup, running, candidate and config-name as one slot. New
     * elements are created under CONFIGNAME$2 instead.
     */
    private static final QNameSet CONFIGNAME$3 = QNameSet.forArray( new QName[] { 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "startup"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "running"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "candidate"),
         } );
    private static final javax.xml.namespace.QName URL$4 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "url");
    
    
    /**
     * Gets the "config" element
     */
    public ConfigInlineType getConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigInlineType target = null;
            // Returns the live ConfigInlineType child, so content added through it goes into this
            // element; null when absent.
            target = (ConfigInlineType)get_store().find_element_user(CONFIG$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "config" element
     */
    public boolean isSetConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // true when at least one config child exists.
            return get_store().count_elements(CONFIG$0) != 0;
        }
    }
    
    /**
     * Sets the "config" element
     */
    public void setConfig(ConfigInlineType config)
    {
        // The singleton helper overwrites the first config child, or appends one if none exists.
        generatedSetterHelperImpl(config, CONFIG$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "config" element
     */
    public ConfigInlineType addNewConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigInlineType target = null;
            // Appends unconditionally, so a second config child can result; getConfig still
            // returns the first.
            target = (ConfigInlineType)get_store().add_element_user(CONFIG$0);
            return target;
        }
    }
    
    /**
     * Unsets the "config" element
     */
    public void unsetConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONFIG$0, 0);
        }
    }
    
    /**
     * Gets the "config-name" element
     */
    public ConfigNameType getConfigName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigNameType target = null;
            // A running child, for example, is returned here typed as ConfigNameType.
            target = (ConfigNameType)get_store().find_element_user(CONFIGNAME$3, 0);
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
            // Counts any element in the name set, so a single candidate child makes this true.
            return get_store().count_elements(CONFIGNAME$3) != 0;
        }
    }
    
    /**
     * Sets the "config-name" element
     */
    public void setConfigName(ConfigNameType configName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigNameType target = null;
            target = (ConfigNameType)get_store().find_element_user(CONFIGNAME$3, 0);
            if (target == null)
            {
                // Only reached when no startup, running, candidate or config-name child exists.
                // Otherwise the existing child is overwritten in place and keeps its own name.
                target = (ConfigNameType)get_store().add_element_user(CONFIGNAME$2);
            }
            target.set(configName);
        }
    }
    
    /**
     * Appends and returns a new empty "config-name" element
     */
    public ConfigNameType addNewConfigName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigNameType target = null;
            // Always adds under config-name, never under one of the datastore names.
            target = (ConfigNameType)get_store().add_element_user(CONFIGNAME$2);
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
            // Removes the first child whose name is in the set, for example a startup element.
            get_store().remove_element(CONFIGNAME$3, 0);
        }
    }
    
    /**
     * Gets the "url" element
     */
    public ConfigUriType getUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigUriType target = null;
            // The url child is looked up by its single name, with no alternates.
            target = (ConfigUriType)get_store().find_element_user(URL$4, 0);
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
            return get_store().count_elements(URL$4) != 0;
        }
    }
    
    /**
     * Sets the "url" element
     */
    public void setUrl(ConfigUriType url)
    {
        // Same singleton setter as setConfig, applied to the url child.
        generatedSetterHelperImpl(url, URL$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "url" element
     */
    public ConfigUriType addNewUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigUriType target = null;
            // Appends a url child even if one is present; getUrl keeps returning the first.
            target = (ConfigUriType)get_store().add_element_user(URL$4);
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
            // Removes only the first url child.
            get_store().remove_element(URL$4, 0);
        }
    }
}
