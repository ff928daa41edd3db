/*
 * Wraps a document whose child is the NETCONF rpc element, handled as an RpcType through the
 * XMLBeans store and keyed by the rpc QName. getRpc returns the first rpc child or null, setRpc
 * writes into the first one or creates it, and addNewRpc appends a new empty one under the
 * object's monitor.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML rpc(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class RpcDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase1.RpcDocument
{
    private static final long serialVersionUID = 1L;

    public RpcDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName RPC$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpc");
    
    
    /**
     * Gets the "rpc" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.RpcType getRpc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.RpcType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.RpcType)get_store().find_element_user(RPC$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "rpc" element
     */
    @Override
    public void setRpc(x0.ietfParamsXmlNsNetconfBase1.RpcType rpc)
    {
        // Writes into the first rpc child, creating it when the document has none.
        generatedSetterHelperImpl(rpc, RPC$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "rpc" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.RpcType addNewRpc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.RpcType target = null;
            // No check for an existing rpc child is made, so building a request twice on one
            // document leaves two rpc elements, and getRpc returns the first.
            target = (x0.ietfParamsXmlNsNetconfBase1.RpcType)get_store().add_element_user(RPC$0);
            return target;
        }
    }
}
