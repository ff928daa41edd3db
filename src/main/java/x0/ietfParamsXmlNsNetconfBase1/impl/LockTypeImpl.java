/*
 * Models the body of a NETCONF lock operation, exposing its single target child as an
 * RpcOperationTargetType on top of the shared RPC operation base. getTarget and addNewTarget run
 * under the object's monitor after an orphan check. setTarget goes through the XMLBeans singleton
 * setter helper, which writes the element at index 0.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML lock(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class LockTypeImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationTypeImpl implements x0.ietfParamsXmlNsNetconfBase1.LockType {
	private static final long serialVersionUID = 1L;

	public LockTypeImpl(SchemaType sType) {
		super(sType);
	}

	private static final javax.xml.namespace.QName[] PROPERTY_QNAME = { new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target") };

	/**
	 * Gets the "target" element
	 */
	@Override
	public x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType getTarget() {
		synchronized (monitor()) {
			check_orphaned();
			x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType target = null;
			target = (x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			// Null means no target element is present yet, and callers that need one can create it
			// with addNewTarget.
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "target" element
	 */
	@Override
	public void setTarget(x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType target) {
		generatedSetterHelperImpl(target, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends and returns a new empty "target" element
	 */
	@Override
	public x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType addNewTarget() {
		synchronized (monitor()) {
			check_orphaned();
			x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType target = null;
			// Appends unconditionally, so calling this when a target already exists leaves two of
			// them, and getTarget reads the first.
			target = (x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType) get_store().add_element_user(PROPERTY_QNAME[0]);
			return target;
		}
	}
}
