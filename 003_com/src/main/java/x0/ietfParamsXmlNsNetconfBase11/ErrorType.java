package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML error type.
 *
 * This is an atomic type that is a restriction of xs:string.
 */
public interface ErrorType extends XmlString {
    /**
     * Resolved once from the shared type system when the interface is initialized. newValue and
     * all parse methods rely on this type.
     */
    SchemaType type = (SchemaType) ErrorType.Factory.getTypeLoader().resolveHandle("errortypeec7dtype");

    /**
     * These instances come from Enum.table, so == comparison against values returned by forString
     * or forInt holds.
     */
    Enum TRANSPORT = Enum.forString("transport");
    Enum RPC = Enum.forString("rpc");
    Enum PROTOCOL = Enum.forString("protocol");
    Enum APPLICATION = Enum.forString("application");

    /**
     * These codes must equal the Enum.INT_ values, 1 to 4 in table order. For example, forInt(3)
     * yields PROTOCOL.
     */
    int INT_TRANSPORT = 1;
    int INT_RPC = 2;
    int INT_PROTOCOL = 3;
    int INT_APPLICATION = 4;

    StringEnumAbstractBase getEnumValue();

    void setEnumValue(StringEnumAbstractBase e);

    /**
     * Enumeration value class for x0.ietfParamsXmlNsNetconfBase11.ErrorType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_TRANSPORT
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all possible values.
     */
    final class Enum extends StringEnumAbstractBase {
        /**
         * Enum value "transport"
         */
        static final int INT_TRANSPORT = 1;

        /**
         * Enum value "rpc"
         */
        static final int INT_RPC = 2;

        /**
         * Enum value "protocol"
         */
        static final int INT_PROTOCOL = 3;

        /**
         * Enum value "application"
         */
        static final int INT_APPLICATION = 4;

        /**
         * This table holds the only four values. Each string and each int must be unique for both
         * lookups to return a single entry.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
                (
                        new Enum[]
                        {
                                new Enum("transport", INT_TRANSPORT),
                                new Enum("rpc", INT_RPC),
                                new Enum("protocol", INT_PROTOCOL),
                                new Enum("application", INT_APPLICATION),
                        }
                );
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization this maps the object back to its table singleton by int code,
         * which keeps identity comparisons valid.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
        /**
         * Lookup by the exact schema string, such as "rpc".
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }
        /**
         * Lookup by int code; valid codes here are 1 to 4.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }
        /**
         * The constructor is private, so the only instances are the ones built in the table.
         */
        private Enum(String s, int i) {
            super(s, i);
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /** The compiled schema type system that holds this type. */
        private static synchronized TypeSystemHolder getTypeLoader() {
          // Synchronized and static, returning the shared type system instance that all of these
          // types use.
          return TypeSystemHolder.typeSystem;
        }

        public static ErrorType newValue(Object obj) {
              // Builds a value of this restricted string type from obj, using the resolved type.
              return (ErrorType) type.newValue( obj ); }

        public static ErrorType newInstance() {
          return (ErrorType) getTypeLoader().newInstance( ErrorType.type, null );
        }

        public static ErrorType newInstance(XmlOptions options) {
          return (ErrorType) getTypeLoader().newInstance( ErrorType.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static ErrorType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses and checks the content against ErrorType. Content that does not match raises
          // XmlException.
          return (ErrorType) getTypeLoader().parse( xmlAsString, ErrorType.type, null );
        }

        public static ErrorType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (ErrorType) getTypeLoader().parse( xmlAsString, ErrorType.type, options ); }

        /** @param file the file from which to load an xml document */
        public static ErrorType parse(java.io.File file) throws XmlException, java.io.IOException {
          // The stream, file and URL variants may also throw IOException when reading fails.
          return (ErrorType) getTypeLoader().parse( file, ErrorType.type, null );
        }

        public static ErrorType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (ErrorType) getTypeLoader().parse( file, ErrorType.type, options ); }

        public static ErrorType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (ErrorType) getTypeLoader().parse( u, ErrorType.type, null );
        }

        public static ErrorType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (ErrorType) getTypeLoader().parse( u, ErrorType.type, options ); }

        public static ErrorType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (ErrorType) getTypeLoader().parse( is, ErrorType.type, null );
        }

        public static ErrorType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (ErrorType) getTypeLoader().parse( is, ErrorType.type, options ); }

        public static ErrorType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (ErrorType) getTypeLoader().parse( r, ErrorType.type, null );
        }

        public static ErrorType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (ErrorType) getTypeLoader().parse( r, ErrorType.type, options ); }

        public static ErrorType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (ErrorType) getTypeLoader().parse( sr, ErrorType.type, null );
        }

        public static ErrorType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (ErrorType) getTypeLoader().parse( sr, ErrorType.type, options ); }

        public static ErrorType parse(org.w3c.dom.Node node) throws XmlException {
          return (ErrorType) getTypeLoader().parse( node, ErrorType.type, null );
        }

        public static ErrorType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (ErrorType) getTypeLoader().parse( node, ErrorType.type, options ); }

          /**
           * The private constructor keeps this a holder of static methods only.
           */
          private Factory() { } // No instance of this class allowed
    }
}
