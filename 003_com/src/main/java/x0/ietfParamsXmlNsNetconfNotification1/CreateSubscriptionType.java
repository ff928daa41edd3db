package x0.ietfParamsXmlNsNetconfNotification1;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

import x0.ietfParamsXmlNsNetconfBase1.FilterInlineType;
import x0.ietfParamsXmlNsNetconfBase1.RpcOperationType;

/**
 * An XML createSubscriptionType(@urn:ietf:params:xml:ns:netconf:notification:1.0).
 * 
 * This is a complex type.
 */
public interface CreateSubscriptionType extends RpcOperationType {

	/**
	 * The handle names the compiled complex type for createSubscription content; it must stay in
	 * step with the type system held by TypeSystemHolder, otherwise the type cannot be resolved.
	 */
	SchemaType type = (SchemaType) CreateSubscriptionType.Factory.getTypeLoader()
			.resolveHandle("createsubscriptiontype885atype");

	/**
	 * Gets the "stream" element
	 */
	java.lang.String getStream();

	/**
	 * Gets (as xml) the "stream" element
	 */
	StreamNameType xgetStream();

	/**
	 * True if has "stream" element
	 */
	boolean isSetStream();

	/**
	 * Sets the "stream" element
	 */
	void setStream(java.lang.String stream);

	/**
	 * Sets (as xml) the "stream" element
	 */
	void xsetStream(StreamNameType stream);

	/**
	 * Unsets the "stream" element
	 */
	void unsetStream();

	/**
	 * Gets the "filter" element
	 */
	FilterInlineType getFilter();

	/**
	 * True if has "filter" element
	 */
	boolean isSetFilter();

	/**
	 * Sets the "filter" element
	 */
	void setFilter(FilterInlineType filter);

	/**
	 * Appends and returns a new empty "filter" element
	 */
	FilterInlineType addNewFilter();

	/**
	 * Unsets the "filter" element
	 */
	void unsetFilter();

	/**
	 * Gets the "startTime" element
	 */
	java.util.Calendar getStartTime();

	/**
	 * Gets (as xml) the "startTime" element
	 */
	org.apache.xmlbeans.XmlDateTime xgetStartTime();

	/**
	 * True if has "startTime" element
	 */
	boolean isSetStartTime();

	/**
	 * Sets the "startTime" element
	 */
	void setStartTime(java.util.Calendar startTime);

	/**
	 * Sets (as xml) the "startTime" element
	 */
	void xsetStartTime(org.apache.xmlbeans.XmlDateTime startTime);

	/**
	 * Unsets the "startTime" element
	 */
	void unsetStartTime();

	/**
	 * Gets the "stopTime" element
	 */
	java.util.Calendar getStopTime();

	/**
	 * Gets (as xml) the "stopTime" element
	 */
	org.apache.xmlbeans.XmlDateTime xgetStopTime();

	/**
	 * True if has "stopTime" element
	 */
	boolean isSetStopTime();

	/**
	 * Sets the "stopTime" element
	 */
	void setStopTime(java.util.Calendar stopTime);

	/**
	 * Sets (as xml) the "stopTime" element
	 */
	void xsetStopTime(org.apache.xmlbeans.XmlDateTime stopTime);

	/**
	 * Unsets the "stopTime" element
	 */
	void unsetStopTime();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	public final static class Factory {

		/**
		 * Same shared type system as the other generated types, so documents of different types
		 * can be nested in one another.
		 */
		private static synchronized SchemaTypeLoader getTypeLoader() {
			return TypeSystemHolder.typeSystem;
		}

		/**
		 * The new instance is a bare createSubscriptionType fragment, not a full document with a
		 * root element.
		 */
		public static CreateSubscriptionType newInstance() {
			return (CreateSubscriptionType) getTypeLoader().newInstance(CreateSubscriptionType.type,
																		null);
		}

		public static CreateSubscriptionType newInstance(XmlOptions options) {
			return (CreateSubscriptionType) getTypeLoader().newInstance(CreateSubscriptionType.type,
																		options);
		}

		/** @param xmlAsString the string value to parse */
		public static CreateSubscriptionType parse(java.lang.String xmlAsString) throws XmlException {
			// The text must hold content matching createSubscriptionType; a mismatch raises
			// XmlException.
			return (CreateSubscriptionType) getTypeLoader().parse(	xmlAsString,
																	CreateSubscriptionType.type, null);
		}

		public static CreateSubscriptionType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
			return (CreateSubscriptionType) getTypeLoader().parse(	xmlAsString,
																	CreateSubscriptionType.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static CreateSubscriptionType parse(File file) throws XmlException, IOException {
			return (CreateSubscriptionType) getTypeLoader().parse(	file,
																	CreateSubscriptionType.type, null);
		}

		public static CreateSubscriptionType parse(File file, XmlOptions options) throws XmlException, IOException {
			return (CreateSubscriptionType) getTypeLoader().parse(	file,
																	CreateSubscriptionType.type, options);
		}

		public static CreateSubscriptionType parse(java.net.URL u) throws XmlException, IOException {
			return (CreateSubscriptionType) getTypeLoader().parse(	u,
																	CreateSubscriptionType.type, null);
		}

		public static CreateSubscriptionType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
			return (CreateSubscriptionType) getTypeLoader().parse(	u,
																	CreateSubscriptionType.type, options);
		}

		/**
		 * The caller closes the stream after parsing.
		 */
		public static CreateSubscriptionType parse(java.io.InputStream is) throws XmlException, IOException {
			return (CreateSubscriptionType) getTypeLoader().parse(	is,
																	CreateSubscriptionType.type, null);
		}

		public static CreateSubscriptionType parse(java.io.InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (CreateSubscriptionType) getTypeLoader().parse(	is,
																	CreateSubscriptionType.type, options);
		}

		public static CreateSubscriptionType parse(java.io.Reader r) throws XmlException, IOException {
			return (CreateSubscriptionType) getTypeLoader().parse(	r, CreateSubscriptionType.type,
																	null);
		}

		public static CreateSubscriptionType parse(java.io.Reader r, XmlOptions options) throws XmlException,
				IOException {
			return (CreateSubscriptionType) getTypeLoader().parse(	r, CreateSubscriptionType.type,
																	options);
		}

		public static CreateSubscriptionType parse(XMLStreamReader sr) throws XmlException {
			return (CreateSubscriptionType) getTypeLoader().parse(	sr,
																	CreateSubscriptionType.type, null);
		}

		public static CreateSubscriptionType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (CreateSubscriptionType) getTypeLoader().parse(	sr,
																	CreateSubscriptionType.type, options);
		}

		public static CreateSubscriptionType parse(Node node) throws XmlException {
			return (CreateSubscriptionType) getTypeLoader().parse(	node,
																	CreateSubscriptionType.type, null);
		}

		public static CreateSubscriptionType parse(Node node, XmlOptions options) throws XmlException {
			return (CreateSubscriptionType) getTypeLoader().parse(	node,
																	CreateSubscriptionType.type, options);
		}

		/**
		 * Only the static methods are used, so the class is never instantiated.
		 */
		private Factory() {} // No instance
	}
}
