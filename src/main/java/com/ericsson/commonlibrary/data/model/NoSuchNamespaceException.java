package com.ericsson.commonlibrary.data.model;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectException;

/**
 * Thrown when no namespace of the managed object model matches a path of MO types.
 */
public class NoSuchNamespaceException extends ManagedObjectException {

    /**
     * Kept fixed so the serialized form does not change with recompilation.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Carries only a message and no cause.
     */
    public NoSuchNamespaceException(final String message) {
        super(message);
    }
}
