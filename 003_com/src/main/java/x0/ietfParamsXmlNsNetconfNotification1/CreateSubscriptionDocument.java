/*
 * Wraps a single createSubscription element, typed by CreateSubscriptionType, as an XMLBeans
 * document that also counts as an RpcOperationDocument. The constant type is resolved once from
 * the shared TypeSystemHolder type system, and every Factory method passes that type to the same
 * loader, so whatever is created or parsed is bound to this document type. Callers either build an
 * empty document with newInstance and then call addNewCreateSubscription, or obtain one from a
 * parse overload. Overloads without an options argument pass null, which leaves the loader's
 * defaults in force.
 */
package x0.ietfParamsXmlNsNetconfNotification1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

import x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument;

/**
 * A document containing one createSubscription(@urn:ietf:params:xml:ns:netconf:notification:1.0) element.
 * 
 * This is a complex type.
 */
public interface CreateSubscriptionDocument extends RpcOperationDocument {

	/**
	 * Resolved while the interface is initialized, through the loader that Factory exposes; every
	 * newInstance and parse call below passes this value on.
	 */
	SchemaType type = (SchemaType) CreateSubscriptionDocument.Factory.getTypeLoader()
			.resolveHandle("createsubscription9ad3doctype");

	/**
	 * Gets the "createSubscription" element
	 */
	CreateSubscriptionType getCreateSubscription();

	/**
	 * Sets the "createSubscription" element
	 */
	void setCreateSubscription(CreateSubscriptionType createSubscription);

	/**
	 * Appends and returns a new empty "createSubscription" element
	 */
	CreateSubscriptionType addNewCreateSubscription();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	public final static class Factory {

		/**
		 * Synchronized accessor to the type system held by TypeSystemHolder. Although it is
		 * private, the enclosing interface's field initializer can call it because nested members
		 * share access.
		 */
		private static synchronized SchemaTypeLoader getTypeLoader() {
			return TypeSystemHolder.typeSystem;
		}

		/**
		 * Builds an empty document with default options; it has no createSubscription child until
		 * addNewCreateSubscription or setCreateSubscription supplies one.
		 */
		public static CreateSubscriptionDocument newInstance() {
			return (CreateSubscriptionDocument) getTypeLoader()
					.newInstance(CreateSubscriptionDocument.type, null);
		}

		/**
		 * Same as the no-argument form, but forwards the caller's XmlOptions to the loader.
		 */
		public static CreateSubscriptionDocument newInstance(XmlOptions options) {
			return (CreateSubscriptionDocument) getTypeLoader()
					.newInstance(CreateSubscriptionDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static CreateSubscriptionDocument parse(String xmlAsString) throws XmlException {
			// Parses the text as a whole document against this type; malformed input surfaces as
			// XmlException, and the result is cast to this interface.
			return (CreateSubscriptionDocument) getTypeLoader().parse(	xmlAsString,
																		CreateSubscriptionDocument.type,
																		null);
		}

		public static CreateSubscriptionDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (CreateSubscriptionDocument) getTypeLoader().parse(	xmlAsString,
																		CreateSubscriptionDocument.type,
																		options);
		}

		/** @param file the file from which to load an xml document */
		public static CreateSubscriptionDocument parse(File file) throws XmlException, IOException {
			// Reading the file can also fail with IOException, separately from XmlException for
			// content problems.
			return (CreateSubscriptionDocument) getTypeLoader().parse(	file,
																		CreateSubscriptionDocument.type,
																		null);
		}

		public static CreateSubscriptionDocument parse(File file, XmlOptions options) throws XmlException, IOException {
			return (CreateSubscriptionDocument) getTypeLoader().parse(	file,
																		CreateSubscriptionDocument.type,
																		options);
		}

		/**
		 * The loader reads the resource behind the URL itself, so access failures arrive as
		 * IOException.
		 */
		public static CreateSubscriptionDocument parse(URL u) throws XmlException, IOException {
			return (CreateSubscriptionDocument) getTypeLoader().parse(	u,
																		CreateSubscriptionDocument.type,
																		null);
		}

		public static CreateSubscriptionDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (CreateSubscriptionDocument) getTypeLoader().parse(	u,
																		CreateSubscriptionDocument.type,
																		options);
		}

		/**
		 * Byte-stream form; each source overload has a twin that differs only in forwarding
		 * XmlOptions.
		 */
		public static CreateSubscriptionDocument parse(InputStream is) throws XmlException, IOException {
			return (CreateSubscriptionDocument) getTypeLoader().parse(	is,
																		CreateSubscriptionDocument.type,
																		null);
		}

		public static CreateSubscriptionDocument parse(InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (CreateSubscriptionDocument) getTypeLoader().parse(	is,
																		CreateSubscriptionDocument.type,
																		options);
		}

		/**
		 * Character-stream form, for input the caller has already decoded into characters.
		 */
		public static CreateSubscriptionDocument parse(Reader r) throws XmlException, IOException {
			return (CreateSubscriptionDocument) getTypeLoader().parse(	r,
																		CreateSubscriptionDocument.type,
																		null);
		}

		public static CreateSubscriptionDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (CreateSubscriptionDocument) getTypeLoader().parse(	r,
																		CreateSubscriptionDocument.type,
																		options);
		}

		/**
		 * Builds the document from events pulled through a StAX reader; unlike the stream and file
		 * forms, it declares only XmlException.
		 */
		public static CreateSubscriptionDocument parse(XMLStreamReader sr) throws XmlException {
			return (CreateSubscriptionDocument) getTypeLoader().parse(	sr,
																		CreateSubscriptionDocument.type,
																		null);
		}

		public static CreateSubscriptionDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (CreateSubscriptionDocument) getTypeLoader().parse(	sr,
																		CreateSubscriptionDocument.type,
																		options);
		}

		/**
		 * DOM form: the document is built from an existing node, so only XmlException is declared.
		 */
		public static CreateSubscriptionDocument parse(Node node) throws XmlException {
			return (CreateSubscriptionDocument) getTypeLoader().parse(	node,
																		CreateSubscriptionDocument.type,
																		null);
		}

		public static CreateSubscriptionDocument parse(Node node, XmlOptions options) throws XmlException {
			return (CreateSubscriptionDocument) getTypeLoader().parse(	node,
																		CreateSubscriptionDocument.type,
																		options);
		}

		private Factory() {} // No instance
	}
}
