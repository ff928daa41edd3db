/*
 * Binds the NETCONF source choice of an RPC, which names where configuration comes from: inline
 * config content, a named datastore or a URL. Each of the three offers get, isSet, set, addNew and
 * unset accessors that take the instance monitor, check for orphaning and act on the first
 * matching child in the XmlBeans store. The config-name accessors look up through a name set, so a
 * concrete datastore element such as running or candidate counts as the config-name value, while
 * new elements are created under the config-name name itself.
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
    
    /**
     * Element names by index: 0 config, 1 config-name, 2 url. The config-name entry is used only
     * when creating an element, never when looking one up.
     */
    private static final QName[] PROPERTY_QNAME = 
    {
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "url"),
    };
    /**
     * Names treated as a config-name when reading, testing or removing: the literal config-name
     * plus startup, running and candidate.
     */
    private static final QNameSet[] PROPERTY_QSET = 
    {
        QNameSet.forArray(new QName[] {
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "startup"),
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "config-name"),
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "running"),
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "candidate")
              }),
    };
    
    
    /**
     * Gets the "config" element
     */
    @Override
    public ConfigInlineType getConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigInlineType target = null;
            // Returns the first config child, or null when the source is not given inline.
            target = (ConfigInlineType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }
    
    /**
     * True if has "config" element
     */
    @Override
    public boolean isSetConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[0]) != 0;
        }
    }
    
    /**
     * Sets the "config" element
     */
    @Override
    public void setConfig(ConfigInlineType config)
    {
        // The singleton setter helper writes into the first config child, creating it when absent.
        generatedSetterHelperImpl(config, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "config" element
     */
    @Override
    public ConfigInlineType addNewConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigInlineType target = null;
            // Appends a new empty config even if one already exists.
            target = (ConfigInlineType)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
    
    /**
     * Unsets the "config" element
     */
    @Override
    public void unsetConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PROPERTY_QNAME[0], 0);
        }
    }
    
    /**
     * Gets the "config-name" element
     */
    @Override
    public ConfigNameType getConfigName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigNameType target = null;
            // For example, a source written as running is returned here as a ConfigNameType even
            // though no config-name element exists.
            target = (ConfigNameType)get_store().find_element_user(PROPERTY_QSET[0], 0);
            return (target == null) ? null : target;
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
            // Counts children under any of the four names. A source holding both running and
            // candidate counts 2 and still reports true.
            return get_store().count_elements(PROPERTY_QSET[0]) != 0;
        }
    }
    
    /**
     * Sets the "config-name" element
     */
    @Override
    public void setConfigName(ConfigNameType configName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigNameType target = null;
            target = (ConfigNameType)get_store().find_element_user(PROPERTY_QSET[0], 0);
            if (target == null)
            {
                // When nothing in the set is present, the element created is config-name, not one
                // of the named datastores.
                target = (ConfigNameType)get_store().add_element_user(PROPERTY_QNAME[1]);
            }
            target.set(configName);
        }
    }
    
    /**
     * Appends and returns a new empty "config-name" element
     */
    @Override
    public ConfigNameType addNewConfigName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigNameType target = null;
            // Always appends a config-name element, regardless of any datastore element already
            // present.
            target = (ConfigNameType)get_store().add_element_user(PROPERTY_QNAME[1]);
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
            // Removes the first child matching any name in the set, which may be running, startup
            // or candidate rather than a literal config-name element.
            get_store().remove_element(PROPERTY_QSET[0], 0);
        }
    }
    
    /**
     * Gets the "url" element
     */
    @Override
    public ConfigUriType getUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigUriType target = null;
            // Entry 2 of PROPERTY_QNAME; null when the source is not given as a URL.
            target = (ConfigUriType)get_store().find_element_user(PROPERTY_QNAME[2], 0);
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
            return get_store().count_elements(PROPERTY_QNAME[2]) != 0;
        }
    }
    
    /**
     * Sets the "url" element
     */
    @Override
    public void setUrl(ConfigUriType url)
    {
        // Overwrites the first url child or creates it, through the same singleton helper as
        // setConfig.
        generatedSetterHelperImpl(url, PROPERTY_QNAME[2], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "url" element
     */
    @Override
    public ConfigUriType addNewUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigUriType target = null;
            // Appends a new url element without checking for an existing one.
            target = (ConfigUriType)get_store().add_element_user(PROPERTY_QNAME[2]);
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
            // Removes only the first url child.
            get_store().remove_element(PROPERTY_QNAME[2], 0);
        }
    }
}
