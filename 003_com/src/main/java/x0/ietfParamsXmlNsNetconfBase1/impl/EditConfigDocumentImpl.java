/*
 * Wraps a document whose root is the edit-config element, on top of RpcOperationDocumentImpl.
 * getEditConfig returns the first such child or null, setEditConfig writes through the inherited
 * singleton setter helper, and addNewEditConfig appends an empty element for the caller to fill.
 * The getter and addNew run under monitor() after check_orphaned.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import x0.ietfParamsXmlNsNetconfBase1.EditConfigDocument;
import x0.ietfParamsXmlNsNetconfBase1.EditConfigType;

public class EditConfigDocumentImpl extends RpcOperationDocumentImpl implements EditConfigDocument
{
    private static final long serialVersionUID = 1L;
    
    public EditConfigDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName EDITCONFIG$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "edit-config");
    
    
    /**
     * Gets the "edit-config" element
     */
    public EditConfigType getEditConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EditConfigType editConfig = null;
            // Null is returned when the document does not yet contain edit-config.
            editConfig = (EditConfigType)get_store().find_element_user(EDITCONFIG$0, 0);
            if (editConfig == null)
            {
                return null;
            }
            return editConfig;
        }
    }
    
    /**
     * Sets the "edit-config" element
     */
    public void setEditConfig(EditConfigType editConfig)
    {
        generatedSetterHelperImpl(editConfig, EDITCONFIG$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "edit-config" element
     */
    public EditConfigType addNewEditConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EditConfigType editConfig = null;
            // A second call adds a second edit-config element; getEditConfig still returns the
            // first.
            editConfig = (EditConfigType)get_store().add_element_user(EDITCONFIG$0);
            return editConfig;
        }
    }
}
