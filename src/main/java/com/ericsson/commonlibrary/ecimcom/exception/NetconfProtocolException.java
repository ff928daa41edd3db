package com.ericsson.commonlibrary.ecimcom.exception;

import com.ericsson.commonlibrary.managedobjects.exception.OperationFailedException;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

import java.util.List;

import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfError;
import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfErrorException;

/**
 * Superclass for all exceptions related to NetconfProtocolErrors.
 */
public class NetconfProtocolException extends OperationFailedException {

    private static final long serialVersionUID = 1L;
    /**
     * Kept typed so getErrors() can reach the Netconf error list without casting getCause().
     */
    private final NetconfErrorException initCause;

    /**
     * Constructs an NetconfProtocolException with an empty message and the nested NetconfErrorException.
     *
     * @param cause
     *            the NetconfErrorException to be thrown
     */
    public NetconfProtocolException(final NetconfErrorException cause) {
        // With an empty message the detail text starts with a newline, followed by the error list.
        this("", cause);
    }

    /**
     * Constructs a NetconfProtocolException with a detailed message built from the specified message and the nested Throwable.
     *
     * @param message
     *            the message
     * @param cause
     *            the NetconfErrorException to be thrown
     */
    public NetconfProtocolException(final String message, final NetconfErrorException cause) {
        // cause is dereferenced while the message is built, so a null cause throws
        // NullPointerException before construction finishes.
        super(constructMessage(message, cause), cause);
        initCause = cause;
    }

    /**
     * Constructs a NetconfProtocolException with a detailed message built from the specified message and the specified Throwable plus {@link IdentificationData} details.
     *
     * @param message
     *            the message
     * @param cause
     *            the NetconfErrorException to be thrown
     * @param identificationData
     *            the details of the environment
     */
    public NetconfProtocolException(final String message, final NetconfErrorException cause, final IdentificationData identificationData) {
        super(constructMessage(message, cause), cause, identificationData);
        this.initCause = cause;
    }

    /**
     * Returns the error list of the wrapped NetconfErrorException, the same list used to build the
     * message.
     */
    public List<NetconfError> getErrors() {
        return initCause.getErrors();
    }

    // This method construct a message form an exceptionInfo.message along with all the errors
    private static String constructMessage(final String exceptionInfo, final NetconfErrorException cause) {
        // Example: message "edit failed" with two errors gives "edit failed\n<e1>\n<e2>\n", so the
        // text always ends with a newline when errors exist.
        return String.format("%s\n%s", exceptionInfo, errorListToString(cause.getErrors()));
    }

    /**
     * Each error is written with its toString() and followed by a newline; an empty list gives "".
     */
    private static String errorListToString(final List<NetconfError> errors) {
        final StringBuilder sb = new StringBuilder();
        for (final NetconfError error : errors) {
            sb.append(error);
            sb.append("\n");
        }
        return sb.toString();
    }

}
