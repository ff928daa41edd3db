package com.ericsson.commonlibrary.utilities;

/**
 * The kind of container the JVM runs in, as {@link OsUtilities#getContainerType()} reads it from the cgroups.
 */
public enum ContainerTypes {
    /**
     * UNKNOWN and NOT_CONTAINERIZED are separate values, so a switch must handle both.
     */
    DOCKER, KUBERNETES, NOT_CONTAINERIZED, UNKNOWN
}
