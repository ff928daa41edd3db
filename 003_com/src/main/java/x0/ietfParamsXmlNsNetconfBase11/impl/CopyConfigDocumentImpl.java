/*
 * Wraps the copy-config element of the NETCONF base namespace as an XMLBeans document object. Each
 * accessor locks on monitor(), calls check_orphaned(), and finds, replaces or appends the child
 * named by COPYCONFIG$0.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * An XML copy-config(urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class CopyConfigDocumentImpl extends RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument
{
    private static final long serialVersionUID = 1L;
    
    public CopyConfigDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The single QName through which all three accessors reach the copy-config child.
     */
    private static final javax.xml.namespace.QName COPYCONFIG$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "copy-config");
    
    
    /**
     * Gets the "copy-config" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.CopyConfigType getCopyConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.CopyConfigType target = null;
            // Only the first copy-config child is examined; null is returned when there is none.
            target = (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType)get_store().find_element_user(COPYCONFIG$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "copy-config" element
     */
    public void setCopyConfig(x0.ietfParamsXmlNsNetconfBase11.CopyConfigType copyConfig)
    {
        // The singleton helper overwrites the first copy-config child or creates one, so repeated
        // calls do not add children.
        generatedSetterHelperImpl(copyConfig, COPYCONFIG$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "copy-config" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.CopyConfigType addNewCopyConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.CopyConfigType target = null;
            // Appends a new copy-config child unconditionally; the returned object is live in the
            // document.
            target = (x0.ietfParamsXmlNsNetconfBase11.CopyConfigType)get_store().add_element_user(COPYCONFIG$0);
            return target;
        }
    }
}
