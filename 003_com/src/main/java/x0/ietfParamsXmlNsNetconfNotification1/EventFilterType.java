package x0.ietfParamsXmlNsNetconfNotification1;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML event filter type.
 * 
 * This is an atomic type that is a restriction of xs:string.
 */
public interface EventFilterType extends XmlString {

	/**
	 * Resolves the restricted string type; values outside the three enumerated strings fail
	 * validation against it.
	 */
	SchemaType type = (SchemaType) EventFilterType.Factory.getTypeLoader().resolveHandle("eventfiltertypebd01type");

	org.apache.xmlbeans.StringEnumAbstractBase getEnumValue();

	void setEnumValue(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * These constants are the shared singletons from the table below, so values compare with ==.
	 */
	static final Enum OBJECT_CREATED = Enum.forString("objectCreated");
	static final Enum OBJECT_DELETED = Enum.forString("objectDeleted");
	static final Enum ATTRIBUTE_CHANGED = Enum.forString("attributeChanged");

	/**
	 * Copies of the Enum ints so that switch statements can use them from the outer interface.
	 */
	static final int INT_OBJECT_CREATED = Enum.INT_OBJECT_CREATED;
	static final int INT_OBJECT_DELETED = Enum.INT_OBJECT_DELETED;
	static final int INT_ATTRIBUTE_CHANGED = Enum.INT_ATTRIBUTE_CHANGED;

	/**
	 * Enumeration value class for x0.ietfParamsXmlNsNetconfNotification1.EventFilterType. These enum
	 * values can be used as follows:
	 * 
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_OBJECT_CREATED
	 * Enum.forString(s); // returns the enum value for a string
	 * Enum.forInt(i); // returns the enum value for an int
	 * </pre>
	 * 
	 * Enumeration objects are immutable singleton objects that can be compared using == object
	 * equality. They have no public constructor. See the constants defined within this class for
	 * all the valid values.
	 */
	static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {

		/**
		 * Returns the enum value for a string, or null if none.
		 */
		public static Enum forString(java.lang.String s) {
			// Returns null for strings that are not one of the three values, so callers must check
			// for null.
			return (Enum) table.forString(s);
		}

		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static Enum forInt(int i) {
			// Only 1, 2 and 3 map to a value; any other int, including 0, gives null.
			return (Enum) table.forInt(i);
		}

		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * The ints start at 1 and must stay unique, because the table looks values up by them and
		 * readResolve relies on them.
		 */
		static final int INT_OBJECT_CREATED = 1;
		static final int INT_OBJECT_DELETED = 2;
		static final int INT_ATTRIBUTE_CHANGED = 3;

		/**
		 * The order and pairing of strings with ints here define the mapping used by forString and
		 * forInt; adding a value needs both a new entry and a new int constant.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(	new Enum[] {
																																				new Enum("objectCreated", INT_OBJECT_CREATED),
																																				new Enum("objectDeleted", INT_OBJECT_DELETED),
																																				new Enum("attributeChanged", INT_ATTRIBUTE_CHANGED), });
		private static final long serialVersionUID = 1L;

		/**
		 * Deserialization would otherwise create a second copy and break == comparison; mapping
		 * back through the int returns the shared singleton.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * A factory class with static methods for creating instances of x0.ietfParamsXmlNsNetconfNotification1.EventFilterType.
	 */
	public final static class Factory {

		private static synchronized SchemaTypeLoader getTypeLoader() {
			return TypeSystemHolder.typeSystem;
		}

		/**
		 * Converts a Java value such as a String or Enum to this type; a value outside the
		 * enumeration fails when validated.
		 */
		public static EventFilterType newValue(java.lang.Object obj) {
			return (EventFilterType) type.newValue(obj);
		}

		public static EventFilterType newInstance() {
			return (EventFilterType) getTypeLoader().newInstance(EventFilterType.type, null);
		}

		public static EventFilterType newInstance(XmlOptions options) {
			return (EventFilterType) getTypeLoader().newInstance(EventFilterType.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static EventFilterType parse(java.lang.String xmlAsString) throws XmlException {
			return (EventFilterType) getTypeLoader().parse(	xmlAsString, EventFilterType.type,
															null);
		}

		public static EventFilterType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
			return (EventFilterType) getTypeLoader().parse(	xmlAsString, EventFilterType.type,
															options);
		}

		/** @param file the file from which to load an xml document */
		public static EventFilterType parse(File file) throws XmlException, IOException {
			return (EventFilterType) getTypeLoader().parse(file, EventFilterType.type, null);
		}

		public static EventFilterType parse(File file, XmlOptions options) throws XmlException, IOException {
			return (EventFilterType) getTypeLoader().parse(file, EventFilterType.type, options);
		}

		public static EventFilterType parse(java.net.URL u) throws XmlException, IOException {
			return (EventFilterType) getTypeLoader().parse(u, EventFilterType.type, null);
		}

		public static EventFilterType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
			return (EventFilterType) getTypeLoader().parse(u, EventFilterType.type, options);
		}

		public static EventFilterType parse(java.io.InputStream is) throws XmlException, IOException {
			return (EventFilterType) getTypeLoader().parse(is, EventFilterType.type, null);
		}

		public static EventFilterType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
			return (EventFilterType) getTypeLoader().parse(is, EventFilterType.type, options);
		}

		public static EventFilterType parse(java.io.Reader r) throws XmlException, IOException {
			return (EventFilterType) getTypeLoader().parse(r, EventFilterType.type, null);
		}

		public static EventFilterType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
			return (EventFilterType) getTypeLoader().parse(r, EventFilterType.type, options);
		}

		public static EventFilterType parse(XMLStreamReader sr) throws XmlException {
			return (EventFilterType) getTypeLoader().parse(sr, EventFilterType.type, null);
		}

		public static EventFilterType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (EventFilterType) getTypeLoader().parse(sr, EventFilterType.type, options);
		}

		public static EventFilterType parse(Node node) throws XmlException {
			return (EventFilterType) getTypeLoader().parse(node, EventFilterType.type, null);
		}

		public static EventFilterType parse(Node node, XmlOptions options) throws XmlException {
			return (EventFilterType) getTypeLoader().parse(node, EventFilterType.type, options);
		}

		private Factory() {} // No instance
	}
}
