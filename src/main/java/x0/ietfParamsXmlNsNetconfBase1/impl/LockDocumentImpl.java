/*
 * Wraps a document whose root is a NETCONF lock element and gives typed access to that one
 * LockType child through the XMLBeans store. Reads and appends lock on the object's monitor and
 * check for orphaning first, while the setter hands the value to the XMLBeans singleton setter
 * helper.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * A document containing one lock(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class LockDocumentImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase1.LockDocument {
	private static final long serialVersionUID = 1L;

	public LockDocumentImpl(SchemaType sType) {
		super(sType);
	}

	private static final javax.xml.namespace.QName[] PROPERTY_QNAME = { new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "lock") };

	/**
	 * Gets the "lock" element
	 */
	@Override
	public x0.ietfParamsXmlNsNetconfBase1.LockType getLock() {
		synchronized (monitor()) {
			check_orphaned();
			x0.ietfParamsXmlNsNetconfBase1.LockType target = null;
			target = (x0.ietfParamsXmlNsNetconfBase1.LockType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "lock" element
	 */
	@Override
	public void setLock(x0.ietfParamsXmlNsNetconfBase1.LockType lock) {
		// The singleton kind makes the helper replace the element at index 0, or create it when
		// missing, instead of adding a second one.
		generatedSetterHelperImpl(lock, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends and returns a new empty "lock" element
	 */
	@Override
	public x0.ietfParamsXmlNsNetconfBase1.LockType addNewLock() {
		synchronized (monitor()) {
			check_orphaned();
			x0.ietfParamsXmlNsNetconfBase1.LockType target = null;
			// Each call appends another lock element, and getLock still returns only the first
			// one.
			target = (x0.ietfParamsXmlNsNetconfBase1.LockType) get_store().add_element_user(PROPERTY_QNAME[0]);
			return target;
		}
	}
}
