/*
 * Wraps a document whose root is the delete-config element, on top of RpcOperationDocumentImpl.
 * getDeleteConfig reads the first matching child, setDeleteConfig writes it through the inherited
 * singleton setter helper, and addNewDeleteConfig appends an empty one for the caller to fill.
 * Reads and appends lock monitor() and call check_orphaned, so a detached object fails rather than
 * reading stale data.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import x0.ietfParamsXmlNsNetconfBase1.DeleteConfigDocument;
import x0.ietfParamsXmlNsNetconfBase1.DeleteConfigType;

public class DeleteConfigDocumentImpl extends RpcOperationDocumentImpl implements DeleteConfigDocument
{
    private static final long serialVersionUID = 1L;
    
    public DeleteConfigDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName DELETECONFIG$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "delete-config");
    
    
    /**
     * Gets the "delete-config" element
     */
    public DeleteConfigType getDeleteConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeleteConfigType deleteConfig = null;
            // The store returns null when the document has no delete-config element yet, and that
            // null is passed on to the caller.
            deleteConfig = (DeleteConfigType)get_store().find_element_user(DELETECONFIG$0, 0);
            if (deleteConfig == null)
            {
                return null;
            }
            return deleteConfig;
        }
    }
    
    /**
     * Sets the "delete-config" element
     */
    public void setDeleteConfig(DeleteConfigType deleteConfig)
    {
        // Singleton mode (1) reuses the first delete-config element if there is one and creates it
        // otherwise.
        generatedSetterHelperImpl(deleteConfig, DELETECONFIG$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "delete-config" element
     */
    public DeleteConfigType addNewDeleteConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeleteConfigType deleteConfig = null;
            // Each call adds another delete-config element, so calling this on a populated
            // document leaves two.
            deleteConfig = (DeleteConfigType)get_store().add_element_user(DELETECONFIG$0);
            return deleteConfig;
        }
    }
}
