package com.ericsson.commonlibrary.yang;

/**
 * Represents the action output.
 * Creates a result from an action operation.
 */
public interface ActionOutput extends NetconfReply {
    /**
     * Returns the first value of the named child in the action output.
     */
    String getValue(String childName);
}
