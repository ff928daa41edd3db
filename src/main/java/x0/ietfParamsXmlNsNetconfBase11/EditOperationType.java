/*
 * Models a string schema type limited to five edit-operation names, and maps each name to a fixed
 * Java object and an int code. The nested Enum builds one shared Table of instances, and forString
 * and forInt look values up in it. The interface-level constants are taken from that table, so
 * callers can compare them by reference or switch on the int codes.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * Enumerates the NETCONF edit-operation values: merge, replace, create, delete and remove.
 */
public interface EditOperationType extends org.apache.xmlbeans.XmlString
{
    public static final SimpleTypeFactory<EditOperationType> Factory =
        new SimpleTypeFactory<EditOperationType>(TypeSystemHolder.typeSystem, "editoperationtype4a92type");

    public static final SchemaType type = Factory.getType();

    public org.apache.xmlbeans.StringEnumAbstractBase getEnumValue();

    public void setEnumValue(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Reading these constants first initializes Enum, whose table is built before forString runs,
     * so each constant is the same instance the table holds.
     */
    static final Enum MERGE = Enum.forString("merge");
    static final Enum REPLACE = Enum.forString("replace");
    static final Enum CREATE = Enum.forString("create");
    static final Enum DELETE = Enum.forString("delete");
    static final Enum REMOVE = Enum.forString("remove");

    /**
     * Compile-time copies of the nested codes, usable as case labels in a switch over
     * getEnumValue().intValue().
     */
    static final int INT_MERGE = Enum.INT_MERGE;
    static final int INT_REPLACE = Enum.INT_REPLACE;
    static final int INT_CREATE = Enum.INT_CREATE;
    static final int INT_DELETE = Enum.INT_DELETE;
    static final int INT_REMOVE = Enum.INT_REMOVE;

    /**
     * Enumeration of the NETCONF edit-operation values.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Enumeration value="merge"
         */
        static final int INT_MERGE = 1;
        /**
         * Enumeration value="replace"
         */
        static final int INT_REPLACE = 2;
        /**
         * Enumeration value="create"
         */
        static final int INT_CREATE = 3;
        /**
         * Enumeration value="delete"
         */
        static final int INT_DELETE = 4;
        /**
         * Enumeration value="remove"
         */
        static final int INT_REMOVE = 5;

        /**
         * Each entry pairs a name with its code. For example, forString("delete") returns the
         * entry whose intValue() is 4, and forInt(4) returns that same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
                new Enum("merge", INT_MERGE),
                new Enum("replace", INT_REPLACE),
                new Enum("create", INT_CREATE),
                new Enum("delete", INT_DELETE),
                new Enum("remove", INT_REMOVE),});
        private static final long serialVersionUID = 1L;

        public static Enum forString(java.lang.String s)
        {
            return (Enum)table.forString(s);
        }

        public static Enum forInt(int i)
        {
            return (Enum)table.forInt(i);
        }

        private Enum(java.lang.String s, int i)
        {
            super(s, i);
        }

        /**
         * Deserialization would otherwise produce a fresh Enum; returning the table entry for the
         * stored code keeps reference equality with the constants above.
         */
        private java.lang.Object readResolve()
        {
            return forInt(intValue());
        }
    }
}
