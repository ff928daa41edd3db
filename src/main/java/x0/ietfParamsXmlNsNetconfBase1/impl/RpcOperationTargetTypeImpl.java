/*
 * Backs the NETCONF rpcOperationTargetType complex type with accessors for two child elements,
 * config-name and url, which read and write the shared XMLBeans document store. Each direct
 * accessor locks monitor() and calls check_orphaned() before it touches get_store(), so it fails
 * once this object is detached from its document. The config-name accessors match through
 * PROPERTY_QSET[0], so a startup, running or candidate element in its place is read, counted,
 * replaced or removed as the config-name value. New elements are created under the plain
 * config-name name, and url is matched only by its exact name.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase1.ConfigNameType;
import x0.ietfParamsXmlNsNetconfBase1.ConfigURIType;
import x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType;

/**
 * An XML rpcOperationTargetType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class RpcOperationTargetTypeImpl extends XmlComplexContentImpl implements RpcOperationTargetType {
    private static final long serialVersionUID = 1L;

    public RpcOperationTargetTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Exact names used when a child is created, and for url also when it is looked up; index 0 is
     * config-name and index 1 is url.
     */
    private static final QName[] PROPERTY_QNAME = { new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name"),
                                                    new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "url"), };
    /**
     * Names accepted when looking up config-name: the element itself plus startup, running and
     * candidate, so a target holding only <running/> answers getConfigName() with that running
     * element.
     */
    private static final QNameSet[] PROPERTY_QSET = { QNameSet.forArray(new QName[] {
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "startup"),
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name"),
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "running"),
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "candidate") }), };

    /**
     * Gets the "config-name" element
     */
    public ConfigNameType getConfigName() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigNameType target = null;
            // Returns the first child matching any name in the set, or null when none is present.
            target = (ConfigNameType) get_store().find_element_user(PROPERTY_QSET[0], 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * True if has "config-name" element
     */
    public boolean isSetConfigName() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every child matching the set, so a lone startup element also makes this true.
            return get_store().count_elements(PROPERTY_QSET[0]) != 0;
        }
    }

    /**
     * Sets the "config-name" element
     */
    public void setConfigName(ConfigNameType configName) {
        synchronized (monitor()) {
            check_orphaned();
            ConfigNameType target = null;
            // Reuses the first existing match so repeated calls overwrite rather than add; only
            // when nothing matches is a new config-name element appended.
            target = (ConfigNameType) get_store().find_element_user(PROPERTY_QSET[0], 0);
            if (target == null) {
                target = (ConfigNameType) get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            // Copies the argument's value into the target; an existing running or startup element
            // keeps its own name.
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
            // Appends without checking for an existing match, so calling this after setConfigName
            // leaves two matching children and getConfigName keeps returning the first.
            target = (ConfigNameType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }

    /**
     * Unsets the "config-name" element
     */
    public void unsetConfigName() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first matching child, at index 0.
            get_store().remove_element(PROPERTY_QSET[0], 0);
        }
    }

    /**
     * Gets the "url" element
     */
    public ConfigURIType getUrl() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigURIType target = null;
            // Matches only the exact url name; returns null when absent.
            target = (ConfigURIType) get_store().find_element_user(PROPERTY_QNAME[1], 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * True if has "url" element
     */
    public boolean isSetUrl() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[1]) != 0;
        }
    }

    /**
     * Sets the "url" element
     */
    public void setUrl(ConfigURIType url) {
        // With kind 1 the base class helper finds url at index 0 or appends it when missing, then
        // copies the value in, handling the locking itself.
        generatedSetterHelperImpl(url, PROPERTY_QNAME[1], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "url" element
     */
    public ConfigURIType addNewUrl() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigURIType target = null;
            target = (ConfigURIType) get_store().add_element_user(PROPERTY_QNAME[1]);
            return target;
        }
    }

    /**
     * Unsets the "url" element
     */
    public void unsetUrl() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PROPERTY_QNAME[1], 0);
        }
    }
}
