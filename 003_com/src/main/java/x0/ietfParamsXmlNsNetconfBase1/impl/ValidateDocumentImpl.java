/*
 * Maps the one "validate" root element of a NETCONF base 1.0 document onto typed accessors over
 * the XMLBeans store. Reads and appends hold the object's monitor and check it is still attached,
 * so the store is not used after detachment. Every accessor uses the same qualified name.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.ValidateDocument;
import x0.ietfParamsXmlNsNetconfBase1.ValidateType;

/**
 * A document containing one validate(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class ValidateDocumentImpl extends RpcOperationDocumentImpl implements ValidateDocument
{
    private static final long serialVersionUID = 1L;
    
    public ValidateDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This name must match the document's root element exactly, or the getter finds nothing.
     */
    private static final QName VALIDATE$0 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "validate");
    
    
    /**
     * Gets the "validate" element
     */
    @Override
    public ValidateType getValidate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ValidateType target = null;
            // Asks for the first "validate" child only; an empty document yields null here.
            target = (ValidateType)get_store().find_element_user(VALIDATE$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "validate" element
     */
    @Override
    public void setValidate(ValidateType validate)
    {
        // Passing index 0 with the singleton kind overwrites the present element rather than
        // appending a second.
        generatedSetterHelperImpl(validate, VALIDATE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "validate" element
     */
    @Override
    public ValidateType addNewValidate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ValidateType target = null;
            // Appends a fresh empty element even if one already exists; callers building a new
            // document should call this once.
            target = (ValidateType)get_store().add_element_user(VALIDATE$0);
            return target;
        }
    }
}
