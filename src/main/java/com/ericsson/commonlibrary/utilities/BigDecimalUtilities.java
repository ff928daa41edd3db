package com.ericsson.commonlibrary.utilities;

/**
 * Handed out by {@link Utilities#bigDecimal()}; no file calls a member of it.
 */
public class BigDecimalUtilities {

    /**
     * Package-private, so only code in this package can create instances.
     */
    BigDecimalUtilities() {
    }
}
