/*
 * Binds an XMLBeans document whose root is the "rpc-error" element, typed as RpcErrorType. Reads
 * and appends run under the monitor lock after an orphan check, and the setter replaces the first
 * occurrence through the inherited helper.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument;
import x0.ietfParamsXmlNsNetconfBase11.RpcErrorType;

public class RpcErrorDocumentImpl extends XmlComplexContentImpl implements RpcErrorDocument {

    private static final long   serialVersionUID = 1L;

    private static final QName  RPC_ERROR$0           = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpc-error");

    public RpcErrorDocumentImpl(SchemaType type){
        super(type);
    }

    public RpcErrorType getRpcError() {
        synchronized (monitor()) {
            // Throws if this object is no longer attached to a document.
            check_orphaned();
            RpcErrorType target = null;
            // The first rpc-error, or null when none has been added.
            target = (RpcErrorType) get_store().find_element_user(RPC_ERROR$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public void setRpcError(RpcErrorType target) {
        // Index 0 makes this replace the first rpc-error, creating it if absent.
        generatedSetterHelperImpl(target, RPC_ERROR$0, 0, (short) 1);
    }

    public RpcErrorType addNewRpcError() {
        synchronized (monitor()) {
            check_orphaned();
            RpcErrorType target = null;
            // Always appends; the returned node is live in this document.
            target = (RpcErrorType) get_store().add_element_user(RPC_ERROR$0);
            return target;
        }
    }

}
