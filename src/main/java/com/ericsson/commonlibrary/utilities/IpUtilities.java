package com.ericsson.commonlibrary.utilities;

/**
 * Handed out by {@link Utilities#ip()}; no file calls a member of it.
 */
public class IpUtilities {

    /**
     * Package-private, so only classes in this package can construct it.
     */
    IpUtilities() {
    }
}
