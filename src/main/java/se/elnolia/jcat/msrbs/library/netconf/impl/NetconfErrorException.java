/*
 * Carries the list of NETCONF errors from one failed reply and builds its exception message from
 * them: an optional caller message line, then each error's text block followed by a blank line.
 */
package se.elnolia.jcat.msrbs.library.netconf.impl;

import java.util.List;

public class NetconfErrorException extends NetconfException {

    private static final long serialVersionUID = 1L;

    private List<NetconfError> errors;

    public NetconfErrorException(final List<NetconfError> errorList) {
        this(null, errorList);
    }

    public NetconfErrorException(final String message, final List<NetconfError> errorList) {
        super(constructExceptionMessage(message, errorList));
        // The reference is stored as given, so getErrors returns the caller's own list.
        this.errors = errorList;
    }

    public List<NetconfError> getErrors() {
        return errors;
    }

    private static String constructExceptionMessage(final String message, final List<NetconfError> errorList) {
        final StringBuilder messageBuilder = new StringBuilder();
        // A null or empty message adds no header, so the message starts with the first error.
        if (message != null && !message.isEmpty()) {
            messageBuilder.append(message).append("\n");
        }
        messageBuilder.append(errorListToString(errorList));
        return messageBuilder.toString();
    }

    private static String errorListToString(final List<NetconfError> errors) {
        final StringBuilder sb = new StringBuilder();
        // The list must not be null, since it is iterated; an empty list gives only the header.
        for (final NetconfError error : errors) {
            sb.append(error);
            sb.append("\n");
        }
        return sb.toString();
    }
}
