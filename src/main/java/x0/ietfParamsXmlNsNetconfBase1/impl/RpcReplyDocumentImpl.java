/*
 * Wraps a whole document whose root is one rpc-reply element and exposes that root as an
 * RpcReplyType. Reads and appends lock monitor() and call check_orphaned() first; the setter goes
 * through the base class helper.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase1.RpcReplyDocument;
import x0.ietfParamsXmlNsNetconfBase1.RpcReplyType;

/**
 * A document containing one rpcReply(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class RpcReplyDocumentImpl extends XmlComplexContentImpl implements RpcReplyDocument {
    private static final long serialVersionUID = 1L;

    public RpcReplyDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName[] PROPERTY_QNAME = { new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpc-reply"), };

    /**
     * Gets the "rpc-reply" element
     */
    public RpcReplyType getRpcReply() {
        synchronized (monitor()) {
            check_orphaned();
            RpcReplyType target = null;
            // Returns null when the document has no rpc-reply root yet.
            target = (RpcReplyType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "rpc-reply" element
     */
    public void setRpcReply(RpcReplyType rpcReply) {
        // Kind 1 makes the helper overwrite the existing root at index 0 or create it when absent.
        generatedSetterHelperImpl(rpcReply, PROPERTY_QNAME[0], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "rpc-reply" element
     */
    public RpcReplyType addNewRpcReply() {
        synchronized (monitor()) {
            check_orphaned();
            RpcReplyType target = null;
            // Appends even if a root already exists; on an empty document this creates the root
            // for the caller to fill in.
            target = (RpcReplyType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
