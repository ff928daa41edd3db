/*
 * Declares an operation type with no element or attribute accessors of its own, so its content is
 * reached only through the general methods inherited from XmlObject. The nested Factory creates
 * empty instances or parses one from seven kinds of input, passing the schema type held in the
 * type field. The shared type system builds each object, and the Factory casts it to this
 * interface.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML schema type.
 *
 * This is a complex type.
 */
@SuppressWarnings("unused")
public interface RpcOperationType extends XmlObject {
    
    /**
     * Resolved from the shared type system when the interface first initializes; it ties every
     * instance made by the Factory to this schema type.
     */
    SchemaType type = (SchemaType) RpcOperationType.Factory.getTypeLoader().resolveHandle("rpcoperationtype3b49type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    @SuppressWarnings("unused")
    final class Factory {

        /**
         * Returns the same static typeSystem field as the other Factories, while holding this
         * Factory's class lock.
         */
        @SuppressWarnings("all")
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * The new instance has no typed children to fill, so content has to be added through
         * XmlObject methods such as cursors.
         */
        public static RpcOperationType newInstance() {
            return (RpcOperationType) getTypeLoader().newInstance(RpcOperationType.type, null);
        }
        /**
         * Forwards caller options; the no-argument form passes null.
         */
        public static RpcOperationType newInstance(XmlOptions options) {
            return (RpcOperationType) getTypeLoader().newInstance(RpcOperationType.type, options);
        }

        /**
         * Expects XML markup in the string, and reports malformed input as XmlException.
         */
        public static RpcOperationType parse(String xmlAsString) throws XmlException {
            return (RpcOperationType) getTypeLoader().parse(xmlAsString, RpcOperationType.type, null);
        }
        public static RpcOperationType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (RpcOperationType) getTypeLoader().parse(xmlAsString, RpcOperationType.type, options);
        }

        /**
         * File input can also fail with IOException.
         */
        public static RpcOperationType parse(File file) throws XmlException, IOException {
            return (RpcOperationType) getTypeLoader().parse(file, RpcOperationType.type, null);
        }
        public static RpcOperationType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RpcOperationType) getTypeLoader().parse(file, RpcOperationType.type, options);
        }

        /**
         * The type system's parser opens the URL.
         */
        public static RpcOperationType parse(URL u) throws XmlException, IOException {
            return (RpcOperationType) getTypeLoader().parse(u, RpcOperationType.type, null);
        }
        public static RpcOperationType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (RpcOperationType) getTypeLoader().parse(u, RpcOperationType.type, options);
        }

        /**
         * Bytes whose encoding the parser works out.
         */
        public static RpcOperationType parse(InputStream is) throws XmlException, IOException {
            return (RpcOperationType) getTypeLoader().parse(is, RpcOperationType.type, null);
        }
        public static RpcOperationType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (RpcOperationType) getTypeLoader().parse(is, RpcOperationType.type, options);
        }

        /**
         * Characters already decoded by the caller's Reader.
         */
        public static RpcOperationType parse(Reader r) throws XmlException, IOException {
            return (RpcOperationType) getTypeLoader().parse(r, RpcOperationType.type, null);
        }
        public static RpcOperationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (RpcOperationType) getTypeLoader().parse(r, RpcOperationType.type, options);
        }

        /**
         * Reads from an open StAX reader, so only XmlException is declared.
         */
        public static RpcOperationType parse(XMLStreamReader sr) throws XmlException {
            return (RpcOperationType) getTypeLoader().parse(sr, RpcOperationType.type, null);
        }
        public static RpcOperationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (RpcOperationType) getTypeLoader().parse(sr, RpcOperationType.type, options);
        }

        /**
         * Parses an existing DOM node instead of text.
         */
        public static RpcOperationType parse(Node node) throws XmlException {
            return (RpcOperationType) getTypeLoader().parse(node, RpcOperationType.type, null);
        }
        public static RpcOperationType parse(Node node, XmlOptions options) throws XmlException {
            return (RpcOperationType) getTypeLoader().parse(node, RpcOperationType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
