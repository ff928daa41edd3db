package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * A document containing one hello(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface HelloDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The handle string must match the name the type system was compiled with; resolving it at
     * interface load means a mismatch fails as soon as this interface is first used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Factory.getTypeLoader().resolveHandle("hello137ddoctype");
    
    /**
     * Gets the "hello" element
     */
    x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello getHello();
    
    /**
     * Sets the "hello" element
     */
    void setHello(x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello hello);
    
    /**
     * Appends and returns a new empty "hello" element
     */
    x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello addNewHello();
    
    /**
     * An XML hello(@urn:ietf:params:xml:ns:netconf:base:1.1).
     *
     * This is a complex type.
     */
    public interface Hello extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolved through the nested Factory, so the element type and the document type each get
         * their own handle from the same shared type system.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Factory.getTypeLoader().resolveHandle("hello0ebbelemtype");
        
        /**
         * Gets the "capabilities" element
         */
        x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Capabilities getCapabilities();
        
        /**
         * Sets the "capabilities" element
         */
        void setCapabilities(x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Capabilities capabilities);
        
        /**
         * Appends and returns a new empty "capabilities" element
         */
        x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Capabilities addNewCapabilities();
        
        /**
         * Gets the "session-id" element
         */
        long getSessionId();
        
        /**
         * Gets (as xml) the "session-id" element
         */
        x0.ietfParamsXmlNsNetconfBase11.SessionId xgetSessionId();
        
        /**
         * True if has "session-id" element
         */
        boolean isSetSessionId();
        
        /**
         * Sets the "session-id" element
         */
        void setSessionId(long sessionId);
        
        /**
         * Sets (as xml) the "session-id" element
         */
        void xsetSessionId(x0.ietfParamsXmlNsNetconfBase11.SessionId sessionId);
        
        /**
         * Unsets the "session-id" element
         */
        void unsetSessionId();
        
        /**
         * An XML capabilities(@urn:ietf:params:xml:ns:netconf:base:1.1).
         *
         * This is a complex type.
         */
        public interface Capabilities extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Capabilities resolves its own handle as well; the capability entries are read and
             * written as plain strings or as XmlAnyURI values.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Capabilities.Factory.getTypeLoader().resolveHandle("capabilitiese50delemtype");
            
            /**
             * Gets array of all "capability" elements
             */
            java.util.List<java.lang.String> getCapabilityList();
            
            /**
             * Gets array of all "capability" elements
             */
            java.lang.String[] getCapabilityArray();
            
            /**
             * Gets ith "capability" element
             */
            java.lang.String getCapabilityArray(int i);
            
            /**
             * Gets (as xml) array of all "capability" elements
             */
            java.util.List<org.apache.xmlbeans.XmlAnyURI> xgetCapabilityList();
            
            /**
             * Gets (as xml) array of all "capability" elements
             */
            org.apache.xmlbeans.XmlAnyURI[] xgetCapabilityArray();
            
            /**
             * Gets (as xml) ith "capability" element
             */
            org.apache.xmlbeans.XmlAnyURI xgetCapabilityArray(int i);
            
            /**
             * Returns number of "capability" element
             */
            int sizeOfCapabilityArray();
            
            /**
             * Sets array of all "capability" element
             */
            void setCapabilityArray(java.lang.String[] capabilityArray);
            
            /**
             * Sets ith "capability" element
             */
            void setCapabilityArray(int i, java.lang.String capability);
            
            /**
             * Sets (as xml) array of all "capability" element
             */
            void xsetCapabilityArray(org.apache.xmlbeans.XmlAnyURI[] capabilityArray);
            
            /**
             * Sets (as xml) ith "capability" element
             */
            void xsetCapabilityArray(int i, org.apache.xmlbeans.XmlAnyURI capability);
            
            /**
             * Inserts the value as the ith "capability" element
             */
            void insertCapability(int i, java.lang.String capability);
            
            /**
             * Appends the value as the last "capability" element
             */
            void addCapability(java.lang.String capability);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "capability" element
             */
            org.apache.xmlbeans.XmlAnyURI insertNewCapability(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "capability" element
             */
            org.apache.xmlbeans.XmlAnyURI addNewCapability();
            
            /**
             * Removes the ith "capability" element
             */
            void removeCapability(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Every Factory in this file hands back the same shared
                 * TypeSystemHolder.typeSystem, so all three types come from one loader.
                 */
                private static synchronized TypeSystemHolder getTypeLoader() {
                  return TypeSystemHolder.typeSystem;
                }
                
                /**
                 * Builds an empty Capabilities with no capability entries; callers add them with
                 * addCapability or addNewCapability.
                 */
                public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Capabilities newInstance() {
                  return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Capabilities) getTypeLoader().newInstance( type, null );
                }
                
                /**
                 * Same as newInstance() but passes the options through; a null options argument
                 * gives the same result as the no-argument form.
                 */
                public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Capabilities newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Capabilities) getTypeLoader().newInstance( type, options );
                }
                
                /**
                 * Private so the class works only as a holder of static methods.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Synchronized on the Factory class itself, so concurrent callers reading the loader
             * are serialized only within this one nested type.
             */
            private static synchronized TypeSystemHolder getTypeLoader() {
              return TypeSystemHolder.typeSystem;
            }
            
            /**
             * Returns a detached Hello with no capabilities and no session-id set.
             */
            public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello newInstance() {
              return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello) getTypeLoader().newInstance( type, null );
            }
            
            /**
             * Options pass straight through to the loader unchanged.
             */
            public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello) getTypeLoader().newInstance( type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Also used while the static type field is being initialized, so it must not depend on
         * that field.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem;
        }
        
        /**
         * Creates an empty document; getHello() has nothing to return until setHello or
         * addNewHello is called.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument newInstance() {
          return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument) getTypeLoader().newInstance( type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument) getTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses against the document type, so input whose root is not the expected hello
          // element is expected to raise XmlException.
          return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument) getTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument) getTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Can throw IOException from reading the file as well as XmlException from the content.
          return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument) getTypeLoader().parse( file, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument) getTypeLoader().parse( file, type, options );
        }
        
        /**
         * The URL is opened by the loader, so network and stream errors surface as IOException.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument) getTypeLoader().parse( u, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument) getTypeLoader().parse( u, type, options );
        }
        
        /**
         * The stream is read by the loader; closing it is left to the caller.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument) getTypeLoader().parse( is, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument) getTypeLoader().parse( is, type, options );
        }
        
        /**
         * A Reader supplies characters already decoded, so no byte encoding is read from the
         * input.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument) getTypeLoader().parse( r, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument) getTypeLoader().parse( r, type, options );
        }
        
        /**
         * Reads from the reader's current position; only XmlException is declared because no I/O
         * is opened here.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument) getTypeLoader().parse( sr, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument) getTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the bean from an existing DOM node rather than from text.
         */
        public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument) getTypeLoader().parse( node, type, null );
        }
        
        public static x0.ietfParamsXmlNsNetconfBase11.HelloDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase11.HelloDocument) getTypeLoader().parse( node, type, options );
        }
        
        /**
         * Private so the class works only as a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
