/*
 * Represents a string schema type limited to three error-handling choices, and gives each one a
 * single Enum object and an int code. Enum holds the one lookup table, and the constants on this
 * interface are fetched from it by name. As a result, constants and lookup results are the same
 * objects and can be compared with == or switched on by intValue().
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * <type name="ErrorOptionType">
 *    <enumeration value="stop-on-error" />
 *    <enumeration value="ignore-error" />
 *    <enumeration value="rollback-on-error" />
 * </type>
 * 
 */
public interface ErrorOptionType extends org.apache.xmlbeans.XmlString
{
    /**
     * The type is resolved by this handle string within the type system from TypeSystemHolder. The
     * type field below is read from this factory, so this field must come first.
     */
    public static final SimpleTypeFactory<ErrorOptionType> Factory =
        new SimpleTypeFactory<ErrorOptionType>(TypeSystemHolder.typeSystem, "erroroptiontype8a72type");

    public static final SchemaType type = Factory.getType();

    public org.apache.xmlbeans.StringEnumAbstractBase getEnumValue();

    public void setEnumValue(org.apache.xmlbeans.StringEnumAbstractBase e);

    static final Enum STOP_ON_ERROR = Enum.forString("stop-on-error");
    static final Enum IGNORE_ERROR = Enum.forString("ignore-error");
    static final Enum ROLLBACK_ON_ERROR = Enum.forString("rollback-on-error");

    static final int INT_STOP_ON_ERROR = Enum.INT_STOP_ON_ERROR;
    static final int INT_IGNORE_ERROR = Enum.INT_IGNORE_ERROR;
    static final int INT_ROLLBACK_ON_ERROR = Enum.INT_ROLLBACK_ON_ERROR;

    /**
     * <type name="ErrorOptionType">
     *    <enumeration value="stop-on-error" />
     *    <enumeration value="ignore-error" />
     *    <enumeration value="rollback-on-error" />
     * </type>
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Codes start at 1 and follow the table order, so "rollback-on-error" maps to 3.
         */
        static final int INT_STOP_ON_ERROR = 1;
        static final int INT_IGNORE_ERROR = 2;
        static final int INT_ROLLBACK_ON_ERROR = 3;

        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
                new Enum("stop-on-error", INT_STOP_ON_ERROR),
                new Enum("ignore-error", INT_IGNORE_ERROR),
                new Enum("rollback-on-error", INT_ROLLBACK_ON_ERROR),});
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
         * Swaps a deserialized copy for the table's own instance, so == comparisons still work
         * after serialization.
         */
        private java.lang.Object readResolve()
        {
            return forInt(intValue());
        }
    }
}
