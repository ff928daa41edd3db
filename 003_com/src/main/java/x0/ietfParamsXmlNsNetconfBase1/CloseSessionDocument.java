package x0.ietfParamsXmlNsNetconfBase1;

/**
 * An XML document.
 * This is a document type whose contents are defined by the schema element
 * {urn:ietf:params:xml:ns:netconf:base:1.0}close-session.
 */
public interface CloseSessionDocument extends RpcOperationDocument {
    /** The static SchemaType object. */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) CloseSessionDocument.Factory.getTypeLoader()
        .resolveHandle("closesessiond46cdoctype");

    /**
     * Gets the "close-session" element.
     */
    CloseSessionType getCloseSession();

    /**
     * Sets the "close-session" element.
     */
    void setCloseSession(CloseSessionType closeSession);

    /**
     * Adds and returns a new empty "close-session" element.
     */
    CloseSessionType addNewCloseSession();
    
    /** A factory class with static methods for creating instances
        of this type.
    */
    final class Factory {
        /**
         * Returns a TypeLoader for this type.
         * This method is used internally by the other methods.
         */
        private static synchronized org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder getTypeLoader() {
            // Same shared type system holder as the other factories; the handle string in the type
            // field must exist in it or type resolution fails at class initialization.
            return org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder.typeSystem;
        }
        
        /** Creates and returns a new instance of this type. */
        public static CloseSessionDocument newInstance() {
          // With null options the new document is empty, holding no close-session element until
          // one is added or set.
          return (CloseSessionDocument) getTypeLoader().newInstance( type, null );
        }
        
        /** Creates and returns a new instance of this type. */
        public static CloseSessionDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (CloseSessionDocument) getTypeLoader().newInstance( type, options );
        }
        
        /** Parses the instance from a string containing XML. */
        public static CloseSessionDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The result is cast to this document type, so input whose root is another element
          // yields an error from the loader or the cast rather than a wrong object.
          return (CloseSessionDocument) getTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** Parses the instance from a string containing XML. */
        public static CloseSessionDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CloseSessionDocument) getTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** Parses the instance from a File containing XML. */
        public static CloseSessionDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException covers file access problems; XmlException covers the content.
          return (CloseSessionDocument) getTypeLoader().parse( file, type, null );
        }
        
        /** Parses the instance from a File containing XML. */
        public static CloseSessionDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CloseSessionDocument) getTypeLoader().parse( file, type, options );
        }
        
        /** Parses the instance from a URL containing XML. */
        public static CloseSessionDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CloseSessionDocument) getTypeLoader().parse( u, type, null );
        }
        
        /** Parses the instance from a URL containing XML. */
        public static CloseSessionDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CloseSessionDocument) getTypeLoader().parse( u, type, options );
        }
        
        /** Parses the instance from an InputStream containing XML. */
        public static CloseSessionDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Ownership of the stream stays with the caller, who must close it.
          return (CloseSessionDocument) getTypeLoader().parse( is, type, null );
        }
        
        /** Parses the instance from an InputStream containing XML. */
        public static CloseSessionDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CloseSessionDocument) getTypeLoader().parse( is, type, options );
        }
        
        /** Parses the instance from a Reader containing XML. */
        public static CloseSessionDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CloseSessionDocument) getTypeLoader().parse( r, type, null );
        }
        
        /** Parses the instance from a Reader containing XML. */
        public static CloseSessionDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CloseSessionDocument) getTypeLoader().parse( r, type, options );
        }
        
        /** Parses the instance from an XMLStreamReader. */
        public static CloseSessionDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing begins at the reader's current event.
          return (CloseSessionDocument) getTypeLoader().parse( sr, type, null );
        }
        
        /** Parses the instance from an XMLStreamReader. */
        public static CloseSessionDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CloseSessionDocument) getTypeLoader().parse( sr, type, options );
        }
        
        /** Parses the instance from a Node. */
        public static CloseSessionDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared for the DOM overloads because no I/O happens.
          return (CloseSessionDocument) getTypeLoader().parse( node, type, null );
        }
        
        /** Parses the instance from a Node. */
        public static CloseSessionDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CloseSessionDocument) getTypeLoader().parse( node, type, options );
        }
        
        /**
         * Static-only factory; the private constructor forbids instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
