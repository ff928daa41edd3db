/*
 * Wraps a document whose root is rpcOperation or one of the operation elements listed in
 * RPCOPERATION$1, such as get-config, edit-config or lock. Reads and updates match any name in
 * that set, so every listed operation is reached through the same accessors. New elements are
 * always created under the rpcOperation head name.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.RpcOperationDocument;
import x0.ietfParamsXmlNsNetconfBase11.RpcOperationType;

/**
 * A document containing one rpcOperation(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class RpcOperationDocumentImpl extends XmlComplexContentImpl implements RpcOperationDocument
{
    private static final long serialVersionUID = 1L;
    
    public RpcOperationDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName RPCOPERATION$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpcOperation");
    /**
     * Names accepted in place of rpcOperation. A lookup through this set finds the root whether it
     * is written as rpcOperation or as a concrete operation such as commit.
     */
    private static final QNameSet RPCOPERATION$1 = QNameSet.forArray( new QName[] { 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get-config"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "cancel-commit"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpcOperation"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "validate"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "edit-config"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "lock"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "copy-config"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "discard-changes"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "unlock"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "delete-config"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "commit"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "close-session"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "kill-session"),
         } );
    
    
    /**
     * Gets the "rpcOperation" element
     */
    public RpcOperationType getRpcOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationType target = null;
            // Returns the first child whose name is in the set; for example, a get root comes back
            // typed as RpcOperationType.
            target = (RpcOperationType)get_store().find_element_user(RPCOPERATION$1, 0);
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
    public void setRpcOperation(RpcOperationType rpcOperation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationType target = null;
            // If any listed operation element exists, its content is overwritten and its name
            // kept, so a document holding lock still holds lock afterwards.
            target = (RpcOperationType)get_store().find_element_user(RPCOPERATION$1, 0);
            if (target == null)
            {
                // Only when no listed element exists is a new one added, and it is named
                // rpcOperation.
                target = (RpcOperationType)get_store().add_element_user(RPCOPERATION$0);
            }
            target.set(rpcOperation);
        }
    }
    
    /**
     * Appends and returns a new empty "rpcOperation" element
     */
    public RpcOperationType addNewRpcOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationType target = null;
            // Always appends under the head name, even when an operation element is already
            // present.
            target = (RpcOperationType)get_store().add_element_user(RPCOPERATION$0);
            return target;
        }
    }
}
