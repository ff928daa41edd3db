/*
 * Wraps a NETCONF "lock" operation as a root XML document for XmlBeans. It extends
 * RpcOperationDocument, so it fits wherever that document type is accepted. Its single element,
 * reached through getLock, setLock or addNewLock, is a LockType carrying the target to lock. The
 * static type is resolved through the nested Factory's loader, the shared
 * TypeSystemHolder.typeSystem. Each Factory method passes that type, so its result can be cast to
 * LockDocument.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type whose element is "lock" (namespace "urn:ietf:params:xml:ns:netconf:base:1.0").
 */
public interface LockDocument extends RpcOperationDocument
{
    /**
     * Set on first initialization of LockDocument. It may call the private Factory.getTypeLoader
     * because Factory is nested here.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        LockDocument.Factory.getTypeLoader().resolveHandle("lockc1a8doctype");

    /**
     * Gets the "lock" element
     */
    LockType getLock();

    /**
     * Sets the "lock" element
     */
    void setLock(LockType lock);

    /**
     * Appends and returns a new empty "lock" element
     */
    LockType addNewLock();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Static synchronized, so it locks only LockDocument.Factory's class. It returns the
         * shared loader.
         */
        private static synchronized org.apache.xmlbeans.SchemaTypeLoader getTypeLoader(){
           return TypeSystemHolder.typeSystem;
        }

        /**
         * Creates an empty document. Call addNewLock, then addNewTarget on the result, to build a
         * lock request.
         */
        public static LockDocument newInstance() {
            return (LockDocument) getTypeLoader().newInstance( LockDocument.type, null );
        }

        /**
         * Same as above, with the caller's options passed to the loader.
         */
        public static LockDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (LockDocument) getTypeLoader().newInstance( LockDocument.type, options );
        }

        /**
         * Parses a string as a lock document. Malformed input raises XmlException.
         */
        public static LockDocument parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (LockDocument) getTypeLoader().parse( xmlAsString, LockDocument.type, null );
        }

        public static LockDocument parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (LockDocument) getTypeLoader().parse( xmlAsString, LockDocument.type, options );
        }

        /**
         * File input, so IOException can occur before parsing.
         */
        public static LockDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (LockDocument) getTypeLoader().parse( file, LockDocument.type, null );
        }

        public static LockDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (LockDocument) getTypeLoader().parse( file, LockDocument.type, options );
        }

        /**
         * URL input, with both I/O and parse failures declared.
         */
        public static LockDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (LockDocument) getTypeLoader().parse( u, LockDocument.type, null );
        }

        public static LockDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (LockDocument) getTypeLoader().parse( u, LockDocument.type, options );
        }

        /**
         * InputStream input, with decoding left to the loader.
         */
        public static LockDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (LockDocument) getTypeLoader().parse( is, LockDocument.type, null );
        }

        public static LockDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (LockDocument) getTypeLoader().parse( is, LockDocument.type, options );
        }

        /**
         * Reader input, for already-decoded text.
         */
        public static LockDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (LockDocument) getTypeLoader().parse( r, LockDocument.type, null );
        }

        public static LockDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (LockDocument) getTypeLoader().parse( r, LockDocument.type, options );
        }

        /**
         * StAX input. Only XmlException is declared.
         */
        public static LockDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (LockDocument) getTypeLoader().parse( sr, LockDocument.type, null );
        }

        public static LockDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (LockDocument) getTypeLoader().parse( sr, LockDocument.type, options );
        }

        /**
         * Parses an in-memory DOM node.
         */
        public static LockDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (LockDocument) getTypeLoader().parse( node, LockDocument.type, null );
        }

        public static LockDocument parse(org.w3c.dom.Node node,
                                         org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (LockDocument) getTypeLoader().parse( node, LockDocument.type, options );
        }

        /**
         * Private constructor, so Factory is static-only and never instantiated.
         */
        private Factory() { }
    }
}
