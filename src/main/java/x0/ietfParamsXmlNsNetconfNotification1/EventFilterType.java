package x0.ietfParamsXmlNsNetconfNotification1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML event-filter-type(x0.ietfParamsXmlNsNetconfNotification1.EventFilterType).
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface EventFilterType extends XmlString {
	/** This constant stores a reference to the factory for the element. */
	final SimpleTypeFactory<EventFilterType> Factory = new SimpleTypeFactory<EventFilterType>(
			TypeSystemHolder.typeSystem, "eventfiltertypebd01type");
	/**
	 * This constant stores the type of the instance element,
	 * x0.ietfParamsXmlNsNetconfNotification1.EventFilterType.
	 */
	final SchemaType type = Factory.getType();

	/** This constant stores the concrete value of "objectCreated". */
	final Enum OBJECT_CREATED = Enum.forString("objectCreated");
	/** This constant stores the concrete value of "objectDeleted". */
	final Enum OBJECT_DELETED = Enum.forString("objectDeleted");
	/** This constant stores the concrete value of "attributeChanged". */
	final Enum ATTRIBUTE_CHANGED = Enum.forString("attributeChanged");

	/** This field stores the int code of "objectCreated". */
	final int INT_OBJECT_CREATED = Enum.INT_OBJECT_CREATED;
	/** This field stores the int code of "objectDeleted". */
	final int INT_OBJECT_DELETED = Enum.INT_OBJECT_DELETED;
	/** This field stores the int code of "attributeChanged". */
	final int INT_ATTRIBUTE_CHANGED = Enum.INT_ATTRIBUTE_CHANGED;

	/**
	 * Gets the enumerated value.
	 *
	 * @return The enumerated value.
	 */
	StringEnumAbstractBase getEnumValue();

	/**
	 * Sets the enumerated value.
	 *
	 * @param enumValue The enumerated value to set.
	 */
	void setEnumValue(StringEnumAbstractBase enumValue);

	/**
	 * The type that stores the symbols defined by the enumeration.
	 */
	final class Enum extends StringEnumAbstractBase {
		/**
		 * Serialized instances are replaced through readResolve, so this version number only
		 * guards the class shape, not the identity of the constants.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * These int codes are the keys of the lookup table and of forInt; they must stay unique,
		 * and changing one changes what a serialized value resolves to.
		 */
		static final int INT_OBJECT_CREATED = 1;
		static final int INT_OBJECT_DELETED = 2;
		static final int INT_ATTRIBUTE_CHANGED = 3;
		/**
		 * The table maps each schema string to exactly one shared instance, so values can be
		 * compared with == and switched on by int code.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
				new Enum("objectCreated", INT_OBJECT_CREATED), new Enum("objectDeleted", INT_OBJECT_DELETED),
				new Enum("attributeChanged", INT_ATTRIBUTE_CHANGED), });

		/**
		 * Returns a object for the supplied string value.
		 *
		 * @param value The string for which the enum object is to be returned.
		 * @return An enum object for the supplied string value.
		 */
		public static Enum forString(final String value) {
			// A string outside the three listed values gives no match from the table rather than a
			// new constant.
			return (Enum) table.forString(value);
		}

		/**
		 * Returns a object for the supplied int code.
		 *
		 * @param code The int code for which the enum object is to be returned.
		 * @return An enum object for the supplied int code.
		 */
		public static Enum forInt(final int code) {
			// A code other than 1, 2 or 3 has no entry in the table.
			return (Enum) table.forInt(code);
		}

		/**
		 * Private so that the three table entries stay the only instances.
		 */
		private Enum(final String enumString, final int intCode) {
			super(enumString, intCode);
		}

		/**
		 * Deserialization would otherwise create a fresh copy; returning the shared instance for
		 * its int code keeps == comparisons working.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}
}
