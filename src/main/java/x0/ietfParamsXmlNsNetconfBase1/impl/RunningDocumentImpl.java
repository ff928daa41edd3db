/*
 * Document form whose root is a running element of ConfigNameType; it extends
 * ConfigNameDocumentImpl, so it also passes as that document type. The getter and appender lock
 * monitor() and call check_orphaned(); the setter uses the base class helper.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.ConfigNameType;
import x0.ietfParamsXmlNsNetconfBase1.RunningDocument;

/**
 * A document containing one running(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class RunningDocumentImpl extends ConfigNameDocumentImpl implements RunningDocument {
    private static final long serialVersionUID = 1L;

    public RunningDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName[] PROPERTY_QNAME = { new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "running"), };

    /**
     * Gets the "running" element
     */
    public ConfigNameType getRunning() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigNameType target = null;
            // Matches only the exact running name; null when absent.
            target = (ConfigNameType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "running" element
     */
    public void setRunning(ConfigNameType running) {
        // Kind 1: overwrite the root at index 0, or create it when absent.
        generatedSetterHelperImpl(running, PROPERTY_QNAME[0], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "running" element
     */
    public ConfigNameType addNewRunning() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigNameType target = null;
            // Appends even when a running root already exists.
            target = (ConfigNameType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
