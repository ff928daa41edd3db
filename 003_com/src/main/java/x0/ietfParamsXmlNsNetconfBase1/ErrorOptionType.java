package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * Schema-bound string type whose lexical value is limited to the three enumerated error options;
 * the value can be read or set either as text or as the Enum singleton.
 */
public interface ErrorOptionType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved from the shared compiled type system while the interface initializes; the handle
     * must match an entry in that type system or type resolution fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        Factory.getTypeLoader().resolveHandle("erroroptiontype8a72type");
    
    org.apache.xmlbeans.StringEnumAbstractBase getEnumValue();
    void setEnumValue(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * These constants are looked up by string, so each literal must match a table entry exactly; a
     * mismatch leaves the constant null rather than failing to compile.
     */
    static final Enum STOP_ON_ERROR = Enum.forString("stop-on-error");
    static final Enum CONTINUE_ON_ERROR = Enum.forString("continue-on-error");
    static final Enum ROLLBACK_ON_ERROR = Enum.forString("rollback-on-error");
    
    /**
     * Re-exported from Enum so callers can switch on the int code without naming the nested class.
     */
    static final int INT_STOP_ON_ERROR = Enum.INT_STOP_ON_ERROR;
    static final int INT_CONTINUE_ON_ERROR = Enum.INT_CONTINUE_ON_ERROR;
    static final int INT_ROLLBACK_ON_ERROR = Enum.INT_ROLLBACK_ON_ERROR;
    
    /**
     * Enumeration value class for x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType.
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
         * Private so the three table entries stay the only instances, which is what makes ==
         * comparison valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and must stay unique, since forInt maps each code back to exactly one
         * table entry.
         */
        static final int INT_STOP_ON_ERROR = 1;
        static final int INT_CONTINUE_ON_ERROR = 2;
        static final int INT_ROLLBACK_ON_ERROR = 3;
        
        /**
         * Interface constants above call forString, which reads this table, so the table must be
         * fully built before they are used.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("stop-on-error", INT_STOP_ON_ERROR),
                new Enum("continue-on-error", INT_CONTINUE_ON_ERROR),
                new Enum("rollback-on-error", INT_ROLLBACK_ON_ERROR),
            }
        );
        /**
         * Fixed version so serialized Enum values stay readable across rebuilds of this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a deserialized copy for the canonical singleton with the same code, keeping ==
         * equality true after deserialization.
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
          // Every factory call goes through this shared loader, so all types in the package
          // resolve against one compiled schema.
          return TypeSystemHolder.typeSystem; }
        
        /**
         * Builds a value of this type from a plain Java object rather than from XML text.
         */
        public static ErrorOptionType newValue(java.lang.Object obj) {
          return (ErrorOptionType) type.newValue( obj ); }
        
        /**
         * Passing null options uses the loader's default behaviour.
         */
        public static ErrorOptionType newInstance() {
          return (ErrorOptionType) getTypeLoader().newInstance( type, null ); }
        
        public static ErrorOptionType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (ErrorOptionType) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static ErrorOptionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException when the text is not well-formed or does not fit this type.
          return (ErrorOptionType) getTypeLoader().parse( xmlAsString, type, null ); }
        public static ErrorOptionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ErrorOptionType) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static ErrorOptionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorOptionType) getTypeLoader().parse( file, type, null ); }
        public static ErrorOptionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorOptionType) getTypeLoader().parse( file, type, options ); }
        
        public static ErrorOptionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorOptionType) getTypeLoader().parse( u, type, null ); }
        public static ErrorOptionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorOptionType) getTypeLoader().parse( u, type, options ); }
        
        public static ErrorOptionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorOptionType) getTypeLoader().parse( is, type, null ); }
        public static ErrorOptionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorOptionType) getTypeLoader().parse( is, type, options ); }
        
        public static ErrorOptionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorOptionType) getTypeLoader().parse( r, type, null ); }
        public static ErrorOptionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorOptionType) getTypeLoader().parse( r, type, options ); }
        
        public static ErrorOptionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (ErrorOptionType) getTypeLoader().parse( sr, type, null ); }
        public static ErrorOptionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ErrorOptionType) getTypeLoader().parse( sr, type, options ); }
        
        public static ErrorOptionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (ErrorOptionType) getTypeLoader().parse( node, type, null ); }
        public static ErrorOptionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ErrorOptionType) getTypeLoader().parse( node, type, options ); }
        
        /**
         * Private constructor because the class only holds static methods.
         */
        private Factory() { } // No instance
    }
    
}
