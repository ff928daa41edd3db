/*
 * Wraps a document whose root is a single kill-session element in the NETCONF base namespace,
 * offering typed get, replace and create access to it through the XMLBeans store.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument;
import x0.ietfParamsXmlNsNetconfBase11.KillSessionType;

/**
 * A document containing one kill-session(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class KillSessionDocumentImpl extends RpcOperationDocumentImpl implements KillSessionDocument {

	private static final long serialVersionUID = 1L;

	private static final javax.xml.namespace.QName[] PROPERTY_QNAME = { new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "kill-session"), };

	public KillSessionDocumentImpl(final org.apache.xmlbeans.SchemaType sType) {
		super(sType);
	}


	@Override
	public KillSessionType getKillSession() {
		synchronized (monitor()) {
			check_orphaned();
			KillSessionType target = null;
			// Null when the document has no kill-session child yet; addNewKillSession or
			// setKillSession creates one.
			target = (KillSessionType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			return target == null ? null : target;
		}
	}

	@Override
	public void setKillSession(final KillSessionType killSession) {
		// Copies the argument into the kill-session element at index 0, creating that element
		// first if it is missing.
		generatedSetterHelperImpl(killSession, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	@Override
	public KillSessionType addNewKillSession() {
		synchronized (monitor()) {
			check_orphaned();
			KillSessionType target = null;
			// Appends an empty kill-session element and returns it so the caller can fill it in
			// place.
			target = (KillSessionType) get_store().add_element_user(PROPERTY_QNAME[0]);
			return target;
		}
	}

}
