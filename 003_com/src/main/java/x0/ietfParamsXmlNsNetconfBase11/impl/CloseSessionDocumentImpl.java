/*
 * Wraps the close-session element of the NETCONF base namespace as an XMLBeans document object,
 * with a getter, a replacing setter and an appending factory. Each accessor works on the backing
 * store under monitor(), after check_orphaned(), and names the element through CLOSESESSION$0.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * An XML close-session(urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class CloseSessionDocumentImpl extends RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase11.CloseSessionDocument
{
    private static final long serialVersionUID = 1L;
    
    public CloseSessionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The single QName through which all three accessors find, replace or append the close-session
     * child.
     */
    private static final javax.xml.namespace.QName CLOSESESSION$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "close-session");
    
    
    /**
     * Gets the "close-session" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.CloseSessionType getCloseSession()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.CloseSessionType target = null;
            // Only the first close-session child at index 0 is looked at, and null comes back when
            // there is none.
            target = (x0.ietfParamsXmlNsNetconfBase11.CloseSessionType)get_store().find_element_user(CLOSESESSION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "close-session" element
     */
    public void setCloseSession(x0.ietfParamsXmlNsNetconfBase11.CloseSessionType closeSession)
    {
        // The singleton helper replaces the first close-session child or creates one when absent,
        // so repeated calls keep a single element.
        generatedSetterHelperImpl(closeSession, CLOSESESSION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "close-session" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.CloseSessionType addNewCloseSession()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.CloseSessionType target = null;
            // Appends unconditionally; a second call, or a call after setCloseSession, leaves more
            // than one close-session child.
            target = (x0.ietfParamsXmlNsNetconfBase11.CloseSessionType)get_store().add_element_user(CLOSESESSION$0);
            return target;
        }
    }
}
