/*
 * Maps each write-command choice to the lowercase string returned by getCommand, which
 * SystemConstant.toString prints as the cmd field.
 */
package com.ericsson.commonlibrary.constants.systemconstant;

/**
 * The management class for write commands
 */
public enum SystemConstantWriteCommand {
    
    SCW("scw"),
    LAB_SYSCON_WRITE("labsysconwrite");

    private final String writeCommand;

    private SystemConstantWriteCommand(final String writeCommand) {
        this.writeCommand = writeCommand;
    }

    public String getCommand() {
        return writeCommand;
    }
}
