/*
 * Wraps a document whose root is a single rpc-reply element and gives typed access to that root
 * through the XmlBeans store. Reads return null when the root is absent. setRpcReply copies a
 * value into the root slot. addNewRpcReply appends a fresh, empty rpc-reply that the caller then
 * fills in.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.RpcReplyDocument;
import x0.ietfParamsXmlNsNetconfBase11.RpcReplyType;

/**
 * A document containing one rpc-reply(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 */
public class RpcReplyDocumentImpl extends XmlComplexContentImpl implements RpcReplyDocument
{
    private static final long serialVersionUID = 1L;
    
    public RpcReplyDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName RPC_REPLY = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpc-reply");
    
    
    /**
     * Gets the "rpc-reply" element
     */
    @Override
    public RpcReplyType getRpcReply()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcReplyType target = null;
            // Position 0 is where the document's root element sits; null means the document has no
            // rpc-reply yet.
            target = (RpcReplyType)get_store().find_element_user(RPC_REPLY, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "rpc-reply" element
     */
    @Override
    public void setRpcReply(RpcReplyType rpcReply)
    {
        // The singleton kind makes the helper copy into the existing root, or create it when
        // missing, rather than add a second root.
        generatedSetterHelperImpl(rpcReply, RPC_REPLY, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "rpc-reply" element
     */
    @Override
    public RpcReplyType addNewRpcReply()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcReplyType target = null;
            // Returns the live store node, so edits made on the result change this document
            // directly.
            target = (RpcReplyType)get_store().add_element_user(RPC_REPLY);
            return target;
        }
    }
}
