/*
 * Defines a string schema type that is limited to three error-handling options, each backed by one
 * shared Enum instance with an int code. Factory binds the interface to its SchemaType. The
 * interface constants come from Enum's lookup table, so they are identical to what later lookups
 * return.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML error-optionType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type that is a restriction of XmlString.
 */
public interface ErrorOptionType extends XmlString {
    SimpleTypeFactory<ErrorOptionType> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem,
        "erroroptiontype8a72type");

    /**
     * Depends on Factory above it, because interface fields initialize in textual order.
     */
    SchemaType type = Factory.getType();

    /**
     * Lookups hand back the table's instances; for example "continue-on-error" resolves to the
     * entry whose code is 2, which is INT_CONTINUE_ON_ERROR.
     */
    Enum STOP_ON_ERROR = Enum.forString("stop-on-error");
    Enum CONTINUE_ON_ERROR = Enum.forString("continue-on-error");
    Enum ROLLBACK_ON_ERROR = Enum.forString("rollback-on-error");

    int INT_STOP_ON_ERROR = Enum.INT_STOP_ON_ERROR;
    int INT_CONTINUE_ON_ERROR = Enum.INT_CONTINUE_ON_ERROR;
    int INT_ROLLBACK_ON_ERROR = Enum.INT_ROLLBACK_ON_ERROR;

    StringEnumAbstractBase getEnumValue();

    void setEnumValue(StringEnumAbstractBase e);

    final class Enum extends StringEnumAbstractBase {
        static final int INT_STOP_ON_ERROR = 1;
        static final int INT_CONTINUE_ON_ERROR = 2;
        static final int INT_ROLLBACK_ON_ERROR = 3;

        /**
         * The constructor is private, so these three entries are the only Enum objects that exist
         * apart from deserialized copies.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
            new Enum[]{
                new Enum("stop-on-error", INT_STOP_ON_ERROR),
                new Enum("continue-on-error", INT_CONTINUE_ON_ERROR),
                new Enum("rollback-on-error", INT_ROLLBACK_ON_ERROR),
            }
        );

        private static final long serialVersionUID = 1L;

        public static Enum forString(String s) {
            return (Enum)table.forString(s);
        }

        public static Enum forInt(int i) {
            return (Enum)table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Maps a deserialized object back to the table entry with its int code, so identity checks
         * against the constants keep working.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
