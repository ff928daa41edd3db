/*
 * Wraps an XML document whose root is the edit-config element in the NETCONF base namespace. Reads
 * and writes of that root go through the shared store under the document-wide lock from monitor(),
 * after check_orphaned confirms the object still belongs to a document. The root's child elements
 * are reached through the returned EditConfigType.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML edit-config(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a document bean.
 */
public class EditConfigDocumentImpl extends RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase1.EditConfigDocument
{
    private static final long serialVersionUID = 1L;

    public EditConfigDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Matches only an edit-config element in the NETCONF base namespace.
     */
    private static final javax.xml.namespace.QName EDITCONFIG$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "edit-config");
    
    /**
     * Gets the "edit-config" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.EditConfigType getEditConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.EditConfigType target = null;
            // Takes the first edit-config child; null is returned when the document has no such
            // root.
            target = (x0.ietfParamsXmlNsNetconfBase1.EditConfigType)get_store().find_element_user(EDITCONFIG$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "edit-config" element
     */
    public void setEditConfig(x0.ietfParamsXmlNsNetconfBase1.EditConfigType editConfig)
    {
        // Singleton mode finds or creates the root, then copies editConfig's content into it
        // instead of inserting the argument object.
        generatedSetterHelperImpl(editConfig, EDITCONFIG$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "edit-config" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.EditConfigType addNewEditConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.EditConfigType target = null;
            // Appends a new empty root without checking whether one is already present.
            target = (x0.ietfParamsXmlNsNetconfBase1.EditConfigType)get_store().add_element_user(EDITCONFIG$0);
            return target;
        }
    }
}
