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
 * An XML error-tag.
 *
 * This is an atomic type that is a restriction of xs:string.
 */
public interface ErrorTag extends XmlString {
    /**
     * Resolved once from the shared type system when the interface is initialized. All factory
     * methods use this type.
     */
    SchemaType type = (SchemaType) ErrorTag.Factory.getTypeLoader().resolveHandle("errortagc37ftype");

    /**
     * Each constant comes from Enum.table, so it is the identical object that forString returns.
     * The string literal must match a table entry exactly, including the hyphens.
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
    Enum MALFORMED_MESSAGE = Enum.forString("malformed-message");

    /**
     * These codes run from 1 to 20 in the same order as the table below. They must equal the
     * Enum.INT_ values, so switch cases on intValue() agree with forInt.
     */
    int INT_IN_USE = 1;
    int INT_INVALID_VALUE = 2;
    int INT_TOO_BIG = 3;
    int INT_MISSING_ATTRIBUTE = 4;
    int INT_BAD_ATTRIBUTE = 5;
    int INT_UNKNOWN_ATTRIBUTE = 6;
    int INT_MISSING_ELEMENT = 7;
    int INT_BAD_ELEMENT = 8;
    int INT_UNKNOWN_ELEMENT = 9;
    int INT_UNKNOWN_NAMESPACE = 10;
    int INT_ACCESS_DENIED = 11;
    int INT_LOCK_DENIED = 12;
    int INT_RESOURCE_DENIED = 13;
    int INT_ROLLBACK_FAILED = 14;
    int INT_DATA_EXISTS = 15;
    int INT_DATA_MISSING = 16;
    int INT_OPERATION_NOT_SUPPORTED = 17;
    int INT_OPERATION_FAILED = 18;
    int INT_PARTIAL_OPERATION = 19;
    int INT_MALFORMED_MESSAGE = 20;

    StringEnumAbstractBase getEnumValue();

    void setEnumValue(StringEnumAbstractBase e);

    /**
     * Enumeration value class for x0.ietfParamsXmlNsNetconfBase11.ErrorTag.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_IN_USE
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
         * Enum value "in-use"
         */
        static final int INT_IN_USE = 1;

        /**
         * Enum value "invalid-value"
         */
        static final int INT_INVALID_VALUE = 2;

        /**
         * Enum value "too-big"
         */
        static final int INT_TOO_BIG = 3;

        /**
         * Enum value "missing-attribute"
         */
        static final int INT_MISSING_ATTRIBUTE = 4;

        /**
         * Enum value "bad-attribute"
         */
        static final int INT_BAD_ATTRIBUTE = 5;

        /**
         * Enum value "unknown-attribute"
         */
        static final int INT_UNKNOWN_ATTRIBUTE = 6;

        /**
         * Enum value "missing-element"
         */
        static final int INT_MISSING_ELEMENT = 7;

        /**
         * Enum value "bad-element"
         */
        static final int INT_BAD_ELEMENT = 8;

        /**
         * Enum value "unknown-element"
         */
        static final int INT_UNKNOWN_ELEMENT = 9;

        /**
         * Enum value "unknown-namespace"
         */
        static final int INT_UNKNOWN_NAMESPACE = 10;

        /**
         * Enum value "access-denied"
         */
        static final int INT_ACCESS_DENIED = 11;

        /**
         * Enum value "lock-denied"
         */
        static final int INT_LOCK_DENIED = 12;

        /**
         * Enum value "resource-denied"
         */
        static final int INT_RESOURCE_DENIED = 13;

        /**
         * Enum value "rollback-failed"
         */
        static final int INT_ROLLBACK_FAILED = 14;

        /**
         * Enum value "data-exists"
         */
        static final int INT_DATA_EXISTS = 15;

        /**
         * Enum value "data-missing"
         */
        static final int INT_DATA_MISSING = 16;

        /**
         * Enum value "operation-not-supported"
         */
        static final int INT_OPERATION_NOT_SUPPORTED = 17;

        /**
         * Enum value "operation-failed"
         */
        static final int INT_OPERATION_FAILED = 18;

        /**
         * Enum value "partial-operation"
         */
        static final int INT_PARTIAL_OPERATION = 19;

        /**
         * Enum value "malformed-message"
         */
        static final int INT_MALFORMED_MESSAGE = 20;

