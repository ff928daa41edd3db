package x0.ietfParamsXmlNsNetconfBase1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML schema type 'errorSeverity'.
 *
 * This is an atomic string type restricted to an enumeration of values.
 */
public interface ErrorSeverity extends XmlString {
    /**
     * The handle must match an entry in the type system loaded by TypeSystemHolder; it is resolved
     * once, when the interface is first initialized.
     */
    org.apache.xmlbeans.impl.schema.SimpleTypeFactory<ErrorSeverity> Factory =
        new org.apache.xmlbeans.impl.schema.SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "errorseverityb9c0type");
    SchemaType type = Factory.getType();

    StringEnumAbstractBase getEnumValue();

    void setEnumValue(StringEnumAbstractBase enumValue);

    /**
     * Each literal must match a table string exactly, or the constant is null.
     */
    Enum ERROR = Enum.forString("error");
    Enum WARNING = Enum.forString("warning");

    /**
     * Copies of the Enum codes, usable as switch case labels on intValue().
     */
    int INT_ERROR = Enum.INT_ERROR;
    int INT_WARNING = Enum.INT_WARNING;

    /**
     * Enumeration value class for x0.ietfParamsXmlNsNetconfBase1.ErrorSeverity.
     * These enum values can be used as follows:
     *
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ERROR
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     *
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all valid values.
     */
    final class
    Enum extends StringEnumAbstractBase
    {
        /**
         * Codes 1 and 2 must stay distinct, because forInt and readResolve rely on one instance
         * per int.
         */
        static final int INT_ERROR = 1;
        static final int INT_WARNING = 2;

        /**
         * All instances live in this table; a new severity needs both a table entry and a fresh
         * code.
         */
        public static final Table table =
            new Table
            (
                new Enum[]
                {
                    new Enum("error", INT_ERROR),
                    new Enum("warning", INT_WARNING),
                }
            );
        private static final long serialVersionUID = 1L;

        /**
         * Matching is exact, so "error" resolves and "ERROR" does not.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }

        /**
         * The private constructor keeps the table entries the only instances, so == comparison
         * holds.
         */
        private Enum(String s, int i)
            { super(s, i); }

        /**
         * Swaps a deserialized copy for the table entry with the same code, so == still works
         * after serialization.
         */
        private Object readResolve() { return forInt(intValue()); }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        /** Generated type system holding this schema type. */
        private static synchronized org.apache.xmlbeans.SchemaTypeSystem getTypeLoader() {
          // Shared by all factory methods, tying every instance to the type system that also
          // resolves the handle above.
          return TypeSystemHolder.typeSystem; }

        public static ErrorSeverity newValue(Object obj) {
          // Turns a plain value into this type; only "error" or "warning" are valid values.
          return (ErrorSeverity) type.newValue( obj ); }

        public static ErrorSeverity newInstance() {
          return (ErrorSeverity) getTypeLoader().newInstance( type, null ); }

        public static ErrorSeverity newInstance(XmlOptions options) {
          return (ErrorSeverity) getTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static ErrorSeverity parse(java.lang.String xmlAsString) throws XmlException {
          // Parses against this schema type; any other text is only rejected when validation is
          // asked for through options.
          return (ErrorSeverity) getTypeLoader().parse( xmlAsString, type, null ); }

        public static ErrorSeverity parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (ErrorSeverity) getTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static ErrorSeverity parse(File file) throws XmlException, IOException {
          return (ErrorSeverity) getTypeLoader().parse( file, type, null ); }

        public static ErrorSeverity parse(File file, XmlOptions options) throws XmlException, IOException {
          return (ErrorSeverity) getTypeLoader().parse( file, type, options ); }

        /* @param u the URL referencing the target xml document */
        public static ErrorSeverity parse(java.net.URL u) throws XmlException, IOException {
          return (ErrorSeverity) getTypeLoader().parse( u, type, null ); }

        public static ErrorSeverity parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (ErrorSeverity) getTypeLoader().parse( u, type, options ); }

        /** @param is the InputStream from which to load an xml document */
        public static ErrorSeverity parse(InputStream is) throws XmlException, IOException {
          return (ErrorSeverity) getTypeLoader().parse( is, type, null ); }

        public static ErrorSeverity parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (ErrorSeverity) getTypeLoader().parse( is, type, options ); }

        /** @param r the Reader from which to load an xml document */
        public static ErrorSeverity parse(Reader r) throws XmlException, IOException {
          return (ErrorSeverity) getTypeLoader().parse( r, type, null ); }

        public static ErrorSeverity parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (ErrorSeverity) getTypeLoader().parse( r, type, options ); }

        public static ErrorSeverity parse(XMLStreamReader sr) throws XmlException {
          return (ErrorSeverity) getTypeLoader().parse( sr, type, null ); }

        public static ErrorSeverity parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (ErrorSeverity) getTypeLoader().parse( sr, type, options ); }

        public static ErrorSeverity parse(Node node) throws XmlException {
          return (ErrorSeverity) getTypeLoader().parse( node, type, null ); }

        public static ErrorSeverity parse(Node node, XmlOptions options) throws XmlException {
          return (ErrorSeverity) getTypeLoader().parse( node, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
