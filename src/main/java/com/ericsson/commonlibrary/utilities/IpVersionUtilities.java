package com.ericsson.commonlibrary.utilities;

import com.ericsson.commonlibrary.utilities.ipver.AbstractIpVersionUtilities;
import com.ericsson.commonlibrary.utilities.ipver.IpVersion;

/**
 * The Class IpVersionUtilities is implemented from {@link AbstractIpVersionUtilities}
 * which is a set of common utilities methods for IP Version.
 *
 */
public class IpVersionUtilities extends AbstractIpVersionUtilities<IpVersion> {

	/**
	 * Instantiates a new ip version utilities.
	 */
	IpVersionUtilities() {
		// Binds the shared IP version logic to the built-in IpVersion enum by way of its own
		// converter.
		super(new IpVersion.EnumConverter());
	}

}
