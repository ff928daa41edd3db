package x0.ietfParamsXmlNsNetconfBase11;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML error option type.
 *
 * This is an atomic type that is a restriction of xs:string.
 */
public interface ErrorOptionType extends XmlString {
    /**
     * Resolved once from the shared type system when the interface is initialized. newValue and
     * the parse methods all depend on this type.
     */
    SchemaType type = (SchemaType) ErrorOptionType.Factory.getTypeLoader().resolveHandle("erroroptiontype8a72type");

    /**
     * These instances are taken from Enum.table, so they are the same singleton objects that
     * forString and forInt return. Comparing them with == is therefore valid.
     */
    Enum STOP_ON_ERROR = Enum.forString("stop-on-error");
    Enum IGNORE_ERROR = Enum.forString("ignore-error");
    Enum ROLLBACK_ON_ERROR = Enum.forString("rollback-on-error");

    /**
     * These must stay equal to the Enum.INT_ values used to build the table. For example,
     * forInt(2) returns IGNORE_ERROR only while INT_IGNORE_ERROR is 2.
     */
    int INT_STOP_ON_ERROR = 1;
    int INT_IGNORE_ERROR = 2;
    int INT_ROLLBACK_ON_ERROR = 3;

    StringEnumAbstractBase getEnumValue();

    void setEnumValue(StringEnumAbstractBase e);

    /**
     * Enumeration value class for x0.ietfParamsXmlNsNetconfBase11.ErrorOptionType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_STOP_ON_ERROR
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
         * Enum value "stop-on-error"
         */
        static final int INT_STOP_ON_ERROR = 1;

        /**
         * Enum value "ignore-error"
         */
        static final int INT_IGNORE_ERROR = 2;

        /**
         * Enum value "rollback-on-error"
         */
        static final int INT_ROLLBACK_ON_ERROR = 3;

        /**
         * This table is the single source of the enum values. Each string and each int must appear
         * only once, or forString and forInt lookups become ambiguous.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                new Enum[] { new Enum("stop-on-error", INT_STOP_ON_ERROR), new Enum("ignore-error", INT_IGNORE_ERROR),
                        new Enum("rollback-on-error", INT_ROLLBACK_ON_ERROR), });

        private static final long serialVersionUID = 1L;

        /**
         * After deserialization this maps the object back to the table singleton by its int value.
         * Without it, == comparisons against the constants would fail for deserialized values.
         */
        private Object readResolve() {
            return forInt(intValue());
        }

        /**
         * Lookup is by the exact schema string, such as "stop-on-error". The constants above
         * depend on every literal matching a table entry.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Lookup by int code; valid codes here are 1 to 3.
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
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Builds a value of this restricted string type from obj, using the type resolved above
         * rather than the loader.
         */
        public static ErrorOptionType newValue(Object obj) {
            return (ErrorOptionType) type.newValue(obj);
        }

        /**
         * The loader methods return instances of this atomic type. Values are restricted to the
         * three enumerated strings.
         */
        public static ErrorOptionType newInstance() {
            return (ErrorOptionType) getTypeLoader().newInstance(ErrorOptionType.type, null);
        }

        public static ErrorOptionType newInstance(XmlOptions options) {
            return (ErrorOptionType) getTypeLoader().newInstance(ErrorOptionType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static ErrorOptionType parse(String xmlAsString) throws XmlException {
            // Parsing goes through the shared loader with this type as the expected type. Failures
            // surface as XmlException.
            return (ErrorOptionType) getTypeLoader().parse(xmlAsString, ErrorOptionType.type, null);
        }

        public static ErrorOptionType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ErrorOptionType) getTypeLoader().parse(xmlAsString, ErrorOptionType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static ErrorOptionType parse(File file) throws XmlException, IOException {
            return (ErrorOptionType) getTypeLoader().parse(file, ErrorOptionType.type, null);
        }

        public static ErrorOptionType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ErrorOptionType) getTypeLoader().parse(file, ErrorOptionType.type, options);
        }

        public static ErrorOptionType parse(URL u) throws XmlException, IOException {
            return (ErrorOptionType) getTypeLoader().parse(u, ErrorOptionType.type, null);
        }

        public static ErrorOptionType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ErrorOptionType) getTypeLoader().parse(u, ErrorOptionType.type, options);
        }

        public static ErrorOptionType parse(InputStream is) throws XmlException, IOException {
            return (ErrorOptionType) getTypeLoader().parse(is, ErrorOptionType.type, null);
        }

        public static ErrorOptionType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ErrorOptionType) getTypeLoader().parse(is, ErrorOptionType.type, options);
        }

        public static ErrorOptionType parse(Reader r) throws XmlException, IOException {
            return (ErrorOptionType) getTypeLoader().parse(r, ErrorOptionType.type, null);
        }

        public static ErrorOptionType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ErrorOptionType) getTypeLoader().parse(r, ErrorOptionType.type, options);
        }

        public static ErrorOptionType parse(XMLStreamReader sr) throws XmlException {
            return (ErrorOptionType) getTypeLoader().parse(sr, ErrorOptionType.type, null);
        }

        public static ErrorOptionType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ErrorOptionType) getTypeLoader().parse(sr, ErrorOptionType.type, options);
        }

        public static ErrorOptionType parse(Node node) throws XmlException {
            return (ErrorOptionType) getTypeLoader().parse(node, ErrorOptionType.type, null);
        }

        public static ErrorOptionType parse(Node node, XmlOptions options) throws XmlException {
            return (ErrorOptionType) getTypeLoader().parse(node, ErrorOptionType.type, options);
        }

        /**
         * The private constructor keeps this a holder of static methods only.
         */
        private Factory() {} // No instance of this class allowed
    }
}
