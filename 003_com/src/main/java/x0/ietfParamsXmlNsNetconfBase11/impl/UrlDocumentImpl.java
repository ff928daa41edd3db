/*
 * Gives typed access to a single NETCONF base "url" child whose content is a ConfigUriType, stored
 * through XMLBeans. The getter and the adder hold monitor() and call check_orphaned before
 * reaching the store; all three methods find the child through one QName.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.ConfigUriType;

/**
 * An XML url(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class UrlDocumentImpl extends XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase11.UrlDocument
{
    private static final long serialVersionUID = 1L;

    public UrlDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The one key every accessor uses to find the "url" child.
     */
    private static final QName URL$0 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "url");

    /**
     * Gets the "url" element
     */
    @Override
    public ConfigUriType getUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigUriType target = null;
            // Index 0 picks the first "url" child; when none exists null is returned.
            target = (ConfigUriType)get_store().find_element_user(URL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "url" element
     */
    @Override
    public void setUrl(ConfigUriType url)
    {
        // The (short)1 helper mode finds or creates the child at index 0 and then sets its value,
        // so this replaces and never appends.
        generatedSetterHelperImpl(url, URL$0, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "url" element
     */
    @Override
    public ConfigUriType addNewUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigUriType target = null;
            // Appends a new empty child regardless of existing ones; the getter still sees only
            // the first.
            target = (ConfigUriType)get_store().add_element_user(URL$0);
            return target;
        }
    }
}
