/*
 * Maps an XML element with a config-name child and a url child onto Java accessors that read and
 * write the XmlBeans store while holding the object's monitor. The config-name side is looked up
 * through a set of element names, so a stored startup, running or candidate element also counts as
 * the config name, while url is found by one exact name. Every accessor checks that the object is
 * still attached to a store before it touches that store.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.ConfigNameType;
import x0.ietfParamsXmlNsNetconfBase11.ConfigUriType;
import x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType;

public class RpcOperationTargetTypeImpl extends XmlComplexContentImpl implements RpcOperationTargetType {
	private static final long serialVersionUID = 1L;

	/**
	 * Names used when a child is created: index 0 for config-name and index 1 for url.
	 */
	private static final QName[] PROPERTY_QNAME = {
			new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name"),
			new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "url"),
	};
	/**
	 * Names matched when the config-name property is read, counted or removed; any of the four
	 * satisfies a lookup, so with only a running child present getConfigName returns that running
	 * element.
	 */
	private static final QNameSet[] PROPERTY_QSET = {
			QNameSet.forArray(new QName[] {
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "startup"),
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name"),
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "running"),
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "candidate"),
			}),
	};

	public RpcOperationTargetTypeImpl(SchemaType sType) {
		super(sType);
	}

	@Override
	public ConfigNameType getConfigName() {
		synchronized (monitor()) {
			check_orphaned();
			ConfigNameType target = null;
			target = (ConfigNameType) get_store().find_element_user(PROPERTY_QSET[0], 0);
			return (target == null) ? null : target;
		}
	}

	@Override
	public boolean isSetConfigName() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PROPERTY_QSET[0]) != 0;
		}
	}

	@Override
	public void setConfigName(ConfigNameType configName) {
		synchronized (monitor()) {
			check_orphaned();
			ConfigNameType target = null;
			// An existing child with any name in the set keeps its name and has its content
			// replaced; a new config-name element is added only when none of the four names is
			// present.
			target = (ConfigNameType) get_store().find_element_user(PROPERTY_QSET[0], 0);
			if (target == null) {
				target = (ConfigNameType) get_store().add_element_user(PROPERTY_QNAME[0]);
			}
			// target.set replaces the content of the element found or created above with that of
			// the argument.
			target.set(configName);
		}
	}

	@Override
	public ConfigNameType addNewConfigName() {
		synchronized (monitor()) {
			check_orphaned();
			ConfigNameType target = null;
			// A further config-name element is appended on every call, even when one already
			// exists, and the new element is returned for the caller to fill.
			target = (ConfigNameType) get_store().add_element_user(PROPERTY_QNAME[0]);
			return target;
		}
	}

	@Override
	public void unsetConfigName() {
		synchronized (monitor()) {
			check_orphaned();
			// Only the first child matching the set (index 0) is removed, whichever of the four
			// names it carries.
			get_store().remove_element(PROPERTY_QSET[0], 0);
		}
	}

	@Override
	public ConfigUriType getUrl() {
		synchronized (monitor()) {
			check_orphaned();
			ConfigUriType target = null;
			target = (ConfigUriType) get_store().find_element_user(PROPERTY_QNAME[1], 0);
			return (target == null) ? null : target;
		}
	}

	@Override
	public boolean isSetUrl() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PROPERTY_QNAME[1]) != 0;
		}
	}

	@Override
	public void setUrl(ConfigUriType url) {
		// The helper gets index 0 and mode 1, the pair every single-value setter in these classes
		// passes; the indexed list setters pass 2.
		generatedSetterHelperImpl(url, PROPERTY_QNAME[1], 0, (short) 1);
	}

	@Override
	public ConfigUriType addNewUrl() {
		synchronized (monitor()) {
			check_orphaned();
			ConfigUriType target = null;
			target = (ConfigUriType) get_store().add_element_user(PROPERTY_QNAME[1]);
			return target;
		}
	}

	@Override
	public void unsetUrl() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PROPERTY_QNAME[1], 0);
		}
	}
}
