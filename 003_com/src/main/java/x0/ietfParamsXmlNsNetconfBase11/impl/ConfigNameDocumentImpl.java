/*
 * Wraps a document whose config-name child can appear under any of four names: startup,
 * config-name, running or candidate. Reads and the lookup inside the setter match any name in
 * CONFIGNAME$1, while new elements are always created under the config-name name in CONFIGNAME$0.
 * So whichever of the four names is already present keeps its name when its content is
 * overwritten.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * A document containing one config-name(urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class ConfigNameDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase11.ConfigNameDocument
{
    private static final long serialVersionUID = 1L;
    
    public ConfigNameDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The name used only when an element must be created, by setConfigName when nothing matches
     * and by addNewConfigName.
     */
    private static final javax.xml.namespace.QName CONFIGNAME$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name");
    /**
     * The set of accepted names; find_element_user with this set returns the first child whose
     * name is in it, whatever its order here.
     */
    private static final org.apache.xmlbeans.QNameSet CONFIGNAME$1 = org.apache.xmlbeans.QNameSet.forArray( new javax.xml.namespace.QName[] { 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "startup"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "running"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "candidate"),
    } );
    
    
    /**
     * Gets the "config-name" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.ConfigNameType getConfigName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ConfigNameType target = null;
            // Returns the first child named startup, config-name, running or candidate. For
            // example, a document holding only a candidate element returns that element, and one
            // holding none of the four returns null.
            target = (x0.ietfParamsXmlNsNetconfBase11.ConfigNameType)get_store().find_element_user(CONFIGNAME$1, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "config-name" element
     */
    public void setConfigName(x0.ietfParamsXmlNsNetconfBase11.ConfigNameType configName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ConfigNameType target = null;
            // The lookup uses the whole name set, so an existing running or candidate element is
            // reused and keeps its own name.
            target = (x0.ietfParamsXmlNsNetconfBase11.ConfigNameType)get_store().find_element_user(CONFIGNAME$1, 0);
            if (target == null)
            {
                // Reached only when none of the four names is present, so the new element is
                // always named config-name.
                target = (x0.ietfParamsXmlNsNetconfBase11.ConfigNameType)get_store().add_element_user(CONFIGNAME$0);
            }
            // set copies the given value's content into the element; it does not replace the
            // element, so its name is kept.
            target.set(configName);
        }
    }
    
    /**
     * Appends and returns a new empty "config-name" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.ConfigNameType addNewConfigName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ConfigNameType target = null;
            // Always creates a config-name element, even when a startup, running or candidate
            // child already exists.
            target = (x0.ietfParamsXmlNsNetconfBase11.ConfigNameType)get_store().add_element_user(CONFIGNAME$0);
            return target;
        }
    }
}
