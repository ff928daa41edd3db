package com.ericsson.commonlibrary.yang;

/**
 * NetconfError provides all applicable rpc-errors attribute.
 *
 */
public interface NetconfError {

    /**
     * getter function for error-tag attribute
     *
     * @return error tag
     */
    String getErrorTag();

    /**
     * getter function for the error-type attribute
     *
     * @return error type
     */
    String getErrorType();

    /**
     * getter function for the error-severity attribute
     *
     * @return error severity
     */
    String getErrorSeverity();

    /**
     * getter function for error-info attribute
     *
     * @return error info
     */
    String getErrorInfo();

    /**
     * getter function for error-message attribute
     *
     * @return error message
     */
    String getErrorMessage();

    /**
     * getter function for error-path attribute
     *
     * @return error path
     */
    String getErrorPath();
}
