/*
 * Wraps a document holding the NETCONF base "startup" element and reads, replaces or appends that
 * child in the XMLBeans store. Getter and adder take the object's monitor and verify it is still
 * attached before each store call; all three methods address the child by the same QName.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

/**
 * An XML startup(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class StartupDocumentImpl extends ConfigNameDocumentImpl implements x0.ietfParamsXmlNsNetconfBase11.StartupDocument
{
    private static final long serialVersionUID = 1L;

    public StartupDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Namespace and local name together select the child; any mismatch means lookups return null.
     */
    private static final QName STARTUP$0 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "startup");

    /**
     * Gets the "startup" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.ConfigNameType getStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ConfigNameType target = null;
            // Reads the first "startup" child only; a later duplicate added by addNewStartup is
            // never returned here.
            target = (x0.ietfParamsXmlNsNetconfBase11.ConfigNameType)get_store().find_element_user(STARTUP$0, 0);
            if (target == null)
            {
                return null;
            }
            // Reached only when a child exists, so callers get null exactly when no "startup"
            // element is present.
            return target;
        }
    }

    /**
     * Sets the "startup" element
     */
    @Override
    public void setStartup(x0.ietfParamsXmlNsNetconfBase11.ConfigNameType startup)
    {
        // The helper runs in single-element mode ((short)1): it adds the child if missing, then
        // overwrites its content from the argument.
        generatedSetterHelperImpl(startup, STARTUP$0, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "startup" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.ConfigNameType addNewStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ConfigNameType target = null;
            // Appends unconditionally, so calling this when a child exists produces a second
            // element rather than returning the first.
            target = (x0.ietfParamsXmlNsNetconfBase11.ConfigNameType)get_store().add_element_user(STARTUP$0);
            return target;
        }
    }
}
