/*
 * Backs the action document with an XMLBeans store holding a single action element, which the
 * getter, setter and adder all address by the same qualified name at index 0. Reads and appends
 * lock the shared monitor and check that the object is still attached before touching the store.
 */
package com.ralneTra.ns.netconf.actions.x10.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML action element.
 *
 * This is a complex type.
 */
public class ActionDocumentImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationDocumentImpl implements com.ralneTra.ns.netconf.actions.x10.ActionDocument
{

    private static final long serialVersionUID = 1L;

    public ActionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * A one-entry name array, read at index 0 by every accessor in this class.
     */
    private static final javax.xml.namespace.QName[] PROPERTY_QNAME = {new javax.xml.namespace.QName( "http://tail-f.com/ns/netconf/actions/1.0", "action" )};

    /**
     * Gets the "action" element
     */
    public com.ralneTra.ns.netconf.actions.x10.ActionType getAction()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.ralneTra.ns.netconf.actions.x10.ActionType target = null;
            // find_element_user yields null when no action element is present, so this returns
            // null rather than throwing.
            target = ( com.ralneTra.ns.netconf.actions.x10.ActionType )get_store().find_element_user( PROPERTY_QNAME[0], 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "action" element
     */
    public void setAction(com.ralneTra.ns.netconf.actions.x10.ActionType action)
    {
        // The singleton kind tells the base helper to overwrite the element at index 0, creating
        // it first if absent.
        generatedSetterHelperImpl( action, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON );
    }

    /**
     * Appends and returns a new empty "action" element
     */
    public com.ralneTra.ns.netconf.actions.x10.ActionType addNewAction()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.ralneTra.ns.netconf.actions.x10.ActionType target = null;
            // The caller fills in the returned empty element in place.
            target = ( com.ralneTra.ns.netconf.actions.x10.ActionType )get_store().add_element_user( PROPERTY_QNAME[0] );
            return target;
        }
    }
}
