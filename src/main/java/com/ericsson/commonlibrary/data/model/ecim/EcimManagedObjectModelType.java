package com.ericsson.commonlibrary.data.model.ecim;

/**
 * The supported ECIM MOM model types.
 *
 * @deprecated
 */
@Deprecated
public enum EcimManagedObjectModelType {
    /**
     * The order of the constants fixes their ordinal values.
     */
    COM1,
    COM2
}
