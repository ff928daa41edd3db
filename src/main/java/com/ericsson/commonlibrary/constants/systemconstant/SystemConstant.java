/*
 * Pairs a SystemConstantId with an int value and a write command, the command taken from the id
 * unless given explicitly. validate checks the value against the id's inclusive range. equals and
 * hashCode compare all three fields, so two items differing only in command are unequal.
 */
package com.ericsson.commonlibrary.constants.systemconstant;

import java.util.Objects;

/**
 * Represents system constant item
 * Each item contains id, value and command to write this item
 */
public class SystemConstant {
    private final SystemConstantId id;
    private final int value;
    private final SystemConstantWriteCommand command;
    
    /**
     * Reads id.getWriteCommand at once, so a null id throws NullPointerException here.
     */
    public SystemConstant(final SystemConstantId id, final int value) {
        this.id = id;
        this.value = value;
        this.command = id.getWriteCommand();
    }

    public SystemConstant(final SystemConstantId id, final int value, final SystemConstantWriteCommand command) {
        this.id = id;
        this.value = value;
        this.command = command;
    }

    public SystemConstantId getId() {
        return id;
    }

    public int getValue() {
        return value;
    }
    
    public SystemConstantWriteCommand getCommand() {
        return command;
    }

    public String getValueAsString() {
        return Integer.toString(value);
    }

    public boolean validate() {
        // For UL_NR_ALLOWED_MAX_MCS (0 to 28), a value of 28 returns true and 29 returns false.
        return !(value < getId().getMinValue() || value > getId().getMaxValue());
    }

    @Override
    public String toString() {
        return String.format("SysConst{%s(%s)=%s, cmd=\"%s\"}", id, id.getCode(), value, command.getCommand());
    }

	@Override
	public int hashCode() {
		return Objects.hash(id, value, command);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SystemConstant other = (SystemConstant) obj;
		// The id and command fields are compared with ==, which is exact for enum constants.
		return id == other.id && value == other.value && command == other.command;
	}
}
