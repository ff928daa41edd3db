/*
 * Document form whose root is a startup element of ConfigNameType; it extends
 * ConfigNameDocumentImpl, so it also passes as that document type. The getter and appender lock
 * monitor() and call check_orphaned(); the setter uses the base class helper.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.ConfigNameType;
import x0.ietfParamsXmlNsNetconfBase1.StartupDocument;

/**
 * A document containing one startup(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class StartupDocumentImpl extends ConfigNameDocumentImpl implements StartupDocument {
    private static final long serialVersionUID = 1L;

    public StartupDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName[] PROPERTY_QNAME = { new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "startup"), };

    /**
     * Gets the "startup" element
     */
    public ConfigNameType getStartup() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigNameType target = null;
            // Matches only the exact startup name; null when absent.
            target = (ConfigNameType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "startup" element
     */
    public void setStartup(ConfigNameType startup) {
        // Kind 1: overwrite the root at index 0, or create it when absent.
        generatedSetterHelperImpl(startup, PROPERTY_QNAME[0], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "startup" element
     */
    public ConfigNameType addNewStartup() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigNameType target = null;
            // Appends even when a startup root already exists.
            target = (ConfigNameType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
