/*
 * Wraps a document whose single root element is an RPC operation, so callers can read or replace
 * it whichever concrete operation element it is. Finding the existing root goes through a name set
 * that accepts rpcOperation and the listed NETCONF operations, but new roots are always created
 * under the plain rpcOperation name. Every accessor runs under the instance monitor after an
 * orphan check.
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
    
    /**
     * The only name used when this class creates a new root element.
     */
    private static final QName[] PROPERTY_QNAME = 
    {
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpcOperation"),
    };
    /**
     * Names accepted when looking up the existing root. For example, a document rooted at lock is
     * returned by getRpcOperation even though no element named rpcOperation is present.
     */
    private static final QNameSet[] PROPERTY_QSET = 
    {
        QNameSet.forArray(new QName[] {
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "get-config"),
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "get"),
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "cancel-commit"),
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "rpcOperation"),
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "validate"),
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "edit-config"),
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "lock"),
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "copy-config"),
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "discard-changes"),
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "unlock"),
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "delete-config"),
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "commit"),
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "close-session"),
                 new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "kill-session")
              }),
    };
    
    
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
            // Takes the first child whose name is anywhere in the set, so the concrete operation
            // element itself is returned as an RpcOperationType.
            target = (RpcOperationType)get_store().find_element_user(PROPERTY_QSET[0], 0);
            return (target == null) ? null : target;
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
            target = (RpcOperationType)get_store().find_element_user(PROPERTY_QSET[0], 0);
            if (target == null)
            {
                // When no element in the set is found, the new element is named rpcOperation, not
                // a specific operation such as get-config.
                target = (RpcOperationType)get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            // Copies the given operation's content into the existing root, so a root named, for
            // example, edit-config keeps its name while its content is replaced.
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
            // Appends without looking for an existing root, so calling it on a document that
            // already has one adds a second element.
            target = (RpcOperationType)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
