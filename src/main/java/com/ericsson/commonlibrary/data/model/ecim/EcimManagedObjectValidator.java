package com.ericsson.commonlibrary.data.model.ecim;

import com.ericsson.commonlibrary.data.model.NetconfManagedObjectValidator;

/**
 * Interface for ECIM specific validator implementations.<br>
 * Extends {@link NetconfManagedObjectValidator}<br>
 *
 * For specific ECIM validations use EcimManagedObjectValidatorImpl
 */
public interface EcimManagedObjectValidator extends NetconfManagedObjectValidator {

}
