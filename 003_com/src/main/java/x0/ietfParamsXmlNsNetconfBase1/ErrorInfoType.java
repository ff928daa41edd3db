/*
 * Models an error-info element as an XMLBeans interface with an optional session id and six
 * repeating lists of qualified names: bad-attribute, bad-element, ok-element, err-element,
 * noop-element and bad-namespace. The session id is read as a long, or through xgetSessionId as
 * its SessionIdOrZero schema type, with isSet and unset to tell absence from a value. Each list
 * has the same family of methods: get as a List, as an array or by index, a size, set, insert, add
 * and remove. Each also has x-prefixed variants working on XmlQName. Factory creates or parses
 * instances bound to this type.
 */
package x0.ietfParamsXmlNsNetconfBase1;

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
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

public interface ErrorInfoType extends XmlObject
{
    /**
     * Resolved once from the shared type system by handle; every Factory call passes it so results
     * are typed as ErrorInfoType.
     */
    public static final SchemaType type = (SchemaType) ErrorInfoType.Factory.getTypeLoader().resolveHandle("errorinfotype10ebtype");
    
    /**
     * Returns the session id as a primitive long; because a primitive cannot show absence, callers
     * should check isSetSessionId first.
     */
    long getSessionId();
    
    /**
     * Typed view of the same element through SessionIdOrZero, for callers that need schema
     * validation or the XML object itself.
     */
    SessionIdOrZero xgetSessionId();
    
    boolean isSetSessionId();
    
    /**
     * Sets the id from a long; xsetSessionId sets it from the typed value instead.
     */
    void setSessionId(final long p0);
    
    void xsetSessionId(final SessionIdOrZero p0);
    
    /**
     * Removes the element so that isSetSessionId then returns false.
     */
    void unsetSessionId();
    
    /**
     * The bad-attribute values as a List of QName; the array and index forms below read the same
     * repeated element.
     */
    List<QName> getBadAttributeList();
    
    QName[] getBadAttributeArray();
    
    /**
     * Returns the QName at the given position among the bad-attribute occurrences, counting from
     * 0.
     */
    QName getBadAttributeArray(final int p0);
    
    /**
     * The x-prefixed forms return XmlQName objects rather than QName values, for callers that need
     * the XML nodes themselves.
     */
    List<XmlQName> xgetBadAttributeList();
    
    XmlQName[] xgetBadAttributeArray();
    
    XmlQName xgetBadAttributeArray(final int p0);
    
    /**
     * Number of bad-attribute occurrences, the bound for the index-based get, set, insert and
     * remove methods.
     */
    int sizeOfBadAttributeArray();
    
    /**
     * Replaces every bad-attribute occurrence with the contents of the array, so the count
     * afterwards equals the array's length.
     */
    void setBadAttributeArray(final QName[] p0);
    
    /**
     * Overwrites a single occurrence in place; the count stays the same.
     */
    void setBadAttributeArray(final int p0, final QName p1);
    
    void xsetBadAttributeArray(final XmlQName[] p0);
    
    void xsetBadAttributeArray(final int p0, final XmlQName p1);
    
    /**
     * Inserts before the given index and shifts later entries up. With two entries,
     * insertBadAttribute(0, q) leaves q first and the count at 3, while addBadAttribute appends at
     * the end instead.
     */
    void insertBadAttribute(final int p0, final QName p1);
    
    void addBadAttribute(final QName p0);
    
    /**
     * Inserts an empty XmlQName at the index and returns it, so the caller can set its value in
     * place.
     */
    XmlQName insertNewBadAttribute(final int p0);
    
    XmlQName addNewBadAttribute();
    
    /**
     * Removes the occurrence at the index; later entries move down by one.
     */
    void removeBadAttribute(final int p0);
    
    /**
     * Bad-element names, with the same set of methods as bad-attribute.
     */
    List<QName> getBadElementList();
    
    QName[] getBadElementArray();
    
    QName getBadElementArray(final int p0);
    
