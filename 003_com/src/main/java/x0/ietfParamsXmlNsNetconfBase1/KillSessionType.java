/*
 * Describes the content of a kill-session request: a single session-id, read or written either as
 * a long or as the schema-typed SessionId. It extends RpcOperationType, so an instance works
 * wherever that type is expected, and KillSessionDocument.getKillSession returns it. Unlike Hello,
 * this type offers no isSet or unset methods for session-id. The nested Factory creates or parses
 * instances against the handle in the static type field, using the shared TypeSystemHolder loader.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML killSessionType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface KillSessionType extends RpcOperationType
{
    /**
     * Resolved through the shared loader when KillSessionType is first initialized. Every Factory
     * method below passes this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        KillSessionType.Factory.getTypeLoader().resolveHandle("killsessiontypef6adtype");

    /**
     * Gets the "session-id" element
     */
    long getSessionId();

    /**
     * Gets (as xml) the "session-id" element
     */
    x0.ietfParamsXmlNsNetconfBase1.SessionId xgetSessionId();

    /**
     * Sets the "session-id" element
     */
    void setSessionId(long sessionId);

    /**
     * Sets (as xml) the "session-id" element
     */
    void xsetSessionId(x0.ietfParamsXmlNsNetconfBase1.SessionId sessionId);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Locks KillSessionType.Factory's class object and returns the loader used by every
         * factory here.
         */
        private static synchronized org.apache.xmlbeans.SchemaTypeLoader getTypeLoader(){
           return TypeSystemHolder.typeSystem;
        }

        /**
         * Creates a standalone KillSessionType not attached to any document.
         * KillSessionDocument.addNewKillSession creates one inside a document instead.
         */
        public static KillSessionType newInstance() {
            return (KillSessionType) getTypeLoader().newInstance( KillSessionType.type, null );
        }

        public static KillSessionType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (KillSessionType) getTypeLoader().newInstance( KillSessionType.type, options );
        }

        /**
         * Parses XML content against this complex type and casts the result. Errors surface as
         * XmlException.
         */
        public static KillSessionType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (KillSessionType) getTypeLoader().parse( xmlAsString, KillSessionType.type, null );
        }

        public static KillSessionType parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (KillSessionType) getTypeLoader().parse( xmlAsString, KillSessionType.type, options );
        }

        /**
         * File input, so IOException is declared as well as XmlException.
         */
        public static KillSessionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (KillSessionType) getTypeLoader().parse( file, KillSessionType.type, null );
        }

        public static KillSessionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (KillSessionType) getTypeLoader().parse( file, KillSessionType.type, options );
        }

        /**
         * Reads from a URL, so both I/O and parse failures can occur.
         */
        public static KillSessionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (KillSessionType) getTypeLoader().parse( u, KillSessionType.type, null );
        }

        public static KillSessionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (KillSessionType) getTypeLoader().parse( u, KillSessionType.type, options );
        }

        /**
         * InputStream input, with byte decoding handled by the loader.
         */
        public static KillSessionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (KillSessionType) getTypeLoader().parse( is, KillSessionType.type, null );
        }

        public static KillSessionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (KillSessionType) getTypeLoader().parse( is, KillSessionType.type, options );
        }

        /**
         * Reader input, for text that is already decoded.
         */
        public static KillSessionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (KillSessionType) getTypeLoader().parse( r, KillSessionType.type, null );
        }

        public static KillSessionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (KillSessionType) getTypeLoader().parse( r, KillSessionType.type, options );
        }

        /**
         * StAX input. Only XmlException is declared.
         */
        public static KillSessionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (KillSessionType) getTypeLoader().parse( sr, KillSessionType.type, null );
        }

        public static KillSessionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (KillSessionType) getTypeLoader().parse( sr, KillSessionType.type, options );
        }

        /**
         * Parses from a DOM node already in memory.
         */
        public static KillSessionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (KillSessionType) getTypeLoader().parse( node, KillSessionType.type, null );
        }

        public static KillSessionType parse(org.w3c.dom.Node node,
                                            org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (KillSessionType) getTypeLoader().parse( node, KillSessionType.type, options );
        }

        /**
         * Private constructor, so Factory is never instantiated.
         */
        private Factory() { }
    }
}
