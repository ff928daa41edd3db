/*
 * Wraps a document whose child is the NETCONF kill-session element, handled as a KillSessionType
 * through the XMLBeans store and keyed by the kill-session QName, on top of
 * RpcOperationDocumentImpl. getKillSession reads the first such child or returns null,
 * setKillSession writes into the first one or creates it, and addNewKillSession appends a fresh
 * empty one under the object's monitor.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML kill-session(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class KillSessionDocumentImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase1.KillSessionDocument
{
    private static final long serialVersionUID = 1L;

    public KillSessionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName KILLSESSION$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "kill-session");
    
    
    /**
     * Gets the "kill-session" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.KillSessionType getKillSession()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.KillSessionType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.KillSessionType)get_store().find_element_user(KILLSESSION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "kill-session" element
     */
    @Override
    public void setKillSession(x0.ietfParamsXmlNsNetconfBase1.KillSessionType killSession)
    {
        // Writes into the first kill-session child, creating it when the document has none.
        generatedSetterHelperImpl(killSession, KILLSESSION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "kill-session" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.KillSessionType addNewKillSession()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.KillSessionType target = null;
            // Appending never checks for an existing child, so a second call leaves two
            // kill-session elements and getKillSession still returns the first.
            target = (x0.ietfParamsXmlNsNetconfBase1.KillSessionType)get_store().add_element_user(KILLSESSION$0);
            return target;
        }
    }
}
