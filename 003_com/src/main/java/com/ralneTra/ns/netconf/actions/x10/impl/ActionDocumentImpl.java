/*
 * Implements a document bean whose only child is the action element, kept in the XmlBeans store
 * inherited from the RPC operation document base. Each accessor locks the object's monitor and
 * checks that the object is still attached before it touches the store.
 */
package com.ralneTra.ns.netconf.actions.x10.impl;

import com.ralneTra.ns.netconf.actions.x10.ActionDocument;
import com.ralneTra.ns.netconf.actions.x10.ActionType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationDocumentImpl;

/**
 * A document containing one action(@http://tail-f.com/ns/netconf/actions/1.0)
 * element.
 */
public class ActionDocumentImpl extends RpcOperationDocumentImpl implements
	ActionDocument {

    private static final long serialVersionUID = 1L;
    /**
     * Qualified name that every accessor uses to find, replace or append the action child.
     */
    private static final QName ACTION$0 = new QName(
	    "http://tail-f.com/ns/netconf/actions/1.0", "action");

    public ActionDocumentImpl(SchemaType sType) {
	super(sType);
    }

    /**
     * Gets the "action" element
     */
    @Override
    public ActionType getAction() {
	synchronized (monitor()) {
	    check_orphaned();
	    ActionType target = null;
	    // Index 0 selects the first action child; when there is none the store yields null, and
	    // that null is returned to the caller.
	    target = (ActionType) get_store().find_element_user(ACTION$0, 0);
	    if (target == null) {
		return null;
	    }
	    return target;
	}
    }

    /**
     * Sets the "action" element
     */
    @Override
    public void setAction(ActionType action) {
	// Works on position 0 as a single-occurrence element, so only the first action child is set.
	generatedSetterHelperImpl(action, ACTION$0, 0,
		org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "action" element
     */
    @Override
    public ActionType addNewAction() {
	synchronized (monitor()) {
	    check_orphaned();
	    ActionType target = null;
	    // Appends after any existing action children rather than replacing them.
	    target = (ActionType) get_store().add_element_user(ACTION$0);
	    return target;
	}
    }
}
