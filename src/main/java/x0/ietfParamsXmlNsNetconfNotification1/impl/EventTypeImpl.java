/*
 * XML Type:  EventType
 * Namespace: urn:ietf:params:xml:ns:netconf:notification:1.0
 * Java type: x0.ietfParamsXmlNsNetconfNotification1.EventType
 *
 * Automatically generated - do not modify.
 */
package x0.ietfParamsXmlNsNetconfNotification1.impl;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML EventType(@urn:ietf:params:xml:ns:netconf:notification:1.0).
 *
 * This is a complex type.
 */
public class EventTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfNotification1.EventType {
    /**
     * Version tag for Java serialization of this generated value class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The schema type given here fixes which XML type this object stands for; the superclass keeps
     * it and supplies the store, monitor and orphan checks that every accessor below uses.
     */
    public EventTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Index 0 is filter-type and index 1 is filter-value, both in the notification namespace; each
     * accessor finds its element by one of these names, so reordering the array would make the
     * methods read and write the wrong element.
     */
    private static final QName[] PROPERTY_QNAME = {
        new QName("urn:ietf:params:xml:ns:netconf:notification:1.0", "filter-type"),
        new QName("urn:ietf:params:xml:ns:netconf:notification:1.0", "filter-value"),
    };


    /**
     * Gets the "filter-type" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfNotification1.EventFilterType.Enum getFilterType() {
        // Every accessor takes the object's monitor before it touches the store, so a read never
        // sees a set half done; check_orphaned then fails at once if this object is no longer
        // attached to its document.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Asks the store for the first child named filter-type, at position 0; the result is
            // null when the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            // An absent element gives null and not a default; otherwise the stored enumeration
            // value is cast to the generated EventFilterType.Enum.
            return (target == null) ? null : (x0.ietfParamsXmlNsNetconfNotification1.EventFilterType.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "filter-type" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfNotification1.EventFilterType xgetFilterType() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfNotification1.EventFilterType target = null;
            // Returns the live XML object rather than a copy of its value, so changes made through
            // it go straight into this document.
            target = (x0.ietfParamsXmlNsNetconfNotification1.EventFilterType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return target;
        }
    }

    /**
     * Sets the "filter-type" element
     */
    @Override
    public void setFilterType(x0.ietfParamsXmlNsNetconfNotification1.EventFilterType.Enum filterType) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Setters look up the element before they add one, so calling a setter twice
            // overwrites the same element and never leaves a second filter-type behind.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null) {
                // Only reached when no filter-type child exists yet; the new child is created
                // empty and filled on the next line.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            target.setEnumValue(filterType);
        }
    }

    /**
     * Sets (as xml) the "filter-type" element
     */
    @Override
    public void xsetFilterType(x0.ietfParamsXmlNsNetconfNotification1.EventFilterType filterType) {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfNotification1.EventFilterType target = null;
            target = (x0.ietfParamsXmlNsNetconfNotification1.EventFilterType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null) {
                target = (x0.ietfParamsXmlNsNetconfNotification1.EventFilterType)get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            // set copies the content of the given XML object into this document's element; the
            // caller's object is not attached in its place.
            target.set(filterType);
        }
    }

    /**
     * Gets the "filter-value" element
     */
    @Override
    public java.lang.String getFilterValue() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as for filter-type, but by the second name in the array.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], 0);
            // getStringValue returns the element's text content; null again means the element is
            // missing, which is not the same as an empty string.
            return (target == null) ? null : target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "filter-value" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetFilterValue() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[1], 0);
            return target;
        }
    }

    /**
     * Sets the "filter-value" element
     */
    @Override
    public void setFilterValue(java.lang.String filterValue) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], 0);
            if (target == null) {
                // Find-or-append, as in setFilterType, keeps at most one filter-value element
                // written by this setter.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[1]);
            }
            target.setStringValue(filterValue);
        }
    }

    /**
     * Sets (as xml) the "filter-value" element
     */
    @Override
    public void xsetFilterValue(org.apache.xmlbeans.XmlString filterValue) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[1], 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROPERTY_QNAME[1]);
            }
            // Copies the XmlString's content into the existing or newly added element.
            target.set(filterValue);
        }
    }
}
