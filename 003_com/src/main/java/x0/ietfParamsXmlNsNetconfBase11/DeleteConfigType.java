/*
 * Represents the delete-config operation's content as an XmlBeans type that extends
 * RpcOperationType and adds a single target element. Factory creates or parses standalone values
 * of this type, each time handing the loader the type resolved once into the static field and
 * casting the result back. A target is either assigned from an existing RpcOperationTargetType or
 * appended empty and then filled in.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface DeleteConfigType extends RpcOperationType {
    /**
     * Resolved at interface initialisation through Factory, so the interface and its factory share
     * one type system; the cast narrows the returned schema component.
     */
    public static final SchemaType type = (SchemaType) DeleteConfigType.Factory.getTypeLoader().resolveHandle("deleteconfigtype7b39type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Synchronized on Factory's class object; it only reads the holder's static typeSystem
         * field, which all methods below use.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Produces an empty value of this type, with no target until one is set or added.
         */
        public static DeleteConfigType newInstance() {
            return (DeleteConfigType) getTypeLoader().newInstance(DeleteConfigType.type, null);
        }

        /**
         * Uses the caller's options instead of the loader defaults that null selects.
         */
        public static DeleteConfigType newInstance(XmlOptions options) {
            return (DeleteConfigType) getTypeLoader().newInstance(DeleteConfigType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static DeleteConfigType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the string as content of this type; bad XML or unbindable content raises
            // XmlException.
            return (DeleteConfigType) getTypeLoader()
                    .parse(xmlAsString, DeleteConfigType.type, null);
        }

        public static DeleteConfigType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (DeleteConfigType) getTypeLoader().parse(xmlAsString, DeleteConfigType.type, options);
        }

        /**
         * File access errors raise IOException, and content errors raise XmlException.
         */
        public static DeleteConfigType parse(java.io.File file) throws XmlException, IOException {
            return (DeleteConfigType) getTypeLoader().parse(file, DeleteConfigType.type, null);
        }

        public static DeleteConfigType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (DeleteConfigType) getTypeLoader().parse(file, DeleteConfigType.type, options);
        }

        /**
         * Fetches and parses the resource at the URL, with the same two failure kinds.
         */
        public static DeleteConfigType parse(java.net.URL u) throws XmlException, IOException {
            return (DeleteConfigType) getTypeLoader().parse(u, DeleteConfigType.type, null);
        }

        public static DeleteConfigType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (DeleteConfigType) getTypeLoader().parse(u, DeleteConfigType.type, options);
        }

        /**
         * Passes the stream on unchanged; this method neither buffers nor closes it.
         */
        public static DeleteConfigType parse(java.io.InputStream is) throws XmlException, IOException {
            return (DeleteConfigType) getTypeLoader().parse(is, DeleteConfigType.type, null);
        }

        public static DeleteConfigType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DeleteConfigType) getTypeLoader().parse(is, DeleteConfigType.type, options);
        }

        /**
         * The Reader supplies characters that are already decoded.
         */
        public static DeleteConfigType parse(java.io.Reader r) throws XmlException, IOException {
            return (DeleteConfigType) getTypeLoader().parse(r, DeleteConfigType.type, null);
        }

        public static DeleteConfigType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (DeleteConfigType) getTypeLoader().parse(r, DeleteConfigType.type, options);
        }

        /**
         * Parses from the StAX reader's current position and declares only XmlException.
         */
        public static DeleteConfigType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (DeleteConfigType) getTypeLoader().parse(sr, DeleteConfigType.type, null);
        }

        public static DeleteConfigType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (DeleteConfigType) getTypeLoader().parse(sr, DeleteConfigType.type, options);
        }

        /**
         * Binds an existing DOM node instead of text.
         */
        public static DeleteConfigType parse(org.w3c.dom.Node node) throws XmlException {
            return (DeleteConfigType) getTypeLoader().parse(node, DeleteConfigType.type, null);
        }

        public static DeleteConfigType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (DeleteConfigType) getTypeLoader().parse(node, DeleteConfigType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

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
}
