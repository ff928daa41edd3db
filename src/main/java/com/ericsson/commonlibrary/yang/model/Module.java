package com.ericsson.commonlibrary.yang.model;

/**
 * Information about module specified in YANG spec.
 */
public interface Module {

    /**
     * get prefix of the module
     * 
     * @return prefix
     */
    String getPrefix();

    /**
     * get namespace of the module
     * 
     * @return namespace
     */
    String getNamespace();

    /**
     * get revision date in string format, yyyy-mm-dd (year-month-day). if revision date is not specified, empty string will return.
     * 
     * @return revision
     */
    String getRevision();
}
