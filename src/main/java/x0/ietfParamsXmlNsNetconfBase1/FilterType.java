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
 * An XML schema type 'filterType'.
 *
 * This is an atomic string type restricted to an enumeration of values.
 */
public interface FilterType extends XmlString {
    /**
     * The handle must name a type in the TypeSystemHolder type system; it is resolved when the
     * interface first initializes.
     */
    org.apache.xmlbeans.impl.schema.SimpleTypeFactory<FilterType> Factory =
        new org.apache.xmlbeans.impl.schema.SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "filtertype5f9ftype");
    SchemaType type = Factory.getType();

    StringEnumAbstractBase getEnumValue();

    void setEnumValue(StringEnumAbstractBase enumValue);

    /**
     * Looked up by exact string, so a misspelt literal would leave the constant null.
     */
    Enum SUBTREE = Enum.forString("subtree");
    Enum XPATH = Enum.forString("xpath");

    /**
     * Same codes as the Enum class, exposed here for switch statements on intValue().
     */
    int INT_SUBTREE = Enum.INT_SUBTREE;
    int INT_XPATH = Enum.INT_XPATH;

    /**
     * Enumeration value class for x0.ietfParamsXmlNsNetconfBase1.FilterType.
     * These enum values can be used as follows:
     *
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_SUBTREE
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
         * Codes must stay unique within this type since forInt maps each back to one instance.
         */
        static final int INT_SUBTREE = 1;
        static final int INT_XPATH = 2;

        /**
         * The only place instances are created; forString and forInt only return entries from this
         * table.
         */
        public static final Table table =
            new Table
            (
                new Enum[]
                {
                    new Enum("subtree", INT_SUBTREE),
                    new Enum("xpath", INT_XPATH),
                }
            );
        private static final long serialVersionUID = 1L;

        /**
         * Case-sensitive exact lookup: "subtree" resolves, "Subtree" does not.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }

        /**
         * Private so no duplicate of a value can exist and == comparison stays reliable.
         */
        private Enum(String s, int i)
            { super(s, i); }

        /**
         * After deserialization the copy is replaced by the table entry with the same int, keeping
         * instances unique.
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
          // Every factory call uses this holder, so instances and the type handle share one type
          // system.
          return TypeSystemHolder.typeSystem; }

        public static FilterType newValue(Object obj) {
          // Only "subtree" or "xpath" are valid values for the result.
          return (FilterType) type.newValue( obj ); }

        public static FilterType newInstance() {
          return (FilterType) getTypeLoader().newInstance( type, null ); }

        public static FilterType newInstance(XmlOptions options) {
          return (FilterType) getTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static FilterType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses as this schema type; values outside the enumeration are rejected only when
          // validation is requested via options.
          return (FilterType) getTypeLoader().parse( xmlAsString, type, null ); }

        public static FilterType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (FilterType) getTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static FilterType parse(File file) throws XmlException, IOException {
          return (FilterType) getTypeLoader().parse( file, type, null ); }

        public static FilterType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (FilterType) getTypeLoader().parse( file, type, options ); }

        /* @param u the URL referencing the target xml document */
        public static FilterType parse(java.net.URL u) throws XmlException, IOException {
          return (FilterType) getTypeLoader().parse( u, type, null ); }

        public static FilterType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (FilterType) getTypeLoader().parse( u, type, options ); }

        /** @param is the InputStream from which to load an xml document */
        public static FilterType parse(InputStream is) throws XmlException, IOException {
          return (FilterType) getTypeLoader().parse( is, type, null ); }

        public static FilterType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (FilterType) getTypeLoader().parse( is, type, options ); }

        /** @param r the Reader from which to load an xml document */
        public static FilterType parse(Reader r) throws XmlException, IOException {
          return (FilterType) getTypeLoader().parse( r, type, null ); }

        public static FilterType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (FilterType) getTypeLoader().parse( r, type, options ); }

        public static FilterType parse(XMLStreamReader sr) throws XmlException {
          return (FilterType) getTypeLoader().parse( sr, type, null ); }

        public static FilterType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (FilterType) getTypeLoader().parse( sr, type, options ); }

        public static FilterType parse(Node node) throws XmlException {
          return (FilterType) getTypeLoader().parse( node, type, null ); }

        public static FilterType parse(Node node, XmlOptions options) throws XmlException {
          return (FilterType) getTypeLoader().parse( node, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
