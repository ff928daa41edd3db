/*
 * Wraps a document whose root is one rpcResponse element and gives typed access to it through the
 * XmlBeans store, using the same pattern as the rpc-reply document. getRpcResponse returns null
 * for an empty document. setRpcResponse copies a value into the root slot at position 0.
 * addNewRpcResponse appends a fresh, empty element for the caller to fill.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.RpcResponseDocument;
import x0.ietfParamsXmlNsNetconfBase11.RpcResponseType;

/**
 * A document containing one rpcResponse(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 */
public class RpcResponseDocumentImpl extends XmlComplexContentImpl implements RpcResponseDocument
{
    private static final long serialVersionUID = 1L;
    
    public RpcResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName RPC_RESPONSE = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpcResponse");
    
    
    /**
     * Gets the "rpcResponse" element
     */
    @Override
    public RpcResponseType getRpcResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcResponseType target = null;
            // Position 0 is the document root; null means no rpcResponse has been added yet.
            target = (RpcResponseType)get_store().find_element_user(RPC_RESPONSE, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "rpcResponse" element
     */
    @Override
    public void setRpcResponse(RpcResponseType rpcResponse)
    {
        // Singleton setter: copies into the existing root or creates it, so repeated calls do not
        // add roots.
        generatedSetterHelperImpl(rpcResponse, RPC_RESPONSE, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "rpcResponse" element
     */
    @Override
    public RpcResponseType addNewRpcResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcResponseType target = null;
            // Appends without checking for an existing root and returns the live node.
            target = (RpcResponseType)get_store().add_element_user(RPC_RESPONSE);
            return target;
        }
    }
}
