/*
 * Wraps a document whose single root is a NETCONF operation element that may appear under any name
 * in a substitution set, such as get, edit-config, lock, or an action element in a separate
 * namespace. Reads and in-place writes look the root up by that whole set, while a newly created
 * root always gets the base rpcOperation name.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument;
import x0.ietfParamsXmlNsNetconfBase1.RpcOperationType;

/**
 * An XML document(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a document type whose element is rpcOperation.
 */
public class RpcOperationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements RpcOperationDocument {
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type chosen by the XmlBeans runtime unchanged to the base class.
     */
    public RpcOperationDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Base name, used only when a new root element has to be created.
     */
    private static final javax.xml.namespace.QName RPCOPERATION$0 = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpcOperation");
    // Element names accepted in place of "rpcOperation" when looking it up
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
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "kill-session")
    });
    
    
    /**
     * Gets the "rpcOperation" element
     */
    @Override
    public RpcOperationType getRpcOperation() {
        // Matches the first child whose name is in the set, so a document rooted at edit-config is
        // found just as one rooted at rpcOperation.
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationType target = null;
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
    @Override
    public void setRpcOperation(RpcOperationType rpcOperation) {
        // Reuses an existing root of any accepted name and overwrites its content, so that element
        // keeps its name. A new rpcOperation element is added only when no accepted name is
        // present.
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationType target = null;
            target = (RpcOperationType)get_store().find_element_user(RPCOPERATION$1, 0);
            if (target == null)
            {
                target = (RpcOperationType)get_store().add_element_user(RPCOPERATION$0);
            }
            target.set(rpcOperation);
        }
    }
    
    /**
     * Appends and returns a new empty "rpcOperation" element
     */
    @Override
    public RpcOperationType addNewRpcOperation() {
        // Appends an rpcOperation root without checking for an existing root under any accepted
        // name.
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationType target = null;
            target = (RpcOperationType)get_store().add_element_user(RPCOPERATION$0);
            return target;
        }
    }
}
