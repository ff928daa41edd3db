/*
 * Wraps a document whose root is the edit-config element of the base namespace and offers get, set
 * and add-new access to that child. All three locate it by the single QName in PROPERTY_QNAME. The
 * getter and add-new method synchronize on monitor() and call check_orphaned before using
 * get_store().
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.EditConfigDocument;
import x0.ietfParamsXmlNsNetconfBase11.EditConfigType;

/**
 * An XML edit-config(urn:ietf:params:xml:ns:netconf:base:1.0).
 */
public class EditConfigDocumentImpl extends RpcOperationDocumentImpl implements EditConfigDocument
{
    
    /**
     * Returns the first edit-config child from the store, or null when the document has none yet.
     */
    @Override
    public EditConfigType getEditConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EditConfigType target = null;
            target = (EditConfigType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Makes the given value the single edit-config child at index 0, creating the element when
     * absent.
     */
    @Override
    public void setEditConfig(EditConfigType editConfig)
    {
        generatedSetterHelperImpl(editConfig, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Always appends a new empty edit-config element, even when one is present, and returns it for
     * filling in.
     */
    @Override
    public EditConfigType addNewEditConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EditConfigType target = null;
            target = (EditConfigType)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = 
        {
            new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "edit-config"),
        };
    
    
    /**
     * Constructor
     * @param sType
     */
    public EditConfigDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
}
