/*
 * Each rpc-error field is read as a plain string; the interface offers no setters.
 */
package com.ericsson.commonlibrary.yang;

/**
 * The structure of an <rpc-error> element.
 *
 */
public interface NetconfError {

    String getErrorTag();

    String getErrorType();

    String getErrorSeverity();

    String getErrorInfo();

    String getErrorMessage();

    String getErrorPath();

    String getErrorAppTag();
}
