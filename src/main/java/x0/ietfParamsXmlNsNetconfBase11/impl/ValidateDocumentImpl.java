/*
 * Maps the validate element to a typed ValidateType child and extends RpcOperationDocumentImpl.
 * Getting, setting and appending all go through one qualified name into the backing store. Reads
 * and appends run under the object's monitor after an orphan check.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.ValidateDocument;
import x0.ietfParamsXmlNsNetconfBase11.ValidateType;

/**
 * An XML validate(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class ValidateDocumentImpl extends RpcOperationDocumentImpl implements ValidateDocument
{
    private static final long serialVersionUID = 1L;
    
    public ValidateDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every validate lookup and insert in this class.
     */
    private static final javax.xml.namespace.QName VALIDATE$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "validate");
    
    
    /**
     * Gets the "validate" element
     */
    public ValidateType getValidate()
    {
        synchronized (monitor())
        {
            // Throws if this object no longer belongs to a document, so stale handles fail early.
            check_orphaned();
            ValidateType target = null;
            // Reads the first validate child; the method returns null when there is none.
            target = (ValidateType)get_store().find_element_user(VALIDATE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "validate" element
     */
    public void setValidate(ValidateType validate)
    {
        // Replaces the content of the one validate element, or creates it, through the singleton
        // setter helper.
        generatedSetterHelperImpl(validate, VALIDATE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "validate" element
     */
    public ValidateType addNewValidate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ValidateType target = null;
            // Appends a fresh element even if one exists, so getValidate keeps returning the
            // first.
            target = (ValidateType)get_store().add_element_user(VALIDATE$0);
            return target;
        }
    }
}
