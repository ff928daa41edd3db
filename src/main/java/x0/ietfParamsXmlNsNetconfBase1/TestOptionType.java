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
 * An XML schema type 'testOptionType'.
 *
 * This is an atomic string type restricted to an enumeration of values.
 */
public interface TestOptionType extends XmlString {
    /**
     * The handle must match a type in the TypeSystemHolder type system; resolving happens on first
     * use of the interface.
     */
    org.apache.xmlbeans.impl.schema.SimpleTypeFactory<TestOptionType> Factory =
        new org.apache.xmlbeans.impl.schema.SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "testoptiontype54aetype");
    SchemaType type = Factory.getType();

    StringEnumAbstractBase getEnumValue();

    void setEnumValue(StringEnumAbstractBase enumValue);

    /**
     * Hyphenated literal "test-then-set" must match the table string exactly; any difference
     * leaves the constant null.
     */
    Enum TEST_THEN_SET = Enum.forString("test-then-set");
    Enum SET = Enum.forString("set");

    /**
     * Codes mirrored from the Enum class for use as switch labels on intValue().
     */
    int INT_TEST_THEN_SET = Enum.INT_TEST_THEN_SET;
    int INT_SET = Enum.INT_SET;

    /**
     * Enumeration value class for x0.ietfParamsXmlNsNetconfBase1.TestOptionType.
     * These enum values can be used as follows:
     *
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_TEST_THEN_SET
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
         * Codes 1 and 2 must stay unique, as forInt and readResolve map an int to exactly one
         * instance.
         */
        static final int INT_TEST_THEN_SET = 1;
        static final int INT_SET = 2;

        /**
         * All instances are created here; adding an option means a new entry and a new code.
         */
        public static final Table table =
            new Table
            (
                new Enum[]
                {
                    new Enum("test-then-set", INT_TEST_THEN_SET),
                    new Enum("set", INT_SET),
                }
            );
        private static final long serialVersionUID = 1L;

        /**
         * Exact, case-sensitive match, including the hyphens in "test-then-set".
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }

        /**
         * Private constructor keeps instances to the table entries, so == comparison is valid.
         */
        private Enum(String s, int i)
            { super(s, i); }

        /**
         * Replaces a deserialized copy with the table entry of the same code so == still holds.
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
          // Single holder shared by all factory methods and the type handle above.
          return TypeSystemHolder.typeSystem; }

        public static TestOptionType newValue(Object obj) {
          // Only "test-then-set" or "set" are valid values for the result.
          return (TestOptionType) type.newValue( obj ); }

        public static TestOptionType newInstance() {
          return (TestOptionType) getTypeLoader().newInstance( type, null ); }

        public static TestOptionType newInstance(XmlOptions options) {
          return (TestOptionType) getTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TestOptionType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses as this schema type; other text is rejected only when validation is requested
          // via options.
          return (TestOptionType) getTypeLoader().parse( xmlAsString, type, null ); }

        public static TestOptionType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TestOptionType) getTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static TestOptionType parse(File file) throws XmlException, IOException {
          return (TestOptionType) getTypeLoader().parse( file, type, null ); }

        public static TestOptionType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TestOptionType) getTypeLoader().parse( file, type, options ); }

        /* @param u the URL referencing the target xml document */
        public static TestOptionType parse(java.net.URL u) throws XmlException, IOException {
          return (TestOptionType) getTypeLoader().parse( u, type, null ); }

        public static TestOptionType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TestOptionType) getTypeLoader().parse( u, type, options ); }

        /** @param is the InputStream from which to load an xml document */
        public static TestOptionType parse(InputStream is) throws XmlException, IOException {
          return (TestOptionType) getTypeLoader().parse( is, type, null ); }

        public static TestOptionType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TestOptionType) getTypeLoader().parse( is, type, options ); }

        /** @param r the Reader from which to load an xml document */
        public static TestOptionType parse(Reader r) throws XmlException, IOException {
          return (TestOptionType) getTypeLoader().parse( r, type, null ); }

        public static TestOptionType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TestOptionType) getTypeLoader().parse( r, type, options ); }

        public static TestOptionType parse(XMLStreamReader sr) throws XmlException {
          return (TestOptionType) getTypeLoader().parse( sr, type, null ); }

        public static TestOptionType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TestOptionType) getTypeLoader().parse( sr, type, options ); }

        public static TestOptionType parse(Node node) throws XmlException {
          return (TestOptionType) getTypeLoader().parse( node, type, null ); }

        public static TestOptionType parse(Node node, XmlOptions options) throws XmlException {
          return (TestOptionType) getTypeLoader().parse( node, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
