package com.ericsson.commonlibrary.utilities;

/**
 * Handed out by {@link Utilities#bool()}; no file calls a member of it.
 */
public class BooleanUtilities {

    /**
     * Package-private, so only code in this package can create instances.
     */
    BooleanUtilities() {
    }
}
