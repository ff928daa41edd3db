package x0.ietfParamsXmlNsNetconfBase11;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML error-info(@urn:ietf:params:xml:ns:netconf:base:1.1).
 * <p/>
 * This is a complex type.
 */
public interface ErrorInfoType extends XmlObject {
    /**
     * The handle for the error-info complex type. Every Factory call resolves against it.
     */
    SchemaType type = (SchemaType) ErrorInfoType.Factory
        .getTypeLoader()
        .resolveHandle("errorinfotype10ebtype");

    /**
     * Gets the "session-id" element
     */
    long getSessionId();

    /**
     * Gets (as xml) the "session-id" element
     */
    SessionIdOrZero xgetSessionId();

    /**
     * True if has "session-id" element
     */
    boolean isSetSessionId();

    /**
     * Sets the "session-id" element
     */
    void setSessionId(long sessionId);

    /**
     * Sets (as xml) the "session-id" element
     */
    void xsetSessionId(SessionIdOrZero sessionId);

    /**
     * Unsets the "session-id" element
     */
    void unsetSessionId();

    /**
     * Gets a List of all "bad-attribute" elements
     */
    java.util.List<QName> getBadAttributeList();

    /**
     * Gets array of all "bad-attribute" elements
     */
    QName[] getBadAttributeArray();

    /**
     * Gets ith "bad-attribute" element
     */
    QName getBadAttributeArray(int i);

    /**
     * Gets (as xml) a List of all "bad-attribute" elements
     */
    List<XmlQName> xgetBadAttributeList();

    /**
     * Gets (as xml) array of all "bad-attribute" elements
     */
    XmlQName[] xgetBadAttributeArray();

    /**
     * Gets (as xml) ith "bad-attribute" element
     */
    XmlQName xgetBadAttributeArray(int i);

    /**
     * Returns number of "bad-attribute" element
     */
    int sizeOfBadAttributeArray();

    /**
     * Sets array of all "bad-attribute" element
     */
    void setBadAttributeArray(QName[] badAttributeArray);

    /**
     * Sets ith "bad-attribute" element
     */
    void setBadAttributeArray(int i, QName badAttribute);

    /**
     * Sets (as xml) array of all "bad-attribute" element
     */
    void xsetBadAttributeArray(XmlQName[] badAttributeArray);

    /**
     * Sets (as xml) ith "bad-attribute" element
     */
    void xsetBadAttributeArray(int i, XmlQName badAttribute);

    /**
     * Inserts the value as the ith "bad-attribute" element
     */
    void insertBadAttribute(int i, QName badAttribute);

