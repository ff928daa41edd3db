/*
 * Gives typed access to the single "session-id" child element in the base 1.0 NETCONF namespace,
 * on top of the inherited RPC operation binding. Each method works directly on the underlying
 * XMLBeans store and keeps no copy of its own, so results always match the current tree.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase11.KillSessionType;

public class KillSessionTypeImpl extends RpcOperationTypeImpl implements KillSessionType {

    private static final long serialVersionUID = 1L;
    private static final QName SESSION_ID$0 = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "session-id");

    public KillSessionTypeImpl(SchemaType type) {
        super(type);
    }

    public XmlObject getSessionId() {
        synchronized (monitor()) {
            // Throws if this object has been detached from its document, so a stale reference
            // fails instead of reading a store it no longer belongs to.
            check_orphaned();
            XmlObject target = null;
            // Index 0 selects the first session-id; there is none when the element is absent.
            target = (XmlObject) get_store().find_element_user(SESSION_ID$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetSessionId() {
        synchronized (monitor()) {
            check_orphaned();
            // A count test, so this is true for one or more occurrences.
            return get_store().count_elements(SESSION_ID$0) != 0;
        }
    }

    public void setSessionId(XmlObject sessionId) {
        // Replaces the first session-id, creating it when absent.
        generatedSetterHelperImpl(sessionId,SESSION_ID$0,0,(short)1);
    }

    public XmlObject addNewSessionId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Always appends a new session-id, even if one already exists, and returns the live
            // empty node for the caller to fill.
            target = (XmlObject) get_store().add_element_user(SESSION_ID$0);
            return target;
        }
    }

    public void unsetSessionId(){
        synchronized (monitor()) {
            check_orphaned();
            // Only the first occurrence is removed.
            get_store().remove_element(SESSION_ID$0, 0);
         }
    }

}
