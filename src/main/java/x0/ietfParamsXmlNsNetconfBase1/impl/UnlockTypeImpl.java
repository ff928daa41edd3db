/*
 * Wraps the unlock operation's content and exposes its single target child through get, set and
 * append accessors over the XMLBeans store. Reads and appends run under the object's monitor after
 * an orphan check. Setting goes through the inherited helper. Every accessor addresses the child
 * by the same base 1.0 QName.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType;
import x0.ietfParamsXmlNsNetconfBase1.UnlockType;

public class UnlockTypeImpl extends RpcOperationTypeImpl implements UnlockType
{
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = new QName[]
                                                            { 
                                                             new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target") };

    public UnlockTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /*
     * (non-Javadoc)
     * @see x0.ietfParamsXmlNsNetconfBase1.UnlockType#getTarget()
     */
    @Override
    public RpcOperationTargetType getTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Takes the first target child, so a caller sees null rather than an exception when
            // none is present.
            RpcOperationTargetType retVal = (RpcOperationTargetType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (retVal == null)
            {
                return null;
            }
            return retVal;
        }
    }

    /*
     * (non-Javadoc)
     * @see x0.ietfParamsXmlNsNetconfBase1.UnlockType#setTarget(x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType)
     */
    @Override
    public void setTarget(RpcOperationTargetType target)
    {
        // With singleton kind, an existing target at index 0 is replaced and a missing one is
        // created, so repeated calls keep one child.
        generatedSetterHelperImpl(target, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /*
     * (non-Javadoc)
     * @see x0.ietfParamsXmlNsNetconfBase1.UnlockType#addNewTarget()
     */
    @Override
    public RpcOperationTargetType addNewTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Each call adds another empty target after any existing ones and returns it for the
            // caller to fill in.
            RpcOperationTargetType retVal = (RpcOperationTargetType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return retVal;
        }
    }

}
