package x0.ietfParamsXmlNsNetconfBase1;

/**
 * An XML close-sessionType.
 * This is a complex type.
 */
public interface CloseSessionType extends RpcOperationType {
    /** The static SchemaType object. */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) CloseSessionType.Factory.getTypeLoader()
        .resolveHandle("closesessiontypef9c5type");

    /** A factory class with static methods for creating instances
        of this type.
    */
    final class Factory {
        /**
         * Returns a TypeLoader for this type.
         * This method is used internally by the other methods.
         */
        private static synchronized org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder getTypeLoader() {
            // All types here resolve through this one holder, so the type field initializes on
            // first use of the interface.
            return org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder.typeSystem;
        }
        
        /** Creates and returns a new instance of this type. */
        public static CloseSessionType newInstance() {
          // Null options select library defaults for the new element.
          return (CloseSessionType) getTypeLoader().newInstance( type, null );
        }
        
        /** Creates and returns a new instance of this type. */
        public static CloseSessionType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (CloseSessionType) getTypeLoader().newInstance( type, options );
        }
        
        /** Parses the instance from a string containing XML. */
        public static CloseSessionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Bad or non-matching XML raises XmlException instead of returning null.
          return (CloseSessionType) getTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** Parses the instance from a string containing XML. */
        public static CloseSessionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CloseSessionType) getTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** Parses the instance from a File containing XML. */
        public static CloseSessionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, stream and reader variants add IOException for read failures.
          return (CloseSessionType) getTypeLoader().parse( file, type, null );
        }
        
        /** Parses the instance from a File containing XML. */
        public static CloseSessionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CloseSessionType) getTypeLoader().parse( file, type, options );
        }
        
        /** Parses the instance from a URL containing XML. */
        public static CloseSessionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CloseSessionType) getTypeLoader().parse( u, type, null );
        }
        
        /** Parses the instance from a URL containing XML. */
        public static CloseSessionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CloseSessionType) getTypeLoader().parse( u, type, options );
        }
        
        /** Parses the instance from an InputStream containing XML. */
        public static CloseSessionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller keeps ownership of the stream and must close it.
          return (CloseSessionType) getTypeLoader().parse( is, type, null );
        }
        
        /** Parses the instance from an InputStream containing XML. */
        public static CloseSessionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CloseSessionType) getTypeLoader().parse( is, type, options );
        }
        
        /** Parses the instance from a Reader containing XML. */
        public static CloseSessionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CloseSessionType) getTypeLoader().parse( r, type, null );
        }
        
        /** Parses the instance from a Reader containing XML. */
        public static CloseSessionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CloseSessionType) getTypeLoader().parse( r, type, options );
        }
        
        /** Parses the instance from an XMLStreamReader. */
        public static CloseSessionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The reader is consumed from its current position onward.
          return (CloseSessionType) getTypeLoader().parse( sr, type, null );
        }
        
        /** Parses the instance from an XMLStreamReader. */
        public static CloseSessionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CloseSessionType) getTypeLoader().parse( sr, type, options );
        }
        
        /** Parses the instance from a Node. */
        public static CloseSessionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Node parsing performs no I/O, hence only XmlException.
          return (CloseSessionType) getTypeLoader().parse( node, type, null );
        }
        
        /** Parses the instance from a Node. */
        public static CloseSessionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CloseSessionType) getTypeLoader().parse( node, type, options );
        }
        
        /**
         * Instances are prevented; use the static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
