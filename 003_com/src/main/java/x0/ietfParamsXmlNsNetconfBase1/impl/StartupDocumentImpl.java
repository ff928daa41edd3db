/*
 * Wraps an XML document whose root is a NETCONF startup element of type ConfigNameType, building
 * on ConfigNameDocumentImpl. Each method locks on monitor(), confirms the object is still
 * attached, and then matches startup by its exact name alone. A root written as config-name or
 * another name from that group therefore gives null from getStartup.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * A document containing one startup(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class StartupDocumentImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.ConfigNameDocumentImpl implements x0.ietfParamsXmlNsNetconfBase1.StartupDocument
{
    private static final long serialVersionUID = 1L;
    
    public StartupDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName STARTUP$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "startup");
    
    
    /**
     * Gets the "startup" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.ConfigNameType getStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigNameType target = null;
            // Index 0 takes the first startup element; null when none exists.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().find_element_user(STARTUP$0, 0);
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
    public void setStartup(x0.ietfParamsXmlNsNetconfBase1.ConfigNameType startup)
    {
        // Kind 1 treats startup as a single element: the helper reuses or creates it and then
        // copies the value's content in.
        generatedSetterHelperImpl(startup, STARTUP$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "startup" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.ConfigNameType addNewStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigNameType target = null;
            // Appends without checking for an existing startup element.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().add_element_user(STARTUP$0);
            return target;
        }
    }
}
