package x0.ietfParamsXmlNsNetconfBase11;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * Content of the NETCONF error-info element.
 */
public interface ErrorInfoType extends org.apache.xmlbeans.XmlObject
{
    public static final DocumentFactory<ErrorInfoType> Factory =
        new DocumentFactory<ErrorInfoType>(TypeSystemHolder.typeSystem, "errorinfotype10ebtype");

    public static final SchemaType type = Factory.getType();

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
     * Gets a List of "bad-attribute" elements
     */
    List<javax.xml.namespace.QName> getBadAttributeList();

    /**
     * Gets array of all "bad-attribute" elements
     */
    javax.xml.namespace.QName[] getBadAttributeArray();

    /**
     * Gets ith "bad-attribute" element
     */
    javax.xml.namespace.QName getBadAttributeArray(int i);

    /**
     * Gets (as xml) a List of "bad-attribute" elements
     */
    List<org.apache.xmlbeans.XmlQName> xgetBadAttributeList();

    /**
     * Gets (as xml) array of all "bad-attribute" elements
     */
    org.apache.xmlbeans.XmlQName[] xgetBadAttributeArray();

    /**
     * Gets (as xml) ith "bad-attribute" element
     */
    org.apache.xmlbeans.XmlQName xgetBadAttributeArray(int i);

    /**
     * Returns number of "bad-attribute" element
     */
    int sizeOfBadAttributeArray();

    /**
     * Sets array of all "bad-attribute" element
     */
    void setBadAttributeArray(javax.xml.namespace.QName[] badAttributeArray);

    /**
     * Sets ith "bad-attribute" element
     */
    void setBadAttributeArray(int i, javax.xml.namespace.QName badAttribute);

    /**
     * Sets (as xml) array of all "bad-attribute" element
     */
    void xsetBadAttributeArray(org.apache.xmlbeans.XmlQName[] badAttributeArray);

    /**
     * Sets (as xml) ith "bad-attribute" element
     */
    void xsetBadAttributeArray(int i, org.apache.xmlbeans.XmlQName badAttribute);

    /**
     * Inserts the value as the ith "bad-attribute" element
     */
    void insertBadAttribute(int i, javax.xml.namespace.QName badAttribute);

