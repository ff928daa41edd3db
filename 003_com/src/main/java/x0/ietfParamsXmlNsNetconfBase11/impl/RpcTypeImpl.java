/*
 * Backs the rpc content model: one operation child and a message-id attribute, both read and
 * written through the object's XmlBeans store under its monitor. The operation child is found
 * through a set of fourteen element names. An existing get-config, edit-config, lock or other
 * listed element is therefore returned as the RpcOperationType value. New children are always
 * created under the rpcOperation name. message-id has a String view and a typed MessageIdType view
 * over the same attribute node.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.MessageIdType;
import x0.ietfParamsXmlNsNetconfBase11.RpcOperationType;
import x0.ietfParamsXmlNsNetconfBase11.RpcType;

/**
 * Implementation of the RpcType complex type.
 */
public class RpcTypeImpl extends XmlComplexContentImpl implements RpcType
{
    private static final long serialVersionUID = 1L;
    
    public RpcTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name given to every operation child this class creates.
     */
    private static final javax.xml.namespace.QName RPC_OPERATION = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpcOperation");
    /**
     * Matching set for getRpcOperation and setRpcOperation: any of these fourteen names counts as
     * the operation, and the first match in document order is used.
     */
    private static final org.apache.xmlbeans.QNameSet RPC_OPERATION_SET = org.apache.xmlbeans.QNameSet.forArray( new javax.xml.namespace.QName[] { 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get-config"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "cancel-commit"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpcOperation"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "validate"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "edit-config"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "lock"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "copy-config"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "discard-changes"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "unlock"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "delete-config"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "commit"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "close-session"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "kill-session"),
        });
    private static final javax.xml.namespace.QName MESSAGE_ID = new javax.xml.namespace.QName("", "message-id");
    
    
    /**
     * Gets the "rpcOperation" element
     */
    @Override
    public RpcOperationType getRpcOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationType target = null;
            // Null when no child has any of the fourteen names.
            target = (RpcOperationType)get_store().find_element_user(RPC_OPERATION_SET, 0);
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
    @Override
    public void setRpcOperation(RpcOperationType rpcOperation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationType target = null;
            // An existing match keeps its own element name and only takes on new content, so
            // setting on an rpc that holds edit-config leaves an edit-config element.
            target = (RpcOperationType)get_store().find_element_user(RPC_OPERATION_SET, 0);
            if (target == null)
            {
                // A fresh rpcOperation element is appended only when nothing in the set matched.
                target = (RpcOperationType)get_store().add_element_user(RPC_OPERATION);
            }
            // Copies the argument into the node held by this document; the argument itself is not
            // attached.
            target.set(rpcOperation);
        }
    }
    
    /**
     * Appends and returns a new empty "rpcOperation" element
     */
    @Override
    public RpcOperationType addNewRpcOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationType target = null;
            // Appends under the rpcOperation name without checking, so if an operation child
            // already exists, getRpcOperation keeps returning the earlier one.
            target = (RpcOperationType)get_store().add_element_user(RPC_OPERATION);
            return target;
        }
    }
    
    /**
     * Gets the "message-id" attribute
     */
    @Override
    public java.lang.String getMessageId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null when the attribute is absent; otherwise its text is returned.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGE_ID);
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
    @Override
    public MessageIdType xgetMessageId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageIdType target = null;
            // Typed view of the same attribute node; gives null when the attribute is absent.
            target = (MessageIdType)get_store().find_attribute_user(MESSAGE_ID);
            return target;
        }
    }
    
    /**
     * Sets the "message-id" attribute
     */
    @Override
    public void setMessageId(java.lang.String messageId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the attribute only when it is missing, so repeated calls overwrite a single
            // message-id.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGE_ID);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MESSAGE_ID);
            }
            target.setStringValue(messageId);
        }
    }
    
    /**
     * Sets (as xml) the "message-id" attribute
     */
    @Override
    public void xsetMessageId(MessageIdType messageId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageIdType target = null;
            target = (MessageIdType)get_store().find_attribute_user(MESSAGE_ID);
            if (target == null)
            {
                target = (MessageIdType)get_store().add_attribute_user(MESSAGE_ID);
            }
            // Copies the typed value's content into the attribute node held by this element.
            target.set(messageId);
        }
    }
}
