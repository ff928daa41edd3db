/*
 * Wraps a document whose content is one "delete-config" element in the NETCONF base 1.0 namespace,
 * extending RpcOperationDocumentImpl. getDeleteConfig finds the first such child, setDeleteConfig
 * overwrites or creates it through the setter helper, and addNewDeleteConfig appends a fresh empty
 * element for the caller to fill in. The getter and addNewDeleteConfig take the monitor() lock and
 * check for orphaning themselves.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.DeleteConfigDocument;
import x0.ietfParamsXmlNsNetconfBase11.DeleteConfigType;

/**
 * An XML delete-config(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class DeleteConfigDocumentImpl extends RpcOperationDocumentImpl implements DeleteConfigDocument {
    private static final long serialVersionUID = 1L;

    public DeleteConfigDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName DELETECONFIG$0 = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "delete-config");

    /**
     * Gets the "delete-config" element.
     */
    @Override
    public DeleteConfigType getDeleteConfig() {
        synchronized (monitor()) {
            check_orphaned();
            DeleteConfigType target = null;
            // Returns null rather than creating the element, so reading never changes the
            // document.
            target = (DeleteConfigType) get_store().find_element_user(DELETECONFIG$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "delete-config" element.
     */
    @Override
    public void setDeleteConfig(DeleteConfigType deleteConfig) {
        // The singleton kind makes the helper work on the child at index 0, adding it when none
        // exists, so repeated calls keep one delete-config child.
        generatedSetterHelperImpl(deleteConfig, DELETECONFIG$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "delete-config" element.
     */
    @Override
    public DeleteConfigType addNewDeleteConfig() {
        DeleteConfigType target = null;
        synchronized (monitor()) {
            check_orphaned();
            // The returned object lives in this document, so fields set on it show up here
            // directly.
            target = (DeleteConfigType) get_store().add_element_user(DELETECONFIG$0);
            return target;
        }
    }
}
