/*
 * Gives a document access to one configuration-name element that may appear under any of four
 * names: config-name itself, or startup, running or candidate. Reads match against the whole set
 * of names, while new elements are always written under the config-name name.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.ConfigNameDocument;
import x0.ietfParamsXmlNsNetconfBase11.ConfigNameType;

public class ConfigNameDocumentImpl extends XmlComplexContentImpl implements ConfigNameDocument {
    private static final long serialVersionUID = 1L;

    public ConfigNameDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName[] PROPERTY_QNAME = {new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name"),};
    /**
     * Names accepted where config-name is expected; lookups through this set find, for example, a
     * running element and return it as ConfigNameType.
     */
    private static final QNameSet[] PROPERTY_QSET = {QNameSet.forArray(new QName[] {new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "startup"), new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name"), new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "running"), new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "candidate"),})};

    public ConfigNameType getConfigName() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigNameType target = null;
            // Matches the first child named by any member of the set, not just config-name.
            target = (ConfigNameType) get_store().find_element_user(PROPERTY_QSET[0], 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "config-name" element
     */
    public void setConfigName(ConfigNameType configName) {
        synchronized (monitor()) {
            check_orphaned();
            ConfigNameType target = null;
            // An existing startup, running or candidate element is reused and keeps its name. A
            // new config-name element is appended only when none of the four is present. For
            // example, with a running child present, setting a value updates running and adds
            // nothing.
            target = (ConfigNameType) get_store().find_element_user(PROPERTY_QSET[0], 0);
            if (target == null) {
                target = (ConfigNameType) get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            target.set(configName);
        }
    }

    /**
     * Appends and returns a new empty "config-name" element
     */
    public ConfigNameType addNewConfigName() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigNameType target = null;
            // Always appends under config-name, whatever alternative element already exists.
            target = (ConfigNameType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