    /**
     * Appends the value as the last "bad-attribute" element
     */
    void addBadAttribute(QName badAttribute);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "bad-attribute" element
     */
    XmlQName insertNewBadAttribute(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "bad-attribute" element
     */
    XmlQName addNewBadAttribute();

    /**
     * Removes the ith "bad-attribute" element
     */
    void removeBadAttribute(int i);

    /**
     * Gets a List of all "bad-element" elements
     */
    java.util.List<QName> getBadElementList();

    /**
     * Gets array of all "bad-element" elements
     */
    QName[] getBadElementArray();

    /**
     * Gets ith "bad-element" element
     */
    QName getBadElementArray(int i);

    /**
     * Gets (as xml) a List of all "bad-element" elements
     */
    List<XmlQName> xgetBadElementList();

    /**
     * Gets (as xml) array of all "bad-element" elements
     */
    XmlQName[] xgetBadElementArray();

    /**
     * Gets (as xml) ith "bad-element" element
     */
    XmlQName xgetBadElementArray(int i);

    /**
     * Returns number of "bad-element" element
     */
    int sizeOfBadElementArray();

    /**
     * Sets array of all "bad-element" element
     */
    void setBadElementArray(QName[] badElementArray);

    /**
     * Sets ith "bad-element" element
     */
    void setBadElementArray(int i, QName badElement);

    /**
     * Sets (as xml) array of all "bad-element" element
     */
    void xsetBadElementArray(XmlQName[] badElementArray);

    /**
     * Sets (as xml) ith "bad-element" element
     */
    void xsetBadElementArray(int i, XmlQName badElement);

    /**
     * Inserts the value as the ith "bad-element" element
     */
    void insertBadElement(int i, QName badElement);

    /**
     * Appends the value as the last "bad-element" element
     */
    void addBadElement(QName badElement);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "bad-element" element
     */
    XmlQName insertNewBadElement(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "bad-element" element
     */
    XmlQName addNewBadElement();

    /**
     * Removes the ith "bad-element" element
     */
    void removeBadElement(int i);

    /**
     * Gets a List of all "ok-element" elements
     */
    java.util.List<QName> getOkElementList();

    /**
     * Gets array of all "ok-element" elements
     */
    QName[] getOkElementArray();

    /**
     * Gets ith "ok-element" element
     */
    QName getOkElementArray(int i);

    /**
     * Gets (as xml) a List of all "ok-element" elements
     */
    List<XmlQName> xgetOkElementList();

    /**
     * Gets (as xml) array of all "ok-element" elements
     */
    XmlQName[] xgetOkElementArray();

    /**
     * Gets (as xml) ith "ok-element" element
     */
    XmlQName xgetOkElementArray(int i);

    /**
     * Returns number of "ok-element" element
     */
    int sizeOfOkElementArray();

    /**
     * Sets array of all "ok-element" element
     */
    void setOkElementArray(QName[] okElementArray);

    /**
     * Sets ith "ok-element" element
     */
    void setOkElementArray(int i, QName okElement);

    /**
     * Sets (as xml) array of all "ok-element" element
     */
    void xsetOkElementArray(XmlQName[] okElementArray);

    /**
     * Sets (as xml) ith "ok-element" element
     */
    void xsetOkElementArray(int i, XmlQName okElement);

    /**
     * Inserts the value as the ith "ok-element" element
     */
    void insertOkElement(int i, QName okElement);

    /**
     * Appends the value as the last "ok-element" element
     */
    void addOkElement(QName okElement);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ok-element" element
     */
    XmlQName insertNewOkElement(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "ok-element" element
     */
    XmlQName addNewOkElement();

    /**
     * Removes the ith "ok-element" element
     */
    void removeOkElement(int i);

    /**
     * Gets a List of all "err-element" elements
     */
    java.util.List<QName> getErrElementList();

    /**
     * Gets array of all "err-element" elements
     */
    QName[] getErrElementArray();

    /**
     * Gets ith "err-element" element
     */
    QName getErrElementArray(int i);

    /**
     * Gets (as xml) a List of all "err-element" elements
     */
    List<XmlQName> xgetErrElementList();

    /**
     * Gets (as xml) array of all "err-element" elements
     */
    XmlQName[] xgetErrElementArray();

    /**
     * Gets (as xml) ith "err-element" element
     */
    XmlQName xgetErrElementArray(int i);

    /**
     * Returns number of "err-element" element
     */
    int sizeOfErrElementArray();

    /**
     * Sets array of all "err-element" element
     */
    void setErrElementArray(QName[] errElementArray);

    /**
     * Sets ith "err-element" element
     */
    void setErrElementArray(int i, QName errElement);

    /**
     * Sets (as xml) array of all "err-element" element
     */
    void xsetErrElementArray(XmlQName[] errElementArray);

    /**
     * Sets (as xml) ith "err-element" element
     */
    void xsetErrElementArray(int i, XmlQName errElement);

    /**
     * Inserts the value as the ith "err-element" element
     */
    void insertErrElement(int i, QName errElement);

    /**
     * Appends the value as the last "err-element" element
     */
    void addErrElement(QName errElement);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "err-element" element
     */
    XmlQName insertNewErrElement(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "err-element" element
     */
    XmlQName addNewErrElement();

    /**
     * Removes the ith "err-element" element
     */
    void removeErrElement(int i);

    /**
     * Gets a List of all "noop-element" elements
     */
    java.util.List<QName> getNoopElementList();

    /**
     * Gets array of all "noop-element" elements
     */
    QName[] getNoopElementArray();

    /**
     * Gets ith "noop-element" element
     */
    QName getNoopElementArray(int i);

    /**
     * Gets (as xml) a List of all "noop-element" elements
     */
    List<XmlQName> xgetNoopElementList();

    /**
     * Gets (as xml) array of all "noop-element" elements
     */
    XmlQName[] xgetNoopElementArray();

    /**
     * Gets (as xml) ith "noop-element" element
     */
    XmlQName xgetNoopElementArray(int i);

    /**
     * Returns number of "noop-element" element
     */
    int sizeOfNoopElementArray();

    /**
     * Sets array of all "noop-element" element
     */
    void setNoopElementArray(QName[] noopElementArray);

    /**
     * Sets ith "noop-element" element
     */
    void setNoopElementArray(int i, QName noopElement);

    /**
     * Sets (as xml) array of all "noop-element" element
     */
    void xsetNoopElementArray(XmlQName[] noopElementArray);

    /**
     * Sets (as xml) ith "noop-element" element
     */
    void xsetNoopElementArray(int i, XmlQName noopElement);

    /**
     * Inserts the value as the ith "noop-element" element
     */
    void insertNoopElement(int i, QName noopElement);

    /**
     * Appends the value as the last "noop-element" element
     */
    void addNoopElement(QName noopElement);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "noop-element" element
     */
    XmlQName insertNewNoopElement(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "noop-element" element
     */
    XmlQName addNewNoopElement();

    /**
     * Removes the ith "noop-element" element
     */
    void removeNoopElement(int i);

    /**
     * Gets a List of all "bad-namespace" elements
     */
    java.util.List<String> getBadNamespaceList();

    /**
     * Gets array of all "bad-namespace" elements
     */
    String[] getBadNamespaceArray();

    /**
     * Gets ith "bad-namespace" element
     */
    String getBadNamespaceArray(int i);

    /**
     * Gets (as xml) a List of all "bad-namespace" elements
     */
    List<XmlString> xgetBadNamespaceList();

    /**
     * Gets (as xml) array of all "bad-namespace" elements
     */
    XmlString[] xgetBadNamespaceArray();

    /**
     * Gets (as xml) ith "bad-namespace" element
     */
    XmlString xgetBadNamespaceArray(int i);

    /**
     * Returns number of "bad-namespace" element
     */
    int sizeOfBadNamespaceArray();

    /**
     * Sets array of all "bad-namespace" element
     */
    void setBadNamespaceArray(String[] badNamespaceArray);

    /**
     * Sets ith "bad-namespace" element
     */
    void setBadNamespaceArray(int i, String badNamespace);

    /**
     * Sets (as xml) array of all "bad-namespace" element
     */
    void xsetBadNamespaceArray(XmlString[] badNamespaceArray);

    /**
     * Sets (as xml) ith "bad-namespace" element
     */
    void xsetBadNamespaceArray(int i, XmlString badNamespace);

    /**
     * Inserts the value as the ith "bad-namespace" element
     */
    void insertBadNamespace(int i, String badNamespace);

    /**
     * Appends the value as the last "bad-namespace" element
     */
    void addBadNamespace(String badNamespace);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "bad-namespace" element
     */
    XmlString insertNewBadNamespace(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "bad-namespace" element
     */
    XmlString addNewBadNamespace();

    /**
     * Removes the ith "bad-namespace" element
     */
    void removeBadNamespace(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public final class Factory {
        /**
         * All factories in this package share this holder, and synchronization serializes access
         * to it.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        public static ErrorInfoType newInstance() {
            // A fresh instance has no session-id and empty lists.
            return (ErrorInfoType) getTypeLoader().newInstance(type, null);
        }

        public static ErrorInfoType newInstance(XmlOptions options) {
            return (ErrorInfoType) getTypeLoader().newInstance(type, options);
        }


        /**
         * @param xmlAsString the string value to parse
         */
        public static ErrorInfoType parse(String xmlAsString) throws XmlException {
            // XML that does not match the error-info type raises XmlException.
            return (ErrorInfoType) getTypeLoader().parse(xmlAsString, type, null);
        }

        
        public static ErrorInfoType parse(String xmlAsString, XmlOptions options)
            throws XmlException {
            return (ErrorInfoType) getTypeLoader().parse(xmlAsString, type, options);
        }


        /**
         * @param file the file from which to load an xml document
         */
        public static ErrorInfoType parse(File file) throws XmlException, IOException {
            // A missing or unreadable file throws IOException.
            return (ErrorInfoType) getTypeLoader().parse(file, type, null);
        }

        public static ErrorInfoType parse(File file, XmlOptions options)
            throws XmlException, IOException {
            return (ErrorInfoType) getTypeLoader().parse(file, type, options);
        }

        public static ErrorInfoType parse(URL url) throws XmlException, IOException {
            return (ErrorInfoType) getTypeLoader().parse(url, type, null);
        }

        public static ErrorInfoType parse(URL url, XmlOptions options)
            throws XmlException, IOException {
            return (ErrorInfoType) getTypeLoader().parse(url, type, options);
        }

        /**
         * The caller keeps ownership of the stream and must close it.
         */
        public static ErrorInfoType parse(InputStream inputStream)
            throws XmlException, IOException {
            return (ErrorInfoType) getTypeLoader().parse(inputStream, type, null);
        }

        public static ErrorInfoType parse(InputStream inputStream, XmlOptions options)
            throws XmlException, IOException {
            return (ErrorInfoType) getTypeLoader().parse(inputStream, type, options);
        }

        /**
         * @param reader a character stream from which to load the xml document
         */
        public static ErrorInfoType parse(Reader reader) throws XmlException, IOException {
            return (ErrorInfoType) getTypeLoader().parse(reader, type, null);
        }

        public static ErrorInfoType parse(Reader reader, XmlOptions options)
            throws XmlException, IOException {
            return (ErrorInfoType) getTypeLoader().parse(reader, type, options);
        }

        /**
         * Parsing begins at the current event of the stream reader.
         */
        public static ErrorInfoType parse(XMLStreamReader xmlStreamReader)
            throws XmlException {
            return (ErrorInfoType) getTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static ErrorInfoType parse(XMLStreamReader xmlStreamReader, XmlOptions options)
            throws XmlException {
            return (ErrorInfoType) getTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * @param node the Node to use as the root of a DOM tree of XML to parse
         */
        public static ErrorInfoType parse(Node node) throws XmlException {
            // Converts the DOM subtree. The result does not track later DOM edits.
            return (ErrorInfoType) getTypeLoader().parse(node, type, null);
        }

        public static ErrorInfoType parse(Node node, XmlOptions options) throws XmlException {
            return (ErrorInfoType) getTypeLoader().parse(node, type, options);
        }

        /**
         * Factory holds only static methods and is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