    List<XmlQName> xgetBadElementList();
    
    XmlQName[] xgetBadElementArray();
    
    XmlQName xgetBadElementArray(final int p0);
    
    int sizeOfBadElementArray();
    
    void setBadElementArray(final QName[] p0);
    
    void setBadElementArray(final int p0, final QName p1);
    
    void xsetBadElementArray(final XmlQName[] p0);
    
    void xsetBadElementArray(final int p0, final XmlQName p1);
    
    void insertBadElement(final int p0, final QName p1);
    
    void addBadElement(final QName p0);
    
    XmlQName insertNewBadElement(final int p0);
    
    XmlQName addNewBadElement();
    
    void removeBadElement(final int p0);
    
    /**
     * Ok-element names, same pattern.
     */
    List<QName> getOkElementList();
    
    QName[] getOkElementArray();
    
    QName getOkElementArray(final int p0);
    
    List<XmlQName> xgetOkElementList();
    
    XmlQName[] xgetOkElementArray();
    
    XmlQName xgetOkElementArray(final int p0);
    
    int sizeOfOkElementArray();
    
    void setOkElementArray(final QName[] p0);
    
    void setOkElementArray(final int p0, final QName p1);
    
    void xsetOkElementArray(final XmlQName[] p0);
    
    void xsetOkElementArray(final int p0, final XmlQName p1);
    
    void insertOkElement(final int p0, final QName p1);
    
    void addOkElement(final QName p0);
    
    XmlQName insertNewOkElement(final int p0);
    
    XmlQName addNewOkElement();
    
    void removeOkElement(final int p0);
    
    /**
     * Err-element names, same pattern.
     */
    List<QName> getErrElementList();
    
    QName[] getErrElementArray();
    
    QName getErrElementArray(final int p0);
    
    List<XmlQName> xgetErrElementList();
    
    XmlQName[] xgetErrElementArray();
    
    XmlQName xgetErrElementArray(final int p0);
    
    int sizeOfErrElementArray();
    
    void setErrElementArray(final QName[] p0);
    
    void setErrElementArray(final int p0, final QName p1);
    
    void xsetErrElementArray(final XmlQName[] p0);
    
    void xsetErrElementArray(final int p0, final XmlQName p1);
    
    void insertErrElement(final int p0, final QName p1);
    
    void addErrElement(final QName p0);
    
    XmlQName insertNewErrElement(final int p0);
    
    XmlQName addNewErrElement();
    
    void removeErrElement(final int p0);
    
    /**
     * Noop-element names, same pattern.
     */
    List<QName> getNoopElementList();
    
    QName[] getNoopElementArray();
    
    QName getNoopElementArray(final int p0);
    
    List<XmlQName> xgetNoopElementList();
    
    XmlQName[] xgetNoopElementArray();
    
    XmlQName xgetNoopElementArray(final int p0);
    
    int sizeOfNoopElementArray();
    
    void setNoopElementArray(final QName[] p0);
    
    void setNoopElementArray(final int p0, final QName p1);
    
    void xsetNoopElementArray(final XmlQName[] p0);
    
    void xsetNoopElementArray(final int p0, final XmlQName p1);
    
    void insertNoopElement(final int p0, final QName p1);
    
    void addNoopElement(final QName p0);
    
    XmlQName insertNewNoopElement(final int p0);
    
    XmlQName addNewNoopElement();
    
    void removeNoopElement(final int p0);
    
    /**
     * Bad-namespace names, the last of the six lists, with the same pattern.
     */
    List<QName> getBadNamespaceList();
    
    QName[] getBadNamespaceArray();
    
    QName getBadNamespaceArray(final int p0);
    
    List<XmlQName> xgetBadNamespaceList();
    
    XmlQName[] xgetBadNamespaceArray();
    
    XmlQName xgetBadNamespaceArray(final int p0);
    
    int sizeOfBadNamespaceArray();
    
    void setBadNamespaceArray(final QName[] p0);
    
