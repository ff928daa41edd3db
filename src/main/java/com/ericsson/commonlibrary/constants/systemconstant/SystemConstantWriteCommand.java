package com.ericsson.commonlibrary.constants.systemconstant;

/**
 * This is a command to write a values to System Constant table in the platform 
 * 
 */

public enum SystemConstantWriteCommand {

    /**
     * Each constant carries the literal command text sent to the platform, so renaming a constant
     * is safe but changing its string is not.
     */
    SCW("scw"),
    LAB_SYSCON_WRITE("labsysconwrite");

    private final String writeCommand;

    SystemConstantWriteCommand(final String command) {
        this.writeCommand = command;
    }

    /**
     * This method return command to write a values to System Constant table in the platform
     * 
     * @return String 
     */
    public String getCommand() {
        return this.writeCommand;
    }

}
