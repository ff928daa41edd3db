/*
 * Holds the session-id number of a NETCONF kill-session request as a child element in the XMLBeans
 * store of this RpcOperationTypeImpl subtype. It is read through getSessionId as a long or
 * xgetSessionId as the typed SessionId node, and written through setSessionId or xsetSessionId.
 * All four lock on the object's monitor and check that it is still attached before touching the
 * store. This class has no isSet or unset accessor, so it offers no way to remove a session-id
 * once written.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML KillSessionType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class KillSessionTypeImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationTypeImpl implements x0.ietfParamsXmlNsNetconfBase1.KillSessionType
{
    private static final long serialVersionUID = 1L;

    public KillSessionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName SESSIONID$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "session-id");
    
    
    /**
     * Gets the "session-id" element
     */
    @Override
    public long getSessionId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SESSIONID$0, 0);
            // A missing session-id reads as 0L, the same as an explicit zero; xgetSessionId
            // returns null instead, which tells the two cases apart.
            if (target == null)
            {
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "session-id" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.SessionId xgetSessionId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.SessionId target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.SessionId)get_store().find_element_user(SESSIONID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "session-id" element
     */
    @Override
    public void setSessionId(long sessionId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first existing child is reused, so repeated sets overwrite; setSessionId(5) and
            // then setSessionId(9) leave one element reading 9.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SESSIONID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SESSIONID$0);
            }
            target.setLongValue(sessionId);
        }
    }
    
    /**
     * Sets (as xml) the "session-id" element
     */
    @Override
    public void xsetSessionId(x0.ietfParamsXmlNsNetconfBase1.SessionId sessionId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.SessionId target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.SessionId)get_store().find_element_user(SESSIONID$0, 0);
            if (target == null)
            {
                target = (x0.ietfParamsXmlNsNetconfBase1.SessionId)get_store().add_element_user(SESSIONID$0);
            }
            // The argument's value is copied into the store's child rather than the argument being
            // attached.
            target.set(sessionId);
        }
    }
}
