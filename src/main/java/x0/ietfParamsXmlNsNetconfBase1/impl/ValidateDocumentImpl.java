/*
 * Gives typed access to the single validate child element, in the NETCONF base 1.0 namespace, of
 * an XMLBeans document node. The getter and append method lock the monitor and confirm the node is
 * still attached before reaching the store. The setter relies on the inherited singleton helper,
 * and all three use one stored QName.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.ValidateDocument;
import x0.ietfParamsXmlNsNetconfBase1.ValidateType;

public class ValidateDocumentImpl extends RpcOperationDocumentImpl implements ValidateDocument
{
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = new QName[]
                                                            { 
                                                             new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "validate") };

    public ValidateDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /*
     * (non-Javadoc)
     * @see x0.ietfParamsXmlNsNetconfBase1.ValidateDocument#getValidate()
     */
    @Override
    public ValidateType getValidate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the first validate child found, or null when the document holds none.
            ValidateType retVal = (ValidateType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (retVal == null)
            {
                return null;
            }
            return retVal;
        }
    }

    /*
     * (non-Javadoc)
     * @see x0.ietfParamsXmlNsNetconfBase1.ValidateDocument#setValidate(x0.ietfParamsXmlNsNetconfBase1.ValidateType)
     */
    @Override
    public void setValidate(ValidateType validate)
    {
        // Singleton kind writes into the child at index 0, creating it first if no validate
        // element exists.
        generatedSetterHelperImpl(validate, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /*
     * (non-Javadoc)
     * @see x0.ietfParamsXmlNsNetconfBase1.ValidateDocument#addNewValidate()
     */
    @Override
    public ValidateType addNewValidate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds a fresh empty validate element even if one is already present, which can leave
            // the document with two.
            ValidateType retVal = (ValidateType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return retVal;
        }
    }

}
