/*
 * Wraps a document whose single child is the url element, typed as ConfigUriType. Reads,
 * replacements and appends all address the backing store through one qualified name. Reads and
 * appends lock the object's monitor and check that the object is still attached to a document.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.ConfigUriType;
import x0.ietfParamsXmlNsNetconfBase11.UrlDocument;

/**
 * An XML url(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class UrlDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements UrlDocument
{
    private static final long serialVersionUID = 1L;
    
    public UrlDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element name used for every url lookup and insert.
     */
    private static final javax.xml.namespace.QName URL$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "url");
    
    
    /**
     * Gets the "url" element
     */
    public ConfigUriType getUrl()
    {
        synchronized (monitor())
        {
            // Throws when this object is detached, before the store is accessed.
            check_orphaned();
            ConfigUriType target = null;
            // Index 0 selects the first url child; a missing child yields null.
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
    public void setUrl(ConfigUriType url)
    {
        // Singleton mode puts the argument into the single url element, creating it if absent.
        generatedSetterHelperImpl(url, URL$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "url" element
     */
    public ConfigUriType addNewUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigUriType target = null;
            // Adds a new empty url element unconditionally and hands it back for filling.
            target = (ConfigUriType)get_store().add_element_user(URL$0);
            return target;
        }
    }
}
