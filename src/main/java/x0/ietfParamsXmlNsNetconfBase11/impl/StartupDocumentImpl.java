/*
 * Maps the startup element of the NETCONF base namespace to a typed ConfigNameType child, and
 * inherits the rest from ConfigNameDocumentImpl. Each accessor addresses the store with the same
 * qualified name. The getter and appender run under the object's monitor after an orphan check.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.ConfigNameType;
import x0.ietfParamsXmlNsNetconfBase11.StartupDocument;

/**
 * An XML startup(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class StartupDocumentImpl extends ConfigNameDocumentImpl implements StartupDocument
{
    private static final long serialVersionUID = 1L;
    
    public StartupDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element name used for every store lookup and insert in this class.
     */
    private static final javax.xml.namespace.QName STARTUP$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "startup");
    
    
    /**
     * Gets the "startup" element
     */
    public ConfigNameType getStartup()
    {
        synchronized (monitor())
        {
            // Throws when this object no longer belongs to a document, before any store access.
            check_orphaned();
            ConfigNameType target = null;
            // Reads index 0, the first startup child; when it is absent the method returns null.
            target = (ConfigNameType)get_store().find_element_user(STARTUP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "startup" element
     */
    public void setStartup(ConfigNameType startup)
    {
        // Singleton mode writes the value into the one startup element, creating it if needed.
        generatedSetterHelperImpl(startup, STARTUP$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "startup" element
     */
    public ConfigNameType addNewStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigNameType target = null;
            // Appends unconditionally and returns the new empty child for the caller to fill in.
            target = (ConfigNameType)get_store().add_element_user(STARTUP$0);
            return target;
        }
    }
}
