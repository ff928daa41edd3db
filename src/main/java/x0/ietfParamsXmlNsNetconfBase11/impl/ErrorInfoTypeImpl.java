package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaListObject;
import org.apache.xmlbeans.impl.values.JavaListXmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.ErrorInfoType;
import x0.ietfParamsXmlNsNetconfBase11.SessionIdOrZero;

/**
 * An XML ErrorInfoType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class ErrorInfoTypeImpl extends XmlComplexContentImpl implements ErrorInfoType
{
    /**
     * The value is fixed, so serialized forms stay compatible only while the class shape is
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    
    public ErrorInfoTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each index in this table is tied to one element name and is used by the accessors below: 0
     * session-id, 1 bad-attribute, 2 bad-element, 3 ok-element, 4 err-element, 5 noop-element, 6
     * bad-namespace. Reordering or inserting entries silently points the accessors at the wrong
     * elements, so new names go at the end.
     */
    private static final QName[] PROPERTY_QNAME = {
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "session-id"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "bad-attribute"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "bad-element"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "ok-element"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "err-element"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "noop-element"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "bad-namespace"),
    };
    
    
    /**
     * Gets the "session-id" element
     */
    @Override
    public long getSessionId()
    {
        // All store reads and writes run under this object's monitor. This keeps the find-then-add
        // steps in the setters from interleaving with other threads.
        synchronized (monitor())
        {
            // Each accessor checks for orphaning before it touches the store, so a detached object
            // fails here instead of working on a store that no longer backs it.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            // An absent session-id reads as 0, the same as an element that holds 0. Callers that
            // must tell the two apart have to ask isSetSessionId first.
            return (target == null) ? 0L : target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "session-id" element
     */
    @Override
    public SessionIdOrZero xgetSessionId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SessionIdOrZero target = null;
            // Unlike getSessionId, this returns null when there is no session-id element rather
            // than a default value.
            target = (SessionIdOrZero)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return target;
        }
    }
    
    /**
     * True if has "session-id" element
     */
    @Override
    public boolean isSetSessionId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting elements, not by their value, so an element that
            // holds 0 still counts as set.
            return get_store().count_elements(PROPERTY_QNAME[0]) != 0;
        }
    }
    
    /**
     * Sets the "session-id" element
     */
    @Override
    public void setSessionId(long sessionId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first session-id element is ever read or written. A value is overwritten in
            // place when one exists, so repeated calls never add a second element.
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null)
            {
                // An element is created only when none exists yet, so the first call on an empty
                // object both adds and fills it.
                target = (SimpleValue)get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            target.setLongValue(sessionId);
        }
    }
    
    /**
     * Sets (as xml) the "session-id" element
     */
    @Override
    public void xsetSessionId(SessionIdOrZero sessionId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SessionIdOrZero target = null;
            // This follows the same find-or-add rule as setSessionId, so the typed value always
            // lands in the first session-id element.
            target = (SessionIdOrZero)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null)
            {
                target = (SessionIdOrZero)get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            target.set(sessionId);
        }
    }
    
    /**
     * Unsets the "session-id" element
     */
    @Override
    public void unsetSessionId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first session-id element is removed, which matches the getters and setters
            // that only ever touch index 0.
            get_store().remove_element(PROPERTY_QNAME[0], 0);
        }
    }
    
    /**
     * Gets a List of all "bad-attribute" elements
     */
    @Override
    public java.util.List<QName> getBadAttributeList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The returned list keeps no copy of the elements. Every list operation calls back
            // into the accessors named here, so reads show the current XML and writes through the
            // list change it.
            return new JavaListObject<>(this::getBadAttributeArray, this::setBadAttributeArray, this::insertBadAttribute, this::removeBadAttribute, this::sizeOfBadAttributeArray);
        }
    }
    
    /**
     * Gets array of all "bad-attribute" elements
     */
    @Override
    public QName[] getBadAttributeArray()
    {
        // This takes a snapshot of the values at the time of the call. Later changes to the XML
        // are not reflected in the returned array.
        return getObjectArray(PROPERTY_QNAME[1], SimpleValue::getQNameValue, QName[]::new);
    }
    
    /**
     * Gets ith "bad-attribute" element
     */
    @Override
    public QName getBadAttributeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The store gives null for an index past the last element, and that is turned into
            // IndexOutOfBoundsException here rather than returned to the caller.
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The cast only narrows the declared type for the caller.
            return (QName)target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) a List of all "bad-attribute" elements
     */
    @Override
    public java.util.List<XmlQName> xgetBadAttributeList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // In the typed view an insert goes through insertNewBadAttribute, which adds an empty
            // element that the list then fills. Removal and size are shared with the plain QName
            // list, so both views always agree on the element count.
            return new JavaListXmlObject<>(this::xgetBadAttributeArray, this::xsetBadAttributeArray, this::insertNewBadAttribute, this::removeBadAttribute, this::sizeOfBadAttributeArray);
        }
    }
    
    /**
     * Gets (as xml) array of all "bad-attribute" elements
     */
    @Override
    public XmlQName[] xgetBadAttributeArray()
    {
        return xgetArray(PROPERTY_QNAME[1], XmlQName[]::new);
    }
    
    /**
     * Gets (as xml) ith "bad-attribute" element
     */
    @Override
    public XmlQName xgetBadAttributeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            // This holds the same bounds rule as the plain getter: a missing index throws instead
            // of yielding null.
            target = (XmlQName)get_store().find_element_user(PROPERTY_QNAME[1], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "bad-attribute" element
     */
    @Override
    public int sizeOfBadAttributeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[1]);
        }
    }
    
    /**
     * Sets array of all "bad-attribute" element
     */
    @Override
    public void setBadAttributeArray(QName[] badAttributeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This replaces the whole run of bad-attribute elements with the contents of the
            // array, and all of it happens under the monitor.
            arraySetterHelper(badAttributeArray, PROPERTY_QNAME[1]);
        }
    }
    
    /**
     * Sets ith "bad-attribute" element
     */
    @Override
    public void setBadAttributeArray(int i, QName badAttribute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Setting by index never creates an element, so index i must already exist or
            // IndexOutOfBoundsException is thrown. Use insert or add to grow the list.
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setQNameValue(badAttribute);
        }
    }
    
    /**
     * Sets (as xml) array of all "bad-attribute" element
     */
    @Override
    public void xsetBadAttributeArray(XmlQName[] badAttributeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(badAttributeArray, PROPERTY_QNAME[1]);
        }
    }
    
    /**
     * Sets (as xml) ith "bad-attribute" element
     */
    @Override
    public void xsetBadAttributeArray(int i, XmlQName badAttribute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().find_element_user(PROPERTY_QNAME[1], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(badAttribute);
        }
    }
    
    /**
     * Inserts the value as the ith "bad-attribute" element
     */
    @Override
    public void insertBadAttribute(int i, QName badAttribute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Inserting at i shifts the existing element at i and those after it one place later.
            target = (SimpleValue)get_store().insert_element_user(PROPERTY_QNAME[1], i);
            // The new element is created first and only then given its value, so it briefly exists
            // with no value while the monitor is held.
            target.setQNameValue(badAttribute);
        }
    }
    
    /**
     * Appends the value as the last "bad-attribute" element
     */
    @Override
    public void addBadAttribute(QName badAttribute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // This always appends after the last bad-attribute element, whatever the current count
            // is.
            target = (SimpleValue)get_store().add_element_user(PROPERTY_QNAME[1]);
            target.setQNameValue(badAttribute);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "bad-attribute" element
     */
    @Override
    public XmlQName insertNewBadAttribute(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            // The element is returned with no value, and the caller is expected to fill it.
            target = (XmlQName)get_store().insert_element_user(PROPERTY_QNAME[1], i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "bad-attribute" element
     */
    @Override
    public XmlQName addNewBadAttribute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().add_element_user(PROPERTY_QNAME[1]);
            return target;
        }
    }
    
    /**
     * Removes the ith "bad-attribute" element
     */
    @Override
    public void removeBadAttribute(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing element i shifts the later elements down by one. The index-based List views
            // depend on that shift.
            get_store().remove_element(PROPERTY_QNAME[1], i);
        }
    }
    
    /**
     * Gets a List of all "bad-element" elements
     */
    @Override
    public java.util.List<QName> getBadElementList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is the same live-list pattern as for bad-attribute, but bound to index 2, the
            // bad-element name.
            return new JavaListObject<>(this::getBadElementArray, this::setBadElementArray, this::insertBadElement, this::removeBadElement, this::sizeOfBadElementArray);
        }
    }
    
    /**
     * Gets array of all "bad-element" elements
     */
    @Override
    public QName[] getBadElementArray()
    {
        return getObjectArray(PROPERTY_QNAME[2], SimpleValue::getQNameValue, QName[]::new);
    }
    
    /**
     * Gets ith "bad-element" element
     */
    @Override
    public QName getBadElementArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An index past the end gives null from the store, which is then turned into
            // IndexOutOfBoundsException.
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[2], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (QName)target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) a List of all "bad-element" elements
     */
    @Override
    public java.util.List<XmlQName> xgetBadElementList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed inserts go through insertNewBadElement, and removal and size are shared with
            // the QName view.
            return new JavaListXmlObject<>(this::xgetBadElementArray, this::xsetBadElementArray, this::insertNewBadElement, this::removeBadElement, this::sizeOfBadElementArray);
        }
    }
    
    /**
     * Gets (as xml) array of all "bad-element" elements
     */
    @Override
    public XmlQName[] xgetBadElementArray()
    {
        return xgetArray(PROPERTY_QNAME[2], XmlQName[]::new);
    }
    
    /**
     * Gets (as xml) ith "bad-element" element
     */
    @Override
    public XmlQName xgetBadElementArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().find_element_user(PROPERTY_QNAME[2], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "bad-element" element
     */
    @Override
    public int sizeOfBadElementArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[2]);
        }
    }
    
    /**
     * Sets array of all "bad-element" element
     */
    @Override
    public void setBadElementArray(QName[] badElementArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(badElementArray, PROPERTY_QNAME[2]);
        }
    }
    
    /**
     * Sets ith "bad-element" element
     */
    @Override
    public void setBadElementArray(int i, QName badElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Setting by index never grows the list, so a missing index throws instead of adding
            // an element.
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[2], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setQNameValue(badElement);
        }
    }
    
    /**
     * Sets (as xml) array of all "bad-element" element
     */
    @Override
    public void xsetBadElementArray(XmlQName[] badElementArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(badElementArray, PROPERTY_QNAME[2]);
        }
    }
    
    /**
     * Sets (as xml) ith "bad-element" element
     */
    @Override
    public void xsetBadElementArray(int i, XmlQName badElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().find_element_user(PROPERTY_QNAME[2], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(badElement);
        }
    }
    
    /**
     * Inserts the value as the ith "bad-element" element
     */
    @Override
    public void insertBadElement(int i, QName badElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Elements from index i onward move one place later to make room for the new one.
            target = (SimpleValue)get_store().insert_element_user(PROPERTY_QNAME[2], i);
            target.setQNameValue(badElement);
        }
    }
    
    /**
     * Appends the value as the last "bad-element" element
     */
    @Override
    public void addBadElement(QName badElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().add_element_user(PROPERTY_QNAME[2]);
            target.setQNameValue(badElement);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "bad-element" element
     */
    @Override
    public XmlQName insertNewBadElement(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().insert_element_user(PROPERTY_QNAME[2], i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "bad-element" element
     */
    @Override
    public XmlQName addNewBadElement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().add_element_user(PROPERTY_QNAME[2]);
            return target;
        }
    }
    
    /**
     * Removes the ith "bad-element" element
     */
    @Override
    public void removeBadElement(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PROPERTY_QNAME[2], i);
        }
    }
    
    /**
     * Gets a List of all "ok-element" elements
     */
    @Override
    public java.util.List<QName> getOkElementList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This live list is bound to index 3, the ok-element name. Each operation reads or
            // writes the XML directly.
            return new JavaListObject<>(this::getOkElementArray, this::setOkElementArray, this::insertOkElement, this::removeOkElement, this::sizeOfOkElementArray);
        }
    }
    
    /**
     * Gets array of all "ok-element" elements
     */
    @Override
    public QName[] getOkElementArray()
    {
        return getObjectArray(PROPERTY_QNAME[3], SimpleValue::getQNameValue, QName[]::new);
    }
    
    /**
     * Gets ith "ok-element" element
     */
    @Override
    public QName getOkElementArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An out-of-range index comes back as null from the store and is reported as
            // IndexOutOfBoundsException.
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[3], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (QName)target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) a List of all "ok-element" elements
     */
    @Override
    public java.util.List<XmlQName> xgetOkElementList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The typed ok-element view inserts empty elements through insertNewOkElement and
            // shares removal and size with the QName view.
            return new JavaListXmlObject<>(this::xgetOkElementArray, this::xsetOkElementArray, this::insertNewOkElement, this::removeOkElement, this::sizeOfOkElementArray);
        }
    }
    
    /**
     * Gets (as xml) array of all "ok-element" elements
     */
    @Override
    public XmlQName[] xgetOkElementArray()
    {
        return xgetArray(PROPERTY_QNAME[3], XmlQName[]::new);
    }
    
    /**
     * Gets (as xml) ith "ok-element" element
     */
    @Override
    public XmlQName xgetOkElementArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().find_element_user(PROPERTY_QNAME[3], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ok-element" element
     */
    @Override
    public int sizeOfOkElementArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[3]);
        }
    }
    
    /**
     * Sets array of all "ok-element" element
     */
    @Override
    public void setOkElementArray(QName[] okElementArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(okElementArray, PROPERTY_QNAME[3]);
        }
    }
    
    /**
     * Sets ith "ok-element" element
     */
    @Override
    public void setOkElementArray(int i, QName okElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index i must already exist. This method replaces a value and does not create one.
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[3], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setQNameValue(okElement);
        }
    }
    
    /**
     * Sets (as xml) array of all "ok-element" element
     */
    @Override
    public void xsetOkElementArray(XmlQName[] okElementArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(okElementArray, PROPERTY_QNAME[3]);
        }
    }
    
    /**
     * Sets (as xml) ith "ok-element" element
     */
    @Override
    public void xsetOkElementArray(int i, XmlQName okElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().find_element_user(PROPERTY_QNAME[3], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(okElement);
        }
    }
    
    /**
     * Inserts the value as the ith "ok-element" element
     */
    @Override
    public void insertOkElement(int i, QName okElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Inserting at i moves the current element at i and those after it one place later.
            target = (SimpleValue)get_store().insert_element_user(PROPERTY_QNAME[3], i);
            target.setQNameValue(okElement);
        }
    }
    
    /**
     * Appends the value as the last "ok-element" element
     */
    @Override
    public void addOkElement(QName okElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().add_element_user(PROPERTY_QNAME[3]);
            target.setQNameValue(okElement);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ok-element" element
     */
    @Override
    public XmlQName insertNewOkElement(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().insert_element_user(PROPERTY_QNAME[3], i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ok-element" element
     */
    @Override
    public XmlQName addNewOkElement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().add_element_user(PROPERTY_QNAME[3]);
            return target;
        }
    }
    
    /**
     * Removes the ith "ok-element" element
     */
    @Override
    public void removeOkElement(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PROPERTY_QNAME[3], i);
        }
    }
    
    /**
     * Gets a List of all "err-element" elements
     */
    @Override
    public java.util.List<QName> getErrElementList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This live list is bound to index 4, the err-element name.
            return new JavaListObject<>(this::getErrElementArray, this::setErrElementArray, this::insertErrElement, this::removeErrElement, this::sizeOfErrElementArray);
        }
    }
    
    /**
     * Gets array of all "err-element" elements
     */
    @Override
    public QName[] getErrElementArray()
    {
        return getObjectArray(PROPERTY_QNAME[4], SimpleValue::getQNameValue, QName[]::new);
    }
    
    /**
     * Gets ith "err-element" element
     */
    @Override
    public QName getErrElementArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing index throws IndexOutOfBoundsException rather than returning null.
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[4], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (QName)target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) a List of all "err-element" elements
     */
    @Override
    public java.util.List<XmlQName> xgetErrElementList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed inserts add an empty err-element through insertNewErrElement. Removal and size
            // are shared with the QName view.
            return new JavaListXmlObject<>(this::xgetErrElementArray, this::xsetErrElementArray, this::insertNewErrElement, this::removeErrElement, this::sizeOfErrElementArray);
        }
    }
    
    /**
     * Gets (as xml) array of all "err-element" elements
     */
    @Override
    public XmlQName[] xgetErrElementArray()
    {
        return xgetArray(PROPERTY_QNAME[4], XmlQName[]::new);
    }
    
    /**
     * Gets (as xml) ith "err-element" element
     */
    @Override
    public XmlQName xgetErrElementArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().find_element_user(PROPERTY_QNAME[4], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "err-element" element
     */
    @Override
    public int sizeOfErrElementArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[4]);
        }
    }
    
    /**
     * Sets array of all "err-element" element
     */
    @Override
    public void setErrElementArray(QName[] errElementArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(errElementArray, PROPERTY_QNAME[4]);
        }
    }
    
    /**
     * Sets ith "err-element" element
     */
    @Override
    public void setErrElementArray(int i, QName errElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // This only overwrites an existing err-element and never appends one.
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[4], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setQNameValue(errElement);
        }
    }
    
    /**
     * Sets (as xml) array of all "err-element" element
     */
    @Override
    public void xsetErrElementArray(XmlQName[] errElementArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(errElementArray, PROPERTY_QNAME[4]);
        }
    }
    
    /**
     * Sets (as xml) ith "err-element" element
     */
    @Override
    public void xsetErrElementArray(int i, XmlQName errElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().find_element_user(PROPERTY_QNAME[4], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(errElement);
        }
    }
    
    /**
     * Inserts the value as the ith "err-element" element
     */
    @Override
    public void insertErrElement(int i, QName errElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Inserting at i shifts the later err-elements down the list by one.
            target = (SimpleValue)get_store().insert_element_user(PROPERTY_QNAME[4], i);
            target.setQNameValue(errElement);
        }
    }
    
    /**
     * Appends the value as the last "err-element" element
     */
    @Override
    public void addErrElement(QName errElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().add_element_user(PROPERTY_QNAME[4]);
            target.setQNameValue(errElement);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "err-element" element
     */
    @Override
    public XmlQName insertNewErrElement(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().insert_element_user(PROPERTY_QNAME[4], i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "err-element" element
     */
    @Override
    public XmlQName addNewErrElement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().add_element_user(PROPERTY_QNAME[4]);
            return target;
        }
    }
    
    /**
     * Removes the ith "err-element" element
     */
    @Override
    public void removeErrElement(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PROPERTY_QNAME[4], i);
        }
    }
    
    /**
     * Gets a List of all "noop-element" elements
     */
    @Override
    public java.util.List<QName> getNoopElementList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This live list is bound to index 5, the noop-element name.
            return new JavaListObject<>(this::getNoopElementArray, this::setNoopElementArray, this::insertNoopElement, this::removeNoopElement, this::sizeOfNoopElementArray);
        }
    }
    
    /**
     * Gets array of all "noop-element" elements
     */
    @Override
    public QName[] getNoopElementArray()
    {
        return getObjectArray(PROPERTY_QNAME[5], SimpleValue::getQNameValue, QName[]::new);
    }
    
    /**
     * Gets ith "noop-element" element
     */
    @Override
    public QName getNoopElementArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An index past the last noop-element throws IndexOutOfBoundsException.
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[5], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (QName)target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) a List of all "noop-element" elements
     */
    @Override
    public java.util.List<XmlQName> xgetNoopElementList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed inserts add an empty noop-element through insertNewNoopElement. Removal and
            // size are shared with the QName view.
            return new JavaListXmlObject<>(this::xgetNoopElementArray, this::xsetNoopElementArray, this::insertNewNoopElement, this::removeNoopElement, this::sizeOfNoopElementArray);
        }
    }
    
    /**
     * Gets (as xml) array of all "noop-element" elements
     */
    @Override
    public XmlQName[] xgetNoopElementArray()
    {
        return xgetArray(PROPERTY_QNAME[5], XmlQName[]::new);
    }
    
    /**
     * Gets (as xml) ith "noop-element" element
     */
    @Override
    public XmlQName xgetNoopElementArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().find_element_user(PROPERTY_QNAME[5], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "noop-element" element
     */
    @Override
    public int sizeOfNoopElementArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[5]);
        }
    }
    
    /**
     * Sets array of all "noop-element" element
     */
    @Override
    public void setNoopElementArray(QName[] noopElementArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(noopElementArray, PROPERTY_QNAME[5]);
        }
    }
    
    /**
     * Sets ith "noop-element" element
     */
    @Override
    public void setNoopElementArray(int i, QName noopElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // This only replaces an existing noop-element and never grows the list.
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[5], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setQNameValue(noopElement);
        }
    }
    
    /**
     * Sets (as xml) array of all "noop-element" element
     */
    @Override
    public void xsetNoopElementArray(XmlQName[] noopElementArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(noopElementArray, PROPERTY_QNAME[5]);
        }
    }
    
    /**
     * Sets (as xml) ith "noop-element" element
     */
    @Override
    public void xsetNoopElementArray(int i, XmlQName noopElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().find_element_user(PROPERTY_QNAME[5], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(noopElement);
        }
    }
    
    /**
     * Inserts the value as the ith "noop-element" element
     */
    @Override
    public void insertNoopElement(int i, QName noopElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Inserting at i shifts the later noop-elements by one.
            target = (SimpleValue)get_store().insert_element_user(PROPERTY_QNAME[5], i);
            target.setQNameValue(noopElement);
        }
    }
    
    /**
     * Appends the value as the last "noop-element" element
     */
    @Override
    public void addNoopElement(QName noopElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().add_element_user(PROPERTY_QNAME[5]);
            target.setQNameValue(noopElement);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "noop-element" element
     */
    @Override
    public XmlQName insertNewNoopElement(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().insert_element_user(PROPERTY_QNAME[5], i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "noop-element" element
     */
    @Override
    public XmlQName addNewNoopElement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            target = (XmlQName)get_store().add_element_user(PROPERTY_QNAME[5]);
            return target;
        }
    }
    
    /**
     * Removes the ith "noop-element" element
     */
    @Override
    public void removeNoopElement(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PROPERTY_QNAME[5], i);
        }
    }
    
    /**
     * Gets a List of all "bad-namespace" elements
     */
    @Override
    public java.util.List<String> getBadNamespaceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unlike the other repeated elements, bad-namespace holds plain strings rather than
            // QNames, so this list is of String and not of QName.
            return new JavaListObject<>(this::getBadNamespaceArray, this::setBadNamespaceArray, this::insertBadNamespace, this::removeBadNamespace, this::sizeOfBadNamespaceArray);
        }
    }
    
    /**
     * Gets array of all "bad-namespace" elements
     */
    @Override
    public String[] getBadNamespaceArray()
    {
        // Values are read with getStringValue, not getQNameValue. This must stay in step with the
        // String element type and with index 6.
        return getObjectArray(PROPERTY_QNAME[6], SimpleValue::getStringValue, String[]::new);
    }
    
    /**
     * Gets ith "bad-namespace" element
     */
    @Override
    public String getBadNamespaceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An out-of-range index gives null from the store and is reported as
            // IndexOutOfBoundsException.
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[6], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (String)target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of all "bad-namespace" elements
     */
    @Override
    public java.util.List<XmlString> xgetBadNamespaceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The typed view uses XmlString. Inserts add an empty element through
            // insertNewBadNamespace, and removal and size are shared with the String view.
            return new JavaListXmlObject<>(this::xgetBadNamespaceArray, this::xsetBadNamespaceArray, this::insertNewBadNamespace, this::removeBadNamespace, this::sizeOfBadNamespaceArray);
        }
    }
    
    /**
     * Gets (as xml) array of all "bad-namespace" elements
     */
    @Override
    public XmlString[] xgetBadNamespaceArray()
    {
        return xgetArray(PROPERTY_QNAME[6], XmlString[]::new);
    }
    
    /**
     * Gets (as xml) ith "bad-namespace" element
     */
    @Override
    public XmlString xgetBadNamespaceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROPERTY_QNAME[6], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "bad-namespace" element
     */
    @Override
    public int sizeOfBadNamespaceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[6]);
        }
    }
    
    /**
     * Sets array of all "bad-namespace" element
     */
    @Override
    public void setBadNamespaceArray(String[] badNamespaceArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(badNamespaceArray, PROPERTY_QNAME[6]);
        }
    }
    
    /**
     * Sets ith "bad-namespace" element
     */
    @Override
    public void setBadNamespaceArray(int i, String badNamespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index i must already exist, because setting by index never adds an element.
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[6], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(badNamespace);
        }
    }
    
    /**
     * Sets (as xml) array of all "bad-namespace" element
     */
    @Override
    public void xsetBadNamespaceArray(XmlString[] badNamespaceArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(badNamespaceArray, PROPERTY_QNAME[6]);
        }
    }
    
    /**
     * Sets (as xml) ith "bad-namespace" element
     */
    @Override
    public void xsetBadNamespaceArray(int i, XmlString badNamespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROPERTY_QNAME[6], i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(badNamespace);
        }
    }
    
    /**
     * Inserts the value as the ith "bad-namespace" element
     */
    @Override
    public void insertBadNamespace(int i, String badNamespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Inserting at i shifts the existing bad-namespace elements from i onward.
            target = (SimpleValue)get_store().insert_element_user(PROPERTY_QNAME[6], i);
            target.setStringValue(badNamespace);
        }
    }
    
    /**
     * Appends the value as the last "bad-namespace" element
     */
    @Override
    public void addBadNamespace(String badNamespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().add_element_user(PROPERTY_QNAME[6]);
            target.setStringValue(badNamespace);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "bad-namespace" element
     */
    @Override
    public XmlString insertNewBadNamespace(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().insert_element_user(PROPERTY_QNAME[6], i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "bad-namespace" element
     */
    @Override
    public XmlString addNewBadNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().add_element_user(PROPERTY_QNAME[6]);
            return target;
        }
    }
    
    /**
     * Removes the ith "bad-namespace" element
     */
    @Override
    public void removeBadNamespace(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PROPERTY_QNAME[6], i);
        }
    }
}
