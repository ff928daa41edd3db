/*
 * Describes the content of a lock request: a single target child of type RpcOperationTargetType.
 * It extends RpcOperationType and is what LockDocument.getLock returns. getTarget reads the child,
 * setTarget replaces it from another object, and addNewTarget returns a new empty target to fill.
 * The nested Factory creates or parses instances against the static type handle, using the loader
 * shared by the other types in this package.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML lockType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface LockType extends RpcOperationType
{
    /**
     * Resolved through the shared loader when LockType is first initialized. The Factory methods
     * pass it on every call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        LockType.Factory.getTypeLoader().resolveHandle("locktype12f2type");

    /**
     * Gets the "target" element
     */
    RpcOperationTargetType getTarget();

    /**
     * Sets the "target" element
     */
    void setTarget(RpcOperationTargetType target);

    /**
     * Appends and returns a new empty "target" element
     */
    RpcOperationTargetType addNewTarget();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Locks LockType.Factory's class object and returns the shared loader.
         */
        private static synchronized org.apache.xmlbeans.SchemaTypeLoader getTypeLoader(){
           return TypeSystemHolder.typeSystem;
        }

        /**
         * Creates a standalone LockType. LockDocument.addNewLock creates one inside a document
         * instead.
         */
        public static LockType newInstance() {
            return (LockType) getTypeLoader().newInstance( LockType.type, null );
        }

        public static LockType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (LockType) getTypeLoader().newInstance( LockType.type, options );
        }

        /**
         * Parses XML against the lock type and casts the result. Failures raise XmlException.
         */
        public static LockType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (LockType) getTypeLoader().parse( xmlAsString, LockType.type, null );
        }

        public static LockType parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (LockType) getTypeLoader().parse( xmlAsString, LockType.type, options );
        }

        /**
         * File input, so IOException is declared too.
         */
        public static LockType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (LockType) getTypeLoader().parse( file, LockType.type, null );
        }

        public static LockType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (LockType) getTypeLoader().parse( file, LockType.type, options );
        }

        /**
         * URL input, with I/O and parse failures both declared.
         */
        public static LockType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (LockType) getTypeLoader().parse( u, LockType.type, null );
        }

        public static LockType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (LockType) getTypeLoader().parse( u, LockType.type, options );
        }

        /**
         * InputStream input, with decoding done by the loader.
         */
        public static LockType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (LockType) getTypeLoader().parse( is, LockType.type, null );
        }

        public static LockType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (LockType) getTypeLoader().parse( is, LockType.type, options );
        }

        /**
         * Reader input, for already-decoded characters.
         */
        public static LockType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (LockType) getTypeLoader().parse( r, LockType.type, null );
        }

        public static LockType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (LockType) getTypeLoader().parse( r, LockType.type, options );
        }

        /**
         * StAX input. Only XmlException is declared.
         */
        public static LockType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (LockType) getTypeLoader().parse( sr, LockType.type, null );
        }

        public static LockType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (LockType) getTypeLoader().parse( sr, LockType.type, options );
        }

        /**
         * Parses from a DOM node.
         */
        public static LockType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (LockType) getTypeLoader().parse( node, LockType.type, null );
        }

        public static LockType parse(org.w3c.dom.Node node,
                                     org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (LockType) getTypeLoader().parse( node, LockType.type, options );
        }

        /**
         * Private constructor, so Factory is never instantiated.
         */
        private Factory() { }
    }
}
