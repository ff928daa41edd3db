package com.ericsson.commonlibrary.yang.cache;

/**
 * Retention policy for the YANG schema file, defining if the file must remain in the shared cache and what level of security is needed while storing
 * it
 *
 * <ul>
 * <li>KEEP: file can be local or shared cache</li>
 * <li>REMOVE: file is shared cache, should be readable by all users</li>
 * <li>REMOVE_PRIVATE: file is in shared cache, but should be readable only by the owner process</li>
 * <li>REMOVE_ON_EXIT: file is in private cache and will be deleted on the JVM exit</li>
 * <li>NONE: don't fetch or store the file. Files will be fetched over netconf always </li>
 * </ul>
 *
 *
 */
public enum RetentionPolicy {
    /**
     * NONE makes lookup report nothing cached and skips copying downloads to the shared cache, so
     * every schema is fetched over NETCONF.
     */
    KEEP, REMOVE, REMOVE_PRIVATE, REMOVE_ON_EXIT, NONE
}
