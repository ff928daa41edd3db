/*
 * Models an event as two elements: filterType, limited to the EventFilterType enumeration, and a
 * string filterValue. Each element has a plain accessor pair that works with Java values
 * (EventFilterType.Enum, String) and an x-prefixed pair that works with the XMLBeans wrappers
 * EventFilterType and XmlString, which keep the schema typing. Unlike CreateSubscriptionType, this
 * interface declares no isSet or unset methods, so neither element is handled as optional. The
 * Factory creates or parses instances against the type constant resolved from the shared
 * TypeSystemHolder type system.
 */
package x0.ietfParamsXmlNsNetconfNotification1;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML eventType(@urn:ietf:params:xml:ns:netconf:notification:1.0).
 * 
 * This is a complex type.
 */
public interface EventType extends XmlObject {

	/**
	 * Every newInstance and parse call in Factory passes this value, so the results are bound to
	 * the eventType schema type.
	 */
	SchemaType type = (SchemaType) EventType.Factory.getTypeLoader().resolveHandle("eventtype0a29type");

	/**
	 * Gets the "filterType" element
	 */
	EventFilterType.Enum getFilterType();

	/**
	 * Gets (as xml) the "filterType" element
	 */
	EventFilterType xgetFilterType();

	/**
	 * Sets the "filterType" element
	 */
	void setFilterType(EventFilterType.Enum filterType);

	/**
	 * Sets (as xml) the "filterType" element
	 */
	void xsetFilterType(EventFilterType filterType);

	/**
	 * Gets the "filterValue" element
	 */
	java.lang.String getFilterValue();

	/**
	 * Gets (as xml) the "filterValue" element
	 */
	org.apache.xmlbeans.XmlString xgetFilterValue();

	/**
	 * Sets the "filterValue" element
	 */
	void setFilterValue(java.lang.String filterValue);

	/**
	 * Sets (as xml) the "filterValue" element
	 */
	void xsetFilterValue(org.apache.xmlbeans.XmlString filterValue);

	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	public final static class Factory {

		/**
		 * Synchronized accessor to the holder's type system; the type initializer above also calls
		 * it.
		 */
		private static synchronized SchemaTypeLoader getTypeLoader() {
			return TypeSystemHolder.typeSystem;
		}

		/**
		 * New empty instance with default options; filterType and filterValue stay absent until
		 * they are set.
		 */
		public static EventType newInstance() {
			return (EventType) getTypeLoader().newInstance(EventType.type, null);
		}

		/**
		 * Same as the no-argument form, with the caller's XmlOptions forwarded to the loader.
		 */
		public static EventType newInstance(XmlOptions options) {
			return (EventType) getTypeLoader().newInstance(EventType.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static EventType parse(java.lang.String xmlAsString) throws XmlException {
			// Parses the text against eventType; malformed input surfaces as XmlException.
			return (EventType) getTypeLoader().parse(xmlAsString, EventType.type, null);
		}

		public static EventType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
			return (EventType) getTypeLoader().parse(xmlAsString, EventType.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static EventType parse(File file) throws XmlException, IOException {
			// Reading the file may throw IOException in addition to XmlException.
			return (EventType) getTypeLoader().parse(file, EventType.type, null);
		}

		public static EventType parse(File file, XmlOptions options) throws XmlException, IOException {
			return (EventType) getTypeLoader().parse(file, EventType.type, options);
		}

		/**
		 * The loader fetches the URL itself, so access failures come back as IOException.
		 */
		public static EventType parse(java.net.URL u) throws XmlException, IOException {
			return (EventType) getTypeLoader().parse(u, EventType.type, null);
		}

		public static EventType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
			return (EventType) getTypeLoader().parse(u, EventType.type, options);
		}

		/**
		 * Byte-stream form; the options twin below differs only in forwarding XmlOptions.
		 */
		public static EventType parse(java.io.InputStream is) throws XmlException, IOException {
			return (EventType) getTypeLoader().parse(is, EventType.type, null);
		}

		public static EventType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
			return (EventType) getTypeLoader().parse(is, EventType.type, options);
		}

		/**
		 * Character-stream form, for input that is already decoded into characters.
		 */
		public static EventType parse(java.io.Reader r) throws XmlException, IOException {
			return (EventType) getTypeLoader().parse(r, EventType.type, null);
		}

		public static EventType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
			return (EventType) getTypeLoader().parse(r, EventType.type, options);
		}

		/**
		 * Builds the instance from a StAX reader; only XmlException is declared.
		 */
		public static EventType parse(XMLStreamReader sr) throws XmlException {
			return (EventType) getTypeLoader().parse(sr, EventType.type, null);
		}

		public static EventType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (EventType) getTypeLoader().parse(sr, EventType.type, options);
		}

		/**
		 * Builds the instance from an existing DOM node; only XmlException is declared.
		 */
		public static EventType parse(Node node) throws XmlException {
			return (EventType) getTypeLoader().parse(node, EventType.type, null);
		}

		public static EventType parse(Node node, XmlOptions options) throws XmlException {
			return (EventType) getTypeLoader().parse(node, EventType.type, options);
		}

		private Factory() {} // No instance
	}
}
