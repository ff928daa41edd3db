package x0.ietfParamsXmlNsNetconfBase1;

/**
 * An XML commitType.
 * This is a complex type.
 */
public interface CommitType extends RpcOperationType {
    /** The static SchemaType object. */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) CommitType.Factory.getTypeLoader()
        .resolveHandle("committype1ebetype");

    /**
     * Gets the "confirmed" element.
     */
    org.apache.xmlbeans.XmlObject getConfirmed();
    
    /**
     * Determines whether the "confirmed" element is set.
     */
    boolean isSetConfirmed();
    
    /**
     * Sets the "confirmed" element.
     */
    void setConfirmed(org.apache.xmlbeans.XmlObject confirmed);
    
    /**
     * Appends and returns a new empty "confirmed" element.
     */
    org.apache.xmlbeans.XmlObject addNewConfirmed();
    
    /**
     * Unsets the "confirmed" element.
     */
    void unsetConfirmed();
    
    /**
     * Gets the "confirm-timeout" element.
     */
    long getConfirmTimeout();
    
    /**
     * Gets (as xml) the "confirm-timeout" element.
     */
    ConfirmTimeoutType xgetConfirmTimeout();
    
    /**
     * Determines whether the "confirm-timeout" element is set.
     */
    boolean isSetConfirmTimeout();
    
    /**
     * Sets the "confirm-timeout" element.
     */
    void setConfirmTimeout(long confirmTimeout);
    
    /**
     * Sets (as xml) the "confirm-timeout" element.
     */
    void xsetConfirmTimeout(ConfirmTimeoutType confirmTimeout);
    
    /**
     * Unsets the "confirm-timeout" element.
     */
    void unsetConfirmTimeout();
    
    /** A factory class with static methods for creating instances
        of this type.
    */
    final class Factory {
        /**
         * Returns a TypeLoader for this type.
         * This method is used internally by the other methods.
         */
        private static synchronized org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder getTypeLoader() {
            // Same shared type system holder as every other type in this package.
            return org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder.typeSystem;
        }
        
        /** Creates and returns a new instance of this type. */
        public static CommitType newInstance() {
          // A fresh commit starts with neither confirmed nor confirm-timeout set; isSet methods
          // report false until they are set.
          return (CommitType) getTypeLoader().newInstance( type, null );
        }
        
        /** Creates and returns a new instance of this type. */
        public static CommitType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (CommitType) getTypeLoader().newInstance( type, options );
        }
        
        /** Parses the instance from a string containing XML. */
        public static CommitType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Content failing the commitType schema raises XmlException.
          return (CommitType) getTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** Parses the instance from a string containing XML. */
        public static CommitType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CommitType) getTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** Parses the instance from a File containing XML. */
        public static CommitType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, stream and reader variants can also throw IOException.
          return (CommitType) getTypeLoader().parse( file, type, null );
        }
        
        /** Parses the instance from a File containing XML. */
        public static CommitType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitType) getTypeLoader().parse( file, type, options );
        }
        
        /** Parses the instance from a URL containing XML. */
        public static CommitType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitType) getTypeLoader().parse( u, type, null );
        }
        
        /** Parses the instance from a URL containing XML. */
        public static CommitType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitType) getTypeLoader().parse( u, type, options );
        }
        
        /** Parses the instance from an InputStream containing XML. */
        public static CommitType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller keeps ownership of the stream and closes it.
          return (CommitType) getTypeLoader().parse( is, type, null );
        }
        
        /** Parses the instance from an InputStream containing XML. */
        public static CommitType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitType) getTypeLoader().parse( is, type, options );
        }
        
        /** Parses the instance from a Reader containing XML. */
        public static CommitType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitType) getTypeLoader().parse( r, type, null );
        }
        
        /** Parses the instance from a Reader containing XML. */
        public static CommitType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitType) getTypeLoader().parse( r, type, options );
        }
        
        /** Parses the instance from an XMLStreamReader. */
        public static CommitType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reading begins at the reader's current position.
          return (CommitType) getTypeLoader().parse( sr, type, null );
        }
        
        /** Parses the instance from an XMLStreamReader. */
        public static CommitType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CommitType) getTypeLoader().parse( sr, type, options );
        }
        
        /** Parses the instance from a Node. */
        public static CommitType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Node input needs no I/O, so only XmlException applies.
          return (CommitType) getTypeLoader().parse( node, type, null );
        }
        
        /** Parses the instance from a Node. */
        public static CommitType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CommitType) getTypeLoader().parse( node, type, options );
        }
        
        /**
         * Instances are forbidden; only the static methods are used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
