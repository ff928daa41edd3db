/*
 * Holds one NETCONF rpc-error as plain strings (tag, type, severity, info, message text and path)
 * and renders it as a multi-line text block. NetconfJcatWrapper.decode fills every field, using an
 * empty string for any part the reply lacks. NetconfErrorException joins several of these text
 * blocks into its message.
 */
package se.elnolia.jcat.msrbs.library.netconf.impl;

public class NetconfError {
    private String errorTag;
    private String errorType;
    private String errorSeverity;
    private String errorInfo;
    private String errorDescription;
    private String errorPath;

    /**
     * Leaves the path empty, which makes toString drop the error-path line.
     */
    public NetconfError(final String errorTag, final String errorType, final String errorSeverity, final String errorInfo, final String errorDescription) {
        this(errorTag, errorType, errorSeverity, errorInfo, errorDescription, "");
    }

    public NetconfError(final String errorTag, final String errorType, final String errorSeverity, final String errorInfo,
        final String errorDescription, final String errorPath) {
        this.errorTag = errorTag;
        this.errorType = errorType;
        this.errorSeverity = errorSeverity;
        this.errorInfo = errorInfo;
        this.errorDescription = errorDescription;
        this.errorPath = errorPath;
    }

    public String getErrorTag() {
        return errorTag;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getErrorSeverity() {
        return errorSeverity;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorPath() {
        return errorPath;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NetconfError\n");
        sb.append("error-tag: " + errorTag + "\n");
        sb.append("error-type: " + errorType + "\n");
        sb.append("error-severity: " + errorSeverity + "\n");
        sb.append("error-info: " + errorInfo + "\n");
        sb.append("error-description: " + errorDescription + "\n");
        // Only an empty path is skipped; a null path still prints as "error-path: null". For
        // example, an error built with the five-argument constructor prints exactly six lines.
        if (!"".equals(errorPath)) {
            sb.append("error-path: " + errorPath + "\n");
        }
        return sb.toString();
    }

}
