/*
 * Gives typed access to the single unlock child element, in the NETCONF base 1.0 namespace, of an
 * XMLBeans document node. Reading and appending lock the object's monitor and check it is still
 * attached before using the store. The setter hands off to the inherited singleton helper.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.UnlockDocument;
import x0.ietfParamsXmlNsNetconfBase1.UnlockType;

public class UnlockDocumentImpl extends RpcOperationDocumentImpl implements UnlockDocument
{
    private static final long serialVersionUID = 1L;
    /**
     * The one qualified name that all three accessors pass to the store.
     */
    private static final QName[] PROPERTY_QNAME = new QName[]
                                                            { 
                                                             new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "unlock") };

    public UnlockDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /*
     * (non-Javadoc)
     * @see x0.ietfParamsXmlNsNetconfBase1.UnlockDocument#getUnlock()
     */
    @Override
    public UnlockType getUnlock()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first matching child; when the element is absent the store gives
            // null, which is returned as is.
            UnlockType retVal = (UnlockType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (retVal == null)
            {
                return null;
            }
            return retVal;
        }
    }

    /*
     * (non-Javadoc)
     * @see x0.ietfParamsXmlNsNetconfBase1.UnlockDocument#setUnlock(x0.ietfParamsXmlNsNetconfBase1.UnlockType)
     */
    @Override
    public void setUnlock(UnlockType unlock)
    {
        // Singleton kind overwrites the child at index 0 when it exists and creates it when
        // absent.
        generatedSetterHelperImpl(unlock, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /*
     * (non-Javadoc)
     * @see x0.ietfParamsXmlNsNetconfBase1.UnlockDocument#addNewUnlock()
     */
    @Override
    public UnlockType addNewUnlock()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends unconditionally, so calling this when an unlock child already exists leaves
            // two of them.
            UnlockType retVal = (UnlockType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return retVal;
        }
    }

}
