/*
 * Backs the action type with an XMLBeans store, adding one data element on top of the inherited
 * RPC operation content. Its get, set and add methods all address the data name at index 0. Get
 * and add take the store's monitor and check for orphaning first.
 */
package com.ralneTra.ns.netconf.actions.x10.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML actionType.
 *
 * This is a complex type.
 */
public class ActionTypeImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationTypeImpl implements com.ralneTra.ns.netconf.actions.x10.ActionType
{

    private static final long serialVersionUID = 1L;

    public ActionTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Index 0 of this single-entry array is the data element name that every accessor below uses.
     */
    private static final javax.xml.namespace.QName[] PROPERTY_QNAME = {new javax.xml.namespace.QName( "http://tail-f.com/ns/netconf/actions/1.0", "data" )};

    /**
     * Gets the "data" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.DataInlineType getData()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.DataInlineType target = null;
            // Returns null when the data element is absent; the cast assumes the store yields the
            // inline data type.
            target = ( x0.ietfParamsXmlNsNetconfBase1.DataInlineType )get_store().find_element_user( PROPERTY_QNAME[0], 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "data" element
     */
    public void setData(x0.ietfParamsXmlNsNetconfBase1.DataInlineType data)
    {
        // The singleton kind replaces the data element at index 0, or creates it when none exists
        // yet.
        generatedSetterHelperImpl( data, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON );
    }

    /**
     * Appends and returns a new empty "data" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.DataInlineType addNewData()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.DataInlineType target = null;
            // The new empty data element is returned for the caller to populate.
            target = ( x0.ietfParamsXmlNsNetconfBase1.DataInlineType )get_store().add_element_user( PROPERTY_QNAME[0] );
            return target;
        }
    }
}
