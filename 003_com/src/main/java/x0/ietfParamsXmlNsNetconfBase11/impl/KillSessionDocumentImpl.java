/*
 * Wraps a document whose root element is the NETCONF kill-session operation. It provides typed
 * read, replace and create access to that element through the XMLBeans store, under the object's
 * monitor.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * An XML kill-session(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a document type.
 */
public class KillSessionDocumentImpl extends x0.ietfParamsXmlNsNetconfBase11.impl.RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase11.KillSessionDocument {
    private static final long serialVersionUID = 1L;

    public KillSessionDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    private static final javax.xml.namespace.QName KILLSESSION$0 =
            new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "kill-session");

    /**
     * Gets the "kill-session" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.KillSessionType getKillSession() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.KillSessionType target = null;
            // Only the first kill-session element is read; null means the document has none yet.
            target = (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) get_store().find_element_user(KILLSESSION$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "kill-session" element
     */
    @Override
    public void setKillSession(x0.ietfParamsXmlNsNetconfBase11.KillSessionType killSession) {
        // Sets the content of the existing kill-session or creates it, so repeated calls keep one
        // root element.
        generatedSetterHelperImpl(killSession, KILLSESSION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "kill-session" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.KillSessionType addNewKillSession() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.KillSessionType target = null;
            // Appends unconditionally and returns the live element for the caller to fill in;
            // calling it twice leaves two root elements.
            target = (x0.ietfParamsXmlNsNetconfBase11.KillSessionType) get_store().add_element_user(KILLSESSION$0);
            return target;
        }
    }
}
