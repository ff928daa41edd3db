/*
 * Models the NETCONF "hello" message as typed XML objects built on Apache XmlBeans. HelloDocument
 * wraps the root element. Hello holds a Capabilities child and a session-id that may be present or
 * absent. Capabilities holds a repeating list of URI values. Each of the three interfaces gets its
 * static SchemaType from its own Factory, and all three factories return the same
 * TypeSystemHolder.typeSystem loader. Only HelloDocument.Factory can parse input; the Hello and
 * Capabilities factories just create empty instances. A parsed message is therefore read by
 * calling getHello and then getCapabilities.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type whose element is "hello" (namespace "urn:ietf:params:xml:ns:netconf:base:1.0").
 */
public interface HelloDocument extends org.apache.xmlbeans.XmlObject
{
    
    /**
     * The document type of the current document.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Factory.getTypeLoader().resolveHandle("hello137ddoctype");
    
    /**
     * Gets the "hello" element
     */
    Hello getHello();
    
    /**
     * Sets the "hello" element
     */
    void setHello(Hello hello);
    
    /**
     * Appends and returns a new empty "hello" element
     */
    Hello addNewHello();

    /**
     * Content of the "hello" element: a Capabilities child plus an optional session-id. Get one
     * from addNewHello on a document or from Hello.Factory.newInstance.
     */
    interface Hello extends org.apache.xmlbeans.XmlObject
    {

        /**
         * Set once, when Hello is first initialized, by asking the shared loader for this
         * element's handle. Hello.Factory.newInstance passes it so each created object carries
         * this schema type.
         */
        final static org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.Factory.getTypeLoader().resolveHandle("hello0ebbelemtype");
        /**
         * Returns the Capabilities child. Unlike session-id, this child has no isSet or unset
         * method.
         */
        Capabilities getCapabilities();
        
        /**
         * Sets the Capabilities child from an existing object. To build one in place, call
         * addNewCapabilities, which returns a new empty child to fill.
         */
        void setCapabilities(Capabilities capabilities);
        
        Capabilities addNewCapabilities();
        
        /**
         * Returns session-id as a Java long, which covers values beyond the int range. The element
         * is optional, since isSetSessionId and unsetSessionId exist for it, so check
         * isSetSessionId before relying on this value.
         */
        long getSessionId();
        
        /**
         * Returns the same session-id as the schema-typed SessionId object instead of a primitive
         * long.
         */
        SessionId xgetSessionId();
        
        /**
         * Tells whether the optional session-id element is present in this hello.
         */
        boolean isSetSessionId();
        
        /**
         * Writes session-id from a long. xsetSessionId takes the SessionId form instead.
         */
        void setSessionId(long sessionId);
        
        void xsetSessionId(SessionId sessionId);
        
        /**
         * Removes the session-id element, after which isSetSessionId reports false.
         */
        void unsetSessionId();

        /**
         * The repeating "capability" entries of a hello, each an xs:anyURI. Methods without the x
         * prefix work on String values; the x-prefixed ones work on XmlAnyURI objects.
         */
        interface Capabilities extends org.apache.xmlbeans.XmlObject
        {

            /**
             * Handle for the capabilities element type, resolved through the shared loader when
             * Capabilities is first initialized.
             */
            final static org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.Capabilities.Factory.getTypeLoader().resolveHandle("capabilitiese50delemtype");
            /**
             * List view of the capability values as Strings. getCapabilityArray gives the same
             * values as an array.
             */
            java.util.List<String> getCapabilityList();
            
            String[] getCapabilityArray();
            
            /**
             * Reads a single capability by zero-based index.
             */
            String getCapabilityArray(int index);
            
            /**
             * Same entries as getCapabilityList, but as XmlAnyURI objects rather than plain
             * Strings.
             */
            java.util.List<org.apache.xmlbeans.XmlAnyURI> xgetCapabilityList();
            
            org.apache.xmlbeans.XmlAnyURI[] xgetCapabilityArray();
            
            org.apache.xmlbeans.XmlAnyURI xgetCapabilityArray(int index);
            
            /**
             * Number of capability entries. Valid indexes for the indexed methods run from 0 to
             * this count minus one, so an empty list has none.
             */
            int sizeOfCapabilityArray();
            
            /**
             * Replaces every capability entry with the array's contents. The indexed overload
             * below changes a single existing entry instead.
             */
            void setCapabilityArray(String[] capabilityArray);
            
            void setCapabilityArray(int index, String capability);
            
            void xsetCapabilityArray(org.apache.xmlbeans.XmlAnyURI[] capabilityArray);
            
            void xsetCapabilityArray(int index, org.apache.xmlbeans.XmlAnyURI capability);
            
            /**
             * Inserts a value at index and shifts later entries up by one. For example, inserting
             * "c" at 0 into [a, b] gives [c, a, b].
             */
            void insertCapability(int index, String capability);
            
            /**
             * Appends at the end. With two entries already present, the new value lands at index 2
             * and the size becomes 3.
             */
            void addCapability(String capability);
            
            /**
             * Like insertCapability, but creates an empty XmlAnyURI at index and returns it for
             * the caller to fill.
             */
            org.apache.xmlbeans.XmlAnyURI insertNewCapability(int index);
            