    void setBadNamespaceArray(final int p0, final QName p1);
    
    void xsetBadNamespaceArray(final XmlQName[] p0);
    
    void xsetBadNamespaceArray(final int p0, final XmlQName p1);
    
    void insertBadNamespace(final int p0, final QName p1);
    
    void addBadNamespace(final QName p0);
    
    XmlQName insertNewBadNamespace(final int p0);
    
    XmlQName addNewBadNamespace();
    
    void removeBadNamespace(final int p0);
    
    /**
     * Creates or parses ErrorInfoType instances; every method goes through the shared type loader
     * with ErrorInfoType.type.
     */
    public static final class Factory
    {
        /**
         * Static and synchronized, so all Factory calls read the shared type system under the
         * class lock.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }
        
        /**
         * Null options mean the loader's defaults.
         */
        public static ErrorInfoType newInstance() {
            return (ErrorInfoType) getTypeLoader().newInstance(ErrorInfoType.type, null);
        }
        
        public static ErrorInfoType newInstance(final XmlOptions xmlOptions) {
            return (ErrorInfoType) getTypeLoader().newInstance(ErrorInfoType.type, xmlOptions);
        }
        
        /**
         * Parses text into this type; input the loader cannot parse as this type raises
         * XmlException.
         */
        public static ErrorInfoType parse(final String s) throws XmlException {
            return (ErrorInfoType) getTypeLoader().parse(s, ErrorInfoType.type, null);
        }
        
        public static ErrorInfoType parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (ErrorInfoType) getTypeLoader().parse(s, ErrorInfoType.type, xmlOptions);
        }
        
        /**
         * The File, URL, InputStream and Reader overloads also declare IOException for failures
         * while reading.
         */
        public static ErrorInfoType parse(final File file) throws XmlException, IOException {
            return (ErrorInfoType) getTypeLoader().parse(file, ErrorInfoType.type, null);
        }
        
        public static ErrorInfoType parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (ErrorInfoType) getTypeLoader().parse(file, ErrorInfoType.type, xmlOptions);
        }
        
        public static ErrorInfoType parse(final URL url) throws XmlException, IOException {
            return (ErrorInfoType) getTypeLoader().parse(url, ErrorInfoType.type, null);
        }
        
        public static ErrorInfoType parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (ErrorInfoType) getTypeLoader().parse(url, ErrorInfoType.type, xmlOptions);
        }
        
        public static ErrorInfoType parse(final InputStream inputStream) throws XmlException, IOException {
            return (ErrorInfoType) getTypeLoader().parse(inputStream, ErrorInfoType.type, null);
        }
        
        public static ErrorInfoType parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (ErrorInfoType) getTypeLoader().parse(inputStream, ErrorInfoType.type, xmlOptions);
        }
        
        public static ErrorInfoType parse(final Reader reader) throws XmlException, IOException {
            return (ErrorInfoType) getTypeLoader().parse(reader, ErrorInfoType.type, null);
        }
        
        public static ErrorInfoType parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (ErrorInfoType) getTypeLoader().parse(reader, ErrorInfoType.type, xmlOptions);
        }
        
        /**
         * The XMLStreamReader and Node overloads declare only XmlException, since the input is
         * already open or in memory.
         */
        public static ErrorInfoType parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (ErrorInfoType) getTypeLoader().parse(xmlStreamReader, ErrorInfoType.type, null);
        }
        
        public static ErrorInfoType parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (ErrorInfoType) getTypeLoader().parse(xmlStreamReader, ErrorInfoType.type, xmlOptions);
        }
        
        public static ErrorInfoType parse(final Node node) throws XmlException {
            return (ErrorInfoType) getTypeLoader().parse(node, ErrorInfoType.type, null);
        }
        
        public static ErrorInfoType parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (ErrorInfoType) getTypeLoader().parse(node, ErrorInfoType.type, xmlOptions);
        }
        
        /**
         * Private, so Factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}
