/*
 * Represents an XML document whose root holds one rpcOperation element of type RpcOperationType,
 * reached through get, set or addNew. The nested Factory builds empty documents or parses one from
 * seven kinds of input, each time passing this document's schema type so the shared type system
 * returns an object that can be cast to this interface. Use this wrapper when the input starts at
 * the rpcOperation element itself rather than at its content.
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
 * No accessor has an isSet or unset form, so the single rpcOperation element can be replaced or
 * newly added but not removed through this interface.
 */
@SuppressWarnings("unused")
public interface RpcOperationDocument extends XmlObject
{
    /**
     * A document containing one rpcOperation(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
     *
     * This is a complex type.
     */
    SchemaType type = (SchemaType) RpcOperationDocument.Factory.getTypeLoader().resolveHandle("rpcoperation9d7fdoctype");

    /**
     * Gets the "rpcOperation" element
     */
    RpcOperationType getRpcOperation();

    /**
     * Sets the "rpcOperation" element
     */
    void setRpcOperation(RpcOperationType rpcOperation);

    /**
     * Appends and returns a new empty "rpcOperation" element
     */
    RpcOperationType addNewRpcOperation();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    @SuppressWarnings("unused")
    final class Factory
    {
        /**
         * Returns the static typeSystem field, the same one the type field initializer above
         * reads, while holding this Factory's class lock.
         */
        @SuppressWarnings("all")
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Creates an empty document; its rpcOperation element can then be filled with
         * addNewRpcOperation.
         */
        public static RpcOperationDocument newInstance() {
            return (RpcOperationDocument) getTypeLoader().newInstance(RpcOperationDocument.type, null);
        }
        /**
         * A null options argument in the overload above means defaults; this form lets the caller
         * pass its own options through unchanged.
         */
        public static RpcOperationDocument newInstance(XmlOptions options) {
            return (RpcOperationDocument) getTypeLoader().newInstance(RpcOperationDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static RpcOperationDocument parse(String xmlAsString) throws XmlException {
            // Casts whatever the type system returns for this document type; a parse failure
            // surfaces as XmlException before any cast.
            return (RpcOperationDocument) getTypeLoader().parse(xmlAsString, RpcOperationDocument.type, null);
        }
        public static RpcOperationDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (RpcOperationDocument) getTypeLoader().parse(xmlAsString, RpcOperationDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static RpcOperationDocument parse(File file) throws XmlException, IOException {
            // File, URL, stream and reader sources add IOException to the signature, because
            // reading them can fail apart from parsing.
            return (RpcOperationDocument) getTypeLoader().parse(file, RpcOperationDocument.type, null);
        }
        public static RpcOperationDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RpcOperationDocument) getTypeLoader().parse(file, RpcOperationDocument.type, options);
        }

        /**
         * The URL is opened and read by the type system's parser, not by this method.
         */
        public static RpcOperationDocument parse(URL u) throws XmlException, IOException {
            return (RpcOperationDocument) getTypeLoader().parse(u, RpcOperationDocument.type, null);
        }
        public static RpcOperationDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (RpcOperationDocument) getTypeLoader().parse(u, RpcOperationDocument.type, options);
        }

        /**
         * Takes a raw byte stream, so the parser works out the character encoding.
         */
        public static RpcOperationDocument parse(InputStream is) throws XmlException, IOException {
            return (RpcOperationDocument) getTypeLoader().parse(is, RpcOperationDocument.type, null);
        }
        public static RpcOperationDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (RpcOperationDocument) getTypeLoader().parse(is, RpcOperationDocument.type, options);
        }

        /**
         * A Reader supplies characters already decoded, so no byte encoding is involved.
         */
        public static RpcOperationDocument parse(Reader r) throws XmlException, IOException {
            return (RpcOperationDocument) getTypeLoader().parse(r, RpcOperationDocument.type, null);
        }
        public static RpcOperationDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (RpcOperationDocument) getTypeLoader().parse(r, RpcOperationDocument.type, options);
        }

        /**
         * Builds the document from a StAX stream reader instead of raw text; only XmlException is
         * declared, since no I/O source is opened here.
         */
        public static RpcOperationDocument parse(XMLStreamReader sr) throws XmlException {
            return (RpcOperationDocument) getTypeLoader().parse(sr, RpcOperationDocument.type, null);
        }
        public static RpcOperationDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (RpcOperationDocument) getTypeLoader().parse(sr, RpcOperationDocument.type, options);
        }

        /**
         * Wraps an existing DOM node; like the StAX form, it declares no IOException.
         */
        public static RpcOperationDocument parse(Node node) throws XmlException {
            return (RpcOperationDocument) getTypeLoader().parse(node, RpcOperationDocument.type, null);
        }
        public static RpcOperationDocument parse(Node node, XmlOptions options) throws XmlException {
            return (RpcOperationDocument) getTypeLoader().parse(node, RpcOperationDocument.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
