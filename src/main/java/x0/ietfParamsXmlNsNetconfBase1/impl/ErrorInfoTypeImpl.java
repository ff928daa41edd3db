/*
 * Gives typed read and write access to a NETCONF error-info element kept in an XMLBeans store. The
 * element has one optional session-id child holding a long and six repeating children, each
 * holding a QName: bad-attribute, bad-element, ok-element, err-element, noop-element and
 * bad-namespace. Each accessor either delegates to a base-class array helper, or takes the store's
 * monitor, checks that the object is still attached, and then finds, counts, adds, inserts or
 * removes children by QName and position through get_store(). The class keeps no state of its own
 * beyond these constant names, so every read reflects the store at the time of the call. Plain
 * forms convert to and from long or QName, the x-prefixed forms hand out the store's own XmlQName
 * or SessionIdOrZero objects, and the List views route each operation back through the per-element
 * methods.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.impl.values.JavaListObject;
import org.apache.xmlbeans.impl.values.JavaListXmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase1.ErrorInfoType;
import x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero;

/**
 * An XML ErrorInfoType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class ErrorInfoTypeImpl extends XmlComplexContentImpl implements ErrorInfoType
{
    /**
     * Pinned so the serialized form keeps a stable version number.
     */
    private static final long serialVersionUID = 1L;

    /**
     * sType is the schema type this instance is bound to; the base class uses it to type the
     * content it manages.
     */
    public ErrorInfoTypeImpl(SchemaType sType)
    {
        // The base class owns the backing store; every accessor below reaches the children only
        // through get_store().
        super(sType);
    }

    /**
     * Each QName pairs the netconf base namespace with a local name, and lookups match both parts,
     * so a session-id child in any other namespace is never seen here.
     */
    private static final QName SESSIONID$0 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "session-id");
    /**
     * The six repeating children below share this namespace and differ only in local name; each
     * one gets the same family of accessors keyed by its constant.
     */
    private static final QName BADATTRIBUTE$2 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "bad-attribute");
    private static final QName BADELEMENT$4 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "bad-element");
    private static final QName OKELEMENT$6 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "ok-element");
    private static final QName ERRELEMENT$8 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "err-element");
    private static final QName NOOPELEMENT$10 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "noop-element");
    /**
     * Last of the child names; its accessors are at the end of the class.
     */
    private static final QName BADNAMESPACE$12 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "bad-namespace");
    
    /**
     * Gets the "session-id" element
     */
    @Override
	public long getSessionId()
    {
        // Holding the monitor keeps this lookup from interleaving with other threads that lock the
        // same monitor while reading or writing the document.
        synchronized (monitor())
        {
            // Runs before any store access so that an object no longer attached to its document
            // fails here rather than reading stale content.
            check_orphaned();
            SimpleValue target = null;
            // Position 0 is the first session-id child; the result is null when no such child
            // exists.
            target = (SimpleValue)get_store().find_element_user(SESSIONID$0, 0);
            // An absent element reads as 0, the same as an element that holds 0; for example, no
            // child gives 0 and a child holding 42 gives 42, so call isSetSessionId to tell the
            // two zero cases apart.
            return (target == null) ? 0 : target.getLongValue();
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
            // Unlike getSessionId, this returns null when the element is absent, and otherwise the
            // store's own typed object, so changes made through it reach the document.
            target = (SessionIdOrZero)get_store().find_element_user(SESSIONID$0, 0);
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
            // Presence is decided by counting matching children, so any count of one or more
            // reports true.
            return get_store().count_elements(SESSIONID$0) != 0;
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
            // Find-or-create: an existing first session-id is updated in place, so repeated calls
            // never add a second element.
            target = (SimpleValue)get_store().find_element_user(SESSIONID$0, 0);
            if (target == null)
            {
                // Reached only when no session-id exists yet; the new child is appended after any
                // existing children.
                target = (SimpleValue)get_store().add_element_user(SESSIONID$0);
            }
            // The long is written into the store-owned element, which then holds the new text
            // value.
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
            // Same find-or-create rule as setSessionId, but the value comes from an XML object
            // rather than a long.
            target = (SessionIdOrZero)get_store().find_element_user(SESSIONID$0, 0);
            if (target == null)
            {
                target = (SessionIdOrZero)get_store().add_element_user(SESSIONID$0);
            }
            // set copies the argument's content into the store-owned element; the argument itself
            // is not attached to this document.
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
            // Removes the first session-id child, which afterwards reads as 0 again through
            // getSessionId.
            get_store().remove_element(SESSIONID$0, 0);
        }
    }
    
    /**
     * Gets a List of "bad-attribute" elements
     */
    @Override
	public List<QName> getBadAttributeList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The list holds no values of its own; each get, set, add, remove or size call goes
            // through these five method references, so it always sees the current children.
            return new JavaListObject<QName>(
                this::getBadAttributeArray, 
                this::setBadAttributeArray, 
                this::insertBadAttribute, 
                this::removeBadAttribute, 
                this::sizeOfBadAttributeArray
            );
        }
    }
    
    /**
     * Gets array of all "bad-attribute" elements
     */
    @Override
	public QName[] getBadAttributeArray()
    {
        // Collects the QName of every bad-attribute child in document order into a new array;
        // later changes to the store do not alter an array already returned.
        return getObjectArray(BADATTRIBUTE$2, SimpleValue::getQNameValue, QName[]::new);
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
            // i counts only bad-attribute children, from 0; with three of them, i = 2 is the last
            // one and i = 3 finds nothing.
            target = (SimpleValue)get_store().find_element_user(BADATTRIBUTE$2, i);
            if (target == null)
            {
                // Any position without a matching child, including a negative one, ends here
                // instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "bad-attribute" elements
     */
    @Override
	public List<XmlQName> xgetBadAttributeList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same live-view wiring as getBadAttributeList, but the elements are XmlQName objects
            // and new entries are created through insertNewBadAttribute.
            return new JavaListXmlObject<XmlQName>(
                this::xgetBadAttributeArray, 
                this::xsetBadAttributeArray, 
                this::insertNewBadAttribute, 
                this::removeBadAttribute, 
                this::sizeOfBadAttributeArray
            );
        }
    }
    
    /**
     * Gets (as xml) array of all "bad-attribute" elements
     */
    @Override
	public XmlQName[] xgetBadAttributeArray()
    {
        // Gathers every bad-attribute child as its XML object, in document order, into an array
        // made by the given constructor.
        return xgetArray(BADATTRIBUTE$2, XmlQName[]::new);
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
            // The returned object is the store's own child, so calling set on it rewrites the
            // document directly.
            target = (XmlQName)get_store().find_element_user(BADATTRIBUTE$2, i);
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
            // Also serves as the size of both List views, so it bounds every index they accept.
            return get_store().count_elements(BADATTRIBUTE$2);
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
            // Replaces the whole run of bad-attribute children with the array's values; for
            // example, three existing children and a one-element array leave a single child.
            arraySetterHelper(badAttributeArray, BADATTRIBUTE$2);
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
            // Setting by index only overwrites; unlike setSessionId it never creates a missing
            // element, so i must already be in range.
            target = (SimpleValue)get_store().find_element_user(BADATTRIBUTE$2, i);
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
            // XML-object form of the whole-array replace; it shares the helper and the QName with
            // setBadAttributeArray.
            arraySetterHelper(badAttributeArray, BADATTRIBUTE$2);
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
            target = (XmlQName)get_store().find_element_user(BADATTRIBUTE$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the existing child rather than attaching the
            // argument itself.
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
            // The new child takes position i and later bad-attribute children shift up by one; for
            // example, inserting at 0 into two children moves them to 1 and 2.
            target = (SimpleValue)get_store().insert_element_user(BADATTRIBUTE$2, i);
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
            // Appends after the last existing child, so the new value gets index
            // sizeOfBadAttributeArray() - 1.
            target = (SimpleValue)get_store().add_element_user(BADATTRIBUTE$2);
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
            // The element is created empty and returned to the caller to fill; the List view
            // relies on this for its insert.
            target = (XmlQName)get_store().insert_element_user(BADATTRIBUTE$2, i);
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
            // Returns the new, still-empty store-owned child so the caller can set its value in
            // place.
            target = (XmlQName)get_store().add_element_user(BADATTRIBUTE$2);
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
            // Children after position i shift down by one, so indexes held from before the call
            // may now point at a different child.
            get_store().remove_element(BADATTRIBUTE$2, i);
        }
    }
    
    /**
     * Gets a List of "bad-element" elements
     */
    @Override
	public List<QName> getBadElementList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The view calls the bad-element accessors below, so it stays current while
            // bad-element children are added or removed elsewhere.
            return new JavaListObject<QName>(
                this::getBadElementArray, 
                this::setBadElementArray, 
                this::insertBadElement, 
                this::removeBadElement, 
                this::sizeOfBadElementArray
            );
        }
    }
    
    /**
     * Gets array of all "bad-element" elements
     */
    @Override
	public QName[] getBadElementArray()
    {
        // Builds a fresh QName array from every bad-element child, in the order they appear in the
        // document.
        return getObjectArray(BADELEMENT$4, SimpleValue::getQNameValue, QName[]::new);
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
            // Counts only bad-element children; other child kinds between them do not affect the
            // index.
            target = (SimpleValue)get_store().find_element_user(BADELEMENT$4, i);
            if (target == null)
            {
                // An index past the last bad-element, such as 1 when only one exists, throws here.
                throw new IndexOutOfBoundsException();
            }
            return target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "bad-element" elements
     */
    @Override
	public List<XmlQName> xgetBadElementList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // XML-object view of the bad-element children; list inserts go through
            // insertNewBadElement.
            return new JavaListXmlObject<XmlQName>(
                this::xgetBadElementArray, 
                this::xsetBadElementArray, 
                this::insertNewBadElement, 
                this::removeBadElement, 
                this::sizeOfBadElementArray
            );
        }
    }
    
    /**
     * Gets (as xml) array of all "bad-element" elements
     */
    @Override
	public XmlQName[] xgetBadElementArray()
    {
        // Array of the bad-element children as XML objects, in document order.
        return xgetArray(BADELEMENT$4, XmlQName[]::new);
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
            // A hit returns the store's own bad-element object, not a copy.
            target = (XmlQName)get_store().find_element_user(BADELEMENT$4, i);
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
            // The number of bad-element children; both List views report this as their size.
            return get_store().count_elements(BADELEMENT$4);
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
            // The array's values become the complete set of bad-element children, in array order.
            arraySetterHelper(badElementArray, BADELEMENT$4);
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
            // Fails for a missing position instead of appending; use addBadElement to grow the
            // sequence.
            target = (SimpleValue)get_store().find_element_user(BADELEMENT$4, i);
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
            // Whole-sequence replace for bad-element taking XML objects; it uses the same helper
            // as the QName form.
            arraySetterHelper(badElementArray, BADELEMENT$4);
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
            // Looks up the existing child at i; out-of-range positions throw below rather than
            // creating one.
            target = (XmlQName)get_store().find_element_user(BADELEMENT$4, i);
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
            // Inserting at i pushes the former i-th bad-element and those after it one place
            // later.
            target = (SimpleValue)get_store().insert_element_user(BADELEMENT$4, i);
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
            // The appended child becomes the last bad-element, after any already present.
            target = (SimpleValue)get_store().add_element_user(BADELEMENT$4);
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
            // Creates an empty bad-element at position i and returns it for the caller to fill.
            target = (XmlQName)get_store().insert_element_user(BADELEMENT$4, i);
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
            // Returns the newly appended, still-empty bad-element so its value can be set in
            // place.
            target = (XmlQName)get_store().add_element_user(BADELEMENT$4);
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
            // Removing shifts later bad-element children down by one position.
            get_store().remove_element(BADELEMENT$4, i);
        }
    }
    
    /**
     * Gets a List of "ok-element" elements
     */
    @Override
	public List<QName> getOkElementList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Live List over the ok-element children; each operation reaches the store through the
            // ok-element methods.
            return new JavaListObject<QName>(
                this::getOkElementArray, 
                this::setOkElementArray, 
                this::insertOkElement, 
                this::removeOkElement, 
                this::sizeOfOkElementArray
            );
        }
    }
    
    /**
     * Gets array of all "ok-element" elements
     */
    @Override
	public QName[] getOkElementArray()
    {
        // Snapshot of all ok-element values as QNames, in document order.
        return getObjectArray(OKELEMENT$6, SimpleValue::getQNameValue, QName[]::new);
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
            // i counts ok-element children only, starting at 0.
            target = (SimpleValue)get_store().find_element_user(OKELEMENT$6, i);
            if (target == null)
            {
                // With no ok-element children at all, even i = 0 throws.
                throw new IndexOutOfBoundsException();
            }
            return target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "ok-element" elements
     */
    @Override
	public List<XmlQName> xgetOkElementList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // XML-object List over ok-element; new entries are created empty by
            // insertNewOkElement.
            return new JavaListXmlObject<XmlQName>(
                this::xgetOkElementArray, 
                this::xsetOkElementArray, 
                this::insertNewOkElement, 
                this::removeOkElement, 
                this::sizeOfOkElementArray
            );
        }
    }
    
    /**
     * Gets (as xml) array of all "ok-element" elements
     */
    @Override
	public XmlQName[] xgetOkElementArray()
    {
        // Every ok-element child as an XML object, in document order.
        return xgetArray(OKELEMENT$6, XmlQName[]::new);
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
            // Returns the store's own ok-element object, so changes through it reach the document.
            target = (XmlQName)get_store().find_element_user(OKELEMENT$6, i);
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
            // Counts the ok-element children; 0 when none are present.
            return get_store().count_elements(OKELEMENT$6);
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
            // Rewrites the ok-element sequence so that it matches the given array.
            arraySetterHelper(okElementArray, OKELEMENT$6);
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
            // Overwrites only an existing ok-element; a missing position throws below.
            target = (SimpleValue)get_store().find_element_user(OKELEMENT$6, i);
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
            // XML-object form of the ok-element whole-array replace.
            arraySetterHelper(okElementArray, OKELEMENT$6);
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
            // Finds the existing ok-element at i; a missing position throws before any set.
            target = (XmlQName)get_store().find_element_user(OKELEMENT$6, i);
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
            // New ok-element at i; the one previously at i moves to i + 1.
            target = (SimpleValue)get_store().insert_element_user(OKELEMENT$6, i);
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
            // Appends so that the value ends up as the last ok-element.
            target = (SimpleValue)get_store().add_element_user(OKELEMENT$6);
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
            // Empty ok-element inserted at i and handed back to the caller.
            target = (XmlQName)get_store().insert_element_user(OKELEMENT$6, i);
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
            // Empty ok-element appended and handed back to the caller.
            target = (XmlQName)get_store().add_element_user(OKELEMENT$6);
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
            // Later ok-element children move down by one after the removal.
            get_store().remove_element(OKELEMENT$6, i);
        }
    }
    
    /**
     * Gets a List of "err-element" elements
     */
    @Override
	public List<QName> getErrElementList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Live List over err-element children, backed by the err-element accessors.
            return new JavaListObject<QName>(
                this::getErrElementArray, 
                this::setErrElementArray, 
                this::insertErrElement, 
                this::removeErrElement, 
                this::sizeOfErrElementArray
            );
        }
    }
    
    /**
     * Gets array of all "err-element" elements
     */
    @Override
	public QName[] getErrElementArray()
    {
        // New QName array holding each err-element value in document order.
        return getObjectArray(ERRELEMENT$8, SimpleValue::getQNameValue, QName[]::new);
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
            // Position among err-element children only; for example, with two of them, valid
            // indexes are 0 and 1.
            target = (SimpleValue)get_store().find_element_user(ERRELEMENT$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "err-element" elements
     */
    @Override
	public List<XmlQName> xgetErrElementList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // XML-object List over err-element, inserting through insertNewErrElement.
            return new JavaListXmlObject<XmlQName>(
                this::xgetErrElementArray, 
                this::xsetErrElementArray, 
                this::insertNewErrElement, 
                this::removeErrElement, 
                this::sizeOfErrElementArray
            );
        }
    }
    
    /**
     * Gets (as xml) array of all "err-element" elements
     */
    @Override
	public XmlQName[] xgetErrElementArray()
    {
        // All err-element children as XML objects, in document order.
        return xgetArray(ERRELEMENT$8, XmlQName[]::new);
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
            // The result, when found, is the store's own err-element object.
            target = (XmlQName)get_store().find_element_user(ERRELEMENT$8, i);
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
            // Number of err-element children, used as both Lists' size.
            return get_store().count_elements(ERRELEMENT$8);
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
            // Makes the err-element children match the array exactly, in array order.
            arraySetterHelper(errElementArray, ERRELEMENT$8);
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
            // Only an existing err-element can be overwritten; out-of-range positions throw.
            target = (SimpleValue)get_store().find_element_user(ERRELEMENT$8, i);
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
            // XML-object variant of the err-element whole-array replace.
            arraySetterHelper(errElementArray, ERRELEMENT$8);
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
            // Targets the existing err-element at i; a missing position throws and nothing is
            // changed.
            target = (XmlQName)get_store().find_element_user(ERRELEMENT$8, i);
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
            // The inserted err-element takes index i, and each later one moves up by one.
            target = (SimpleValue)get_store().insert_element_user(ERRELEMENT$8, i);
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
            // Adds the value as the new last err-element.
            target = (SimpleValue)get_store().add_element_user(ERRELEMENT$8);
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
            // Returns an empty err-element placed at position i.
            target = (XmlQName)get_store().insert_element_user(ERRELEMENT$8, i);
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
            // Returns an empty err-element appended at the end.
            target = (XmlQName)get_store().add_element_user(ERRELEMENT$8);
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
            // Removal closes the gap, so later err-element indexes drop by one.
            get_store().remove_element(ERRELEMENT$8, i);
        }
    }
    
    /**
     * Gets a List of "noop-element" elements
     */
    @Override
	public List<QName> getNoopElementList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Live List over the noop-element children, backed by the noop-element methods.
            return new JavaListObject<QName>(
                this::getNoopElementArray, 
                this::setNoopElementArray, 
                this::insertNoopElement, 
                this::removeNoopElement, 
                this::sizeOfNoopElementArray
            );
        }
    }
    
    /**
     * Gets array of all "noop-element" elements
     */
    @Override
	public QName[] getNoopElementArray()
    {
        // QName values of all noop-element children, newly collected on each call.
        return getObjectArray(NOOPELEMENT$10, SimpleValue::getQNameValue, QName[]::new);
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
            // Index counts noop-element children only, from 0.
            target = (SimpleValue)get_store().find_element_user(NOOPELEMENT$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "noop-element" elements
     */
    @Override
	public List<XmlQName> xgetNoopElementList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // XML-object List over noop-element; inserts create empty children through
            // insertNewNoopElement.
            return new JavaListXmlObject<XmlQName>(
                this::xgetNoopElementArray, 
                this::xsetNoopElementArray, 
                this::insertNewNoopElement, 
                this::removeNoopElement, 
                this::sizeOfNoopElementArray
            );
        }
    }
    
    /**
     * Gets (as xml) array of all "noop-element" elements
     */
    @Override
	public XmlQName[] xgetNoopElementArray()
    {
        // Every noop-element child as an XML object, in document order.
        return xgetArray(NOOPELEMENT$10, XmlQName[]::new);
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
            // Returns the live noop-element object found at i.
            target = (XmlQName)get_store().find_element_user(NOOPELEMENT$10, i);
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
            // Count of noop-element children; both Lists use it as their size.
            return get_store().count_elements(NOOPELEMENT$10);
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
            // Replaces the whole noop-element sequence with the array's values.
            arraySetterHelper(noopElementArray, NOOPELEMENT$10);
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
            // Overwrite only; a missing noop-element position throws instead of growing the
            // sequence.
            target = (SimpleValue)get_store().find_element_user(NOOPELEMENT$10, i);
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
            // XML-object form of the noop-element whole-array replace.
            arraySetterHelper(noopElementArray, NOOPELEMENT$10);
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
            // Finds the existing noop-element at i before copying the value into it.
            target = (XmlQName)get_store().find_element_user(NOOPELEMENT$10, i);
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
            // Inserts at i and shifts the following noop-element children up by one.
            target = (SimpleValue)get_store().insert_element_user(NOOPELEMENT$10, i);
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
            // Appends the value after the last noop-element.
            target = (SimpleValue)get_store().add_element_user(NOOPELEMENT$10);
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
            // An empty noop-element is created at i and returned to be filled.
            target = (XmlQName)get_store().insert_element_user(NOOPELEMENT$10, i);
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
            // An empty noop-element is appended and returned to be filled.
            target = (XmlQName)get_store().add_element_user(NOOPELEMENT$10);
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
            // Later noop-element children shift down by one after the removal.
            get_store().remove_element(NOOPELEMENT$10, i);
        }
    }
    
    /**
     * Gets a List of "bad-namespace" elements
     */
    @Override
	public List<QName> getBadNamespaceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Live List over the bad-namespace children; every call reaches the store through the
            // bad-namespace methods.
            return new JavaListObject<QName>(
                this::getBadNamespaceArray, 
                this::setBadNamespaceArray, 
                this::insertBadNamespace, 
                this::removeBadNamespace, 
                this::sizeOfBadNamespaceArray
            );
        }
    }
    
    /**
     * Gets array of all "bad-namespace" elements
     */
    @Override
	public QName[] getBadNamespaceArray()
    {
        // Snapshot of all bad-namespace QName values in document order.
        return getObjectArray(BADNAMESPACE$12, SimpleValue::getQNameValue, QName[]::new);
    }
    
    /**
     * Gets ith "bad-namespace" element
     */
    @Override
	public QName getBadNamespaceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // i is a zero-based position among bad-namespace children alone.
            target = (SimpleValue)get_store().find_element_user(BADNAMESPACE$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "bad-namespace" elements
     */
    @Override
	public List<XmlQName> xgetBadNamespaceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // XML-object List over bad-namespace, inserting through insertNewBadNamespace.
            return new JavaListXmlObject<XmlQName>(
                this::xgetBadNamespaceArray, 
                this::xsetBadNamespaceArray, 
                this::insertNewBadNamespace, 
                this::removeBadNamespace, 
                this::sizeOfBadNamespaceArray
            );
        }
    }
    
    /**
     * Gets (as xml) array of all "bad-namespace" elements
     */
    @Override
	public XmlQName[] xgetBadNamespaceArray()
    {
        // All bad-namespace children as XML objects, in document order.
        return xgetArray(BADNAMESPACE$12, XmlQName[]::new);
    }
    
    /**
     * Gets (as xml) ith "bad-namespace" element
     */
    @Override
	public XmlQName xgetBadNamespaceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            // Returns the store's own bad-namespace object when one exists at i.
            target = (XmlQName)get_store().find_element_user(BADNAMESPACE$12, i);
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
            // Number of bad-namespace children; 0 when none are present.
            return get_store().count_elements(BADNAMESPACE$12);
        }
    }
    
    /**
     * Sets array of all "bad-namespace" element
     */
    @Override
	public void setBadNamespaceArray(QName[] badNamespaceArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Sets the bad-namespace sequence to exactly the values in the array.
            arraySetterHelper(badNamespaceArray, BADNAMESPACE$12);
        }
    }
    
    /**
     * Sets ith "bad-namespace" element
     */
    @Override
	public void setBadNamespaceArray(int i, QName badNamespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Overwrites an existing bad-namespace only; a missing position throws.
            target = (SimpleValue)get_store().find_element_user(BADNAMESPACE$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setQNameValue(badNamespace);
        }
    }
    
    /**
     * Sets (as xml) array of all "bad-namespace" element
     */
    @Override
	public void xsetBadNamespaceArray(XmlQName[] badNamespaceArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // XML-object form of the bad-namespace whole-array replace.
            arraySetterHelper(badNamespaceArray, BADNAMESPACE$12);
        }
    }
    
    /**
     * Sets (as xml) ith "bad-namespace" element
     */
    @Override
	public void xsetBadNamespaceArray(int i, XmlQName badNamespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            // Finds the existing bad-namespace at i; a missing position throws before any copy.
            target = (XmlQName)get_store().find_element_user(BADNAMESPACE$12, i);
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
	public void insertBadNamespace(int i, QName badNamespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The new bad-namespace takes index i, and the later ones move up by one.
            target = (SimpleValue)get_store().insert_element_user(BADNAMESPACE$12, i);
            target.setQNameValue(badNamespace);
        }
    }
    
    /**
     * Appends the value as the last "bad-namespace" element
     */
    @Override
	public void addBadNamespace(QName badNamespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The value becomes the last bad-namespace child.
            target = (SimpleValue)get_store().add_element_user(BADNAMESPACE$12);
            target.setQNameValue(badNamespace);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "bad-namespace" element
     */
    @Override
	public XmlQName insertNewBadNamespace(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            // Empty bad-namespace inserted at i and returned to the caller.
            target = (XmlQName)get_store().insert_element_user(BADNAMESPACE$12, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "bad-namespace" element
     */
    @Override
	public XmlQName addNewBadNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlQName target = null;
            // Empty bad-namespace appended and returned to the caller.
            target = (XmlQName)get_store().add_element_user(BADNAMESPACE$12);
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
            // Removes the i-th bad-namespace; the later ones shift down by one.
            get_store().remove_element(BADNAMESPACE$12, i);
        }
    }
}
