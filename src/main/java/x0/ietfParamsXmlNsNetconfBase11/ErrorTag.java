/*
 * Represents the string schema type for error tags, restricted to twenty names, and maps each name
 * to a single Enum object and an int code from 1 to 20. The nested Enum owns one Table, built once
 * when the class initializes, and forString and forInt resolve names and codes against it. The
 * interface constants are fetched from that table by name. As a result, the constants and the
 * forString and forInt results are the same objects and can be compared with ==.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * Enumerates the NETCONF error-tag values.
 */
public interface ErrorTag extends org.apache.xmlbeans.XmlString
{
    public static final SimpleTypeFactory<ErrorTag> Factory =
        new SimpleTypeFactory<ErrorTag>(TypeSystemHolder.typeSystem, "errortagc37ftype");

    /**
     * Reads the schema type from Factory, so it must stay after Factory. Interface fields
     * initialize in textual order, and Factory would still be null otherwise.
     */
    public static final SchemaType type = Factory.getType();

    /**
     * Gives the value as a StringEnumAbstractBase. Cast it to Enum, or switch on its intValue()
     * against the INT_ codes. setEnumValue takes one of the same instances.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase getEnumValue();

    public void setEnumValue(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each name here must match an entry of Enum.table exactly. A spelling not in the table finds
     * no entry, and the constant would not hold a usable value.
     */
    static final Enum IN_USE = Enum.forString("in-use");
    static final Enum INVALID_VALUE = Enum.forString("invalid-value");
    static final Enum TOO_BIG = Enum.forString("too-big");
    static final Enum MISSING_ATTRIBUTE = Enum.forString("missing-attribute");
    static final Enum BAD_ATTRIBUTE = Enum.forString("bad-attribute");
    static final Enum UNKNOWN_ATTRIBUTE = Enum.forString("unknown-attribute");
    static final Enum MISSING_ELEMENT = Enum.forString("missing-element");
    static final Enum BAD_ELEMENT = Enum.forString("bad-element");
    static final Enum UNKNOWN_ELEMENT = Enum.forString("unknown-element");
    static final Enum UNKNOWN_NAMESPACE = Enum.forString("unknown-namespace");
    static final Enum ACCESS_DENIED = Enum.forString("access-denied");
    static final Enum LOCK_DENIED = Enum.forString("lock-denied");
    static final Enum RESOURCE_DENIED = Enum.forString("resource-denied");
    static final Enum ROLLBACK_FAILED = Enum.forString("rollback-failed");
    static final Enum DATA_EXISTS = Enum.forString("data-exists");
    static final Enum DATA_MISSING = Enum.forString("data-missing");
    static final Enum OPERATION_NOT_SUPPORTED = Enum.forString("operation-not-supported");
    static final Enum OPERATION_FAILED = Enum.forString("operation-failed");
    static final Enum PARTIAL_OPERATION = Enum.forString("partial-operation");
    static final Enum MALFORMED_MESSAGE = Enum.forString("malformed-message");

    /**
     * Constant copies of the nested codes. They let callers write case INT_LOCK_DENIED in a switch
     * on getEnumValue().intValue() without naming Enum.
     */
    static final int INT_IN_USE = Enum.INT_IN_USE;
    static final int INT_INVALID_VALUE = Enum.INT_INVALID_VALUE;
    static final int INT_TOO_BIG = Enum.INT_TOO_BIG;
    static final int INT_MISSING_ATTRIBUTE = Enum.INT_MISSING_ATTRIBUTE;
    static final int INT_BAD_ATTRIBUTE = Enum.INT_BAD_ATTRIBUTE;
    static final int INT_UNKNOWN_ATTRIBUTE = Enum.INT_UNKNOWN_ATTRIBUTE;
    static final int INT_MISSING_ELEMENT = Enum.INT_MISSING_ELEMENT;
    static final int INT_BAD_ELEMENT = Enum.INT_BAD_ELEMENT;
    static final int INT_UNKNOWN_ELEMENT = Enum.INT_UNKNOWN_ELEMENT;
    static final int INT_UNKNOWN_NAMESPACE = Enum.INT_UNKNOWN_NAMESPACE;
    static final int INT_ACCESS_DENIED = Enum.INT_ACCESS_DENIED;
    static final int INT_LOCK_DENIED = Enum.INT_LOCK_DENIED;
    static final int INT_RESOURCE_DENIED = Enum.INT_RESOURCE_DENIED;
    static final int INT_ROLLBACK_FAILED = Enum.INT_ROLLBACK_FAILED;
    static final int INT_DATA_EXISTS = Enum.INT_DATA_EXISTS;
    static final int INT_DATA_MISSING = Enum.INT_DATA_MISSING;
    static final int INT_OPERATION_NOT_SUPPORTED = Enum.INT_OPERATION_NOT_SUPPORTED;
    static final int INT_OPERATION_FAILED = Enum.INT_OPERATION_FAILED;
    static final int INT_PARTIAL_OPERATION = Enum.INT_PARTIAL_OPERATION;
    static final int INT_MALFORMED_MESSAGE = Enum.INT_MALFORMED_MESSAGE;

    /**
     * Enumeration of the NETCONF error-tag values.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Codes run from 1 to 20 in the order the table lists them. Adding a tag needs a new
         * unused code, a new table entry and matching constants on the interface.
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
        static final int INT_MALFORMED_MESSAGE = 20;

        /**
         * Built from the compile-time codes above, so they are fixed before this array is created.
         * For example, the entry for "lock-denied" carries 12.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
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
                new Enum("malformed-message", INT_MALFORMED_MESSAGE),});
        /**
         * Fixed serialization version, so stored Enum instances stay readable; readResolve then
         * maps them back onto the table.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Looks the whole name up in table, with case kept. For example, forString("data-missing")
         * yields the entry whose intValue() is 16.
         */
        public static Enum forString(java.lang.String s)
        {
            return (Enum)table.forString(s);
        }

        /**
         * Reverse lookup by code: forInt(16) returns the same object as forString("data-missing")
         * and DATA_MISSING.
         */
        public static Enum forInt(int i)
        {
            return (Enum)table.forInt(i);
        }

        /**
         * Private, so the only instances are the twenty made in table.
         */
        private Enum(java.lang.String s, int i)
        {
            super(s, i);
        }

        /**
         * Java serialization calls this after reading an object. Returning the table entry for the
         * stored code replaces the fresh copy, so == against constants such as ACCESS_DENIED still
         * holds.
         */
        private java.lang.Object readResolve()
        {
            return forInt(intValue());
        }
    }
}
