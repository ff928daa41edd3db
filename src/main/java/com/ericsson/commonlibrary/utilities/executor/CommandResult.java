/*
 * Mutable holder of a command's exit code and output. The no-argument constructor leaves
 * returnValue at 0 and output null until the setters fill them in.
 */
package com.ericsson.commonlibrary.utilities.executor;

/**
 * Exit code and output of a local command.
 */
public class CommandResult {

    private int returnValue;
    private String output;

    public CommandResult() {
    }

    public CommandResult(final int returnValue, final String output) {
        this.returnValue = returnValue;
        this.output = output;
    }

    public int getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(final int returnValue) {
        this.returnValue = returnValue;
    }

    public String getOutput() {
        return output;
    }

    public void setOutput(final String output) {
        this.output = output;
    }
}
