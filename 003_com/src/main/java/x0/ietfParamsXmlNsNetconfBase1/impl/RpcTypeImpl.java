/*
 * Gives typed access to a NETCONF rpc element: one operation child, found under any name in its
 * substitution set, and an unqualified message-id attribute. Each method locks on monitor(),
 * rejects a detached object through check_orphaned, and then reads or writes the XMLBeans store;
 * the only fields are names. The operation child is read and overwritten through the full name
 * set, but a newly created child is always named rpcOperation.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML rpc(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class RpcTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase1.RpcType
{
    private static final long serialVersionUID = 1L;
    
    public RpcTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name given to the operation child when setRpcOperation or addNewRpcOperation has to create
     * one.
     */
    private static final javax.xml.namespace.QName RPCOPERATION$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpcOperation");
    /**
     * Every name accepted for the operation child: rpcOperation itself plus concrete operations
     * such as get-config, edit-config, lock and commit, including create-subscription from the
     * notification namespace and action from a third namespace. Lookups through this set find the
     * operation whichever of these names it was written with.
     */
    private static final org.apache.xmlbeans.QNameSet RPCOPERATION$1 = org.apache.xmlbeans.QNameSet.forArray( new javax.xml.namespace.QName[] { 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get-config"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get"),
        new javax.xml.namespace.QName("http://tail-f.com/ns/netconf/actions/1.0", "action"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpcOperation"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "validate"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "edit-config"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "lock"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "copy-config"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "discard-changes"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "unlock"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:notification:1.0", "create-subscription"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "delete-config"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "commit"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "close-session"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "kill-session"),
    });
    /**
     * Empty namespace, so message-id is matched as an unqualified attribute.
     */
    private static final javax.xml.namespace.QName MESSAGEID$2 = 
        new javax.xml.namespace.QName("", "message-id");
    
    
    /**
     * Gets the "rpcOperation" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.RpcOperationType getRpcOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.RpcOperationType target = null;
            // Index 0 takes the first child whose name is in the set; e.g. an rpc holding an
            // edit-config child returns that element typed as RpcOperationType.
            target = (x0.ietfParamsXmlNsNetconfBase1.RpcOperationType)get_store().find_element_user(RPCOPERATION$1, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "rpcOperation" element
     */
    public void setRpcOperation(x0.ietfParamsXmlNsNetconfBase1.RpcOperationType rpcOperation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.RpcOperationType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.RpcOperationType)get_store().find_element_user(RPCOPERATION$1, 0);
            // An existing operation child under any accepted name is reused and the new content is
            // written into it; only when no child matches is a new rpcOperation element added.
            if (target == null)
            {
                target = (x0.ietfParamsXmlNsNetconfBase1.RpcOperationType)get_store().add_element_user(RPCOPERATION$0);
            }
            target.set(rpcOperation);
        }
    }
    
    /**
     * Appends and returns a new empty "rpcOperation" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.RpcOperationType addNewRpcOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.RpcOperationType target = null;
            // Appends a fresh rpcOperation without checking for an existing operation child.
            target = (x0.ietfParamsXmlNsNetconfBase1.RpcOperationType)get_store().add_element_user(RPCOPERATION$0);
            return target;
        }
    }
    
    /**
     * Gets the "message-id" attribute
     */
    public java.lang.String getMessageId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looked up by name alone, since an element carries at most one attribute of a given
            // name; absent yields null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGEID$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "message-id" attribute
     */
    public x0.ietfParamsXmlNsNetconfBase1.MessageIdType xgetMessageId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.MessageIdType target = null;
            // Typed view of the same attribute; null when it is absent.
            target = (x0.ietfParamsXmlNsNetconfBase1.MessageIdType)get_store().find_attribute_user(MESSAGEID$2);
            return target;
        }
    }
    
    /**
     * Sets the "message-id" attribute
     */
    public void setMessageId(java.lang.String messageId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGEID$2);
            // Created only when absent, so repeated calls overwrite the one attribute.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MESSAGEID$2);
            }
            target.setStringValue(messageId);
        }
    }
    
    /**
     * Sets (as xml) the "message-id" attribute
     */
    public void xsetMessageId(x0.ietfParamsXmlNsNetconfBase1.MessageIdType messageId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.MessageIdType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.MessageIdType)get_store().find_attribute_user(MESSAGEID$2);
            if (target == null)
            {
                target = (x0.ietfParamsXmlNsNetconfBase1.MessageIdType)get_store().add_attribute_user(MESSAGEID$2);
            }
            // Copies the typed value's content into the attribute rather than attaching the
            // argument.
            target.set(messageId);
        }
    }
}
