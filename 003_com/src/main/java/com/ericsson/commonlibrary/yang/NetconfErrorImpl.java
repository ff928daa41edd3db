/*
 * Holds the fields of one NETCONF rpc-error and formats them as readable text. All fields are set
 * once in a constructor and have no setters. The five-argument constructor passes an empty error
 * path, and toString then leaves the error-path line out.
 */
package com.ericsson.commonlibrary.yang;

/**
 * NetconfErrorImpl implements {@link NetconfError}. Returned as NetconfRpcError or NetconfRpcReplyWarn
 *
 */
public class NetconfErrorImpl implements NetconfError {

    private String errorTag;
    private String errorType;
    private String errorSeverity;
    private String errorInfo;
    private String errorMessage;
    private String errorPath;


    public NetconfErrorImpl(String errorTag, String errorType, String errorSeverity, String errorInfo,
                            String errorMessage) {
        // The empty path makes toString skip the error-path line.
        this(errorTag, errorType, errorSeverity, errorInfo, errorMessage, "");
    }

    public NetconfErrorImpl(String errorTag, String errorType, String errorSeverity, String errorInfo,
                            String errorMessage, String errorPath) {

        this.errorTag = errorTag;
        this.errorType = errorType;
        this.errorSeverity = errorSeverity;
        this.errorInfo = errorInfo;
        this.errorMessage = errorMessage;
        this.errorPath = errorPath;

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

        return this.errorSeverity;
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

    /**
     * This method is generates a stringbuilder to use as Rpc-Error text.
     *
     * @return String s = Rpc-Error
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetconfError\n");
        // Fields are concatenated as-is, so a null field prints as "null".
        sb.append("error-tag: " + errorTag + "\n");
        sb.append("error-type: " + errorType + "\n");
        sb.append("error-severity: " + errorSeverity + "\n");
        sb.append("error-info: " + errorInfo + "\n");
        sb.append("error-message: " + errorMessage + "\n");
        // Calls isEmpty on the path, so a null path given to the six-argument constructor throws
        // NullPointerException here.
        if (!errorPath.isEmpty()) {
            sb.append("error-path: " + errorPath + "\n");
        }

        return sb.toString();
    }
}
