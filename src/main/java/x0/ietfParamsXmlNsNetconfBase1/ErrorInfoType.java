package x0.ietfParamsXmlNsNetconfBase1;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML error-infoType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface ErrorInfoType extends XmlObject {
    /**
     * The handle string ties this interface to its schema type in TypeSystemHolder.typeSystem and
     * must match that entry. getSessionId returns a primitive long, which cannot express absence,
     * so call isSetSessionId before trusting the value. xgetSessionId returns the same element as
     * a SessionIdOrZero. The six repeated QName elements (bad-attribute, bad-element, ok-element,
     * err-element, noop-element, bad-namespace) each have the same set of methods. The plain get
     * methods return QName values and the x-prefixed ones return XmlQName objects. The indexed
     * getters and setters address a single element, and the array setters replace the whole
     * sequence. insert...(i, value) places the new element before position i, while add... appends
     * to the end. The insertNew... and addNew... methods return an empty XmlQName that the caller
     * must fill in. A sizeOf... count read before a removal is stale afterward, because
     * remove...(i) shifts later elements down.
     */
    DocumentFactory<ErrorInfoType> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem,
        "errorinfotype10ebtype");

    /**
     * Must follow Factory, since interface fields initialize in textual order and Factory would
     * otherwise be null when read.
     */
    SchemaType type = Factory.getType();

    /**
     * Gets the "session-id" element value
     *
     * @return a long
     */
    long getSessionId();

    /**
     * Gets (as xml) the "session-id" element
     *
     * @return a SessionIdOrZero
     */
    SessionIdOrZero xgetSessionId();

    /**
     * Tests if the "session-id" element exists
     *
     * @return true if element exists, false otherwise
     */
    boolean isSetSessionId();

    /**
     * Sets the "session-id" element value
     *
     * @param value long to set
     */
    void setSessionId(long value);

    /**
     * Sets (as xml) the "session-id" element
     *
     * @param value SessionIdOrZero to set
     */
    void xsetSessionId(SessionIdOrZero value);

    /**
     * Unsets the "session-id" element
     */
    void unsetSessionId();

    /**
     * Gets a List of "bad-attribute" elements
     *
     * @return a List of QName objects
     */
    List<QName> getBadAttributeList();

    /**
     * Gets array of all "bad-attribute" elements
     *
     * @return an array of QName objects
     */
    QName[] getBadAttributeArray();

    /**
     * Gets ith "bad-attribute" element
     *
     * @param i the index of the element to get
     * @return the QName representation of the element at index i
     */
    QName getBadAttributeArray(int i);

    /**
     * Gets (as xml) a List of "bad-attribute" elements
     *
     * @return a List of XmlQName objects
     */
    List<XmlQName> xgetBadAttributeList();

    /**
     * Gets (as xml) array of all "bad-attribute" elements
     *
     * @return an array of XmlQName objects
     */
    XmlQName[] xgetBadAttributeArray();

    /**
     * Gets (as xml) ith "bad-attribute" element
     *
     * @param i the index of the element to get
     * @return the XmlQName representation of the element at index i
     */
    XmlQName xgetBadAttributeArray(int i);

    /**
     * Returns number of "bad-attribute" element
     *
     * @return the number of "bad-attribute" element
     */
    int sizeOfBadAttributeArray();

    /**
     * Sets array of all "bad-attribute" element
     *
     * @param array an array of QName items to set
     */
    void setBadAttributeArray(QName[] array);

    /**
     * Sets ith "bad-attribute" element
     *
     * @param i     the index of the element to set
     * @param value QName to which the element at index i shall be set to
     */
    void setBadAttributeArray(int i, QName value);

    /**
     * Sets (as xml) array of all "bad-attribute" element
     *
     * @param array an array of XmlQName items to set
     */
    void xsetBadAttributeArray(XmlQName[] array);

    /**
     * Sets (as xml) ith "bad-attribute" element
     *
     * @param i     the index of the element to set
     * @param value XmlQName to which the element at index i shall be set to
     */
    void xsetBadAttributeArray(int i, XmlQName value);

    /**
     * Inserts the value as the ith "bad-attribute" element
     *
     * @param i     the index of the element to insert before
     * @param value QName to insert
     */
    void insertBadAttribute(int i, QName value);

    /**
     * Appends the value as the last "bad-attribute" element
     *
     * @param value QName to add
     */
    void addBadAttribute(QName value);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "bad-attribute" element
     *
     * @param i the index of the element to insert before
     * @return a new empty value to set
     */
    XmlQName insertNewBadAttribute(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "bad-attribute" element
     *
     * @return a new empty value to set
     */
    XmlQName addNewBadAttribute();

    /**
     * Removes the ith "bad-attribute" element
     *
     * @param i the index of the element to remove before
     */
    void removeBadAttribute(int i);

    /**
     * Gets a List of "bad-element" elements
     *
     * @return a List of QName objects
     */
    List<QName> getBadElementList();

    /**
     * Gets array of all "bad-element" elements
     *
     * @return an array of QName objects
     */
    QName[] getBadElementArray();

    /**
     * Gets ith "bad-element" element
     *
     * @param i the index of the element to get
     * @return the QName representation of the element at index i
     */
    QName getBadElementArray(int i);

    /**
     * Gets (as xml) a List of "bad-element" elements
     *
     * @return a List of XmlQName objects
     */
    List<XmlQName> xgetBadElementList();

    /**
     * Gets (as xml) array of all "bad-element" elements
     *
     * @return an array of XmlQName objects
     */
    XmlQName[] xgetBadElementArray();

    /**
     * Gets (as xml) ith "bad-element" element
     *
     * @param i the index of the element to get
     * @return the XmlQName representation of the element at index i
     */
    XmlQName xgetBadElementArray(int i);

    /**
     * Returns number of "bad-element" element
     *
     * @return the number of "bad-element" element
     */
    int sizeOfBadElementArray();

    /**
     * Sets array of all "bad-element" element
     *
     * @param array an array of QName items to set
     */
    void setBadElementArray(QName[] array);

    /**
     * Sets ith "bad-element" element
     *
     * @param i     the index of the element to set
     * @param value QName to which the element at index i shall be set to
     */
    void setBadElementArray(int i, QName value);

    /**
     * Sets (as xml) array of all "bad-element" element
     *
     * @param array an array of XmlQName items to set
     */
    void xsetBadElementArray(XmlQName[] array);

    /**
     * Sets (as xml) ith "bad-element" element
     *
     * @param i     the index of the element to set
     * @param value XmlQName to which the element at index i shall be set to
     */
    void xsetBadElementArray(int i, XmlQName value);

    /**
     * Inserts the value as the ith "bad-element" element
     *
     * @param i     the index of the element to insert before
     * @param value QName to insert
     */
    void insertBadElement(int i, QName value);

    /**
     * Appends the value as the last "bad-element" element
     *
     * @param value QName to add
     */
    void addBadElement(QName value);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "bad-element" element
     *
     * @param i the index of the element to insert before
     * @return a new empty value to set
     */
    XmlQName insertNewBadElement(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "bad-element" element
     *
     * @return a new empty value to set
     */
    XmlQName addNewBadElement();

    /**
     * Removes the ith "bad-element" element
     *
     * @param i the index of the element to remove before
     */
    void removeBadElement(int i);

    /**
     * Gets a List of "ok-element" elements
     *
     * @return a List of QName objects
     */
    List<QName> getOkElementList();

    /**
     * Gets array of all "ok-element" elements
     *
     * @return an array of QName objects
     */
    QName[] getOkElementArray();

    /**
     * Gets ith "ok-element" element
     *
     * @param i the index of the element to get
     * @return the QName representation of the element at index i
     */
    QName getOkElementArray(int i);

    /**
     * Gets (as xml) a List of "ok-element" elements
     *
     * @return a List of XmlQName objects
     */
    List<XmlQName> xgetOkElementList();

    /**
     * Gets (as xml) array of all "ok-element" elements
     *
     * @return an array of XmlQName objects
     */
    XmlQName[] xgetOkElementArray();

    /**
     * Gets (as xml) ith "ok-element" element
     *
     * @param i the index of the element to get
     * @return the XmlQName representation of the element at index i
     */
    XmlQName xgetOkElementArray(int i);

    /**
     * Returns number of "ok-element" element
     *
     * @return the number of "ok-element" element
     */
    int sizeOfOkElementArray();

    /**
     * Sets array of all "ok-element" element
     *
     * @param array an array of QName items to set
     */
    void setOkElementArray(QName[] array);

    /**
     * Sets ith "ok-element" element
     *
     * @param i     the index of the element to set
     * @param value QName to which the element at index i shall be set to
     */
    void setOkElementArray(int i, QName value);

    /**
     * Sets (as xml) array of all "ok-element" element
     *
     * @param array an array of XmlQName items to set
     */
    void xsetOkElementArray(XmlQName[] array);

    /**
     * Sets (as xml) ith "ok-element" element
     *
     * @param i     the index of the element to set
     * @param value XmlQName to which the element at index i shall be set to
     */
    void xsetOkElementArray(int i, XmlQName value);

    /**
     * Inserts the value as the ith "ok-element" element
     *
     * @param i     the index of the element to insert before
     * @param value QName to insert
     */
    void insertOkElement(int i, QName value);

    /**
     * Appends the value as the last "ok-element" element
     *
     * @param value QName to add
     */
    void addOkElement(QName value);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ok-element" element
     *
     * @param i the index of the element to insert before
     * @return a new empty value to set
     */
    XmlQName insertNewOkElement(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "ok-element" element
     *
     * @return a new empty value to set
     */
    XmlQName addNewOkElement();

    /**
     * Removes the ith "ok-element" element
     *
     * @param i the index of the element to remove before
     */
    void removeOkElement(int i);

    /**
     * Gets a List of "err-element" elements
     *
     * @return a List of QName objects
     */
    List<QName> getErrElementList();

    /**
     * Gets array of all "err-element" elements
     *
     * @return an array of QName objects
     */
    QName[] getErrElementArray();

    /**
     * Gets ith "err-element" element
     *
     * @param i the index of the element to get
     * @return the QName representation of the element at index i
     */
    QName getErrElementArray(int i);

    /**
     * Gets (as xml) a List of "err-element" elements
     *
     * @return a List of XmlQName objects
     */
    List<XmlQName> xgetErrElementList();

    /**
     * Gets (as xml) array of all "err-element" elements
     *
     * @return an array of XmlQName objects
     */
    XmlQName[] xgetErrElementArray();

    /**
     * Gets (as xml) ith "err-element" element
     *
     * @param i the index of the element to get
     * @return the XmlQName representation of the element at index i
     */
    XmlQName xgetErrElementArray(int i);

    /**
     * Returns number of "err-element" element
     *
     * @return the number of "err-element" element
     */
    int sizeOfErrElementArray();

    /**
     * Sets array of all "err-element" element
     *
     * @param array an array of QName items to set
     */
    void setErrElementArray(QName[] array);

    /**
     * Sets ith "err-element" element
     *
     * @param i     the index of the element to set
     * @param value QName to which the element at index i shall be set to
     */
    void setErrElementArray(int i, QName value);

    /**
     * Sets (as xml) array of all "err-element" element
     *
     * @param array an array of XmlQName items to set
     */
    void xsetErrElementArray(XmlQName[] array);

    /**
     * Sets (as xml) ith "err-element" element
     *
     * @param i     the index of the element to set
     * @param value XmlQName to which the element at index i shall be set to
     */
    void xsetErrElementArray(int i, XmlQName value);

    /**
     * Inserts the value as the ith "err-element" element
     *
     * @param i     the index of the element to insert before
     * @param value QName to insert
     */
    void insertErrElement(int i, QName value);

    /**
     * Appends the value as the last "err-element" element
     *
     * @param value QName to add
     */
    void addErrElement(QName value);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "err-element" element
     *
     * @param i the index of the element to insert before
     * @return a new empty value to set
     */
    XmlQName insertNewErrElement(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "err-element" element
     *
     * @return a new empty value to set
     */
    XmlQName addNewErrElement();

    /**
     * Removes the ith "err-element" element
     *
     * @param i the index of the element to remove before
     */
    void removeErrElement(int i);

    /**
     * Gets a List of "noop-element" elements
     *
     * @return a List of QName objects
     */
    List<QName> getNoopElementList();

    /**
     * Gets array of all "noop-element" elements
     *
     * @return an array of QName objects
     */
    QName[] getNoopElementArray();

    /**
     * Gets ith "noop-element" element
     *
     * @param i the index of the element to get
     * @return the QName representation of the element at index i
     */
    QName getNoopElementArray(int i);

    /**
     * Gets (as xml) a List of "noop-element" elements
     *
     * @return a List of XmlQName objects
     */
    List<XmlQName> xgetNoopElementList();

    /**
     * Gets (as xml) array of all "noop-element" elements
     *
     * @return an array of XmlQName objects
     */
    XmlQName[] xgetNoopElementArray();

    /**
     * Gets (as xml) ith "noop-element" element
     *
     * @param i the index of the element to get
     * @return the XmlQName representation of the element at index i
     */
    XmlQName xgetNoopElementArray(int i);

    /**
     * Returns number of "noop-element" element
     *
     * @return the number of "noop-element" element
     */
    int sizeOfNoopElementArray();

    /**
     * Sets array of all "noop-element" element
     *
     * @param array an array of QName items to set
     */
    void setNoopElementArray(QName[] array);

    /**
     * Sets ith "noop-element" element
     *
     * @param i     the index of the element to set
     * @param value QName to which the element at index i shall be set to
     */
    void setNoopElementArray(int i, QName value);

    /**
     * Sets (as xml) array of all "noop-element" element
     *
     * @param array an array of XmlQName items to set
     */
    void xsetNoopElementArray(XmlQName[] array);

    /**
     * Sets (as xml) ith "noop-element" element
     *
     * @param i     the index of the element to set
     * @param value XmlQName to which the element at index i shall be set to
     */
    void xsetNoopElementArray(int i, XmlQName value);

    /**
     * Inserts the value as the ith "noop-element" element
     *
     * @param i     the index of the element to insert before
     * @param value QName to insert
     */
    void insertNoopElement(int i, QName value);

    /**
     * Appends the value as the last "noop-element" element
     *
     * @param value QName to add
     */
    void addNoopElement(QName value);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "noop-element" element
     *
     * @param i the index of the element to insert before
     * @return a new empty value to set
     */
    XmlQName insertNewNoopElement(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "noop-element" element
     *
     * @return a new empty value to set
     */
    XmlQName addNewNoopElement();

    /**
     * Removes the ith "noop-element" element
     *
     * @param i the index of the element to remove before
     */
    void removeNoopElement(int i);

    /**
     * Gets a List of "bad-namespace" elements
     *
     * @return a List of QName objects
     */
    List<QName> getBadNamespaceList();

    /**
     * Gets array of all "bad-namespace" elements
     *
     * @return an array of QName objects
     */
    QName[] getBadNamespaceArray();

    /**
     * Gets ith "bad-namespace" element
     *
     * @param i the index of the element to get
     * @return the QName representation of the element at index i
     */
    QName getBadNamespaceArray(int i);

    /**
     * Gets (as xml) a List of "bad-namespace" elements
     *
     * @return a List of XmlQName objects
     */
    List<XmlQName> xgetBadNamespaceList();

    /**
     * Gets (as xml) array of all "bad-namespace" elements
     *
     * @return an array of XmlQName objects
     */
    XmlQName[] xgetBadNamespaceArray();

    /**
     * Gets (as xml) ith "bad-namespace" element
     *
     * @param i the index of the element to get
     * @return the XmlQName representation of the element at index i
     */
    XmlQName xgetBadNamespaceArray(int i);

    /**
     * Returns number of "bad-namespace" element
     *
     * @return the number of "bad-namespace" element
     */
    int sizeOfBadNamespaceArray();

    /**
     * Sets array of all "bad-namespace" element
     *
     * @param array an array of QName items to set
     */
    void setBadNamespaceArray(QName[] array);

    /**
     * Sets ith "bad-namespace" element
     *
     * @param i     the index of the element to set
     * @param value QName to which the element at index i shall be set to
     */
    void setBadNamespaceArray(int i, QName value);

    /**
     * Sets (as xml) array of all "bad-namespace" element
     *
     * @param array an array of XmlQName items to set
     */
    void xsetBadNamespaceArray(XmlQName[] array);

    /**
     * Sets (as xml) ith "bad-namespace" element
     *
     * @param i     the index of the element to set
     * @param value XmlQName to which the element at index i shall be set to
     */
    void xsetBadNamespaceArray(int i, XmlQName value);

    /**
     * Inserts the value as the ith "bad-namespace" element
     *
     * @param i     the index of the element to insert before
     * @param value QName to insert
     */
    void insertBadNamespace(int i, QName value);

    /**
     * Appends the value as the last "bad-namespace" element
     *
     * @param value QName to add
     */
    void addBadNamespace(QName value);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "bad-namespace" element
     *
     * @param i the index of the element to insert before
     * @return a new empty value to set
     */
    XmlQName insertNewBadNamespace(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "bad-namespace" element
     *
     * @return a new empty value to set
     */
    XmlQName addNewBadNamespace();

    /**
     * Removes the ith "bad-namespace" element
     *
     * @param i the index of the element to remove before
     */
    void removeBadNamespace(int i);
}
