/*
 * Adapts commons-io filters, and through them plain FileFilter and FilenameFilter objects, to
 * FileFilterAdapter. Every call forwards to the one IOFileFilter held.
 */
package com.ericsson.commonlibrary.files;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

import org.apache.commons.io.filefilter.DelegateFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;

/** A {@link FileFilterAdapter} over a commons-io filter, a FileFilter or a FilenameFilter. */
final class FileFilterWrapper implements FileFilterAdapter {

    private final IOFileFilter filter;

    FileFilterWrapper(final IOFileFilter filter) {
        this.filter = filter;
    }

    FileFilterWrapper(final FileFilter filter) {
        // DelegateFileFilter lets a FileFilter answer the dir-and-name form by building a File
        // from them.
        this(new DelegateFileFilter(filter));
    }

    FileFilterWrapper(final FilenameFilter filter) {
        // For a FilenameFilter, DelegateFileFilter splits a File into its parent directory and its
        // name.
        this(new DelegateFileFilter(filter));
    }

    @Override
    public boolean accept(final File file) {
        return filter.accept(file);
    }

    @Override
    public boolean accept(final File dir, final String name) {
        return filter.accept(dir, name);
    }
}
