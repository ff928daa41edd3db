/*
 * Represents the string schema type for the four error layers, and pairs each name with a single
 * Enum object and a code. The interface constants come from Enum's shared table, so they can be
 * matched with == or by switching on intValue().
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * Enumerates the NETCONF error-type values.
 */
public interface ErrorType extends org.apache.xmlbeans.XmlString
{
    public static final SimpleTypeFactory<ErrorType> Factory =
        new SimpleTypeFactory<ErrorType>(TypeSystemHolder.typeSystem, "errortypeec7dtype");

    public static final SchemaType type = Factory.getType();

    public org.apache.xmlbeans.StringEnumAbstractBase getEnumValue();

    public void setEnumValue(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Reading these first initializes Enum, which builds table before forString is called.
     */
    static final Enum TRANSPORT = Enum.forString("transport");
    static final Enum RPC = Enum.forString("rpc");
    static final Enum PROTOCOL = Enum.forString("protocol");
    static final Enum APPLICATION = Enum.forString("application");

    /**
     * Compile-time copies of the codes, for use as switch case labels.
     */
    static final int INT_TRANSPORT = Enum.INT_TRANSPORT;
    static final int INT_RPC = Enum.INT_RPC;
    static final int INT_PROTOCOL = Enum.INT_PROTOCOL;
    static final int INT_APPLICATION = Enum.INT_APPLICATION;

    /**
     * Enumeration of the NETCONF error-type values.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Codes follow table order, from 1 for transport to 4 for application. For example,
         * forInt(3) returns PROTOCOL.
         */
        static final int INT_TRANSPORT = 1;
        static final int INT_RPC = 2;
        static final int INT_PROTOCOL = 3;
        static final int INT_APPLICATION = 4;

        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
                new Enum("transport", INT_TRANSPORT),
                new Enum("rpc", INT_RPC),
                new Enum("protocol", INT_PROTOCOL),
                new Enum("application", INT_APPLICATION),});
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
         * Maps a deserialized instance back to its table entry, so identity checks against
         * TRANSPORT, RPC, PROTOCOL and APPLICATION still hold.
         */
        private java.lang.Object readResolve()
        {
            return forInt(intValue());
        }
    }
}
