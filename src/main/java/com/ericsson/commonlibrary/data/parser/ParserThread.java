package com.ericsson.commonlibrary.data.parser;

/**
 * Interface for a parsing thread that extract data from specified "files" into the
 * ManagedObjectModelData store
 */
public interface ParserThread extends Runnable {

    /**
     * parse the file or URL which were set at instantiation.
     *
     * @return true if success, false if failed to parse any of the data
     */
    boolean parse();
}
