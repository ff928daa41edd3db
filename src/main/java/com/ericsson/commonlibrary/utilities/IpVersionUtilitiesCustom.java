package com.ericsson.commonlibrary.utilities;

import com.ericsson.commonlibrary.utilities.ipver.AbstractIpVerEnumConverter;
import com.ericsson.commonlibrary.utilities.ipver.AbstractIpVersionUtilities;

/**
 * The Class IpVersionUtilitiesCustom is implemented from {@link AbstractIpVersionUtilities}
 * which is a set of common utilities methods for IP Version
 *
 */
public class IpVersionUtilitiesCustom<V extends Enum<V>> extends AbstractIpVersionUtilities<V> {

	/**
	 * Instantiates a new ip version utilities with custom enum converter
	 *
	 * @param enumConverter the enum converter
	 */
	IpVersionUtilitiesCustom(final AbstractIpVerEnumConverter<V> enumConverter) {
		// Lets callers use their own enum type in place of IpVersion; the converter decides how
		// values map to that enum.
		super(enumConverter);
	}

}
