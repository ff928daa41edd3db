/*
 * Wraps a document whose content is one "edit-config" element in the NETCONF base 1.0 namespace,
 * extending RpcOperationDocumentImpl. getEditConfig reads the first such child, setEditConfig
 * overwrites or creates it, and addNewEditConfig appends an empty one whose fields the caller then
 * fills. The getter and addNewEditConfig lock on monitor() and check for orphaning first.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.EditConfigDocument;
import x0.ietfParamsXmlNsNetconfBase11.EditConfigType;

/**
 * An XML edit-config(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class EditConfigDocumentImpl extends RpcOperationDocumentImpl implements EditConfigDocument {
    private static final long serialVersionUID = 1L;

    public EditConfigDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName EDITCONFIG$0 = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "edit-config");

    /**
     * Gets the "edit-config" element.
     */
    @Override
    public EditConfigType getEditConfig() {
        synchronized (monitor()) {
            check_orphaned();
            EditConfigType target = null;
            // Null here means no edit-config child; reading never creates it.
            target = (EditConfigType) get_store().find_element_user(EDITCONFIG$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "edit-config" element.
     */
    @Override
    public void setEditConfig(EditConfigType editConfig) {
        // The singleton kind keeps the write at index 0, adding the element only when it is
        // missing.
        generatedSetterHelperImpl(editConfig, EDITCONFIG$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "edit-config" element.
     */
    @Override
    public EditConfigType addNewEditConfig() {
        EditConfigType target = null;
        synchronized (monitor()) {
            check_orphaned();
            // The new element is part of this document, so its target, options and config can be
            // filled in through the returned object.
            target = (EditConfigType) get_store().add_element_user(EDITCONFIG$0);
            return target;
        }
    }
}
