/*
 * Implements the action element's complex type on top of the RPC operation type and adds accessors
 * for one data child of the inline-data type. Each accessor synchronizes on the object's monitor
 * and confirms that the object is not orphaned before it reads or writes the store.
 */
package com.ralneTra.ns.netconf.actions.x10.impl;

import com.ralneTra.ns.netconf.actions.x10.ActionType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.DataInlineType;
import x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationTypeImpl;

/**
 * An XML action(@http://tail-f.com/ns/netconf/actions/1.0). This is a complex
 * type.
 */
public class ActionTypeImpl extends RpcOperationTypeImpl implements ActionType {
    private static final long serialVersionUID = 1L;
    /**
     * Qualified name that every accessor uses to locate the data child.
     */
    private static final QName DATA$0 = new QName(
	"http://tail-f.com/ns/netconf/actions/1.0", "data");

    public ActionTypeImpl(SchemaType sType) {
	super(sType);
    }

    /**
     * Gets the "data" element
     */
    @Override
    public DataInlineType getData() {
	synchronized (monitor()) {
	    check_orphaned();
	    DataInlineType target = null;
	    // Looks only at the first data child; the result is null when the element has none.
	    target = (DataInlineType) get_store().find_element_user(DATA$0, 0);
	    if (target == null) {
		return null;
	    }
	    return target;
	}
    }

    /**
     * Sets the "data" element
     */
    @Override
    public void setData(DataInlineType data) {
	// Works on position 0 as a single occurrence, unlike addNewData, which adds another child.
	generatedSetterHelperImpl(data, DATA$0, 0,
		org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "data" element
     */
    @Override
    public DataInlineType addNewData() {
	synchronized (monitor()) {
	    check_orphaned();
	    DataInlineType target = null;
	    // Appends a new, empty data child even if one already exists, so repeated calls produce
	    // several data elements.
	    target = (DataInlineType) get_store().add_element_user(DATA$0);
	    return target;
	}
    }
}
