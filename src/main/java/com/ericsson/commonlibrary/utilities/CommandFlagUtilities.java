package com.ericsson.commonlibrary.utilities;

/**
 * Handed out by {@link Utilities#commandFlag()}; no file calls a member of it.
 */
public class CommandFlagUtilities {

    /**
     * Package-private, so only code in this package can create instances.
     */
    CommandFlagUtilities() {
    }
}
