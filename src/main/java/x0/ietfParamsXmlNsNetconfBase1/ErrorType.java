/*
 * Defines a string schema type restricted to four error layers, each backed by a single shared
 * Enum instance with an int code. Factory binds the interface to its SchemaType. The interface
 * constants are taken from Enum's table, so identity comparisons between them and lookup results
 * hold.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML error-type(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type that is a restriction of XmlString.
 */
public interface ErrorType extends XmlString {
    SimpleTypeFactory<ErrorType> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem,
        "errortypeec7dtype");

    /**
     * Reads Factory, so it must come after Factory, because interface fields initialize in textual
     * order.
     */
    SchemaType type = Factory.getType();

    /**
     * For example "protocol" resolves to the table entry with code 3, which is the same value as
     * INT_PROTOCOL.
     */
    Enum TRANSPORT = Enum.forString("transport");
    Enum RPC = Enum.forString("rpc");
    Enum PROTOCOL = Enum.forString("protocol");
    Enum APPLICATION = Enum.forString("application");

    int INT_TRANSPORT = Enum.INT_TRANSPORT;
    int INT_RPC = Enum.INT_RPC;
    int INT_PROTOCOL = Enum.INT_PROTOCOL;
    int INT_APPLICATION = Enum.INT_APPLICATION;

    StringEnumAbstractBase getEnumValue();

    void setEnumValue(StringEnumAbstractBase e);

    final class Enum extends StringEnumAbstractBase {
        static final int INT_TRANSPORT = 1;
        static final int INT_RPC = 2;
        static final int INT_PROTOCOL = 3;
        static final int INT_APPLICATION = 4;

        /**
         * The private constructor means these four entries are the only instances, each with one
         * string and one code.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
            new Enum[]{
                new Enum("transport", INT_TRANSPORT),
                new Enum("rpc", INT_RPC),
                new Enum("protocol", INT_PROTOCOL),
                new Enum("application", INT_APPLICATION),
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
         * Returns the table instance for the deserialized object's code, so == still works after
         * serialization.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
