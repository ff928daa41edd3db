package x0.ietfParamsXmlNsNetconfBase1;

/**
 * An XML configInlineType.
 * This is a complex type.
 */
public interface ConfigInlineType extends org.apache.xmlbeans.XmlObject {
    /** The static SchemaType object. */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) ConfigInlineType.Factory.getTypeLoader()
        .resolveHandle("configinlinetype3542type");

    /** A factory class with static methods for creating instances
        of this type.
    */
    final class Factory {
        /**
         * Returns a TypeLoader for this type.
         * This method is used internally by the other methods.
         */
        private static synchronized org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder getTypeLoader() {
            // Shared holder; the type field resolves on first use of this interface.
            return org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder.typeSystem;
        }
        
        /** Creates and returns a new instance of this type. */
        public static ConfigInlineType newInstance() {
          // Null options give a new, empty inline configuration element.
          return (ConfigInlineType) getTypeLoader().newInstance( type, null );
        }
        
        /** Creates and returns a new instance of this type. */
        public static ConfigInlineType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (ConfigInlineType) getTypeLoader().newInstance( type, options );
        }
        
        /** Parses the instance from a string containing XML. */
        public static ConfigInlineType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Malformed XML raises XmlException rather than returning null.
          return (ConfigInlineType) getTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** Parses the instance from a string containing XML. */
        public static ConfigInlineType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ConfigInlineType) getTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** Parses the instance from a File containing XML. */
        public static ConfigInlineType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException covers reading the file; XmlException covers its content.
          return (ConfigInlineType) getTypeLoader().parse( file, type, null );
        }
        
        /** Parses the instance from a File containing XML. */
        public static ConfigInlineType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ConfigInlineType) getTypeLoader().parse( file, type, options );
        }
        
        /** Parses the instance from a URL containing XML. */
        public static ConfigInlineType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ConfigInlineType) getTypeLoader().parse( u, type, null );
        }
        
        /** Parses the instance from a URL containing XML. */
        public static ConfigInlineType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ConfigInlineType) getTypeLoader().parse( u, type, options );
        }
        
        /** Parses the instance from an InputStream containing XML. */
        public static ConfigInlineType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream stays open for the caller to close.
          return (ConfigInlineType) getTypeLoader().parse( is, type, null );
        }
        
        /** Parses the instance from an InputStream containing XML. */
        public static ConfigInlineType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ConfigInlineType) getTypeLoader().parse( is, type, options );
        }
        
        /** Parses the instance from a Reader containing XML. */
        public static ConfigInlineType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ConfigInlineType) getTypeLoader().parse( r, type, null );
        }
        
        /** Parses the instance from a Reader containing XML. */
        public static ConfigInlineType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ConfigInlineType) getTypeLoader().parse( r, type, options );
        }
        
        /** Parses the instance from an XMLStreamReader. */
        public static ConfigInlineType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts at the reader's current event.
          return (ConfigInlineType) getTypeLoader().parse( sr, type, null );
        }
        
        /** Parses the instance from an XMLStreamReader. */
        public static ConfigInlineType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ConfigInlineType) getTypeLoader().parse( sr, type, options );
        }
        
        /** Parses the instance from a Node. */
        public static ConfigInlineType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // No I/O with DOM input, so only XmlException is declared.
          return (ConfigInlineType) getTypeLoader().parse( node, type, null );
        }
        
        /** Parses the instance from a Node. */
        public static ConfigInlineType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ConfigInlineType) getTypeLoader().parse( node, type, options );
        }
        
        /**
         * Static-only factory; no instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
