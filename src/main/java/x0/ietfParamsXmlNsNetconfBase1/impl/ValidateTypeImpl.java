/*
 * Models the validate operation's body and exposes its single source child through get, set and
 * append accessors backed by the XMLBeans store. Lookups and appends hold the object's monitor and
 * run the orphan check first. Assignment is delegated to the inherited helper, and each accessor
 * refers to the child by the one base 1.0 QName kept here.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.RpcOperationSourceType;
import x0.ietfParamsXmlNsNetconfBase1.ValidateType;

public class ValidateTypeImpl extends RpcOperationTypeImpl implements ValidateType
{
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = new QName[]
                                                            { 
                                                             new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "source") };

    public ValidateTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /*
     * (non-Javadoc)
     * @see x0.ietfParamsXmlNsNetconfBase1.ValidateType#getSource()
     */
    @Override
    public RpcOperationSourceType getSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Position 0 means only the first source child is read; when there is none, null comes
            // back.
            RpcOperationSourceType retVal = (RpcOperationSourceType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (retVal == null)
            {
                return null;
            }
            return retVal;
        }
    }

    /*
     * (non-Javadoc)
     * @see x0.ietfParamsXmlNsNetconfBase1.ValidateType#setSource(x0.ietfParamsXmlNsNetconfBase1.RpcOperationSourceType)
     */
    @Override
    public void setSource(RpcOperationSourceType source)
    {
        // Singleton kind replaces the source at index 0 when present and adds it when missing,
        // never creating a second.
        generatedSetterHelperImpl(source, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /*
     * (non-Javadoc)
     * @see x0.ietfParamsXmlNsNetconfBase1.ValidateType#addNewSource()
     */
    @Override
    public RpcOperationSourceType addNewSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Always appends a new empty source and returns it, regardless of whether one already
            // exists.
            RpcOperationSourceType retVal = (RpcOperationSourceType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return retVal;
        }
    }

}
