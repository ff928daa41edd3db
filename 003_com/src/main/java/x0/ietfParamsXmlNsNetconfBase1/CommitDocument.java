package x0.ietfParamsXmlNsNetconfBase1;

/**
 * An XML document.
 * This is a document type whose contents are defined by the schema element
 * {urn:ietf:params:xml:ns:netconf:base:1.0}commit.
 */
public interface CommitDocument extends RpcOperationDocument {
    /** The static SchemaType object. */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) CommitDocument.Factory.getTypeLoader()
        .resolveHandle("commit4f74doctype");

    /**
     * Gets the "commit" element.
     */
    CommitType getCommit();
    
    /**
     * Sets the "commit" element.
     */
    void setCommit(CommitType commit);
    
    /**
     * Adds and returns a new empty "commit" element.
     */
    CommitType addNewCommit();
    
    /** A factory class with static methods for creating instances
        of this type.
    */
    final class Factory {
        /**
         * Returns a TypeLoader for this type.
         * This method is used internally by the other methods.
         */
        private static synchronized org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder getTypeLoader() {
            // Shared holder for the whole schema set; the handle in the type field must match an
            // entry in it.
            return org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder.typeSystem;
        }
        
        /** Creates and returns a new instance of this type. */
        public static CommitDocument newInstance() {
          // With null options the new document starts without a commit element; add or set one
          // before use.
          return (CommitDocument) getTypeLoader().newInstance( type, null );
        }
        
        /** Creates and returns a new instance of this type. */
        public static CommitDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (CommitDocument) getTypeLoader().newInstance( type, options );
        }
        
        /** Parses the instance from a string containing XML. */
        public static CommitDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Input whose root does not match this document type fails rather than producing a
          // partial object.
          return (CommitDocument) getTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** Parses the instance from a string containing XML. */
        public static CommitDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CommitDocument) getTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** Parses the instance from a File containing XML. */
        public static CommitDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException is for file access, XmlException for content.
          return (CommitDocument) getTypeLoader().parse( file, type, null );
        }
        
        /** Parses the instance from a File containing XML. */
        public static CommitDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitDocument) getTypeLoader().parse( file, type, options );
        }
        
        /** Parses the instance from a URL containing XML. */
        public static CommitDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitDocument) getTypeLoader().parse( u, type, null );
        }
        
        /** Parses the instance from a URL containing XML. */
        public static CommitDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitDocument) getTypeLoader().parse( u, type, options );
        }
        
        /** Parses the instance from an InputStream containing XML. */
        public static CommitDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is left open for the caller to close.
          return (CommitDocument) getTypeLoader().parse( is, type, null );
        }
        
        /** Parses the instance from an InputStream containing XML. */
        public static CommitDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitDocument) getTypeLoader().parse( is, type, options );
        }
        
        /** Parses the instance from a Reader containing XML. */
        public static CommitDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitDocument) getTypeLoader().parse( r, type, null );
        }
        
        /** Parses the instance from a Reader containing XML. */
        public static CommitDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitDocument) getTypeLoader().parse( r, type, options );
        }
        
        /** Parses the instance from an XMLStreamReader. */
        public static CommitDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts at the reader's current event.
          return (CommitDocument) getTypeLoader().parse( sr, type, null );
        }
        
        /** Parses the instance from an XMLStreamReader. */
        public static CommitDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CommitDocument) getTypeLoader().parse( sr, type, options );
        }
        
        /** Parses the instance from a Node. */
        public static CommitDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // No I/O for DOM input, so only XmlException is declared.
          return (CommitDocument) getTypeLoader().parse( node, type, null );
        }
        
        /** Parses the instance from a Node. */
        public static CommitDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CommitDocument) getTypeLoader().parse( node, type, options );
        }
        
        /**
         * Static-only factory class.
         */
        private Factory() { } // No instance of this class allowed
    }
}
