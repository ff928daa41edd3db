package com.ericsson.commonlibrary.data.model.yang;

import com.ericsson.commonlibrary.data.model.NetconfManagedObjectValidator;

/**
 * Yang Managed Object Validator Class.
 *
 */
public interface YangManagedObjectValidator extends NetconfManagedObjectValidator {
}
