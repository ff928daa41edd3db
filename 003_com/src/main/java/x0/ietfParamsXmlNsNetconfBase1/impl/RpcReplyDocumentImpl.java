/*
 * Wraps a whole XML document whose root is a NETCONF rpc-reply element and gives locked access to
 * that root. Its get, set and add-new methods act directly on the XMLBeans store and keep no state
 * of their own. getRpcReply returns null while the document has no rpc-reply root.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * A document containing one rpc-reply(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class RpcReplyDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase1.RpcReplyDocument
{
    private static final long serialVersionUID = 1L;
    
    public RpcReplyDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName RPCREPLY$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpc-reply");
    
    
    /**
     * Gets the "rpc-reply" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.RpcReplyType getRpcReply()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.RpcReplyType target = null;
            // Looks the root up by its exact name at index 0; an empty document yields null here.
            target = (x0.ietfParamsXmlNsNetconfBase1.RpcReplyType)get_store().find_element_user(RPCREPLY$0, 0);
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
    public void setRpcReply(x0.ietfParamsXmlNsNetconfBase1.RpcReplyType rpcReply)
    {
        // Kind 1 treats rpc-reply as a single element: the helper reuses the existing root or
        // creates it, then copies the value's content in.
        generatedSetterHelperImpl(rpcReply, RPCREPLY$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "rpc-reply" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.RpcReplyType addNewRpcReply()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.RpcReplyType target = null;
            // Adds a fresh empty rpc-reply without checking for an existing one; the caller fills
            // the returned object in place.
            target = (x0.ietfParamsXmlNsNetconfBase1.RpcReplyType)get_store().add_element_user(RPCREPLY$0);
            return target;
        }
    }
}
