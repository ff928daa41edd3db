package com.ericsson.commonlibrary.yang.utils;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.yang.NetconfFilterType;
import com.ericsson.commonlibrary.yang.model.Module;

import java.util.Map;
import java.util.stream.Collectors;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

/**
 * Utility class containing auxiliary methods to map different data
 */
public final class DataMapper {

	/**
	 * Throws so that even a reflective call cannot create an instance; every member is static.
	 */
	private DataMapper() {
		throw new IllegalStateException("Utility class");
	}


	/**
	 * Convert a map of module name, module details to module namespace, module prefix.<br/>
	 * e.g {
	 *      name: ietf-netconf-acm
	 *      prefix: ncm
	 *    }<br/>
	 *      to
	 *      "urn:ietf:params:xml:ns:yang:ietf-netconf-acm": "ncm"
	 * @param nodeModuleMap
	 * 		A map of module name, module details.
	 * @return map of namespace, prefix.
	 */
	public static Map<String, String> convertMapOfModuleToMapOfNsAndPrefix(Map<String, Module> nodeModuleMap) {

		// Keys are namespaces, not module names, so two modules sharing a namespace collide; the
		// merge keeps the first value met in the source map's iteration order. A null namespace
		// becomes a null key, and a null prefix makes Collectors.toMap throw a
		// NullPointerException.
		return nodeModuleMap.entrySet().stream()
				.collect(Collectors.toMap(
						entry -> entry.getValue().getNamespace(),
						entry -> entry.getValue().getPrefix(),
						(existing, replacement) -> existing

				));
	}

	/**
	 * Convert NetconfFilterType to FilterType.Enum
	 *
	 * @param filterType
	 * 		The filter type. Supported values are 'SUBTREE' or 'XPATH'.
	 * @return {@link x0.ietfParamsXmlNsNetconfBase1.FilterType FilterType}.
	 * @throws NetconfException
	 * 		When the filter type has no matching FilterType.
	 */
	public static FilterType.Enum convertNetconfFilterTypeToFilterType(NetconfFilterType filterType) throws NetconfException {
		// A null filterType throws NullPointerException here rather than the NetconfException
		// below.
		if (filterType.equals(NetconfFilterType.SUBTREE))
			return FilterType.SUBTREE;
		if (filterType.equals(NetconfFilterType.XPATH))
			return FilterType.XPATH;

		// Only reached by a NetconfFilterType constant other than SUBTREE and XPATH.
		throw new NetconfException("Filter type '" + filterType + "' has not match in FilterType. Valid values are 'SUBTREE' or 'XPATH'");
	}


}
