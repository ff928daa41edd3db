package com.ericsson.commonlibrary.files;

import java.io.File;
import java.io.FilenameFilter;

/**
* Filter that returns true if the file name contains given string
*/
final class ContainsFilenameFilter implements FilenameFilter {

    private final String contains;

    /**
     * construct from string
     */
    ContainsFilenameFilter(final String filenameContains) {
        this.contains = filenameContains;
    }

    /**
     * accepts names containing the given string
     */
    @Override
    public boolean accept(final File dir, final String name) {
       // Case sensitive; an empty string accepts every name, and a null one fails with a
       // NullPointerException.
       return name.indexOf(contains) != -1;
    }

}
