/*
 * Reads and writes the NETCONF base "test-option" element, whose content is an enumerated value,
 * in two forms: as a TestOptionType.Enum constant or as the TestOptionType XML object. Every
 * method locks monitor(), checks the object is still attached, and looks up the child at index 0
 * by one QName. Both setters find the existing child and create it only when missing, so a
 * document holds at most one "test-option" written through this class.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.TestOptionType;

/**
 * An XML test-option(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class TestOptionDocumentImpl extends XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument
{
    private static final long serialVersionUID = 1L;

    public TestOptionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Key for all four accessors; the hyphen in "test-option" is part of the element name and must
     * stay.
     */
    private static final QName TESTOPTION$0 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "test-option");

    /**
     * Gets the "test-option" element
     */
    @Override
    public TestOptionType.Enum getTestOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The child is read as a SimpleValue so its text can be converted to an enum constant
            // below.
            target = (SimpleValue)get_store().find_element_user(TESTOPTION$0, 0);
            if (target == null)
            {
                // Absent element gives null, which callers must distinguish from any enum
                // constant.
                return null;
            }
            // getEnumValue maps the element's text to the schema's enumeration; the cast is to the
            // Enum type this interface declares.
            return (TestOptionType.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "test-option" element
     */
    @Override
    public TestOptionType xgetTestOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TestOptionType target = null;
            target = (TestOptionType)get_store().find_element_user(TESTOPTION$0, 0);
            // Returns the XML object itself, or null when absent; changes made through it alter
            // the document directly.
            return target;
        }
    }

    /**
     * Sets the "test-option" element
     */
    @Override
    public void setTestOption(TestOptionType.Enum testOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TESTOPTION$0, 0);
            // Creating only when the lookup fails keeps a single element: a second set rewrites
            // the first instead of appending.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TESTOPTION$0);
            }
            // Stores the constant's text as the element content.
            target.setEnumValue(testOption);
        }
    }

    /**
     * Sets (as xml) the "test-option" element
     */
    @Override
    public void xsetTestOption(TestOptionType testOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TestOptionType target = null;
            target = (TestOptionType)get_store().find_element_user(TESTOPTION$0, 0);
            if (target == null)
            {
                // Same find-or-create step as the enum setter, so both setters write the same
                // single element.
                target = (TestOptionType)get_store().add_element_user(TESTOPTION$0);
            }
            // Assigns the argument's XML value into the stored element, replacing its previous
            // content.
            target.set(testOption);
        }
    }
}
