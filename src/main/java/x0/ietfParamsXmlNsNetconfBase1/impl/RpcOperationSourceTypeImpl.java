/*
 * Models the source of a NETCONF operation as three optional children: inline config content, a
 * named datastore, or a url. Each accessor works on the first matching child under the store's
 * monitor after an orphan check; the exception is the single-element setters, which delegate to
 * the XmlBeans helper. The datastore child is matched by a set of names (startup, running,
 * candidate, config-name), so any of these counts as present, while newly created ones are named
 * config-name. No method here clears the other two children when one is set.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import x0.ietfParamsXmlNsNetconfBase1.ConfigInlineType;
import x0.ietfParamsXmlNsNetconfBase1.ConfigNameType;
import x0.ietfParamsXmlNsNetconfBase1.ConfigURIType;
import x0.ietfParamsXmlNsNetconfBase1.RpcOperationSourceType;

/**
 * An XML complex type (@urn:ietf:params:xml:ns:netconf:base:1.0) naming the source of an rpc operation.
 *
 * This is a complex type.
 */
public class RpcOperationSourceTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements RpcOperationSourceType {
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type straight to the base class.
     */
    public RpcOperationSourceTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Inline configuration child, read and written as a complex ConfigInlineType.
     */
    private static final javax.xml.namespace.QName CONFIG$0 = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config");
    private static final javax.xml.namespace.QName CONFIGNAME$2 = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name");
    // Element names accepted in place of "config-name" when looking it up
    private static final org.apache.xmlbeans.QNameSet CONFIGNAME$3 = org.apache.xmlbeans.QNameSet.forArray( new javax.xml.namespace.QName[] { 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "startup"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "running"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "candidate")
    });
    /**
     * Name of the url child, which holds a ConfigURIType.
     */
    private static final javax.xml.namespace.QName URL$4 = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "url");
    
    
    /**
     * Gets the "config" element
     */
    @Override
    public ConfigInlineType getConfig() {
        // Returns the stored inline config object or null; edits to it change this document.
        synchronized (monitor())
        {
            check_orphaned();
            ConfigInlineType target = null;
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
    @Override
    public boolean isSetConfig() {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one config child exists.
            return get_store().count_elements(CONFIG$0) != 0;
        }
    }
    
    /**
     * Sets the "config" element
     */
    @Override
    public void setConfig(ConfigInlineType config) {
        // The XmlBeans helper finds or creates config child 0 (mode 1 is its single-element mode)
        // and applies the argument.
        generatedSetterHelperImpl(config, CONFIG$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "config" element
     */
    @Override
    public ConfigInlineType addNewConfig() {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigInlineType target = null;
            // Appends unconditionally, so calling it while a config child exists leaves two, and
            // getters read only the first.
            target = (ConfigInlineType)get_store().add_element_user(CONFIG$0);
            return target;
        }
    }
    
    /**
     * Unsets the "config" element
     */
    @Override
    public void unsetConfig() {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first config child.
            get_store().remove_element(CONFIG$0, 0);
        }
    }
    
    /**
     * Gets the "config-name" element
     */
    @Override
    public ConfigNameType getConfigName() {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigNameType target = null;
            // Uses the name set, so a source written as a running element comes back here as a
            // ConfigNameType.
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
    @Override
    public boolean isSetConfigName() {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every child whose name is in the set; a source holding both running and
            // candidate counts 2 and still reports true.
            return get_store().count_elements(CONFIGNAME$3) != 0;
        }
    }
    
    /**
     * Sets the "config-name" element
     */
    @Override
    public void setConfigName(ConfigNameType configName) {
        // If a startup, running, candidate or config-name child exists, the first one is
        // overwritten in place and keeps its name. Otherwise a config-name element is appended.
        synchronized (monitor())
        {
            check_orphaned();
            ConfigNameType target = null;
            target = (ConfigNameType)get_store().find_element_user(CONFIGNAME$3, 0);
            if (target == null)
            {
                target = (ConfigNameType)get_store().add_element_user(CONFIGNAME$2);
            }
            target.set(configName);
        }
    }
    
    /**
     * Appends and returns a new empty "config-name" element
     */
    @Override
    public ConfigNameType addNewConfigName() {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigNameType target = null;
            // Creates a config-name element, never one of the other datastore names, and does so
            // even when one of them already exists.
            target = (ConfigNameType)get_store().add_element_user(CONFIGNAME$2);
            return target;
        }
    }
    
    /**
     * Unsets the "config-name" element
     */
    @Override
    public void unsetConfigName() {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first child with any name in the set, for example a running element.
            get_store().remove_element(CONFIGNAME$3, 0);
        }
    }
    
    /**
     * Gets the "url" element
     */
    @Override
    public ConfigURIType getUrl() {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigURIType target = null;
            // Returns the stored url object, or null when the url child is absent.
            target = (ConfigURIType)get_store().find_element_user(URL$4, 0);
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
    public boolean isSetUrl() {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one url child exists.
            return get_store().count_elements(URL$4) != 0;
        }
    }
    
    /**
     * Sets the "url" element
     */
    @Override
    public void setUrl(ConfigURIType url) {
        // Single-element set through the XmlBeans helper at index 0, as for config.
        generatedSetterHelperImpl(url, URL$4, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "url" element
     */
    @Override
    public ConfigURIType addNewUrl() {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigURIType target = null;
            // Always appends a new url child; getUrl keeps returning the first one.
            target = (ConfigURIType)get_store().add_element_user(URL$4);
            return target;
        }
    }
    
    /**
     * Unsets the "url" element
     */
    @Override
    public void unsetUrl() {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first url child.
            get_store().remove_element(URL$4, 0);
        }
    }
}
