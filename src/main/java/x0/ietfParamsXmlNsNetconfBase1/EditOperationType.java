/*
 * Defines a string schema type restricted to four edit operations. The nested Enum class keeps one
 * shared instance for each allowed string and its int code. Factory binds the interface to its
 * SchemaType in the loaded type system. The interface constants are fetched from Enum's table, so
 * they are the very objects a lookup returns.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML edit-operationType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type that is a restriction of XmlString.
 */
public interface EditOperationType extends XmlString {
    SimpleTypeFactory<EditOperationType> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem,
            "editoperationtype4a92type");

    /**
     * Reads Factory, so it must stay below Factory's declaration, because interface fields
     * initialize in textual order.
     */
    SchemaType type = Factory.getType();

    /**
     * Each constant is the table's own instance, so values compare by identity; for example
     * "replace" yields the entry with code 2.
     */
    Enum MERGE = Enum.forString("merge");
    Enum REPLACE = Enum.forString("replace");
    Enum CREATE = Enum.forString("create");
    Enum DELETE = Enum.forString("delete");

    int INT_MERGE = Enum.INT_MERGE;
    int INT_REPLACE = Enum.INT_REPLACE;
    int INT_CREATE = Enum.INT_CREATE;
    int INT_DELETE = Enum.INT_DELETE;

    StringEnumAbstractBase getEnumValue();

    void setEnumValue(StringEnumAbstractBase e);

    final class Enum extends StringEnumAbstractBase {
        static final int INT_MERGE = 1;
        static final int INT_REPLACE = 2;
        static final int INT_CREATE = 3;
        static final int INT_DELETE = 4;

        /**
         * Codes run from 1 to 4 in entry order, and each string is paired with exactly one code.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
            new Enum[]{
                new Enum("merge", INT_MERGE),
                new Enum("replace", INT_REPLACE),
                new Enum("create", INT_CREATE),
                new Enum("delete", INT_DELETE),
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
         * Replaces a deserialized copy with the table instance that has the same int code, so ==
         * comparisons still hold after serialization.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
