/*
 * Document-level wrapper around one rpc element of the NETCONF base namespace, typed as RpcType.
 * Getting, setting and appending all find that element by name. Get and add hold the store's
 * monitor and refuse a detached object.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.RpcDocument;
import x0.ietfParamsXmlNsNetconfBase11.RpcType;

public class RpcDocumentImpl extends XmlComplexContentImpl implements RpcDocument {
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = { new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpc"), };

    public RpcDocumentImpl(SchemaType schemaType) {
        super(schemaType);
    }

    public RpcType getRpc() {
        synchronized (monitor()) {
            check_orphaned();
            RpcType target = null;
            // Returns the first rpc element, or null on an empty document.
            target = (RpcType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return target == null ? null : target;
        }
    }

    public void setRpc(RpcType rpc) {
        // Kind 1 overwrites the existing rpc element or creates it when none exists.
        generatedSetterHelperImpl(rpc, PROPERTY_QNAME[0], 0, (short) 1);
    }

    public RpcType addNewRpc() {
        synchronized (monitor()) {
            check_orphaned();
            RpcType target = null;
            // Appends a new empty rpc element to fill in, so on a document that already has one it
            // adds a second rather than replacing it.
            target = (RpcType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
