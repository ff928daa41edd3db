/*
 * Binds a document whose root element is rpc-reply, with get, set and add-new accessors that work
 * on the XmlBeans store under the object's monitor after an orphan check.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.RpcReplyDocument;
import x0.ietfParamsXmlNsNetconfBase11.RpcReplyType;

public class RpcReplyDocumentImpl extends XmlComplexContentImpl implements RpcReplyDocument {
	private static final long serialVersionUID = 1L;

	private static final QName[] PROPERTY_QNAME = {
			new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpc-reply"),
	};

	public RpcReplyDocumentImpl(SchemaType sType) {
		super(sType);
	}

	@Override
	public RpcReplyType getRpcReply() {
		synchronized (monitor()) {
			check_orphaned();
			RpcReplyType target = null;
			// Returns null when the document has no rpc-reply element yet.
			target = (RpcReplyType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			return (target == null) ? null : target;
		}
	}

	@Override
	public void setRpcReply(RpcReplyType rpcReply) {
		generatedSetterHelperImpl(rpcReply, PROPERTY_QNAME[0], 0, (short) 1);
	}

	@Override
	public RpcReplyType addNewRpcReply() {
		synchronized (monitor()) {
			check_orphaned();
			RpcReplyType target = null;
			// Adds a fresh rpc-reply element; getRpcReply always reads index 0, the first such
			// element.
			target = (RpcReplyType) get_store().add_element_user(PROPERTY_QNAME[0]);
			return target;
		}
	}
}
