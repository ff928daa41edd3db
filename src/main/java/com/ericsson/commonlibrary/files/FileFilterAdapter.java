/*
 * Joins FileFilter and FilenameFilter in one type, so one filter object can be passed to either
 * File.listFiles overload.
 */
package com.ericsson.commonlibrary.files;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

/** interface implementing both FileFilter and FilenameFilter */
public interface FileFilterAdapter extends FileFilter, FilenameFilter {

    @Override
    public boolean accept(File file);

    @Override
    public boolean accept(File dir, String name);
}
