/*
 * Maps the running element of the NETCONF base namespace to a typed ConfigNameType child, and
 * inherits everything else from ConfigNameDocumentImpl. The getter, setter and appender all work
 * on the backing store through the same qualified name. The getter and appender lock the object's
 * monitor first.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.ConfigNameType;
import x0.ietfParamsXmlNsNetconfBase11.RunningDocument;

/**
 * An XML running(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class RunningDocumentImpl extends ConfigNameDocumentImpl implements RunningDocument
{
    private static final long serialVersionUID = 1L;
    
    public RunningDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name used for every lookup and insert in this class; if it changes, the
     * accessors stop finding elements already in the document.
     */
    private static final javax.xml.namespace.QName RUNNING$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "running");
    
    
    /**
     * Gets the "running" element
     */
    public ConfigNameType getRunning()
    {
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so a stale handle never
            // reads or writes the store.
            check_orphaned();
            ConfigNameType target = null;
            // Index 0 picks the first running child; with no such child the result is null and the
            // method returns null.
            target = (ConfigNameType)get_store().find_element_user(RUNNING$0, 0);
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
    public void setRunning(ConfigNameType running)
    {
        // Singleton mode puts the argument's value into the one running element, creating that
        // element when it is absent.
        generatedSetterHelperImpl(running, RUNNING$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "running" element
     */
    public ConfigNameType addNewRunning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigNameType target = null;
            // Appends a new element without checking for an existing one, so getRunning still
            // returns the first element.
            target = (ConfigNameType)get_store().add_element_user(RUNNING$0);
            return target;
        }
    }
}
