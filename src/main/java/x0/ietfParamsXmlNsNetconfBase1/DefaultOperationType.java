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
 * An XML schema type 'defaultOperationType'.
 *
 * This is an atomic string type restricted to an enumeration of values.
 */
public interface DefaultOperationType extends XmlString {
    /**
     * The handle must match an entry in the type system loaded by TypeSystemHolder; resolving it
     * runs when the interface is first initialized, so a mismatch surfaces on first use of any
     * member.
     */
    org.apache.xmlbeans.impl.schema.SimpleTypeFactory<DefaultOperationType> Factory =
        new org.apache.xmlbeans.impl.schema.SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "defaultoperationtype43edtype");
    SchemaType type = Factory.getType();

    StringEnumAbstractBase getEnumValue();

    void setEnumValue(StringEnumAbstractBase enumValue);

    /**
     * These constants are looked up by string from the Enum table, so each literal must match a
     * table entry exactly or the constant is null.
     */
    Enum MERGE = Enum.forString("merge");
    Enum REPLACE = Enum.forString("replace");
    Enum NONE = Enum.forString("none");

    /**
     * Mirrors the Enum codes so callers can switch on intValue() without naming the nested class.
     */
    int INT_MERGE = Enum.INT_MERGE;
    int INT_REPLACE = Enum.INT_REPLACE;
    int INT_NONE = Enum.INT_NONE;

    /**
     * Enumeration value class for x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType.
     * These enum values can be used as follows:
     *
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_MERGE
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
         * Codes start at 1 and must stay unique within this type, since forInt and readResolve map
         * an int back to a single instance.
         */
        static final int INT_MERGE = 1;
        static final int INT_REPLACE = 2;
        static final int INT_NONE = 3;

        /**
         * The table is the only source of instances; forString and forInt return entries from it,
         * so adding a value means adding it here with a new code.
         */
        public static final Table table =
            new Table
            (
                new Enum[]
                {
                    new Enum("merge", INT_MERGE),
                    new Enum("replace", INT_REPLACE),
                    new Enum("none", INT_NONE),
                }
            );
        private static final long serialVersionUID = 1L;

        /**
         * Lookup is exact and case-sensitive against the table strings, for example "merge" but
         * not "Merge"; an unlisted string yields no instance.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }

        /**
         * Private so no instance exists outside the table, which is what lets callers compare
         * values with ==.
         */
        private Enum(String s, int i)
            { super(s, i); }

        /**
         * Deserialization creates a fresh object; replacing it with the table entry for the same
         * int keeps == comparison valid after a round trip.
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
          // Every factory method goes through this one holder, so all instances come from the same
          // type system as the type handle above.
          return TypeSystemHolder.typeSystem; }

        public static DefaultOperationType newValue(Object obj) {
          // Converts a plain value into this type; the string must be one of merge, replace or
          // none to be a valid value.
          return (DefaultOperationType) type.newValue( obj ); }

        public static DefaultOperationType newInstance() {
          return (DefaultOperationType) getTypeLoader().newInstance( type, null ); }

        public static DefaultOperationType newInstance(XmlOptions options) {
          return (DefaultOperationType) getTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static DefaultOperationType parse(java.lang.String xmlAsString) throws XmlException {
          // Parsing checks the document against this schema type; content outside the enumeration
          // may still load unless validation is requested through options.
          return (DefaultOperationType) getTypeLoader().parse( xmlAsString, type, null ); }

        public static DefaultOperationType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (DefaultOperationType) getTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static DefaultOperationType parse(File file) throws XmlException, IOException {
          return (DefaultOperationType) getTypeLoader().parse( file, type, null ); }

        public static DefaultOperationType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (DefaultOperationType) getTypeLoader().parse( file, type, options ); }

        /* @param u the URL referencing the target xml document */
        public static DefaultOperationType parse(java.net.URL u) throws XmlException, IOException {
          return (DefaultOperationType) getTypeLoader().parse( u, type, null ); }

        public static DefaultOperationType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (DefaultOperationType) getTypeLoader().parse( u, type, options ); }

        /** @param is the InputStream from which to load an xml document */
        public static DefaultOperationType parse(InputStream is) throws XmlException, IOException {
          return (DefaultOperationType) getTypeLoader().parse( is, type, null ); }

        public static DefaultOperationType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (DefaultOperationType) getTypeLoader().parse( is, type, options ); }

        /** @param r the Reader from which to load an xml document */
        public static DefaultOperationType parse(Reader r) throws XmlException, IOException {
          return (DefaultOperationType) getTypeLoader().parse( r, type, null ); }

        public static DefaultOperationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (DefaultOperationType) getTypeLoader().parse( r, type, options ); }

        public static DefaultOperationType parse(XMLStreamReader sr) throws XmlException {
          return (DefaultOperationType) getTypeLoader().parse( sr, type, null ); }

        public static DefaultOperationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (DefaultOperationType) getTypeLoader().parse( sr, type, options ); }

        public static DefaultOperationType parse(Node node) throws XmlException {
          return (DefaultOperationType) getTypeLoader().parse( node, type, null ); }

        public static DefaultOperationType parse(Node node, XmlOptions options) throws XmlException {
          return (DefaultOperationType) getTypeLoader().parse( node, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
