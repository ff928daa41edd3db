package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML schema type.
 *
 * This is a complex type.
 */
public interface RpcErrorType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved when the interface is first used; every member depends on this handle matching the
     * loaded type system.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        RpcErrorType.Factory.getTypeLoader().resolveHandle("rpcerrortype6c6atype");
    
    /**
     * Gets the "error-type" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ErrorType.Enum getErrorType();
    
    /**
     * Gets (as xml) the "error-type" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ErrorType xgetErrorType();
    
    /**
     * Sets the "error-type" element
     */
    void setErrorType(x0.ietfParamsXmlNsNetconfBase1.ErrorType.Enum errorType);
    
    /**
     * Sets (as xml) the "error-type" element
     */
    void xsetErrorType(x0.ietfParamsXmlNsNetconfBase1.ErrorType errorType);
    
    /**
     * Gets the "error-tag" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ErrorTag.Enum getErrorTag();
    
    /**
     * Gets (as xml) the "error-tag" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ErrorTag xgetErrorTag();
    
    /**
     * Sets the "error-tag" element
     */
    void setErrorTag(x0.ietfParamsXmlNsNetconfBase1.ErrorTag.Enum errorTag);
    
    /**
     * Sets (as xml) the "error-tag" element
     */
    void xsetErrorTag(x0.ietfParamsXmlNsNetconfBase1.ErrorTag errorTag);
    
    /**
     * Gets the "error-severity" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ErrorSeverity.Enum getErrorSeverity();
    
    /**
     * Gets (as xml) the "error-severity" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ErrorSeverity xgetErrorSeverity();
    
    /**
     * Sets the "error-severity" element
     */
    void setErrorSeverity(x0.ietfParamsXmlNsNetconfBase1.ErrorSeverity.Enum errorSeverity);
    
    /**
     * Sets (as xml) the "error-severity" element
     */
    void xsetErrorSeverity(x0.ietfParamsXmlNsNetconfBase1.ErrorSeverity errorSeverity);
    
    /**
     * Gets the "error-app-tag" element
     */
    java.lang.String getErrorAppTag();
    
    /**
     * Gets (as xml) the "error-app-tag" element
     */
    org.apache.xmlbeans.XmlString xgetErrorAppTag();
    
    /**
     * True if has "error-app-tag" element
     */
    boolean isSetErrorAppTag();
    
    /**
     * Sets the "error-app-tag" element
     */
    void setErrorAppTag(java.lang.String errorAppTag);
    
    /**
     * Sets (as xml) the "error-app-tag" element
     */
    void xsetErrorAppTag(org.apache.xmlbeans.XmlString errorAppTag);
    
    /**
     * Unsets the "error-app-tag" element
     */
    void unsetErrorAppTag();
    
    /**
     * Gets the "error-path" element
     */
    java.lang.String getErrorPath();
    
    /**
     * Gets (as xml) the "error-path" element
     */
    org.apache.xmlbeans.XmlString xgetErrorPath();
    
    /**
     * True if has "error-path" element
     */
    boolean isSetErrorPath();
    
    /**
     * Sets the "error-path" element
     */
    void setErrorPath(java.lang.String errorPath);
    
    /**
     * Sets (as xml) the "error-path" element
     */
    void xsetErrorPath(org.apache.xmlbeans.XmlString errorPath);
    
    /**
     * Unsets the "error-path" element
     */
    void unsetErrorPath();
    
    /**
     * Gets the "error-message" element
     */
    x0.ietfParamsXmlNsNetconfBase1.RpcErrorType.ErrorMessage getErrorMessage();
    
    /**
     * True if has "error-message" element
     */
    boolean isSetErrorMessage();
    
    /**
     * Sets the "error-message" element
     */
    void setErrorMessage(x0.ietfParamsXmlNsNetconfBase1.RpcErrorType.ErrorMessage errorMessage);
    
    /**
     * Appends and returns a new empty "error-message" element
     */
    x0.ietfParamsXmlNsNetconfBase1.RpcErrorType.ErrorMessage addNewErrorMessage();
    
    /**
     * Unsets the "error-message" element
     */
    void unsetErrorMessage();
    
    /**
     * Gets the "error-info" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ErrorInfoType getErrorInfo();
    
    /**
     * True if has "error-info" element
     */
    boolean isSetErrorInfo();
    
    /**
     * Sets the "error-info" element
     */
    void setErrorInfo(x0.ietfParamsXmlNsNetconfBase1.ErrorInfoType errorInfo);
    
    /**
     * Appends and returns a new empty "error-info" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ErrorInfoType addNewErrorInfo();
    
    /**
     * Unsets the "error-info" element
     */
    void unsetErrorInfo();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * One synchronized accessor shared by all factory methods, so every instance and parse
         * uses the same schema type system.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem; }
        
        /**
         * A new error starts with none of its elements present; error-type, error-tag and
         * error-severity have no isSet or unset methods, so once set they can only be replaced,
         * while error-app-tag, error-path, error-message and error-info can be tested and removed.
         */
        public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType newInstance() {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType) getTypeLoader().newInstance( type, null ); }
        
        /**
         * Options are forwarded as given; null is the default.
         */
        public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The input must parse as this error type, or an XmlException is thrown before the cast.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType) getTypeLoader().parse( xmlAsString, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File reading may throw IOException in addition to XmlException for content of the
          // wrong type.
          return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType) getTypeLoader().parse( file, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType) getTypeLoader().parse( file, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType) getTypeLoader().parse( u, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType) getTypeLoader().parse( u, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType) getTypeLoader().parse( is, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType) getTypeLoader().parse( is, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType) getTypeLoader().parse( r, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType) getTypeLoader().parse( r, type, options ); }
        
        /**
         * Parsing starts from the reader's current position.
         */
        public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType) getTypeLoader().parse( sr, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType) getTypeLoader().parse( sr, type, options ); }
        
        /**
         * A node that does not match this complex type produces an XmlException.
         */
        public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType) getTypeLoader().parse( node, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType) getTypeLoader().parse( node, type, options ); }
        
        /**
         * The factory is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML error-message(@urn:ietf:params:xml:ns:netconf:base:1.0).
     *
     * This is an atomic string type with an optional "xml:lang" attribute.
     */
    public interface ErrorMessage extends org.apache.xmlbeans.XmlString
    {
        /**
         * This nested type has its own handle, resolved on first use of ErrorMessage, independent
         * of the enclosing type's handle.
         */
        static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            ErrorMessage.Factory.getTypeLoader().resolveHandle("errormessage84fcelemtype");
        
        /**
         * Gets the "xml:lang" attribute
         */
        java.lang.String getLang();
        
        /**
         * Gets (as xml) the "xml:lang" attribute
         */
        org.apache.xmlbeans.XmlLanguage xgetLang();
        
        /**
         * True if has "xml:lang" attribute
         */
        boolean isSetLang();
        
        /**
         * Sets the "xml:lang" attribute
         */
        void setLang(java.lang.String lang);
        
        /**
         * Sets (as xml) the "xml:lang" attribute
         */
        void xsetLang(org.apache.xmlbeans.XmlLanguage lang);
        
        /**
         * Unsets the "xml:lang" attribute
         */
        void unsetLang();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Shares the same synchronized type system accessor pattern as the outer factory.
             */
            private static synchronized TypeSystemHolder getTypeLoader() {
              return TypeSystemHolder.typeSystem; }
            
            /**
             * Only creation methods exist here; an error-message is normally obtained through
             * addNewErrorMessage or set through setErrorMessage on the enclosing error.
             */
            public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType.ErrorMessage newInstance() {
              return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType.ErrorMessage) getTypeLoader().newInstance( type, null ); }
            
            /**
             * Options are passed on unchanged; null acts like the no-argument form.
             */
            public static x0.ietfParamsXmlNsNetconfBase1.RpcErrorType.ErrorMessage newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType.ErrorMessage) getTypeLoader().newInstance( type, options ); }
            
            /**
             * Static use only.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