        /**
         * This table defines the complete set of twenty values. Each string and each int must be
         * unique: for example, forInt(11) yields the "access-denied" entry only because
         * INT_ACCESS_DENIED is 11.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("in-use", INT_IN_USE), new Enum("invalid-value", INT_INVALID_VALUE), new Enum("too-big", INT_TOO_BIG),
                new Enum("missing-attribute", INT_MISSING_ATTRIBUTE), new Enum("bad-attribute", INT_BAD_ATTRIBUTE),
                new Enum("unknown-attribute", INT_UNKNOWN_ATTRIBUTE), new Enum("missing-element", INT_MISSING_ELEMENT),
                new Enum("bad-element", INT_BAD_ELEMENT), new Enum("unknown-element", INT_UNKNOWN_ELEMENT),
                new Enum("unknown-namespace", INT_UNKNOWN_NAMESPACE), new Enum("access-denied", INT_ACCESS_DENIED),
                new Enum("lock-denied", INT_LOCK_DENIED), new Enum("resource-denied", INT_RESOURCE_DENIED),
                new Enum("rollback-failed", INT_ROLLBACK_FAILED), new Enum("data-exists", INT_DATA_EXISTS),
                new Enum("data-missing", INT_DATA_MISSING), new Enum("operation-not-supported", INT_OPERATION_NOT_SUPPORTED),
                new Enum("operation-failed", INT_OPERATION_FAILED), new Enum("partial-operation", INT_PARTIAL_OPERATION),
                new Enum("malformed-message", INT_MALFORMED_MESSAGE), });

        private static final long serialVersionUID = 1L;

        /**
         * After deserialization this replaces the object with the table singleton that has the
         * same int code. This keeps == comparisons against the constants valid.
         */
        private Object readResolve() {
            return forInt(intValue());
        }

        /**
         * Matches the exact schema string, such as "lock-denied".
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Lookup by int code; valid codes here are 1 to 20.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * The constructor is private, so the table entries are the only instances.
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
            // Synchronized and static, returning the shared TypeSystemHolder instance. The type
            // constant above is resolved through this method during initialization.
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Builds a value of this restricted string type from obj, using the resolved type.
         */
        public static ErrorTag newValue(Object obj) {
            return (ErrorTag) type.newValue(obj);
        }

        public static ErrorTag newInstance() {
            return (ErrorTag) getTypeLoader().newInstance(ErrorTag.type, null);
        }

        public static ErrorTag newInstance(XmlOptions options) {
            return (ErrorTag) getTypeLoader().newInstance(ErrorTag.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static ErrorTag parse(String xmlAsString) throws XmlException {
            // Parses and checks the content against this type. Any failure raises XmlException.
            return (ErrorTag) getTypeLoader().parse(xmlAsString, ErrorTag.type, null);
        }

        public static ErrorTag parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ErrorTag) getTypeLoader().parse(xmlAsString, ErrorTag.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static ErrorTag parse(File file) throws XmlException, IOException {
            return (ErrorTag) getTypeLoader().parse(file, ErrorTag.type, null);
        }

        public static ErrorTag parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ErrorTag) getTypeLoader().parse(file, ErrorTag.type, options);
        }

        public static ErrorTag parse(URL u) throws XmlException, IOException {
            return (ErrorTag) getTypeLoader().parse(u, ErrorTag.type, null);
        }

        public static ErrorTag parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ErrorTag) getTypeLoader().parse(u, ErrorTag.type, options);
        }

        public static ErrorTag parse(InputStream is) throws XmlException, IOException {
            return (ErrorTag) getTypeLoader().parse(is, ErrorTag.type, null);
        }

        public static ErrorTag parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ErrorTag) getTypeLoader().parse(is, ErrorTag.type, options);
        }

        public static ErrorTag parse(Reader r) throws XmlException, IOException {
            return (ErrorTag) getTypeLoader().parse(r, ErrorTag.type, null);
        }

        public static ErrorTag parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ErrorTag) getTypeLoader().parse(r, ErrorTag.type, options);
        }

        public static ErrorTag parse(XMLStreamReader sr) throws XmlException {
            return (ErrorTag) getTypeLoader().parse(sr, ErrorTag.type, null);
        }

        public static ErrorTag parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ErrorTag) getTypeLoader().parse(sr, ErrorTag.type, options);
        }

        /**
         * The DOM variant parses an existing node rather than raw text; the options overload
         * forwards the caller's XmlOptions unchanged.
         */
        public static ErrorTag parse(Node node) throws XmlException {
            return (ErrorTag) getTypeLoader().parse(node, ErrorTag.type, null);
        }

        public static ErrorTag parse(Node node, XmlOptions options) throws XmlException {
            return (ErrorTag) getTypeLoader().parse(node, ErrorTag.type, options);
        }

        /**
         * The private constructor keeps this a holder of static methods only.
         */
        private Factory() {} // No instance of this class allowed
    }
}
