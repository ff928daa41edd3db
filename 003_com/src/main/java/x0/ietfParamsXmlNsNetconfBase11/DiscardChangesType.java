/*
 * Represents the discard-changes operation's content as an XmlBeans type that extends
 * RpcOperationType and declares no element accessors of its own, so any accessors come from
 * RpcOperationType. Factory creates or parses standalone values of this type by passing the loader
 * the static type, resolved once from the shared type system, and casting the result back to this
 * interface.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface DiscardChangesType extends RpcOperationType {
    /**
     * Resolved once when the interface initialises; the returned schema component is cast to
     * SchemaType, and every factory method reuses this value.
     */
    public static final SchemaType type = (SchemaType) DiscardChangesType.Factory.getTypeLoader()
            .resolveHandle("discardchangestype83cctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Synchronized on Factory's class object for the read of the holder's static typeSystem
         * field.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Creates an empty value of this type with the loader's default options, which null
         * selects.
         */
        public static DiscardChangesType newInstance() {
            return (DiscardChangesType) getTypeLoader().newInstance(DiscardChangesType.type, null);
        }

        /**
         * Performs the same creation, governed by the caller's options.
         */
        public static DiscardChangesType newInstance(XmlOptions options) {
            return (DiscardChangesType) getTypeLoader().newInstance(DiscardChangesType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static DiscardChangesType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the string; badly formed or unbindable content raises XmlException.
            return (DiscardChangesType) getTypeLoader().parse(xmlAsString, DiscardChangesType.type, null);
        }

        public static DiscardChangesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (DiscardChangesType) getTypeLoader().parse(xmlAsString, DiscardChangesType.type, options);
        }

        /**
         * File read failures raise IOException, and content failures raise XmlException.
         */
        public static DiscardChangesType parse(java.io.File file) throws XmlException, IOException {
            return (DiscardChangesType) getTypeLoader().parse(file, DiscardChangesType.type, null);
        }

        public static DiscardChangesType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (DiscardChangesType) getTypeLoader().parse(file, DiscardChangesType.type, options);
        }

        /**
         * Fetches the URL's resource and parses it, with the same failure kinds as the file form.
         */
        public static DiscardChangesType parse(java.net.URL u) throws XmlException, IOException {
            return (DiscardChangesType) getTypeLoader().parse(u, DiscardChangesType.type, null);
        }

        public static DiscardChangesType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (DiscardChangesType) getTypeLoader().parse(u, DiscardChangesType.type, options);
        }

        /**
         * Passes the stream on as is; this method neither buffers nor closes it.
         */
        public static DiscardChangesType parse(java.io.InputStream is) throws XmlException, IOException {
            return (DiscardChangesType) getTypeLoader().parse(is, DiscardChangesType.type, null);
        }

        public static DiscardChangesType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DiscardChangesType) getTypeLoader().parse(is, DiscardChangesType.type, options);
        }

        /**
         * The Reader hands over characters that are already decoded.
         */
        public static DiscardChangesType parse(java.io.Reader r) throws XmlException, IOException {
            return (DiscardChangesType) getTypeLoader().parse(r, DiscardChangesType.type, null);
        }

        public static DiscardChangesType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (DiscardChangesType) getTypeLoader().parse(r, DiscardChangesType.type, options);
        }

        public static DiscardChangesType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (DiscardChangesType) getTypeLoader().parse(sr, DiscardChangesType.type, null);
        }

        /**
         * Reads from the StAX reader's current position and declares only XmlException.
         */
        public static DiscardChangesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (DiscardChangesType) getTypeLoader().parse(sr, DiscardChangesType.type, options);
        }

        /**
         * Binds an existing DOM node instead of parsing text.
         */
        public static DiscardChangesType parse(org.w3c.dom.Node node) throws XmlException {
            return (DiscardChangesType) getTypeLoader().parse(node, DiscardChangesType.type, null);
        }

        public static DiscardChangesType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (DiscardChangesType) getTypeLoader().parse(node, DiscardChangesType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
