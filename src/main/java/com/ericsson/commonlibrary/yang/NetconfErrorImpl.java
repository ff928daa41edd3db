/*
 * Holds the fields of one NETCONF rpc-error as strings set once in a constructor, and renders them
 * as a multi-line text block. The three constructors differ only in which optional fields they
 * fill: the five-argument form delegates with an empty path, and only the seven-argument form sets
 * the app tag. toString always prints the five core fields, and prints path and app tag only when
 * they are non-empty.
 */
package com.ericsson.commonlibrary.yang;

import org.apache.commons.lang3.StringUtils;

public class NetconfErrorImpl implements NetconfError {

    private String errorTag;
    private String errorType;
    private String errorSeverity;
    private String errorInfo;
    private String errorMessage;
    private String errorPath;
    private String errorAppTag;

    public NetconfErrorImpl(final String errorTag,
                            final String errorType,
                            final String errorSeverity,
                            final String errorInfo,
                            final String errorMessage) {
        // Delegating with an empty path makes toString omit error-path; the app tag stays null and
        // is omitted too.
        this(errorTag, errorType, errorSeverity, errorInfo, errorMessage, "");
    }

    /**
     * Leaves errorAppTag null, which toString skips just as it skips an empty value.
     */
    public NetconfErrorImpl(final String errorTag,
                            final String errorType,
                            final String errorSeverity,
                            final String errorInfo,
                            final String errorMessage,
                            final String errorPath) {
        this.errorTag = errorTag;
        this.errorType = errorType;
        this.errorSeverity = errorSeverity;
        this.errorInfo = errorInfo;
        this.errorMessage = errorMessage;
        this.errorPath = errorPath;
    }

    public NetconfErrorImpl(final String errorTag,
                            final String errorType,
                            final String errorSeverity,
                            final String errorInfo,
                            final String errorMessage,
                            final String errorPath,
                            final String errorAppTag) {

        this.errorTag = errorTag;
        this.errorType = errorType;
        this.errorSeverity = errorSeverity;
        this.errorInfo = errorInfo;
        this.errorMessage = errorMessage;
        this.errorPath = errorPath;
        this.errorAppTag = errorAppTag;
    }

    @Override
    public String getErrorTag() {
        return errorTag;
    }

    @Override
    public String getErrorType() {
        return errorType;
    }

    @Override
    public String getErrorSeverity() {
        return errorSeverity;
    }

    @Override
    public String getErrorInfo() {
        return errorInfo;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String getErrorPath() {
        return errorPath;
    }

    @Override
    public String getErrorAppTag() {
        return errorAppTag;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetconfError\n");
        // Core fields are printed even when null, appearing as the text null, because string
        // concatenation converts them.
        sb.append("error-tag: " + errorTag + "\n");
        sb.append("error-type: " + errorType + "\n");
        sb.append("error-severity: " + errorSeverity + "\n");
        sb.append("error-info: " + errorInfo + "\n");
        sb.append("error-message: " + errorMessage + "\n");
        // isNotEmpty is false for both null and "", so neither adds a line; a path of /a/b yields
        // the line error-path: /a/b.
        if (StringUtils.isNotEmpty(errorPath)) {
            sb.append("error-path: " + errorPath + "\n");
        }
        if (StringUtils.isNotEmpty(errorAppTag)) {
            sb.append("error-app-tag: " + errorAppTag + "\n");
        }
        return sb.toString();
    }

}
