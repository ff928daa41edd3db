/*
 * Wraps a document whose root is a single get element in the NETCONF base namespace, exposing it
 * for typed reading, replacement and creation.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.GetDocument;
import x0.ietfParamsXmlNsNetconfBase11.GetType;

/**
 * A document containing one get(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class GetDocumentImpl extends RpcOperationDocumentImpl implements GetDocument {


	private static final long serialVersionUID = 1L;

	private static final javax.xml.namespace.QName[] PROPERTY_QNAME = { new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get"), };

	public GetDocumentImpl(final org.apache.xmlbeans.SchemaType sType) {
		super(sType);
	}


	@Override
	public GetType getGet() {
		synchronized (monitor()) {
			check_orphaned();
			GetType target = null;
			// Returns the first get child, or null when the document does not contain one yet.
			target = (GetType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			return target == null ? null : target;
		}
	}

	@Override
	public void setGet(final GetType get) {
		// Replaces the get element at index 0 with a copy of the argument, or creates that element
		// when none exists.
		generatedSetterHelperImpl(get, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	@Override
	public GetType addNewGet() {
		synchronized (monitor()) {
			check_orphaned();
			GetType target = null;
			target = (GetType) get_store().add_element_user(PROPERTY_QNAME[0]);
			return target;
		}
	}

}
