package com.ericsson.commonlibrary.managedobjects;

/**
 * How many levels below a parent MO a search for children goes.
 */
public enum ScopeLevel {
    /**
     * convertToInt returns 1 here, while ordinal() would give 0.
     */
    ONE_LEVEL(1);

    private final int level;

    ScopeLevel(final int level) {
        this.level = level;
    }

    /**
     * @return the number of levels.
     */
    public int convertToInt() {
        return level;
    }
}
