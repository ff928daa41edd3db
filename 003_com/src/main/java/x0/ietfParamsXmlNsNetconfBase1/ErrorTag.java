/*
 * Models a string-valued schema type limited to nineteen error-tag tokens, such as "in-use" or
 * "partial-operation". Each token maps to one singleton Enum object and a fixed int code from 1 to
 * 19. The interface's public constants are looked up in the Enum table at class initialization, so
 * they are the same objects that forString and forInt return and can be compared with ==. Factory
 * gets the schema type through the shared TypeSystemHolder and passes the same type field to every
 * newValue, newInstance and parse call.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

public interface ErrorTag extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is first initialized, by looking up a fixed handle in the
     * shared type system. Every Factory method below relies on this object, so it must be non-null
     * before any of them runs.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        Factory.getTypeLoader().resolveHandle("errortagc37ftype");
    
    /**
     * Returns the current value as the shared base class; callers cast it to ErrorTag.Enum and can
     * switch on intValue() against the INT_ constants.
     */
    org.apache.xmlbeans.StringEnumAbstractBase getEnumValue();
    /**
     * The parameter type is the shared base class, so the compiler accepts any string enum here;
     * pass one of the ErrorTag constants below.
     */
    void setEnumValue(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched by its token from Enum.table, which makes the nested class
     * initialize and build its table first. A token missing from the table would leave the
     * constant null, so these strings must match the table entries exactly. For example, IN_USE ==
     * Enum.forString("in-use") is true.
     */
    static final Enum IN_USE = Enum.forString("in-use");
    static final Enum INVALID_VALUE = Enum.forString("invalid-value");
    static final Enum TOO_BIG = Enum.forString("too-big");
    static final Enum MISSING_ATTRIBUTE = Enum.forString("missing-attribute");
    static final Enum BAD_ATTRIBUTE = Enum.forString("bad-attribute");
    static final Enum UNKNOWN_ATTRIBUTE = Enum.forString("unknown-attribute");
    static final Enum MISSING_ELEMENT = Enum.forString("missing-element");
    static final Enum BAD_ELEMENT = Enum.forString("bad-element");
    static final Enum UNKNOWN_ELEMENT = Enum.forString("unknown-element");
    static final Enum UNKNOWN_NAMESPACE = Enum.forString("unknown-namespace");
    static final Enum ACCESS_DENIED = Enum.forString("access-denied");
    static final Enum LOCK_DENIED = Enum.forString("lock-denied");
    static final Enum RESOURCE_DENIED = Enum.forString("resource-denied");
    static final Enum ROLLBACK_FAILED = Enum.forString("rollback-failed");
    static final Enum DATA_EXISTS = Enum.forString("data-exists");
    static final Enum DATA_MISSING = Enum.forString("data-missing");
    static final Enum OPERATION_NOT_SUPPORTED = Enum.forString("operation-not-supported");
    static final Enum OPERATION_FAILED = Enum.forString("operation-failed");
    static final Enum PARTIAL_OPERATION = Enum.forString("partial-operation");
    
    /**
     * Copies of the nested codes, so callers can write case ErrorTag.INT_IN_USE. They are
     * compile-time constants and get inlined into callers' switch statements, so changing a value
     * means recompiling those callers.
     */
    static final int INT_IN_USE = Enum.INT_IN_USE;
    static final int INT_INVALID_VALUE = Enum.INT_INVALID_VALUE;
    static final int INT_TOO_BIG = Enum.INT_TOO_BIG;
    static final int INT_MISSING_ATTRIBUTE = Enum.INT_MISSING_ATTRIBUTE;
    static final int INT_BAD_ATTRIBUTE = Enum.INT_BAD_ATTRIBUTE;
    static final int INT_UNKNOWN_ATTRIBUTE = Enum.INT_UNKNOWN_ATTRIBUTE;
    static final int INT_MISSING_ELEMENT = Enum.INT_MISSING_ELEMENT;
    static final int INT_BAD_ELEMENT = Enum.INT_BAD_ELEMENT;
    static final int INT_UNKNOWN_ELEMENT = Enum.INT_UNKNOWN_ELEMENT;
    static final int INT_UNKNOWN_NAMESPACE = Enum.INT_UNKNOWN_NAMESPACE;
    static final int INT_ACCESS_DENIED = Enum.INT_ACCESS_DENIED;
    static final int INT_LOCK_DENIED = Enum.INT_LOCK_DENIED;
    static final int INT_RESOURCE_DENIED = Enum.INT_RESOURCE_DENIED;
    static final int INT_ROLLBACK_FAILED = Enum.INT_ROLLBACK_FAILED;
    static final int INT_DATA_EXISTS = Enum.INT_DATA_EXISTS;
    static final int INT_DATA_MISSING = Enum.INT_DATA_MISSING;
    static final int INT_OPERATION_NOT_SUPPORTED = Enum.INT_OPERATION_NOT_SUPPORTED;
    static final int INT_OPERATION_FAILED = Enum.INT_OPERATION_FAILED;
    static final int INT_PARTIAL_OPERATION = Enum.INT_PARTIAL_OPERATION;
    
    /**
     * Enumeration value class for x0.ietfParamsXmlNsNetconfBase1.ErrorTag.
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
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the table entries are the only instances; that is what makes == comparison
         * valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The codes run from 1 to 19 with no gaps, in the same order as the table, so forInt(0) or
         * forInt(20) finds no entry and returns null. readResolve also looks values up by these
         * codes, so renumbering one would change which tag an older serialized value turns into.
         */
        static final int INT_IN_USE = 1;
        static final int INT_INVALID_VALUE = 2;
        static final int INT_TOO_BIG = 3;
        static final int INT_MISSING_ATTRIBUTE = 4;
        static final int INT_BAD_ATTRIBUTE = 5;
        static final int INT_UNKNOWN_ATTRIBUTE = 6;
        static final int INT_MISSING_ELEMENT = 7;
        static final int INT_BAD_ELEMENT = 8;
        static final int INT_UNKNOWN_ELEMENT = 9;
        static final int INT_UNKNOWN_NAMESPACE = 10;
        static final int INT_ACCESS_DENIED = 11;
        static final int INT_LOCK_DENIED = 12;
        static final int INT_RESOURCE_DENIED = 13;
        static final int INT_ROLLBACK_FAILED = 14;
        static final int INT_DATA_EXISTS = 15;
        static final int INT_DATA_MISSING = 16;
        static final int INT_OPERATION_NOT_SUPPORTED = 17;
        static final int INT_OPERATION_FAILED = 18;
        static final int INT_PARTIAL_OPERATION = 19;
        
        /**
         * Built from the nineteen instances below and used by both forString and forInt. Each
         * token and each code appears once, so either lookup yields the same object:
         * forString("too-big") and forInt(3) return one instance.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("in-use", INT_IN_USE),
                new Enum("invalid-value", INT_INVALID_VALUE),
                new Enum("too-big", INT_TOO_BIG),
                new Enum("missing-attribute", INT_MISSING_ATTRIBUTE),
                new Enum("bad-attribute", INT_BAD_ATTRIBUTE),
                new Enum("unknown-attribute", INT_UNKNOWN_ATTRIBUTE),
                new Enum("missing-element", INT_MISSING_ELEMENT),
                new Enum("bad-element", INT_BAD_ELEMENT),
                new Enum("unknown-element", INT_UNKNOWN_ELEMENT),
                new Enum("unknown-namespace", INT_UNKNOWN_NAMESPACE),
                new Enum("access-denied", INT_ACCESS_DENIED),
                new Enum("lock-denied", INT_LOCK_DENIED),
                new Enum("resource-denied", INT_RESOURCE_DENIED),
                new Enum("rollback-failed", INT_ROLLBACK_FAILED),
                new Enum("data-exists", INT_DATA_EXISTS),
                new Enum("data-missing", INT_DATA_MISSING),
                new Enum("operation-not-supported", INT_OPERATION_NOT_SUPPORTED),
                new Enum("operation-failed", INT_OPERATION_FAILED),
                new Enum("partial-operation", INT_PARTIAL_OPERATION),
            }
        );
        /**
         * Fixed stream version for serialized Enum objects; changing it would make objects written
         * earlier fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a new Enum object; this replaces it with the table's instance
         * that has the same int code, so == still works on values read back from a stream.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /** Type system compiled for this schema. */
        private static synchronized TypeSystemHolder getTypeLoader() {
          // Static synchronized, so calls are serialized on the Factory class lock; the method
          // only reads the holder's static field.
          return TypeSystemHolder.typeSystem; }
        
        /**
         * Turns a plain Java value, such as the string "data-exists", into an ErrorTag through the
         * schema type itself rather than through the loader.
         */
        public static ErrorTag newValue(java.lang.Object obj) {
          return (ErrorTag) type.newValue( obj ); }
        
        /**
         * Creates an empty ErrorTag with default options; it holds no tag until setEnumValue is
         * called.
         */
        public static ErrorTag newInstance() {
          return (ErrorTag) getTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the overload above but passes the caller's options to the loader; a null
         * argument matches the no-option overload, which passes null itself.
         */
        public static ErrorTag newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (ErrorTag) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static ErrorTag parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as an ErrorTag; text that is malformed or is rejected for this type
          // raises XmlException.
          return (ErrorTag) getTypeLoader().parse( xmlAsString, type, null ); }
        public static ErrorTag parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ErrorTag) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static ErrorTag parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader overloads also declare IOException because the
          // loader reads from an outside source. The String, XMLStreamReader and Node overloads
          // declare only XmlException.
          return (ErrorTag) getTypeLoader().parse( file, type, null ); }
        public static ErrorTag parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorTag) getTypeLoader().parse( file, type, options ); }
        
        public static ErrorTag parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorTag) getTypeLoader().parse( u, type, null ); }
        public static ErrorTag parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorTag) getTypeLoader().parse( u, type, options ); }
        
        public static ErrorTag parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorTag) getTypeLoader().parse( is, type, null ); }
        public static ErrorTag parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorTag) getTypeLoader().parse( is, type, options ); }
        
        public static ErrorTag parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorTag) getTypeLoader().parse( r, type, null ); }
        public static ErrorTag parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorTag) getTypeLoader().parse( r, type, options ); }
        
        public static ErrorTag parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (ErrorTag) getTypeLoader().parse( sr, type, null ); }
        public static ErrorTag parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ErrorTag) getTypeLoader().parse( sr, type, options ); }
        
        public static ErrorTag parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (ErrorTag) getTypeLoader().parse( node, type, null ); }
        public static ErrorTag parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ErrorTag) getTypeLoader().parse( node, type, options ); }
        
        private Factory() { } // No instance
    }
    
}
