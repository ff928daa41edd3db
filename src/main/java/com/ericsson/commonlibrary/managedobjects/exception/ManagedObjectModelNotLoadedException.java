/*
 * Reports a read of MOM data before the MOM was loaded. Both constructors reuse one fixed message,
 * so callers cannot supply their own text.
 */
package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * Thrown when MOM data is read before the MOM has been loaded.
 */
public class ManagedObjectModelNotLoadedException extends ManagedObjectException {

    /**
     * Shared by both constructors. The identification-data constructor pairs it with a null cause.
     */
    private static final String FAILED_TO_READ_MOM_DATA_MOM_HAS_NOT_BEEN_LOADED = "Failed to read MOM data, MOM has not been loaded.";

    public ManagedObjectModelNotLoadedException() {
        super(FAILED_TO_READ_MOM_DATA_MOM_HAS_NOT_BEEN_LOADED);
    }
    
    public ManagedObjectModelNotLoadedException(final IdentificationData identificationData) {
        super(FAILED_TO_READ_MOM_DATA_MOM_HAS_NOT_BEEN_LOADED, null, identificationData);
    }
}
