/*
 * Wraps a document whose root is the discard-changes element of the base namespace and gives get,
 * set and add-new access to that child. Each accessor addresses it through the one QName in
 * PROPERTY_QNAME. The getter and add-new method lock monitor() and check that the object is still
 * attached to its document before using get_store().
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.DiscardChangesDocument;
import x0.ietfParamsXmlNsNetconfBase11.DiscardChangesType;

/**
 * An XML discard-changes(urn:ietf:params:xml:ns:netconf:base:1.0).
 */
public class DiscardChangesDocumentImpl extends RpcOperationDocumentImpl implements DiscardChangesDocument
{
    
    /**
     * Looks up the first discard-changes child and returns it, or null when the document does not
     * contain one.
     */
    @Override
    public DiscardChangesType getDiscardChanges()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DiscardChangesType target = null;
            target = (DiscardChangesType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Stores the given value as the single discard-changes child, adding the element when it is
     * missing, via the base class setter helper.
     */
    @Override
    public void setDiscardChanges(DiscardChangesType discardChanges)
    {
        generatedSetterHelperImpl(discardChanges, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends a fresh discard-changes element each time it is called, whether or not one already
     * exists, and returns it.
     */
    @Override
    public DiscardChangesType addNewDiscardChanges()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DiscardChangesType target = null;
            target = (DiscardChangesType)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = 
        {
            new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "discard-changes"),
        };
    
    
    /**
     * Constructor
     * @param sType
     */
    public DiscardChangesDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
}
