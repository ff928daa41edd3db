/*
 * Exposes one stream entry as five child elements in the notification namespace: name,
 * description, replaySupport, replayLogCreationTime and replayLogAgedTime. Each field has two
 * access styles. The plain getters and setters convert to and from a Java String, boolean or
 * Calendar through SimpleValue, while the x-prefixed ones return or take the XMLBeans typed value.
 * Every accessor locks monitor(), calls check_orphaned, and then works on the first child with the
 * field's name, so each field is treated as a single element. Only the two time fields offer isSet
 * and unset, which count or remove that child.
 */
package solsaLio.impl;

import solsaLio.StreamType;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfNotification1.StreamNameType;

/**
 * An XML StreamType(@urn:ietf:params:xml:ns:netmod:notification).
 *
 * This is a complex type.
 */
public class StreamTypeImpl extends XmlComplexContentImpl implements StreamType
{
    private static final long serialVersionUID = 1L;
    
    public StreamTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These are the lookup keys for the five children. All share one namespace, so the local name
     * alone separates them, and a misspelled name makes the matching getter report the element as
     * absent.
     */
    private static final QName NAME$0 = 
        new QName("urn:ietf:params:xml:ns:netmod:notification", "name");
    private static final QName DESCRIPTION$2 = 
        new QName("urn:ietf:params:xml:ns:netmod:notification", "description");
    private static final QName REPLAYSUPPORT$4 = 
        new QName("urn:ietf:params:xml:ns:netmod:notification", "replaySupport");
    private static final QName REPLAYLOGCREATIONTIME$6 = 
        new QName("urn:ietf:params:xml:ns:netmod:notification", "replayLogCreationTime");
    private static final QName REPLAYLOGAGEDTIME$8 = 
        new QName("urn:ietf:params:xml:ns:netmod:notification", "replayLogAgedTime");
    
    
    /**
     * Gets the "name" element
     */
    @Override
    public String getName()
    {
        // Holding monitor() keeps the lookup and the value read together, so another thread going
        // through the same lock cannot remove the child between them.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been detached from its document, before any
            // access to the store.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 picks the first "name" child; the get and set methods never look past it.
            target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" element
     */
    @Override
    public StreamNameType xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StreamNameType target = null;
            // The live StreamNameType is returned, so edits made through it change this stream's
            // XML. The result is null when there is no name element.
            target = (StreamNameType)get_store().find_element_user(NAME$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "name" element
     */
    @Override
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: the first call adds the element and later calls reuse the child at
            // index 0, so this setter never produces duplicates.
            target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" element
     */
    @Override
    public void xsetName(StreamNameType name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            StreamNameType target = null;
            // This uses the same find-or-create as setName, but the new value is taken from
            // another XMLBeans object through set instead of from a String.
            target = (StreamNameType)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (StreamNameType)get_store().add_element_user(NAME$0);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "description" element
     */
    @Override
    public String getDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                // A null here, or from xgetDescription, is how callers detect that description is
                // missing, because this class has no isSet method for it.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "description" element
     */
    @Override
    public XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "description" element
     */
    @Override
    public void setDescription(String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
            // The element is created if absent, so getDescription stops returning null after any
            // call to this setter that completes.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DESCRIPTION$2);
            }
            target.setStringValue(description);
        }
    }
    
    /**
     * Sets (as xml) the "description" element
     */
    @Override
    public void xsetDescription(XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DESCRIPTION$2);
            }
            target.set(description);
        }
    }
    
    /**
     * Gets the "replaySupport" element
     */
    @Override
    public boolean getReplaySupport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REPLAYSUPPORT$4, 0);
            if (target == null)
            {
                // A missing replaySupport reads as false, exactly like an explicit false.
                // xgetReplaySupport returns null when the element is absent, so it is the way to
                // tell the two apart.
                return false;
            }
            // The element is typed XmlBoolean, so its text, for example "true" or "1", is
            // converted to the Java boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "replaySupport" element
     */
    @Override
    public XmlBoolean xgetReplaySupport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(REPLAYSUPPORT$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "replaySupport" element
     */
    @Override
    public void setReplaySupport(boolean replaySupport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REPLAYSUPPORT$4, 0);
            if (target == null)
            {
                // Setting false still writes an explicit replaySupport child, which
                // getReplaySupport cannot distinguish from having none.
                target = (SimpleValue)get_store().add_element_user(REPLAYSUPPORT$4);
            }
            target.setBooleanValue(replaySupport);
        }
    }
    
    /**
     * Sets (as xml) the "replaySupport" element
     */
    @Override
    public void xsetReplaySupport(XmlBoolean replaySupport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(REPLAYSUPPORT$4, 0);
            // As in setReplaySupport, the child is created at index 0 when absent; the value then
            // comes from the passed XmlBoolean.
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(REPLAYSUPPORT$4);
            }
            target.set(replaySupport);
        }
    }
    
    /**
     * Gets the "replayLogCreationTime" element
     */
    @Override
    public Calendar getReplayLogCreationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REPLAYLOGCREATIONTIME$6, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's dateTime text to a Calendar; xgetReplayLogCreationTime
            // returns the XmlDateTime object instead.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "replayLogCreationTime" element
     */
    @Override
    public XmlDateTime xgetReplayLogCreationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime)get_store().find_element_user(REPLAYLOGCREATIONTIME$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "replayLogCreationTime" element
     */
    @Override
    public boolean isSetReplayLogCreationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements counts every replayLogCreationTime child, not just index 0. For
            // example, one child gives 1 != 0, so the result is true, and no child gives false.
            return get_store().count_elements(REPLAYLOGCREATIONTIME$6) != 0;
        }
    }
    
    /**
     * Sets the "replayLogCreationTime" element
     */
    @Override
    public void setReplayLogCreationTime(Calendar replayLogCreationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REPLAYLOGCREATIONTIME$6, 0);
            if (target == null)
            {
                // Because the element is added here when absent, isSetReplayLogCreationTime
                // answers true after this call.
                target = (SimpleValue)get_store().add_element_user(REPLAYLOGCREATIONTIME$6);
            }
            target.setCalendarValue(replayLogCreationTime);
        }
    }
    
    /**
     * Sets (as xml) the "replayLogCreationTime" element
     */
    @Override
    public void xsetReplayLogCreationTime(XmlDateTime replayLogCreationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime)get_store().find_element_user(REPLAYLOGCREATIONTIME$6, 0);
            if (target == null)
            {
                // This is the same find-or-create as the Calendar setter, with the value taken
                // from an XmlDateTime.
                target = (XmlDateTime)get_store().add_element_user(REPLAYLOGCREATIONTIME$6);
            }
            target.set(replayLogCreationTime);
        }
    }
    
    /**
     * Unsets the "replayLogCreationTime" element
     */
    @Override
    public void unsetReplayLogCreationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first child is removed. With two present, one remains,
            // isSetReplayLogCreationTime stays true, and the getters read the survivor.
            get_store().remove_element(REPLAYLOGCREATIONTIME$6, 0);
        }
    }
    
    /**
     * Gets the "replayLogAgedTime" element
     */
    @Override
    public Calendar getReplayLogAgedTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REPLAYLOGAGEDTIME$8, 0);
            if (target == null)
            {
                // An absent replayLogAgedTime gives null rather than a default date, so test for
                // null or call isSetReplayLogAgedTime before using the result.
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "replayLogAgedTime" element
     */
    @Override
    public XmlDateTime xgetReplayLogAgedTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = null;
            // Returns the live XmlDateTime or null; no conversion to Calendar happens on this
            // path.
            target = (XmlDateTime)get_store().find_element_user(REPLAYLOGAGEDTIME$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "replayLogAgedTime" element
     */
    @Override
    public boolean isSetReplayLogAgedTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is true when at least one replayLogAgedTime child exists. Duplicates are
            // counted too, though the getters only read index 0.
            return get_store().count_elements(REPLAYLOGAGEDTIME$8) != 0;
        }
    }
    
    /**
     * Sets the "replayLogAgedTime" element
     */
    @Override
    public void setReplayLogAgedTime(Calendar replayLogAgedTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REPLAYLOGAGEDTIME$8, 0);
            // When the element is missing it is appended first, so the value never lands on a
            // second aged-time child.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(REPLAYLOGAGEDTIME$8);
            }
            target.setCalendarValue(replayLogAgedTime);
        }
    }
    
    /**
     * Sets (as xml) the "replayLogAgedTime" element
     */
    @Override
    public void xsetReplayLogAgedTime(XmlDateTime replayLogAgedTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime)get_store().find_element_user(REPLAYLOGAGEDTIME$8, 0);
            if (target == null)
            {
                // The child is created only if index 0 is empty, which keeps a single aged-time
                // element across repeated calls.
                target = (XmlDateTime)get_store().add_element_user(REPLAYLOGAGEDTIME$8);
            }
            target.set(replayLogAgedTime);
        }
    }
    
    /**
     * Unsets the "replayLogAgedTime" element
     */
    @Override
    public void unsetReplayLogAgedTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed, so after a successful call getReplayLogAgedTime returns
            // null unless a duplicate child existed.
            get_store().remove_element(REPLAYLOGAGEDTIME$8, 0);
        }
    }
}
