/*
 * XML Type:  testOptionType
 * Namespace: urn:ietf:params:xml:ns:netconf:base:1.0
 * Java type: x0.ietfParamsXmlNsNetconfBase11.TestOptionType
 *
 * Automatically generated - do not modify.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;


/**
 * An XML testOptionType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type that is a restriction of x0.ietfParamsXmlNsNetconfBase11.TestOptionType.
 */
public interface TestOptionType extends org.apache.xmlbeans.XmlString {
    SimpleTypeFactory<x0.ietfParamsXmlNsNetconfBase11.TestOptionType> Factory = new SimpleTypeFactory<>(org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "testoptiontype54aetype");
    org.apache.xmlbeans.SchemaType type = Factory.getType();


    org.apache.xmlbeans.StringEnumAbstractBase getEnumValue();
    void setEnumValue(org.apache.xmlbeans.StringEnumAbstractBase e);

    Enum TEST_THEN_SET = Enum.forString("test-then-set");
    Enum SET = Enum.forString("set");

    int INT_TEST_THEN_SET = Enum.INT_TEST_THEN_SET;
    int INT_SET = Enum.INT_SET;

    /**
     * Enumeration value class for x0.ietfParamsXmlNsNetconfBase11.TestOptionType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_TEST_THEN_SET
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s) {
            return (Enum)table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            return (Enum)table.forInt(i);
        }

        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        static final int INT_TEST_THEN_SET = 1;
        static final int INT_SET = 2;

        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
            new Enum("test-then-set", INT_TEST_THEN_SET),
            new Enum("set", INT_SET),
        });
        private static final long serialVersionUID = 1L;
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }
}
