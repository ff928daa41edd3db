/*
 * Exposes the test-option element both as an enumeration constant and as its XML holder object.
 * The plain get/set pair converts through SimpleValue's enum value, while the x-prefixed pair
 * works with the TestOptionType object directly. Both setters reuse the first existing element and
 * append one only when none exists, so repeated sets overwrite it. Every accessor locks the
 * object's monitor and checks that the object is still attached before touching the store.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument;
import x0.ietfParamsXmlNsNetconfBase11.TestOptionType;

/**
 * An XML test-option(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class TestOptionDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements TestOptionDocument
{
    private static final long serialVersionUID = 1L;
    
    public TestOptionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name for test-option, shared by the two getters and two setters.
     */
    private static final javax.xml.namespace.QName TESTOPTION$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "test-option");
    
    
    /**
     * Gets the "test-option" element
     */
    public TestOptionType.Enum getTestOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first matching child as a SimpleValue so its enumeration constant can be
            // taken from it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TESTOPTION$0, 0);
            if (target == null)
            {
                // Absent element maps to null, not to a default enumeration value.
                return null;
            }
            return (TestOptionType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "test-option" element
     */
    public TestOptionType xgetTestOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TestOptionType target = null;
            target = (TestOptionType)get_store().find_element_user(TESTOPTION$0, 0);
            // Returns the holder itself, or null when absent, so callers can inspect the XML value
            // without converting it to a constant.
            return target;
        }
    }
    
    /**
     * Sets the "test-option" element
     */
    public void setTestOption(TestOptionType.Enum testOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TESTOPTION$0, 0);
            // Find-or-create: a second call reuses the element added by the first, so the document
            // keeps one test-option carrying the latest value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TESTOPTION$0);
            }
            // Stores the constant in the located or newly appended element.
            target.setEnumValue(testOption);
        }
    }
    
    /**
     * Sets (as xml) the "test-option" element
     */
    public void xsetTestOption(TestOptionType testOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TestOptionType target = null;
            target = (TestOptionType)get_store().find_element_user(TESTOPTION$0, 0);
            if (target == null)
            {
                target = (TestOptionType)get_store().add_element_user(TESTOPTION$0);
            }
            // Sets the located or newly appended element from the given holder's value.
            target.set(testOption);
        }
    }
}
