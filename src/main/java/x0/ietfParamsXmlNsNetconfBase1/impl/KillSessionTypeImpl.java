/*
 * Exposes the single session-id child of a NETCONF kill-session element as either a Java long or a
 * SessionId XML value, on top of the shared RPC operation base. Every accessor takes the object's
 * monitor and checks that the object is not orphaned. It then finds, or creates, the element at
 * index 0 in the backing XMLBeans store, so accessors on the same document do not interleave.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML killSession(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class KillSessionTypeImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationTypeImpl implements x0.ietfParamsXmlNsNetconfBase1.KillSessionType {
	private static final long serialVersionUID = 1L;

	public KillSessionTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * One qualified name, at index 0, shared by all four accessors so that they address the same
	 * child element.
	 */
	private static final javax.xml.namespace.QName[] PROPERTY_QNAME = { new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "session-id") };

	/**
	 * Gets the "session-id" element
	 */
	@Override
	public long getSessionId() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			// A missing element reads as 0, so an absent session-id and an explicit 0 look the
			// same here; xgetSessionId returns null when the element is missing, which tells them
			// apart.
			return target == null ? 0 : target.getLongValue();
		}
	}

	/**
	 * Gets (as xml) the "session-id" element
	 */
	@Override
	public x0.ietfParamsXmlNsNetconfBase1.SessionId xgetSessionId() {
		synchronized (monitor()) {
			check_orphaned();
			x0.ietfParamsXmlNsNetconfBase1.SessionId target = null;
			target = (x0.ietfParamsXmlNsNetconfBase1.SessionId) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			return target;
		}
	}

	/**
	 * Sets the "session-id" element
	 */
	@Override
	public void setSessionId(long sessionId) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PROPERTY_QNAME[0]);
			}
			target.setLongValue(sessionId);
		}
	}

	/**
	 * Sets (as xml) the "session-id" element
	 */
	@Override
	public void xsetSessionId(x0.ietfParamsXmlNsNetconfBase1.SessionId sessionId) {
		synchronized (monitor()) {
			check_orphaned();
			x0.ietfParamsXmlNsNetconfBase1.SessionId target = null;
			target = (x0.ietfParamsXmlNsNetconfBase1.SessionId) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			if (target == null) {
				target = (x0.ietfParamsXmlNsNetconfBase1.SessionId) get_store().add_element_user(PROPERTY_QNAME[0]);
            }
			target.set(sessionId);
		}
	}
}
