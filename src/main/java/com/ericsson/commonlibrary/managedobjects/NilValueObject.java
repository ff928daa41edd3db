package com.ericsson.commonlibrary.managedobjects;

/**
 * The marker that a value attribute holds as its text when it has no value (a nil attribute).
 */
final class NilValueObject {

    /**
     * One shared instance and a private constructor, so every nil marker is the same object.
     */
    private static final NilValueObject INSTANCE = new NilValueObject();

    private NilValueObject() {
    }

    static NilValueObject getInstance() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "<nil>";
    }
}
