/*
 * Wraps a document whose root is the delete-config element in the
 * urn:ietf:params:xml:ns:netconf:base:1.0 namespace, and exposes that single child through get,
 * set and add-new accessors. All three find the element by the one QName in PROPERTY_QNAME. The
 * getter and add-new method hold monitor() and call check_orphaned before touching get_store().
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.DeleteConfigDocument;
import x0.ietfParamsXmlNsNetconfBase11.DeleteConfigType;

/**
 * An XML delete-config(urn:ietf:params:xml:ns:netconf:base:1.0).
 */
public class DeleteConfigDocumentImpl extends RpcOperationDocumentImpl implements DeleteConfigDocument
{
    
    /**
     * Returns the first delete-config child from the store, or null when the document has none
     * yet.
     */
    @Override
    public DeleteConfigType getDeleteConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeleteConfigType target = null;
            target = (DeleteConfigType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Makes the given value the single delete-config child, creating the element when absent; the
     * singleton helper works on index 0 only.
     */
    @Override
    public void setDeleteConfig(DeleteConfigType deleteConfig)
    {
        generatedSetterHelperImpl(deleteConfig, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Always appends a new empty delete-config element, even if one exists, and returns it for the
     * caller to fill in.
     */
    @Override
    public DeleteConfigType addNewDeleteConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeleteConfigType target = null;
            target = (DeleteConfigType)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = 
        {
            new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "delete-config"),
        };
    
    
    /**
     * Constructor
     * @param sType
     */
    public DeleteConfigDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
}
