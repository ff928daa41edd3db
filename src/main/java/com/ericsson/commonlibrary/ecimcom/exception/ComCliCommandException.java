package com.ericsson.commonlibrary.ecimcom.exception;

/**
 * An exception thrown to indicate that an error has occurred when trying to execute a Cli command. In addition to the {@link ComCliException#getMessage()}, this exception contains the output of the invoked command
 * which may explain errors
 */
public class ComCliCommandException extends ComCliException {

    /**
     * Held as given; may be null and is never checked or copied by this class.
     */
    private final String commandOutput;

    /**
     * Constructs a ComCliCommandException with the specified detail message and the output result of the command which caused the exception.
     *
     * @param message
     *            the detailed message
     * @param commandOutput
     *            the output result of the command which caused the exception
     */
    public ComCliCommandException(final String message, final String commandOutput) {
        // The command output is kept apart from the message, so getMessage() never contains it.
        super(message);
        this.commandOutput = commandOutput;
    }

    /**
     * Constructs a ComCliCommandException with the specified detail message,the output result of the command which caused the exception and the nested Throwable.
     *
     * @param message
     *            the detailed message
     * @param commandOutput
     *            the output result of the command which caused the exception
     * @param initCause
     *            the Throwable to be thrown
     */
    public ComCliCommandException(final String message, final String commandOutput, final Throwable initCause) {
        // The cause is handed to the superclass, so getCause() returns initCause while the output
        // stays separate.
        super(message, initCause);
        this.commandOutput = commandOutput;
    }

    /**
     * Returns the output of the Cli command which caused this exception to be thrown.
     *
     * @return the content of {@link #commandOutput}
     */
    public String getCommandOutput() {
        return commandOutput;
    }
}