    /**
     * Appends the value as the last "bad-attribute" element
     */
    void addBadAttribute(javax.xml.namespace.QName badAttribute);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "bad-attribute" element
     */
    org.apache.xmlbeans.XmlQName insertNewBadAttribute(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "bad-attribute" element
     */
    org.apache.xmlbeans.XmlQName addNewBadAttribute();

    /**
     * Removes the ith "bad-attribute" element
     */
    void removeBadAttribute(int i);

    /**
     * Gets a List of "bad-element" elements
     */
    List<javax.xml.namespace.QName> getBadElementList();

    /**
     * Gets array of all "bad-element" elements
     */
    javax.xml.namespace.QName[] getBadElementArray();

    /**
     * Gets ith "bad-element" element
     */
    javax.xml.namespace.QName getBadElementArray(int i);

    /**
     * Gets (as xml) a List of "bad-element" elements
     */
    List<org.apache.xmlbeans.XmlQName> xgetBadElementList();

    /**
     * Gets (as xml) array of all "bad-element" elements
     */
    org.apache.xmlbeans.XmlQName[] xgetBadElementArray();

    /**
     * Gets (as xml) ith "bad-element" element
     */
    org.apache.xmlbeans.XmlQName xgetBadElementArray(int i);

    /**
     * Returns number of "bad-element" element
     */
    int sizeOfBadElementArray();

    /**
     * Sets array of all "bad-element" element
     */
    void setBadElementArray(javax.xml.namespace.QName[] badElementArray);

    /**
     * Sets ith "bad-element" element
     */
    void setBadElementArray(int i, javax.xml.namespace.QName badElement);

    /**
     * Sets (as xml) array of all "bad-element" element
     */
    void xsetBadElementArray(org.apache.xmlbeans.XmlQName[] badElementArray);

    /**
     * Sets (as xml) ith "bad-element" element
     */
    void xsetBadElementArray(int i, org.apache.xmlbeans.XmlQName badElement);

    /**
     * Inserts the value as the ith "bad-element" element
     */
    void insertBadElement(int i, javax.xml.namespace.QName badElement);

    /**
     * Appends the value as the last "bad-element" element
     */
    void addBadElement(javax.xml.namespace.QName badElement);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "bad-element" element
     */
    org.apache.xmlbeans.XmlQName insertNewBadElement(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "bad-element" element
     */
    org.apache.xmlbeans.XmlQName addNewBadElement();

    /**
     * Removes the ith "bad-element" element
     */
    void removeBadElement(int i);

    /**
     * Gets a List of "ok-element" elements
     */
    List<javax.xml.namespace.QName> getOkElementList();

    /**
     * Gets array of all "ok-element" elements
     */
    javax.xml.namespace.QName[] getOkElementArray();

    /**
     * Gets ith "ok-element" element
     */
    javax.xml.namespace.QName getOkElementArray(int i);

    /**
     * Gets (as xml) a List of "ok-element" elements
     */
    List<org.apache.xmlbeans.XmlQName> xgetOkElementList();

    /**
     * Gets (as xml) array of all "ok-element" elements
     */
    org.apache.xmlbeans.XmlQName[] xgetOkElementArray();

    /**
     * Gets (as xml) ith "ok-element" element
     */
    org.apache.xmlbeans.XmlQName xgetOkElementArray(int i);

    /**
     * Returns number of "ok-element" element
     */
    int sizeOfOkElementArray();

    /**
     * Sets array of all "ok-element" element
     */
    void setOkElementArray(javax.xml.namespace.QName[] okElementArray);

    /**
     * Sets ith "ok-element" element
     */
    void setOkElementArray(int i, javax.xml.namespace.QName okElement);

    /**
     * Sets (as xml) array of all "ok-element" element
     */
    void xsetOkElementArray(org.apache.xmlbeans.XmlQName[] okElementArray);

    /**
     * Sets (as xml) ith "ok-element" element
     */
    void xsetOkElementArray(int i, org.apache.xmlbeans.XmlQName okElement);

    /**
     * Inserts the value as the ith "ok-element" element
     */
    void insertOkElement(int i, javax.xml.namespace.QName okElement);

    /**
     * Appends the value as the last "ok-element" element
     */
    void addOkElement(javax.xml.namespace.QName okElement);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ok-element" element
     */
    org.apache.xmlbeans.XmlQName insertNewOkElement(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "ok-element" element
     */
    org.apache.xmlbeans.XmlQName addNewOkElement();

    /**
     * Removes the ith "ok-element" element
     */
    void removeOkElement(int i);

    /**
     * Gets a List of "err-element" elements
     */
    List<javax.xml.namespace.QName> getErrElementList();

    /**
     * Gets array of all "err-element" elements
     */
    javax.xml.namespace.QName[] getErrElementArray();

    /**
     * Gets ith "err-element" element
     */
    javax.xml.namespace.QName getErrElementArray(int i);

    /**
     * Gets (as xml) a List of "err-element" elements
     */
    List<org.apache.xmlbeans.XmlQName> xgetErrElementList();

    /**
     * Gets (as xml) array of all "err-element" elements
     */
    org.apache.xmlbeans.XmlQName[] xgetErrElementArray();

    /**
     * Gets (as xml) ith "err-element" element
     */
    org.apache.xmlbeans.XmlQName xgetErrElementArray(int i);

    /**
     * Returns number of "err-element" element
     */
    int sizeOfErrElementArray();

    /**
     * Sets array of all "err-element" element
     */
    void setErrElementArray(javax.xml.namespace.QName[] errElementArray);

    /**
     * Sets ith "err-element" element
     */
    void setErrElementArray(int i, javax.xml.namespace.QName errElement);

    /**
     * Sets (as xml) array of all "err-element" element
     */
    void xsetErrElementArray(org.apache.xmlbeans.XmlQName[] errElementArray);

    /**
     * Sets (as xml) ith "err-element" element
     */
    void xsetErrElementArray(int i, org.apache.xmlbeans.XmlQName errElement);

    /**
     * Inserts the value as the ith "err-element" element
     */
    void insertErrElement(int i, javax.xml.namespace.QName errElement);

    /**
     * Appends the value as the last "err-element" element
     */
    void addErrElement(javax.xml.namespace.QName errElement);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "err-element" element
     */
    org.apache.xmlbeans.XmlQName insertNewErrElement(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "err-element" element
     */
    org.apache.xmlbeans.XmlQName addNewErrElement();

    /**
     * Removes the ith "err-element" element
     */
    void removeErrElement(int i);

    /**
     * Gets a List of "noop-element" elements
     */
    List<javax.xml.namespace.QName> getNoopElementList();

    /**
     * Gets array of all "noop-element" elements
     */
    javax.xml.namespace.QName[] getNoopElementArray();

    /**
     * Gets ith "noop-element" element
     */
    javax.xml.namespace.QName getNoopElementArray(int i);

    /**
     * Gets (as xml) a List of "noop-element" elements
     */
    List<org.apache.xmlbeans.XmlQName> xgetNoopElementList();

    /**
     * Gets (as xml) array of all "noop-element" elements
     */
    org.apache.xmlbeans.XmlQName[] xgetNoopElementArray();

    /**
     * Gets (as xml) ith "noop-element" element
     */
    org.apache.xmlbeans.XmlQName xgetNoopElementArray(int i);

    /**
     * Returns number of "noop-element" element
     */
    int sizeOfNoopElementArray();

    /**
     * Sets array of all "noop-element" element
     */
    void setNoopElementArray(javax.xml.namespace.QName[] noopElementArray);

    /**
     * Sets ith "noop-element" element
     */
    void setNoopElementArray(int i, javax.xml.namespace.QName noopElement);

    /**
     * Sets (as xml) array of all "noop-element" element
     */
    void xsetNoopElementArray(org.apache.xmlbeans.XmlQName[] noopElementArray);

    /**
     * Sets (as xml) ith "noop-element" element
     */
    void xsetNoopElementArray(int i, org.apache.xmlbeans.XmlQName noopElement);

    /**
     * Inserts the value as the ith "noop-element" element
     */
    void insertNoopElement(int i, javax.xml.namespace.QName noopElement);

    /**
     * Appends the value as the last "noop-element" element
     */
    void addNoopElement(javax.xml.namespace.QName noopElement);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "noop-element" element
     */
    org.apache.xmlbeans.XmlQName insertNewNoopElement(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "noop-element" element
     */
    org.apache.xmlbeans.XmlQName addNewNoopElement();

    /**
     * Removes the ith "noop-element" element
     */
    void removeNoopElement(int i);

    /**
     * Gets a List of "bad-namespace" elements
     */
    List<java.lang.String> getBadNamespaceList();

    /**
     * Gets array of all "bad-namespace" elements
     */
    java.lang.String[] getBadNamespaceArray();

    /**
     * Gets ith "bad-namespace" element
     */
    java.lang.String getBadNamespaceArray(int i);

    /**
     * Gets (as xml) a List of "bad-namespace" elements
     */
    List<org.apache.xmlbeans.XmlString> xgetBadNamespaceList();

    /**
     * Gets (as xml) array of all "bad-namespace" elements
     */
    org.apache.xmlbeans.XmlString[] xgetBadNamespaceArray();

    /**
     * Gets (as xml) ith "bad-namespace" element
     */
    org.apache.xmlbeans.XmlString xgetBadNamespaceArray(int i);

    /**
     * Returns number of "bad-namespace" element
     */
    int sizeOfBadNamespaceArray();

    /**
     * Sets array of all "bad-namespace" element
     */
    void setBadNamespaceArray(java.lang.String[] badNamespaceArray);

    /**
     * Sets ith "bad-namespace" element
     */
    void setBadNamespaceArray(int i, java.lang.String badNamespace);

    /**
     * Sets (as xml) array of all "bad-namespace" element
     */
    void xsetBadNamespaceArray(org.apache.xmlbeans.XmlString[] badNamespaceArray);

    /**
     * Sets (as xml) ith "bad-namespace" element
     */
    void xsetBadNamespaceArray(int i, org.apache.xmlbeans.XmlString badNamespace);

    /**
     * Inserts the value as the ith "bad-namespace" element
     */
    void insertBadNamespace(int i, java.lang.String badNamespace);

    /**
     * Appends the value as the last "bad-namespace" element
     */
    void addBadNamespace(java.lang.String badNamespace);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "bad-namespace" element
     */
    org.apache.xmlbeans.XmlString insertNewBadNamespace(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "bad-namespace" element
     */
    org.apache.xmlbeans.XmlString addNewBadNamespace();

    /**
     * Removes the ith "bad-namespace" element
     */
    void removeBadNamespace(int i);
}
