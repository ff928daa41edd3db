/*
 * Wraps a single hello element as a document: Factory parses or creates it, getHello reaches the
 * element, and the nested Hello and Capabilities interfaces expose its children. Reading walks
 * from the document to hello, then capabilities, then the list of capability strings. Writing
 * builds the same path with the addNew methods. The session id is optional, so isSetSessionId and
 * unsetSessionId control whether it is present.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.impl.schema.ElementFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one hello element.
 */
public interface HelloDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Binds this interface to its schema type in the shared TypeSystemHolder, and parse and
     * newInstance calls go through it.
     */
    public static final DocumentFactory<HelloDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "hello137ddoctype");
    /**
     * Declared after Factory because interface fields initialize in textual order, so Factory
     * already exists when getType runs.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    Hello getHello();

    void setHello(Hello hello);

    Hello addNewHello();

    /**
     * An XML hello element.
     */
    interface Hello extends org.apache.xmlbeans.XmlObject {
        public static final ElementFactory<Hello> Factory =
                new ElementFactory<>(TypeSystemHolder.typeSystem, "hello0ebbelemtype");
        public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

        Capabilities getCapabilities();

        void setCapabilities(Capabilities capabilities);

        Capabilities addNewCapabilities();

        /**
         * Returned as long because an unsigned int can reach 4294967295, which is past the Java
         * int maximum of 2147483647.
         */
        long getSessionId();

        SessionId xgetSessionId();

        boolean isSetSessionId();

        void setSessionId(long sessionId);

        void xsetSessionId(SessionId sessionId);

        void unsetSessionId();

        /**
         * An XML capabilities element.
         */
        interface Capabilities extends org.apache.xmlbeans.XmlObject {
            public static final ElementFactory<Capabilities> Factory =
                    new ElementFactory<>(TypeSystemHolder.typeSystem, "capabilitiese50delemtype");
            public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

            java.util.List<String> getCapabilityList();

            String[] getCapabilityArray();

            /**
             * Indexes from zero, so valid values run up to sizeOfCapabilityArray() minus one.
             */
            String getCapabilityArray(int i);

            java.util.List<org.apache.xmlbeans.XmlAnyURI> xgetCapabilityList();

            org.apache.xmlbeans.XmlAnyURI[] xgetCapabilityArray();

            org.apache.xmlbeans.XmlAnyURI xgetCapabilityArray(int i);

            int sizeOfCapabilityArray();

            void setCapabilityArray(String[] capabilityArray);

            void setCapabilityArray(int i, String capability);

            void xsetCapabilityArray(org.apache.xmlbeans.XmlAnyURI[] capabilityArray);

            void xsetCapabilityArray(int i, org.apache.xmlbeans.XmlAnyURI capability);

            /**
             * Places the new capability at position i and shifts the later entries up by one.
             */
            void insertCapability(int i, String capability);

            void addCapability(String capability);

            org.apache.xmlbeans.XmlAnyURI insertNewCapability(int i);

            org.apache.xmlbeans.XmlAnyURI addNewCapability();

            void removeCapability(int i);
        }
    }
}
