package x0.ietfParamsXmlNsNetconfBase1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML document whose global element is of type DeleteConfigType.
 */
public interface DeleteConfigDocument extends RpcOperationDocument {
    /** The type represented by this xmlbeans runtime interface */
    SchemaType type = (SchemaType) DeleteConfigDocument.Factory.getTypeLoader()
            .resolveHandle("deleteconfigeb4fdoctype");

    /**
     * Gets the "delete-config" element
     */
    DeleteConfigType getDeleteConfig();

    /**
     * Sets the "delete-config" element
     */
    void setDeleteConfig(DeleteConfigType deleteConfig);

    /**
     * Appends and returns a new empty "delete-config" element
     */
    DeleteConfigType addNewDeleteConfig();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns the compiled type system of this schema.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            // Single point of access to the compiled type system used to resolve every handle in
            // this document type.
            return TypeSystemHolder.typeSystem;
        }

        /** Creates a new instance of the type. */
        public static DeleteConfigDocument newInstance() {
            // A new document starts without a delete-config element; call addNewDeleteConfig or
            // setDeleteConfig before serializing a request.
            return (DeleteConfigDocument) getTypeLoader().newInstance(DeleteConfigDocument.type, null);
        }

        /** Creates a new instance of the type with specific XML options. */
        public static DeleteConfigDocument newInstance(XmlOptions options) {
            return (DeleteConfigDocument) getTypeLoader().newInstance(DeleteConfigDocument.type, options);
        }

        /** Parses the <code>src</code> into the type. */
        public static DeleteConfigDocument parse(String src) throws XmlException {
            // The root element of the input must be the delete-config global element; any other
            // root makes the parse fail with XmlException instead of a loose match.
            return (DeleteConfigDocument) getTypeLoader().parse(src, DeleteConfigDocument.type, null);
        }

        /** Parses the <code>src</code> into the type with specific XML Options. */
        public static DeleteConfigDocument parse(String src, XmlOptions options) throws XmlException {
            return (DeleteConfigDocument) getTypeLoader().parse(src, DeleteConfigDocument.type, options);
        }

        /** Parses the <code>file</code> into the type. */
        public static DeleteConfigDocument parse(File file) throws XmlException, IOException {
            // File read errors become IOException; a document whose root is wrong or whose XML is
            // invalid becomes XmlException.
            return (DeleteConfigDocument) getTypeLoader().parse(file, DeleteConfigDocument.type, null);
        }

        /** Parses the <code>file</code> into the type with specific XML Options. */
        public static DeleteConfigDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DeleteConfigDocument) getTypeLoader().parse(file, DeleteConfigDocument.type, options);
        }

        /** Parses the <code>url</code> into the type. */
        public static DeleteConfigDocument parse(URL url) throws XmlException, IOException {
            return (DeleteConfigDocument) getTypeLoader().parse(url, DeleteConfigDocument.type, null);
        }

        /** Parses the <code>url</code> into the type with specific XML Options. */
        public static DeleteConfigDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (DeleteConfigDocument) getTypeLoader().parse(url, DeleteConfigDocument.type, options);
        }

        /** Parses the <code>inputStream</code> into the type. */
        public static DeleteConfigDocument parse(InputStream inputStream) throws XmlException, IOException {
            // The caller still owns the stream and must close it; the parse reads it to the end of
            // the document.
            return (DeleteConfigDocument) getTypeLoader().parse(inputStream, DeleteConfigDocument.type, null);
        }

        /** Parses the <code>inputStream</code> into the type with specific XML Options. */
        public static DeleteConfigDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (DeleteConfigDocument) getTypeLoader().parse(inputStream, DeleteConfigDocument.type, options);
        }

        /** Parses the <code>reader</code> into the type. */
        public static DeleteConfigDocument parse(Reader reader) throws XmlException, IOException {
            // Characters are taken as already decoded, so the encoding in the XML declaration does
            // not change how the text is read.
            return (DeleteConfigDocument) getTypeLoader().parse(reader, DeleteConfigDocument.type, null);
        }

        /** Parses the <code>reader</code> into the type with specific XML Options. */
        public static DeleteConfigDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (DeleteConfigDocument) getTypeLoader().parse(reader, DeleteConfigDocument.type, options);
        }

        /** Parses the <code>xmlStreamReader</code> into the type. */
        public static DeleteConfigDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
            // Events are consumed from the reader's current position, which should be at the start
            // of the document or at the delete-config element.
            return (DeleteConfigDocument) getTypeLoader().parse(xmlStreamReader, DeleteConfigDocument.type, null);
        }

        /** Parses the <code>xmlStreamReader</code> into the type with specific XML Options. */
        public static DeleteConfigDocument parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (DeleteConfigDocument) getTypeLoader().parse(xmlStreamReader, DeleteConfigDocument.type, options);
        }

        /** Parses the <code>node</code> into the type. */
        public static DeleteConfigDocument parse(Node node) throws XmlException {
            // Passing a Document or an Element node both work, but the root content must still be
            // delete-config.
            return (DeleteConfigDocument) getTypeLoader().parse(node, DeleteConfigDocument.type, null);
        }

        /** Parses the <code>node</code> into the type with specific XML Options. */
        public static DeleteConfigDocument parse(Node node, XmlOptions options) throws XmlException {
            return (DeleteConfigDocument) getTypeLoader().parse(node, DeleteConfigDocument.type, options);
        }

        /**
         * A private constructor stops anyone from creating a Factory.
         */
        private Factory() {
            // No instances of this class allowed
        }
    }

}
