package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * Schema-bound string type whose lexical value is limited to the four enumerated error types.
 */
public interface ErrorType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved from the shared compiled type system while the interface initializes; the handle
     * must match an entry in that type system or type resolution fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        Factory.getTypeLoader().resolveHandle("errortypeec7dtype");
    
    org.apache.xmlbeans.StringEnumAbstractBase getEnumValue();
    void setEnumValue(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each literal must match a table entry exactly or the constant is null.
     */
    static final Enum TRANSPORT = Enum.forString("transport");
    static final Enum RPC = Enum.forString("rpc");
    static final Enum PROTOCOL = Enum.forString("protocol");
    static final Enum APPLICATION = Enum.forString("application");
    
    /**
     * Re-exported from Enum so callers can switch on the int code without naming the nested class.
     */
    static final int INT_TRANSPORT = Enum.INT_TRANSPORT;
    static final int INT_RPC = Enum.INT_RPC;
    static final int INT_PROTOCOL = Enum.INT_PROTOCOL;
    static final int INT_APPLICATION = Enum.INT_APPLICATION;
    
    /**
     * Enumeration value class for x0.ietfParamsXmlNsNetconfBase1.ErrorType.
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
         * Private so only the four table entries exist and == comparison holds.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes 1 to 4 must stay unique so forInt returns exactly one entry.
         */
        static final int INT_TRANSPORT = 1;
        static final int INT_RPC = 2;
        static final int INT_PROTOCOL = 3;
        static final int INT_APPLICATION = 4;
        
        /**
         * The outer constants read this table through forString, so it must be complete before
         * they are used.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("transport", INT_TRANSPORT),
                new Enum("rpc", INT_RPC),
                new Enum("protocol", INT_PROTOCOL),
                new Enum("application", INT_APPLICATION),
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
        
        public static ErrorType newValue(java.lang.Object obj) {
          // Builds a value of this type from a plain Java object rather than from XML text.
          return (ErrorType) type.newValue( obj ); }
        
        public static ErrorType newInstance() {
          return (ErrorType) getTypeLoader().newInstance( type, null ); }
        
        public static ErrorType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (ErrorType) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static ErrorType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException when the text is not well-formed or does not fit this type.
          return (ErrorType) getTypeLoader().parse( xmlAsString, type, null ); }
        public static ErrorType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ErrorType) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static ErrorType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorType) getTypeLoader().parse( file, type, null ); }
        public static ErrorType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorType) getTypeLoader().parse( file, type, options ); }
        
        public static ErrorType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorType) getTypeLoader().parse( u, type, null ); }
        public static ErrorType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorType) getTypeLoader().parse( u, type, options ); }
        
        public static ErrorType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorType) getTypeLoader().parse( is, type, null ); }
        public static ErrorType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorType) getTypeLoader().parse( is, type, options ); }
        
        public static ErrorType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorType) getTypeLoader().parse( r, type, null ); }
        public static ErrorType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ErrorType) getTypeLoader().parse( r, type, options ); }
        
        public static ErrorType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (ErrorType) getTypeLoader().parse( sr, type, null ); }
        public static ErrorType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ErrorType) getTypeLoader().parse( sr, type, options ); }
        
        public static ErrorType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (ErrorType) getTypeLoader().parse( node, type, null ); }
        public static ErrorType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ErrorType) getTypeLoader().parse( node, type, options ); }
        
        /**
         * Private constructor because the class only holds static methods.
         */
        private Factory() { } // No instance
    }
    
}
