/*
 * Wraps a document whose root is a single config element and exposes it as ConfigInlineType. Each
 * accessor synchronizes on the store's monitor and rejects detached objects before touching the
 * store.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.ConfigDocument;
import x0.ietfParamsXmlNsNetconfBase11.ConfigInlineType;

public class ConfigDocumentImpl extends XmlComplexContentImpl implements ConfigDocument {
    private static final long serialVersionUID = 1L;

    public ConfigDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The only qualified name the accessors use, always at index 0.
     */
    private static final QName[] PROPERTY_QNAME = {new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config"),};

    public ConfigInlineType getConfig() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigInlineType target = null;
            target = (ConfigInlineType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "config" element
     */
    public void setConfig(ConfigInlineType config) {
        // Kind 1 replaces the value of the first config element, creating one when the document
        // has none.
        generatedSetterHelperImpl(config, PROPERTY_QNAME[0], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "config" element
     */
    public ConfigInlineType addNewConfig() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigInlineType target = null;
            // Appends without checking for an existing config; getConfig keeps returning the first
            // one.
            target = (ConfigInlineType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
