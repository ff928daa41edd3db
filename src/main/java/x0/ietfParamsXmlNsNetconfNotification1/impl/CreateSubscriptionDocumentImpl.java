package x0.ietfParamsXmlNsNetconfNotification1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationDocumentImpl;
import x0.ietfParamsXmlNsNetconfNotification1.CreateSubscriptionDocument;
import x0.ietfParamsXmlNsNetconfNotification1.CreateSubscriptionType;

/**
 * An XML document(x0.ietfParamsXmlNsNetconfNotification1.CreateSubscriptionDocument).
 *
 * This is a complex type.
 */
public class CreateSubscriptionDocumentImpl extends RpcOperationDocumentImpl
		implements CreateSubscriptionDocument {
	private static final long serialVersionUID = 1L;
	/**
	 * Index 0 is the only element name this document reads or writes; every accessor below looks
	 * it up by this index.
	 */
	private static final QName[] PROPERTY_QNAME = new QName[] {
			new QName("urn:ietf:params:xml:ns:netconf:notification:1.0", "create-subscription"), };

	/**
	 * Constructor.
	 *
	 * @param sType The schema type for the instance.
	 */
	public CreateSubscriptionDocumentImpl(final SchemaType sType) {
		super(sType);
	}

	/**
	 * Gets the "create-subscription" element.
	 *
	 * @return The value of the "create-subscription" element.
	 */
	public CreateSubscriptionType getCreateSubscription() {
		// All store access runs under the shared monitor and first checks that this object is
		// still attached to its store.
		synchronized (monitor()) {
			check_orphaned();
			CreateSubscriptionType target = null;
			target = (CreateSubscriptionType) get_store().find_element_user(PROPERTY_QNAME[0], 0);

			// Yields null when no "create-subscription" element exists yet.
			return target == null ? null : target;
		}
	}

	/**
	 * Sets the "create-subscription" element.
	 *
	 * @param createSubscription The value to which the "create-subscription" element is to be set.
	 */
	@Override
	public void setCreateSubscription(final CreateSubscriptionType createSubscription) {
		// The singleton setter kind replaces the element at index 0, adding it if absent, instead
		// of appending a second one.
		this.generatedSetterHelperImpl(createSubscription, PROPERTY_QNAME[0], 0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends and returns a new empty "create-subscription" element.
	 *
	 * @return The new empty value of the "create-subscription" element.
	 */
	public CreateSubscriptionType addNewCreateSubscription() {
		// Each call appends, so calling it when the element already exists gives two
		// "create-subscription" elements.
		synchronized (monitor()) {
			check_orphaned();
			CreateSubscriptionType target = null;
			target = (CreateSubscriptionType) get_store().add_element_user(PROPERTY_QNAME[0]);

			return target;
		}
	}
}
