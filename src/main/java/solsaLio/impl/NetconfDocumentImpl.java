/*
 * Holds the "netconf" child of a document in the notification namespace and gives read, replace
 * and append access to it through the shared store, keyed by NETCONF$0. The read and append paths
 * first take the monitor() lock and call check_orphaned, so a detached object fails before the
 * store is touched.
 */
package solsaLio.impl;

import solsaLio.NetconfDocument;
import solsaLio.NetconfType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML netconf(@urn:ietf:params:xml:ns:netmod:notification).
 *
 * This is a complex type.
 */
public class NetconfDocumentImpl extends XmlComplexContentImpl implements NetconfDocument
{
    private static final long serialVersionUID = 1L;
    
    public NetconfDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName NETCONF$0 = 
        new QName("urn:ietf:params:xml:ns:netmod:notification", "netconf");
    
    
    /**
     * Gets the "netconf" element
     */
    @Override
    public NetconfType getNetconf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NetconfType target = null;
            target = (NetconfType)get_store().find_element_user(NETCONF$0, 0);
            if (target == null)
            {
                // When no "netconf" child exists yet, callers get null rather than an exception.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "netconf" element
     */
    @Override
    public void setNetconf(NetconfType netconf)
    {
        // Singleton mode targets index 0, so repeated calls replace the one child instead of
        // adding more.
        generatedSetterHelperImpl(netconf, NETCONF$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "netconf" element
     */
    @Override
    public NetconfType addNewNetconf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NetconfType target = null;
            // This appends every time: with an existing child the result is two, and getNetconf
            // keeps reading the first.
            target = (NetconfType)get_store().add_element_user(NETCONF$0);
            return target;
        }
    }
}
