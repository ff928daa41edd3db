/*
 * Wraps a document holding one config element of the NETCONF base namespace, typed as
 * ConfigInlineType. It extends the XMLBeans complex-content base directly, and each accessor locks
 * on monitor() and checks for orphaning before it finds, replaces or appends the child named by
 * CONFIG$0.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * A document containing one config(urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class ConfigDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase11.ConfigDocument
{
    private static final long serialVersionUID = 1L;
    
    public ConfigDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The one QName through which all three accessors reach the config child.
     */
    private static final javax.xml.namespace.QName CONFIG$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config");
    
    
    /**
     * Gets the "config" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.ConfigInlineType getConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ConfigInlineType target = null;
            // Looks only at the first config child and returns null when the document has none.
            target = (x0.ietfParamsXmlNsNetconfBase11.ConfigInlineType)get_store().find_element_user(CONFIG$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "config" element
     */
    public void setConfig(x0.ietfParamsXmlNsNetconfBase11.ConfigInlineType config)
    {
        // Overwrites the first config child with a copy of the given value, or creates one when
        // none exists.
        generatedSetterHelperImpl(config, CONFIG$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "config" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.ConfigInlineType addNewConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ConfigInlineType target = null;
            // Appends without checking for an existing config child, so a document that already
            // has one ends up with two.
            target = (x0.ietfParamsXmlNsNetconfBase11.ConfigInlineType)get_store().add_element_user(CONFIG$0);
            return target;
        }
    }
}
