package com.ericsson.commonlibrary.utilities;

/**
 * Handed out by {@link Utilities#cli()}; no file calls a member of it.
 */
public class CliUtilities {

    /**
     * Package-private, so only code in this package can create instances.
     */
    CliUtilities() {
    }
}
