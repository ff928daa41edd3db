package com.ericsson.commonlibrary.netconf.rpc;

import x0.ietfParamsXmlNsNetconfBase1.ErrorInfoType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorSeverity;
import x0.ietfParamsXmlNsNetconfBase1.ErrorTag;
import x0.ietfParamsXmlNsNetconfBase1.ErrorType;
import x0.ietfParamsXmlNsNetconfBase1.RpcErrorType;

/**
 * RpcError is the <rpc-error> tag which is sent in the <rpc-reply> if
 * any errors occurred during processing of the rpc request.
 */
public class RpcError {
    /**
     * Every getter reads directly from this element, and nothing is copied or cached.
     */
    private RpcErrorType rpcErrorType;

    /**
     * Wraps the given rpc-error element.
     *
     * @param rpcErrorType the parsed rpc-error element
     */
    RpcError(final RpcErrorType rpcErrorType) {
        // Package-private: RpcReply.getRpcErrors creates the instances.
        this.rpcErrorType = rpcErrorType;
    }

    public ErrorType.Enum getErrorType() {
        return rpcErrorType.getErrorType();
    }

    public ErrorTag.Enum getErrorTag() {
        return rpcErrorType.getErrorTag();
    }

    public ErrorSeverity.Enum getErrorSeverity() {
        return rpcErrorType.getErrorSeverity();
    }

    /**
     * This and getErrorPath return null when the optional element is absent. Check
     * hasErrorApplicationTag or hasErrorPath first.
     */
    public String getErrorApplicationTag() {
        return rpcErrorType.getErrorAppTag();
    }

    public String getErrorPath() {
        return rpcErrorType.getErrorPath();
    }

    /**
     * Returns the error message.
     * @return error message
     */
    public String getErrorMessage() {
        final RpcErrorType.ErrorMessage errorMessage = rpcErrorType.getErrorMessage();
        // error-message is optional, and a missing one gives null, not an empty string.
        return (errorMessage != null) ? errorMessage.getStringValue() : null;
    }

    /**
     * Returns the error info.
     * @return error info
     */
    public ErrorInfoType getErrorInfo() {
        // Null when there is no error-info; check hasErrorInfo first.
        return rpcErrorType.getErrorInfo();
    }

    /**
     * Returns true if there is error info.
     * @return true if there is error info, otherwise false
     */
    public boolean hasErrorInfo() {
        return rpcErrorType.isSetErrorInfo();
    }

    /**
     * Returns true if there is error message.
     * @return true if there is error message, otherwise false
     */
    public boolean hasErrorMessage() {
        return rpcErrorType.isSetErrorMessage();
    }

    /**
     * Returns true if there is error app tag.
     * @return true if there is error app tag, otherwise false
     */
    public boolean hasErrorApplicationTag() {
        return rpcErrorType.isSetErrorAppTag();
    }

    /**
     * Returns true if there is error path.
     * @return true if there is error path, otherwise false
     */
    public boolean hasErrorPath() {
        return rpcErrorType.isSetErrorPath();
    }
}
