/*
 * Adapts a FileFilterAdapter to commons-io's IOFileFilter so it can be combined with commons-io
 * filters. Both accept forms forward unchanged to the wrapped filter.
 */
package com.ericsson.commonlibrary.files;

import java.io.File;

import org.apache.commons.io.filefilter.IOFileFilter;

/** Lets a {@link FileFilterAdapter} take part in the commons-io filter combinations. */
final class FileFilterAdapterToIOFileFilter implements IOFileFilter {

    private final FileFilterAdapter filter;

    FileFilterAdapterToIOFileFilter(final FileFilterAdapter filter) {
        this.filter = filter;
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
