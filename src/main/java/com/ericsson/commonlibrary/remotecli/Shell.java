package com.ericsson.commonlibrary.remotecli;

/**
 * Local shell that a local command line session runs in.
 */
public enum Shell {
    /**
     * Ordinal values follow this order; appending keeps existing ones stable.
     */
    SH, BASH
}
