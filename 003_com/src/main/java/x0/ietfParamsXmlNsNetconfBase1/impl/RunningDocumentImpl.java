/*
 * Wraps an XML document whose root is a NETCONF running element of type ConfigNameType, building
 * on ConfigNameDocumentImpl. Its methods lock on monitor(), check that the object is still
 * attached, and look up running by its exact name only. A document whose root is config-name or
 * another name from that group therefore gives null from getRunning.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * A document containing one running(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class RunningDocumentImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.ConfigNameDocumentImpl implements x0.ietfParamsXmlNsNetconfBase1.RunningDocument
{
    private static final long serialVersionUID = 1L;
    
    public RunningDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName RUNNING$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "running");
    
    
    /**
     * Gets the "running" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.ConfigNameType getRunning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigNameType target = null;
            // Index 0 takes the first running element; null when none exists.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().find_element_user(RUNNING$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "running" element
     */
    public void setRunning(x0.ietfParamsXmlNsNetconfBase1.ConfigNameType running)
    {
        // Kind 1 treats running as a single element: the helper reuses or creates it and copies
        // the value's content in.
        generatedSetterHelperImpl(running, RUNNING$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "running" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.ConfigNameType addNewRunning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigNameType target = null;
            // Appends without checking for an existing running element.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().add_element_user(RUNNING$0);
            return target;
        }
    }
}
