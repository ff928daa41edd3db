/*
 * Models the source of a NETCONF get-config request, which holds a configuration name element or a
 * url element. The configuration name is looked up through a set of four accepted names: startup,
 * config-name, running and candidate. Any one of them counts as the current configuration name,
 * while new elements are created only under the name config-name. Every accessor locks the
 * document's monitor and checks that this object is still attached before touching the store.
 * Getters return the first matching element or null, and the unset methods remove the first match.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML complex type implementing GetConfigSourceType(urn:ietf:params:xml:ns:netconf:base:1.0).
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
     * This single name is used only when a new element is created.
     */
    private static final javax.xml.namespace.QName CONFIGNAME$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name");
    /**
     * Matches any of the four names, so lookups, counts and removal treat a running, startup or
     * candidate element as the configuration name.
     */
    private static final org.apache.xmlbeans.QNameSet CONFIGNAME$1 = 
        org.apache.xmlbeans.QNameSet.forArray(new javax.xml.namespace.QName[] { 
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
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigNameType target = null;
            // Example: with a source holding <running/>, this returns that running element,
            // because the lookup uses the name set rather than config-name alone.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().find_element_user(CONFIGNAME$1, 0);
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
            // True if any of the four names is present, so a source holding only candidate counts
            // as set.
            return get_store().count_elements(CONFIGNAME$1) != 0;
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
            // An existing element under any of the four names is written over in place and keeps
            // its name; only when none exists is a config-name element added.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().find_element_user(CONFIGNAME$1, 0);
            if (target == null)
            {
                target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().add_element_user(CONFIGNAME$0);
            }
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
            // Adds a config-name element without looking for any of the four names already
            // present.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().add_element_user(CONFIGNAME$0);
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
            // Removes only the first element matching the name set, whichever of the four names it
            // carries.
            get_store().remove_element(CONFIGNAME$1, 0);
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
            // The url element is looked up by its own name only; it is not part of the
            // configuration name set.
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
        // Replaces the url element at index 0 if present, otherwise adds one, then writes the
        // given value into it.
        generatedSetterHelperImpl(url, URL$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            get_store().remove_element(URL$2, 0);
        }
    }
}
