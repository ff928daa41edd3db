/*
 * Wraps a document whose root is a NETCONF rpc element and gives typed access to that one RpcType
 * child. getRpc and addNewRpc lock the object's monitor and check for orphaning before using the
 * XMLBeans store. setRpc passes the value to the singleton setter helper.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase1.RpcDocument;
import x0.ietfParamsXmlNsNetconfBase1.RpcType;

/**
 * A document containing one rpc(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class RpcDocumentImpl extends XmlComplexContentImpl implements RpcDocument {
	private static final long serialVersionUID = 1L;

	public RpcDocumentImpl(SchemaType sType) {
		super(sType);
	}

	private static final javax.xml.namespace.QName[] PROPERTY_QNAME = { new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpc") };

	/**
	 * Gets the "rpc" element
	 */
	@Override
	public RpcType getRpc() {
		synchronized (monitor()) {
			check_orphaned();
			RpcType target = null;
			target = (RpcType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			// Null signals a document with no rpc root yet, and addNewRpc or setRpc creates one.
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "rpc" element
	 */
	@Override
	public void setRpc(RpcType rpc) {
		generatedSetterHelperImpl(rpc, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends and returns a new empty "rpc" element
	 */
	@Override
	public RpcType addNewRpc() {
		synchronized (monitor()) {
			check_orphaned();
			RpcType target = null;
			// Appends without checking for an existing rpc element, and getRpc keeps returning the
			// first.
			target = (RpcType) get_store().add_element_user(PROPERTY_QNAME[0]);
			return target;
		}
	}
}
