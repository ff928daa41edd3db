/*
 * Typed XmlBeans view of a kill-session operation element whose one optional child is session-id
 * in the NETCONF base namespace. Each accessor except the setter locks the store's monitor and
 * checks that the object is still attached before it reads or changes the child. The setter goes
 * through the XmlBeans setter helper instead.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase11.KillSessionType;

public class KillSessionTypeImpl extends RpcOperationTypeImpl implements KillSessionType {
    private static final long serialVersionUID = 1L;
    /**
     * Index 0 is the only entry, and every accessor finds the session-id child by this name.
     */
    private static final QName[] PROPERTY_QNAME = { new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "session-id"), };

    public KillSessionTypeImpl(SchemaType schemaType) {
        super(schemaType);
    }

    public XmlObject getSessionId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Reads only the first session-id child at index 0, and gives null when there is none.
            target = (XmlObject) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return target == null ? null : target;
        }
    }

    public boolean isSetSessionId() {
        synchronized (monitor()) {
            check_orphaned();
            // True as soon as at least one session-id child exists.
            return get_store().count_elements(PROPERTY_QNAME[0]) != 0;
        }
    }

    public void setSessionId(XmlObject sessionId) {
        // Kind 1 treats session-id as a single element, so the existing first child is replaced or
        // one is created when missing.
        generatedSetterHelperImpl(sessionId, PROPERTY_QNAME[0], 0, (short) 1);
    }

    public XmlObject addNewSessionId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Appends a new empty session-id child even if one already exists, and the caller
            // fills it through the returned object.
            target = (XmlObject) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }

    public void unsetSessionId() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first session-id child, so a later getSessionId returns null unless
            // another one remains.
            get_store().remove_element(PROPERTY_QNAME[0], 0);
        }
    }
}
