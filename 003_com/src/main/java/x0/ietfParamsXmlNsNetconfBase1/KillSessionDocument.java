/*
 * Wraps a NETCONF "kill-session" operation as a root XML document for XmlBeans. Because it extends
 * RpcOperationDocument, an instance can go wherever that broader document type is accepted.
 * getKillSession, setKillSession and addNewKillSession reach the KillSessionType content. The
 * static type comes from the nested Factory, whose loader is the TypeSystemHolder.typeSystem
 * shared with the other types in this package. Every Factory method passes that type, so its
 * result can be cast back to KillSessionDocument.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type whose element is "kill-session" (namespace "urn:ietf:params:xml:ns:netconf:base:1.0").
 */
public interface KillSessionDocument extends RpcOperationDocument
{
    /**
     * Set when the interface is first initialized. Factory.getTypeLoader is private, yet this
     * field can call it because Factory is nested in this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        KillSessionDocument.Factory.getTypeLoader().resolveHandle("killsessionaaa4doctype");

    /**
     * Gets the "kill-session" element
     */
    KillSessionType getKillSession();

    /**
     * Sets the "kill-session" element
     */
    void setKillSession(KillSessionType killSession);

    /**
     * Appends and returns a new empty "kill-session" element
     */
    KillSessionType addNewKillSession();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Static synchronized, so it locks only this Factory's class object. It just returns the
         * shared loader.
         */
        private static synchronized org.apache.xmlbeans.SchemaTypeLoader getTypeLoader(){
           return TypeSystemHolder.typeSystem;
        }

        /**
         * Creates an empty document. Add the element with addNewKillSession, then set its
         * session-id.
         */
        public static KillSessionDocument newInstance() {
            return (KillSessionDocument) getTypeLoader().newInstance( KillSessionDocument.type, null );
        }

        /**
         * Same as above, but the caller's options go to the loader; null here is equivalent to the
         * no-argument form.
         */
        public static KillSessionDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (KillSessionDocument) getTypeLoader().newInstance( KillSessionDocument.type, options );
        }

        /**
         * Parses a string as a kill-session document and casts the result. Malformed XML raises
         * XmlException.
         */
        public static KillSessionDocument parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (KillSessionDocument) getTypeLoader().parse( xmlAsString, KillSessionDocument.type, null );
        }

        public static KillSessionDocument parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (KillSessionDocument) getTypeLoader().parse( xmlAsString, KillSessionDocument.type, options );
        }

        /**
         * File input may also fail with IOException before any parsing happens.
         */
        public static KillSessionDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (KillSessionDocument) getTypeLoader().parse( file, KillSessionDocument.type, null );
        }

        public static KillSessionDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (KillSessionDocument) getTypeLoader().parse( file, KillSessionDocument.type, options );
        }

        /**
         * Loads from a URL. Both network or file errors (IOException) and parse errors
         * (XmlException) are declared.
         */
        public static KillSessionDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (KillSessionDocument) getTypeLoader().parse( u, KillSessionDocument.type, null );
        }

        public static KillSessionDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (KillSessionDocument) getTypeLoader().parse( u, KillSessionDocument.type, options );
        }

        /**
         * Parses bytes from an InputStream, with decoding left to the loader.
         */
        public static KillSessionDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (KillSessionDocument) getTypeLoader().parse( is, KillSessionDocument.type, null );
        }

        public static KillSessionDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (KillSessionDocument) getTypeLoader().parse( is, KillSessionDocument.type, options );
        }

        /**
         * Parses already-decoded characters from a Reader.
         */
        public static KillSessionDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (KillSessionDocument) getTypeLoader().parse( r, KillSessionDocument.type, null );
        }

        public static KillSessionDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (KillSessionDocument) getTypeLoader().parse( r, KillSessionDocument.type, options );
        }

        /**
         * StAX input declares only XmlException, because there is no separate I/O step in the
         * signature.
         */
        public static KillSessionDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (KillSessionDocument) getTypeLoader().parse( sr, KillSessionDocument.type, null );
        }

        public static KillSessionDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (KillSessionDocument) getTypeLoader().parse( sr, KillSessionDocument.type, options );
        }

        /**
         * Parses from an existing DOM node.
         */
        public static KillSessionDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (KillSessionDocument) getTypeLoader().parse( node, KillSessionDocument.type, null );
        }

        public static KillSessionDocument parse(org.w3c.dom.Node node,
                                                    org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (KillSessionDocument) getTypeLoader().parse( node, KillSessionDocument.type, options );
        }

        /**
         * Factory holds only static methods, and this private constructor keeps it from being
         * instantiated.
         */
        private Factory() { }
    }
}
