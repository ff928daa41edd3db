/*
 * Defines a string schema type restricted to nineteen error tags, each paired with an int code in
 * the nested Enum class. Factory binds the interface to its SchemaType in the loaded type system.
 * The Enum table holds the one instance per tag. The interface's Enum and int constants reach
 * those instances and codes through forString and the Enum code fields, so callers can compare
 * values by identity or by code.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML error-tag(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type that is a restriction of XmlString.
 */
public interface ErrorTag extends XmlString {
    SimpleTypeFactory<ErrorTag> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem,
        "errortagc37ftype");

    /**
     * Must stay below Factory, which it reads, because interface fields initialize in textual
     * order.
     */
    SchemaType type = Factory.getType();

    /**
     * Every constant is looked up in the table rather than built, so for example TOO_BIG is the
     * same object that forString("too-big") returns.
     */
    Enum IN_USE = Enum.forString("in-use");
    Enum INVALID_VALUE = Enum.forString("invalid-value");
    Enum TOO_BIG = Enum.forString("too-big");
    Enum MISSING_ATTRIBUTE = Enum.forString("missing-attribute");
    Enum BAD_ATTRIBUTE = Enum.forString("bad-attribute");
    Enum UNKNOWN_ATTRIBUTE = Enum.forString("unknown-attribute");
    Enum MISSING_ELEMENT = Enum.forString("missing-element");
    Enum BAD_ELEMENT = Enum.forString("bad-element");
    Enum UNKNOWN_ELEMENT = Enum.forString("unknown-element");
    Enum UNKNOWN_NAMESPACE = Enum.forString("unknown-namespace");
    Enum ACCESS_DENIED = Enum.forString("access-denied");
    Enum LOCK_DENIED = Enum.forString("lock-denied");
    Enum RESOURCE_DENIED = Enum.forString("resource-denied");
    Enum ROLLBACK_FAILED = Enum.forString("rollback-failed");
    Enum DATA_EXISTS = Enum.forString("data-exists");
    Enum DATA_MISSING = Enum.forString("data-missing");
    Enum OPERATION_NOT_SUPPORTED = Enum.forString("operation-not-supported");
    Enum OPERATION_FAILED = Enum.forString("operation-failed");
    Enum PARTIAL_OPERATION = Enum.forString("partial-operation");

    /**
     * These copy compile-time constants, so they can serve as case labels when switching on
     * intValue() of an enum value.
     */
    int INT_IN_USE = Enum.INT_IN_USE;
    int INT_INVALID_VALUE = Enum.INT_INVALID_VALUE;
    int INT_TOO_BIG = Enum.INT_TOO_BIG;
    int INT_MISSING_ATTRIBUTE = Enum.INT_MISSING_ATTRIBUTE;
    int INT_BAD_ATTRIBUTE = Enum.INT_BAD_ATTRIBUTE;
    int INT_UNKNOWN_ATTRIBUTE = Enum.INT_UNKNOWN_ATTRIBUTE;
    int INT_MISSING_ELEMENT = Enum.INT_MISSING_ELEMENT;
    int INT_BAD_ELEMENT = Enum.INT_BAD_ELEMENT;
    int INT_UNKNOWN_ELEMENT = Enum.INT_UNKNOWN_ELEMENT;
    int INT_UNKNOWN_NAMESPACE = Enum.INT_UNKNOWN_NAMESPACE;
    int INT_ACCESS_DENIED = Enum.INT_ACCESS_DENIED;
    int INT_LOCK_DENIED = Enum.INT_LOCK_DENIED;
    int INT_RESOURCE_DENIED = Enum.INT_RESOURCE_DENIED;
    int INT_ROLLBACK_FAILED = Enum.INT_ROLLBACK_FAILED;
    int INT_DATA_EXISTS = Enum.INT_DATA_EXISTS;
    int INT_DATA_MISSING = Enum.INT_DATA_MISSING;
    int INT_OPERATION_NOT_SUPPORTED = Enum.INT_OPERATION_NOT_SUPPORTED;
    int INT_OPERATION_FAILED = Enum.INT_OPERATION_FAILED;
    int INT_PARTIAL_OPERATION = Enum.INT_PARTIAL_OPERATION;

    StringEnumAbstractBase getEnumValue();

    void setEnumValue(StringEnumAbstractBase e);

    final class Enum extends StringEnumAbstractBase {
        /**
         * Codes run from 1 to 19 without gaps, in the same order as the table entries. A new tag
         * needs both a code here and a matching table entry, or forString and forInt cannot find
         * it.
         */
        static final int INT_IN_USE = 1;
        static final int INT_INVALID_VALUE = 2;
        static final int INT_TOO_BIG = 3;
        static final int INT_MISSING_ATTRIBUTE = 4;
        static final int INT_BAD_ATTRIBUTE = 5;
        static final int INT_UNKNOWN_ATTRIBUTE = 6;
        static final int INT_MISSING_ELEMENT = 7;
        static final int INT_BAD_ELEMENT = 8;
        static final int INT_UNKNOWN_ELEMENT = 9;
        static final int INT_UNKNOWN_NAMESPACE = 10;
        static final int INT_ACCESS_DENIED = 11;
        static final int INT_LOCK_DENIED = 12;
        static final int INT_RESOURCE_DENIED = 13;
        static final int INT_ROLLBACK_FAILED = 14;
        static final int INT_DATA_EXISTS = 15;
        static final int INT_DATA_MISSING = 16;
        static final int INT_OPERATION_NOT_SUPPORTED = 17;
        static final int INT_OPERATION_FAILED = 18;
        static final int INT_PARTIAL_OPERATION = 19;

        /**
         * Pairs each tag string with its code; for example "too-big" sits with code 3 and
         * "partial-operation" with code 19.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
            new Enum[]{
                new Enum("in-use", INT_IN_USE),
                new Enum("invalid-value", INT_INVALID_VALUE),
                new Enum("too-big", INT_TOO_BIG),
                new Enum("missing-attribute", INT_MISSING_ATTRIBUTE),
                new Enum("bad-attribute", INT_BAD_ATTRIBUTE),
                new Enum("unknown-attribute", INT_UNKNOWN_ATTRIBUTE),
                new Enum("missing-element", INT_MISSING_ELEMENT),
                new Enum("bad-element", INT_BAD_ELEMENT),
                new Enum("unknown-element", INT_UNKNOWN_ELEMENT),
                new Enum("unknown-namespace", INT_UNKNOWN_NAMESPACE),
                new Enum("access-denied", INT_ACCESS_DENIED),
                new Enum("lock-denied", INT_LOCK_DENIED),
                new Enum("resource-denied", INT_RESOURCE_DENIED),
                new Enum("rollback-failed", INT_ROLLBACK_FAILED),
                new Enum("data-exists", INT_DATA_EXISTS),
                new Enum("data-missing", INT_DATA_MISSING),
                new Enum("operation-not-supported", INT_OPERATION_NOT_SUPPORTED),
                new Enum("operation-failed", INT_OPERATION_FAILED),
                new Enum("partial-operation", INT_PARTIAL_OPERATION),
            }
        );

        private static final long serialVersionUID = 1L;

        /**
         * The cast cannot fail on a found value, because the table is built only from Enum
         * instances.
         */
        public static Enum forString(String s) {
            return (Enum)table.forString(s);
        }

        /**
         * Looks an entry up by its code; for example forInt(11) returns the same instance as
         * ACCESS_DENIED.
         */
        public static Enum forInt(int i) {
            return (Enum)table.forInt(i);
        }

        /**
         * Being private, this limits instances to the table entries above.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Swaps a deserialized copy for the table instance with the same code, keeping one object
         * per tag.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
