/*
 * Binds an XMLBeans document whose root is the "rpc" element, typed as RpcType. The getter and
 * appender lock the document monitor and reject a detached object before reading or changing the
 * store. The setter delegates to the inherited helper, which addresses the first rpc element.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.RpcDocument;
import x0.ietfParamsXmlNsNetconfBase11.RpcType;

public class RpcDocumentImpl extends XmlComplexContentImpl implements RpcDocument {

    private static final long  serialVersionUID = 1L;

    private static final QName RPC$0            = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpc");

    public RpcDocumentImpl(SchemaType type) {
        super(type);
    }

    /*
     * (non-Javadoc)
     * 
     * @see x0.ietfParamsXmlNsNetconfBase11.RpcDocument#getRpc()
     */
    public RpcType getRpc() {
        synchronized (monitor()) {
            // Fails fast if this document object has been detached from its store.
            check_orphaned();
            RpcType target = null;
            // Picks the first rpc element; a document without one yields null.
            target = (RpcType) get_store().find_element_user(RPC$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see x0.ietfParamsXmlNsNetconfBase11.RpcDocument#setRpc()
     */
    public void setRpc(RpcType rpc) {
        // Overwrites the rpc root at index 0, creating it when missing.
        generatedSetterHelperImpl(rpc, RPC$0, 0, (short) 1);
    }

    /*
     * (non-Javadoc)
     * 
     * @see x0.ietfParamsXmlNsNetconfBase11.RpcDocument#addNewRpc()
     */
    public RpcType addNewRpc() {
        synchronized (monitor()) {
            check_orphaned();
            RpcType target = null;
            // Appends a new rpc element even if one is already present, and returns its live
            // binding for the caller to fill.
            target = (RpcType) get_store().add_element_user(RPC$0);
            return target;
        }
    }

}
