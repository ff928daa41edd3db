package x0.ietfParamsXmlNsNetconfBase1;

/**
 * An XML document.
 * This is a document type whose contents are defined by the schema element
 * {urn:ietf:params:xml:ns:netconf:base:1.0}candidate.
 */
public interface CandidateDocument extends ConfigNameDocument {
    /** The static SchemaType object. */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) CandidateDocument.Factory.getTypeLoader()
        .resolveHandle("candidatedfaedoctype");

    /**
     * Gets the "candidate" element.
     */
    ConfigNameType getCandidate();

    /**
     * Sets the "candidate" element.
     */
    void setCandidate(ConfigNameType candidate);

    /**
     * Adds and returns a new empty "candidate" element.
     */
    ConfigNameType addNewCandidate();
    
    /** A factory class with static methods for creating instances
        of this type.
    */
    final class Factory {
        /**
         * Returns a TypeLoader for this type.
         * This method is used internally by the other methods.
         */
        private static synchronized org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder getTypeLoader() {
            // Every factory in this package returns the same shared type system holder, so all
            // these types resolve their handles against one loaded schema set.
            return org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder.typeSystem;
        }
        
        /** Creates and returns a new instance of this type. */
        public static CandidateDocument newInstance() {
          // Passing null options means library defaults apply; the cast holds because the loader
          // builds an instance of the schema type named by the interface's type field.
          return (CandidateDocument) getTypeLoader().newInstance( type, null );
        }
        
        /** Creates and returns a new instance of this type. */
        public static CandidateDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (CandidateDocument) getTypeLoader().newInstance( type, options );
        }
        
        /** Parses the instance from a string containing XML. */
        public static CandidateDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // A malformed or schema-mismatched string surfaces as XmlException rather than a null
          // result.
          return (CandidateDocument) getTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** Parses the instance from a string containing XML. */
        public static CandidateDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CandidateDocument) getTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** Parses the instance from a File containing XML. */
        public static CandidateDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, stream and reader overloads can also throw IOException for read failures,
          // separate from XmlException for bad content.
          return (CandidateDocument) getTypeLoader().parse( file, type, null );
        }
        
        /** Parses the instance from a File containing XML. */
        public static CandidateDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CandidateDocument) getTypeLoader().parse( file, type, options );
        }
        
        /** Parses the instance from a URL containing XML. */
        public static CandidateDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CandidateDocument) getTypeLoader().parse( u, type, null );
        }
        
        /** Parses the instance from a URL containing XML. */
        public static CandidateDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CandidateDocument) getTypeLoader().parse( u, type, options );
        }
        
        /** Parses the instance from an InputStream containing XML. */
        public static CandidateDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read by the loader; closing it stays with the caller.
          return (CandidateDocument) getTypeLoader().parse( is, type, null );
        }
        
        /** Parses the instance from an InputStream containing XML. */
        public static CandidateDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CandidateDocument) getTypeLoader().parse( is, type, options );
        }
        
        /** Parses the instance from a Reader containing XML. */
        public static CandidateDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CandidateDocument) getTypeLoader().parse( r, type, null );
        }
        
        /** Parses the instance from a Reader containing XML. */
        public static CandidateDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CandidateDocument) getTypeLoader().parse( r, type, options );
        }
        
        /** Parses the instance from an XMLStreamReader. */
        public static CandidateDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts from the reader's current position, so the caller must position it
          // before the call.
          return (CandidateDocument) getTypeLoader().parse( sr, type, null );
        }
        
        /** Parses the instance from an XMLStreamReader. */
        public static CandidateDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CandidateDocument) getTypeLoader().parse( sr, type, options );
        }
        
        /** Parses the instance from a Node. */
        public static CandidateDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // A DOM node is taken as the root to parse; only XmlException is declared since no input
          // stream is opened.
          return (CandidateDocument) getTypeLoader().parse( node, type, null );
        }
        
        /** Parses the instance from a Node. */
        public static CandidateDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CandidateDocument) getTypeLoader().parse( node, type, options );
        }
        
        /**
         * The private constructor keeps this a static-only holder of factory methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