            /**
             * Appends an empty XmlAnyURI at the end and returns it, so its value can be set
             * afterwards.
             */
            org.apache.xmlbeans.XmlAnyURI addNewCapability();
            
            /**
             * Removes the entry at index. Later entries move down one, so with [a, b, c], removing
             * index 1 leaves [a, c].
             */
            void removeCapability(int index);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            final class Factory
            {
                /**
                 * Static and synchronized, so it locks only Capabilities.Factory's class object.
                 * It returns the same TypeSystemHolder loader used by the other factories in this
                 * package.
                 */
                private static synchronized org.apache.xmlbeans.SchemaTypeLoader getTypeLoader(){
                   return TypeSystemHolder.typeSystem;
                }

                /**
                 * Creates a detached, empty Capabilities. Passing null options makes the loader
                 * use its defaults.
                 */
                public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.Capabilities newInstance() {
                    return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.Capabilities) getTypeLoader().newInstance( x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.Capabilities.type, null );
                }

                /**
                 * Same as above, but the caller's options are handed to the loader.
                 */
                public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.Capabilities newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.Capabilities) getTypeLoader().newInstance( x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.Capabilities.type, options );
                }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        final class Factory
        {
            /**
             * Returns the shared loader. Hello's static type field reaches this private method
             * because Factory is nested inside Hello.
             */
            private static synchronized org.apache.xmlbeans.SchemaTypeLoader getTypeLoader(){
               return TypeSystemHolder.typeSystem;
            }

            /**
             * Creates a detached Hello. No parse methods exist here, so XML input must go through
             * HelloDocument.Factory.
             */
            public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello newInstance() {
                return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello) getTypeLoader().newInstance( x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.type, null );
            }

            public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello) getTypeLoader().newInstance( x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.type, options );
            }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        /**
         * Each Factory's static synchronized method locks its own class object, so the three
         * factories in this file never block one another.
         */
        private static synchronized org.apache.xmlbeans.SchemaTypeLoader getTypeLoader(){
           return TypeSystemHolder.typeSystem;
        }

        /**
         * Creates an empty document with no hello element yet. Call addNewHello to create the
         * element before filling it.
         */
        public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument newInstance() {
            return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument) getTypeLoader().newInstance( x0.ietfParamsXmlNsNetconfBase1.HelloDocument.type, null );
        }

        public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument) getTypeLoader().newInstance( x0.ietfParamsXmlNsNetconfBase1.HelloDocument.type, options );
        }

        /**
         * Parses a string against the hello document type and casts the result to HelloDocument.
         * Malformed input surfaces as XmlException.
         */
        public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument) getTypeLoader().parse( xmlAsString, x0.ietfParamsXmlNsNetconfBase1.HelloDocument.type, null );
        }

        public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument) getTypeLoader().parse( xmlAsString, x0.ietfParamsXmlNsNetconfBase1.HelloDocument.type, options );
        }

        /**
         * Reading a file can also fail with IOException, alongside XmlException for bad content.
         */
        public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument) getTypeLoader().parse( file, x0.ietfParamsXmlNsNetconfBase1.HelloDocument.type, null );
        }

        public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument) getTypeLoader().parse( file, x0.ietfParamsXmlNsNetconfBase1.HelloDocument.type, options );
        }

        /**
         * Fetches and parses the resource at the URL. Both I/O and parsing failures are declared.
         */
        public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument) getTypeLoader().parse( u, x0.ietfParamsXmlNsNetconfBase1.HelloDocument.type, null );
        }

        public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument) getTypeLoader().parse( u, x0.ietfParamsXmlNsNetconfBase1.HelloDocument.type, options );
        }

        /**
         * Parses bytes from the stream, leaving character decoding to the loader.
         */
        public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument) getTypeLoader().parse( is, x0.ietfParamsXmlNsNetconfBase1.HelloDocument.type, null );
        }

        public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument) getTypeLoader().parse( is, x0.ietfParamsXmlNsNetconfBase1.HelloDocument.type, options );
        }

        /**
         * Parses characters from the Reader. Use this when the text is already decoded.
         */
        public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument) getTypeLoader().parse( r, x0.ietfParamsXmlNsNetconfBase1.HelloDocument.type, null );
        }

        public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument) getTypeLoader().parse( r, x0.ietfParamsXmlNsNetconfBase1.HelloDocument.type, options );
        }

        /**
         * Parses from a StAX reader. Only XmlException is declared, with no IOException.
         */
        public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument) getTypeLoader().parse( sr, x0.ietfParamsXmlNsNetconfBase1.HelloDocument.type, null );
        }

        public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument) getTypeLoader().parse( sr, x0.ietfParamsXmlNsNetconfBase1.HelloDocument.type, options );
        }

        /**
         * Parses an existing DOM node rather than serialized text.
         */
        public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument) getTypeLoader().parse( node, x0.ietfParamsXmlNsNetconfBase1.HelloDocument.type, null );
        }

        /**
         * DOM variant that also passes the caller's options through to the loader.
         */
        public static x0.ietfParamsXmlNsNetconfBase1.HelloDocument parse(org.w3c.dom.Node node,
                                                                             org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (x0.ietfParamsXmlNsNetconfBase1.HelloDocument) getTypeLoader().parse( node, x0.ietfParamsXmlNsNetconfBase1.HelloDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
