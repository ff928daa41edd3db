package x0.ietfParamsXmlNsNetconfNotification1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

import x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument;

/**
 * An XML document(x0.ietfParamsXmlNsNetconfNotification1.CreateSubscriptionDocument).
 *
 * This is a complex type.
 */
public interface CreateSubscriptionDocument extends RpcOperationDocument {
	/** This constant stores a reference to the factory for the document. */
	final DocumentFactory<CreateSubscriptionDocument> Factory = new DocumentFactory<CreateSubscriptionDocument>(
			TypeSystemHolder.typeSystem, "createsubscription9ad3doctype");
	/**
	 * This constant stores the type of the instance document,
	 * x0.ietfParamsXmlNsNetconfNotification1.CreateSubscriptionDocument.
	 */
	final SchemaType type = Factory.getType();

	/**
	 * Gets the "create-subscription" element.
	 *
	 * @return The value of the "create-subscription" element.
	 */
	CreateSubscriptionType getCreateSubscription();

	/**
	 * Sets the "create-subscription" element.
	 *
	 * @param createSubscription The value to which the "create-subscription" element is to be set.
	 */
	void setCreateSubscription(CreateSubscriptionType createSubscription);

	/**
	 * Appends and returns a new empty "create-subscription" element.
	 *
	 * @return The new empty value of the "create-subscription" element.
	 */
	CreateSubscriptionType addNewCreateSubscription();
}
