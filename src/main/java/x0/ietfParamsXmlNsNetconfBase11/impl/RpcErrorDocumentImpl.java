/*
 * Document-level wrapper around one rpc-error element of the NETCONF base namespace, typed as
 * RpcErrorType. It follows the same pattern as the other document wrappers. Reads and appends take
 * the store's monitor and run an orphan check, while set hands off to the XmlBeans setter helper.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.RpcErrorDocument;
import x0.ietfParamsXmlNsNetconfBase11.RpcErrorType;

public class RpcErrorDocumentImpl extends XmlComplexContentImpl implements RpcErrorDocument {
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = { new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpc-error"), };

    public RpcErrorDocumentImpl(SchemaType schemaType) {
        super(schemaType);
    }

    public RpcErrorType getRpcError() {
        synchronized (monitor()) {
            check_orphaned();
            RpcErrorType target = null;
            // The first rpc-error element, or null when the document holds none.
            target = (RpcErrorType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return target == null ? null : target;
        }
    }

    public void setRpcError(RpcErrorType rpcError) {
        // Kind 1 treats rpc-error as a single element, replacing it or adding it if missing.
        generatedSetterHelperImpl(rpcError, PROPERTY_QNAME[0], 0, (short) 1);
    }

    public RpcErrorType addNewRpcError() {
        synchronized (monitor()) {
            check_orphaned();
            RpcErrorType target = null;
            // Adds a new empty rpc-error element after any existing one, and its fields get filled
            // in through the returned object.
            target = (RpcErrorType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
