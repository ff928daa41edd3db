/*
 * Document wrapper for a single kill-session root element, built on the shared RPC operation
 * document type. Each accessor locks the monitor, checks the object is still attached, and then
 * finds, replaces or appends the root in the XMLBeans store by its qualified name.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import x0.ietfParamsXmlNsNetconfBase1.KillSessionDocument;
import x0.ietfParamsXmlNsNetconfBase1.KillSessionType;

/**
 * A document containing one kill-session(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class KillSessionDocumentImpl extends RpcOperationDocumentImpl implements KillSessionDocument
{
    private static final long serialVersionUID = 1L;
    
    public KillSessionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Single entry naming the kill-session root in the base namespace.
     */
    private static final javax.xml.namespace.QName[] PROPERTY_QNAME = new javax.xml.namespace.QName[] {
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "kill-session"),
    };
    
    
    /**
     * Gets the "kill-session" element
     */
    @Override
    public KillSessionType getKillSession()
    {
        synchronized (monitor())
        {
            check_orphaned();
            KillSessionType target = null;
            // Null when the document holds no kill-session root.
            target = (KillSessionType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }
    
    /**
     * Sets the "kill-session" element
     */
    @Override
    public void setKillSession(KillSessionType killSession)
    {
        // Overwrites the existing root from the argument, or creates it when absent.
        generatedSetterHelperImpl(killSession, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "kill-session" element
     */
    @Override
    public KillSessionType addNewKillSession()
    {
        synchronized (monitor())
        {
            check_orphaned();
            KillSessionType target = null;
            // Appends a fresh root on every call instead of reusing an existing one.
            target = (KillSessionType)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
