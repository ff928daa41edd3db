/*
 * Wraps a single event element, typed by EventType, as an XMLBeans document in the notification
 * namespace. The type constant is looked up once in the shared TypeSystemHolder type system, and
 * each Factory method hands that type to the same loader, so whatever is created or parsed comes
 * back bound to this document type. A new document starts without its event child, which
 * addNewEvent or setEvent supplies. The parse overloads accept a string, file, URL, byte or
 * character stream, StAX reader or DOM node, each with an optional XmlOptions.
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
 * A document containing one event(@urn:ietf:params:xml:ns:netconf:notification:1.0) element.
 * 
 * This is a complex type.
 */
public interface EventDocument extends XmlObject {

	/**
	 * Resolved at interface initialization through Factory's loader; every factory call below
	 * passes it on.
	 */
	SchemaType type = (SchemaType) EventDocument.Factory.getTypeLoader().resolveHandle("eventff5fdoctype");

	/**
	 * Gets the "event" element
	 */
	EventType getEvent();

	/**
	 * Sets the "event" element
	 */
	void setEvent(EventType event);

	/**
	 * Appends and returns a new empty "event" element
	 */
	EventType addNewEvent();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	public final static class Factory {

		/**
		 * Synchronized accessor to the holder's type system, the same holder imported by the other
		 * notification types here.
		 */
		private static synchronized SchemaTypeLoader getTypeLoader() {
			return TypeSystemHolder.typeSystem;
		}

		/**
		 * Empty document with default options; getEvent has nothing to return until an event
		 * element is added.
		 */
		public static EventDocument newInstance() {
			return (EventDocument) getTypeLoader().newInstance(EventDocument.type, null);
		}

		public static EventDocument newInstance(XmlOptions options) {
			return (EventDocument) getTypeLoader().newInstance(EventDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static EventDocument parse(java.lang.String xmlAsString) throws XmlException {
			// Parses the text as a complete document against this type; the cast relies on the
			// loader producing an EventDocument.
			return (EventDocument) getTypeLoader().parse(xmlAsString, EventDocument.type, null);
		}

		public static EventDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
			return (EventDocument) getTypeLoader().parse(xmlAsString, EventDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static EventDocument parse(File file) throws XmlException, IOException {
			// File and URL forms may throw IOException from reading as well as XmlException from
			// the content.
			return (EventDocument) getTypeLoader().parse(file, EventDocument.type, null);
		}

		public static EventDocument parse(File file, XmlOptions options) throws XmlException, IOException {
			return (EventDocument) getTypeLoader().parse(file, EventDocument.type, options);
		}

		public static EventDocument parse(java.net.URL u) throws XmlException, IOException {
			return (EventDocument) getTypeLoader().parse(u, EventDocument.type, null);
		}

		public static EventDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
			return (EventDocument) getTypeLoader().parse(u, EventDocument.type, options);
		}

		/**
		 * Byte-stream and Reader forms read the caller's input; their options twins only add
		 * XmlOptions.
		 */
		public static EventDocument parse(java.io.InputStream is) throws XmlException, IOException {
			return (EventDocument) getTypeLoader().parse(is, EventDocument.type, null);
		}

		public static EventDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
			return (EventDocument) getTypeLoader().parse(is, EventDocument.type, options);
		}

		public static EventDocument parse(java.io.Reader r) throws XmlException, IOException {
			return (EventDocument) getTypeLoader().parse(r, EventDocument.type, null);
		}

		public static EventDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
			return (EventDocument) getTypeLoader().parse(r, EventDocument.type, options);
		}

		/**
		 * StAX and DOM forms declare only XmlException.
		 */
		public static EventDocument parse(XMLStreamReader sr) throws XmlException {
			return (EventDocument) getTypeLoader().parse(sr, EventDocument.type, null);
		}

		public static EventDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (EventDocument) getTypeLoader().parse(sr, EventDocument.type, options);
		}

		public static EventDocument parse(Node node) throws XmlException {
			return (EventDocument) getTypeLoader().parse(node, EventDocument.type, null);
		}

		public static EventDocument parse(Node node, XmlOptions options) throws XmlException {
			return (EventDocument) getTypeLoader().parse(node, EventDocument.type, options);
		}

		private Factory() {} // No instance
	}
}
