package com.ericsson.commonlibrary.files;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.IOCase;
import org.apache.commons.io.filefilter.AgeFileFilter;
import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.CanReadFileFilter;
import org.apache.commons.io.filefilter.CanWriteFileFilter;
import org.apache.commons.io.filefilter.DirectoryFileFilter;
import org.apache.commons.io.filefilter.EmptyFileFilter;
import org.apache.commons.io.filefilter.FileFileFilter;
import org.apache.commons.io.filefilter.HiddenFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.NameFileFilter;
import org.apache.commons.io.filefilter.NotFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;
import org.apache.commons.io.filefilter.PrefixFileFilter;
import org.apache.commons.io.filefilter.RegexFileFilter;
import org.apache.commons.io.filefilter.SizeFileFilter;
import org.apache.commons.io.filefilter.SuffixFileFilter;
import org.apache.commons.io.filefilter.WildcardFileFilter;

/**
 * Various useful file filters for applying appropriate filters more significant filters for the use cases and can help
 * to quickly understand what filters are needed.
 */
public final class FileFilters {

    private static final FileFilterWrapper VISIBLE = new FileFilterWrapper(HiddenFileFilter.VISIBLE);
    private static final FileFilterWrapper HIDDEN = new FileFilterWrapper(HiddenFileFilter.HIDDEN);
    private static final FileFilterWrapper READ_ONLY = new FileFilterWrapper(CanReadFileFilter.READ_ONLY);
    private static final FileFilterWrapper CAN_READ = new FileFilterWrapper(CanReadFileFilter.CAN_READ);
    private static final FileFilterWrapper CANNOT_READ = new FileFilterWrapper(CanReadFileFilter.CANNOT_READ);
    private static final FileFilterWrapper CAN_WRITE = new FileFilterWrapper(CanWriteFileFilter.CAN_WRITE);
    private static final FileFilterWrapper CANNOT_WRITE = new FileFilterWrapper(CanWriteFileFilter.CANNOT_WRITE);
    private static final FileFilterWrapper DIRECTORY = new FileFilterWrapper(DirectoryFileFilter.DIRECTORY);
    /**
     * Typed as the interface, unlike the other constants, though it holds the same wrapper type.
     */
    private static final FileFilterAdapter FILE = new FileFilterWrapper(FileFileFilter.FILE);

    /** NON-CVS aware */
    private static final FileFilterAdapter NO_CVS = not(and(directory(), name("CVS")));
    /** NON-SVN aware */
    private static final FileFilterAdapter NO_SVN = not(and(directory(), name(".svn")));

    private FileFilters() {
        /* It should not be possible to create a new instance. */
    }

    /**
     * @param filters
     *            the filters to check against [A.] and [B.]
     * @return
     *         A.
     *         a filter that ANDs the specified filters
     */
    public static FileFilterAdapter and(final FileFilterAdapter... filters) {
        // Each adapter is wrapped as an IOFileFilter by toList, which rejects a null array or a
        // null element.
        return new FileFilterWrapper(new AndFileFilter(toList(filters)));
    }

    /**
     * @param filter
     *            the filter to be converted
     * @return
     *         this converted as a FileFilterAdapter
     */
    public static FileFilterAdapter asFileFilter(final FileFilter filter) {
        return new FileFilterWrapper(filter);
    }

    /**
     * @param filter
     *            the filter to be converted
     * @return
     *         this converted as a FileFilterAdapter
     */
    public static FileFilterAdapter asFileFilter(final FilenameFilter filter) {
        return new FileFilterWrapper(filter);
    }

    /**
     * @return
     *         true if the file cannot be read
     */
    public static FileFilterAdapter cannotRead() {
        return CANNOT_READ;
    }

    /**
     * @return
     *         true if the file cannot be written to
     */
    public static FileFilterAdapter cannotWrite() {
        return CANNOT_WRITE;
    }

    /**
     * @return
     *         true if the file can be read
     */
    public static FileFilterAdapter canRead() {
        return CAN_READ;
    }

    /**
     * @return
     *         true if the file can be written to
     */
    public static FileFilterAdapter canWrite() {
        return CAN_WRITE;
    }

    /**
     * Filters filenames for a certain name substring.
     * 
     * @param filenameContain
     *            the substring to look for, not null
     * @return
     *         true if contains substring
     * 
     */
    public static FileFilterAdapter contains(final String filenameContain) {
        return asFileFilter(new ContainsFilenameFilter(filenameContain));
    }

    /**
     * @return
     *         true if the file is a Directory
     */
    public static FileFilterAdapter directory() {
        return DIRECTORY;
    }

    /**
     * @return
     *         true if the file is empty
     */
    public static FileFilterAdapter empty() {
        // A new instance on each call, unlike the cached filters above.
        return new FileFilterWrapper(EmptyFileFilter.EMPTY);
    }

    /**
     * @param fileExtension
     *            the extension to check for, excluding the dot. For example "java".
     * @return
     *         true if the file has the specified extension
     */
    public static FileFilterAdapter extension(final String fileExtension) {
        // A null extension becomes the suffix ".null" instead of failing.
        return new FileFilterWrapper(new SuffixFileFilter("." + fileExtension));
    }

    /**
     * @return
     *         true if the file is a normal file
     */
    public static FileFilterAdapter file() {
        return FILE;
    }

    /**
     * @return
     *         true if the file is considered as hidden by the system
     */
    public static FileFilterAdapter hidden() {
        return HIDDEN;
    }

    /**
     * @param threshold
     *            the minimum size (inclusive) that a file can be
     * @return
     *         true if the file size is equal to or larger than the {@code threshold}
     */
    public static FileFilterAdapter largerThan(final long threshold) {
        // The true flag makes the size test accept files at or above the threshold.
        return new FileFilterWrapper(new SizeFileFilter(threshold, true));
    }

    /**
     * @param filter
     *            the filter(s) to make CVS aware or null
     * @return
     *         true if no problems and is not CVS directory
     */
    public static FileFilterAdapter makeCVSAware(final FileFilterAdapter filter) {
        if (filter == null) {
            return NO_CVS;
        }
        // The caller's filter is tested before the CVS exclusion.
        return and(filter, NO_CVS);
    }

    /**
     * @param filter
     *            the filter(s) to make only directories or null
     * @return
     *         true if directory and is accepted by filter
     */
    public static FileFilterAdapter makeDirectoryOnly(final FileFilterAdapter filter) {
        if (filter == null) {
            return directory();
        }
        return and(directory(), filter);
    }

    /**
     * @param filter
     *            the filter(s) to make only files or null
     * @return
     *         true if file and is accepted by filter
     */
    public static FileFilterAdapter makeFileOnly(final FileFilterAdapter filter) {
        if (filter == null) {
            return file();
        }
        return and(file(), filter);
    }

    /**
     * @param filter
     *            the filter(s) to make SVN aware or null
     * @return
     *         true if no problems and is not SVN directory
     */
    public static FileFilterAdapter makeSVNAware(final FileFilterAdapter filter) {
        if (filter == null) {
            return NO_SVN;
        }
        return and(filter, NO_SVN);
    }

    /**
     * @param name
     *            the name to check for, case sensitive
     * @return
     *         true if the filename equals the specified name
     */
    public static FileFilterAdapter name(final String name) {
        return new FileFilterWrapper(new NameFileFilter(name));
    }

    /**
     * Factory that creates a name file filter using the specified name and case sensitivity.
     * 
     * @param name
     *            the name to check for, not null
     * @param caseSensitivity
     *            how to handle case sensitivity
     * @return
     *         true if the file name matches
     */
    public static FileFilterAdapter name(final String name, final boolean caseSensitivity) {
        return new FileFilterWrapper(new NameFileFilter(name, booleanToCaseSensitivity(caseSensitivity)));
    }

    /**
     * @param cutoffDate
     *            the date to check for
     * @return
     *         true if the file is newer than the {@code cutoffDate}
     */
    public static FileFilterAdapter newerThan(final Date cutoffDate) {
        // The false flag selects files newer than the cutoff.
        return new FileFilterWrapper(new AgeFileFilter(cutoffDate, false));
    }

    /**
     * @param cutoffReference
     *            the file whose last modified time is used as the reference
     * @return
     *         true if the file is newer than the reference file's last modified time
     */
    public static FileFilterAdapter newerThan(final File cutoffReference) {
        return new FileFilterWrapper(new AgeFileFilter(cutoffReference, false));
    }

    /**
     * @param cutoff
     *            the time threshold in milliseconds
     * @return
     *         true if the file is newer than the {@code cutoff}
     */
    public static FileFilterAdapter newerThan(final long cutoff) {
        return new FileFilterWrapper(new AgeFileFilter(cutoff, false));
    }

    /**
     * The [not prefix] returns the opposite of the filter.
     * 
     * @param filter
     *            the filter(s) to make it NOT
     * @return
     *         the opposite of the filter
     */
    public static FileFilterAdapter not(final FileFilterAdapter filter) {
        // The adapter is converted so that the library's NotFileFilter can invert it.
        return new FileFilterWrapper(new NotFileFilter(new FileFilterAdapterToIOFileFilter(filter)));
    }

    /**
     * @return
     *         true if the file is not empty
     */
    public static FileFilterAdapter notEmpty() {
        return new FileFilterWrapper(EmptyFileFilter.NOT_EMPTY);
    }

    /**
     * @return
     *         true if the file is not hidden according to the system
     */
    public static FileFilterAdapter notHidden() {
        return VISIBLE;
    }

    /**
     * @param cutoffDate
     *            the date to check for
     * @return
     *         true if the file is older than the {@code cutoffDate}
     */
    public static FileFilterAdapter olderThan(final Date cutoffDate) {
        // The true flag selects files older than or at the cutoff.
        return new FileFilterWrapper(new AgeFileFilter(cutoffDate, true));
    }

    /**
     * @param cutoffReference
     *            the file whose last modified time is used as the reference
     * @return
     *         true if the file is older than the reference file's last modified time
     */
    public static FileFilterAdapter olderThan(final File cutoffReference) {
        return new FileFilterWrapper(new AgeFileFilter(cutoffReference, true));
    }

    /**
     * @param cutoff
     *            the time threshold in milliseconds
     * @return
     *         true if the file is older than the {@code cutoff}
     */
    public static FileFilterAdapter olderThan(final long cutoff) {
        return new FileFilterWrapper(new AgeFileFilter(cutoff, true));
    }

    /**
     * @param filters
     *            the filters to check against [A.] OR [B.]
     * @return
     *         A.
     *         filter that ORs the specified filter
     */
    public static FileFilterAdapter or(final FileFilterAdapter... filters) {
        return new FileFilterWrapper(new OrFileFilter(toList(filters)));
    }

    /**
     * @param prefix
     *            the name to check for, case sensitive
     * @return
     *         true if the filename starts with the specified name
     */
    public static FileFilterAdapter prefix(final String prefix) {
        return new FileFilterWrapper(new PrefixFileFilter(prefix));
    }

    /**
     * Factory that creates a prefix file filter using the specified prefix and case sensitivity. 
     * Filters filenames for a certain prefix. For example, to print a list of hidden files.
     * 
     * @param prefix
     *            the prefix to allow, not null
     * @param caseSensitivity
     *            how to handle case sensitivity
     * @return
     *         true if the filename starts with the specified name
     */
    public static FileFilterAdapter prefix(final String prefix, final boolean caseSensitivity) {
        return new FileFilterWrapper(new PrefixFileFilter(prefix, booleanToCaseSensitivity(caseSensitivity)));
    }

    /**
     * true if file can only be read
     */
    public static FileFilterAdapter readOnly() {
        return READ_ONLY;
    }

    /**
     * @param regex
     *            the regular expression to match
     * @return
     *         true if the filename matches the provided regular expression
     */
    public static FileFilterAdapter regex(final String regex) {
        return new FileFilterWrapper(new RegexFileFilter(regex));
    }

    /**
     * @param minSizeInclusive
     *            the minimum size (inclusive)
     * @param maxSizeInclusive
     *            the maximum size (inclusive)
     * @return
     *         true if the file is larger than or equal to the {@code minSizeInclusive} and
     *         smaller than or equal to the {@code maxSizeInclusive}
     */
    public static FileFilterAdapter sizeRange(final long minSizeInclusive, final long maxSizeInclusive) {
        // The upper bound is exclusive in smallerThan, so 1 is added: a range 10..20 accepts sizes
        // 10 to 20. A max of Long.MAX_VALUE overflows to a negative bound.
        return and(largerThan(minSizeInclusive), smallerThan(maxSizeInclusive + 1));
    }

    /**
     * @param threshold
     *            the size (exclusive) that a file must be below
     * @return
     *         true if the file is smaller than the {@code threshold}
     */
    public static FileFilterAdapter smallerThan(final long threshold) {
        // The false flag accepts files strictly below the threshold.
        return new FileFilterWrapper(new SizeFileFilter(threshold, false));
    }

    /**
     * @param suffix
     *            the suffix to allow, not null
     * @return
     *         true if the filename ends with the specified suffix
     */
    public static FileFilterAdapter suffix(final String suffix) {
        return new FileFilterWrapper(new SuffixFileFilter(suffix));
    }

    /**
     * Factory that creates a suffix file filter using the specified suffix and case sensitivity.
     * 
     * @param suffix
     *            the suffix to allow, not null
     * @param caseSensitivity
     *            how to handle case sensitivity
     * @return
     *          true if the filename ends with the specified suffix
     */
    public static FileFilterAdapter suffix(final String suffix, final boolean caseSensitivity) {
        return new FileFilterWrapper(new SuffixFileFilter(suffix, booleanToCaseSensitivity(caseSensitivity)));
    }

    /**
     * @param wildcard
     *            the wildcard string to match not null
     * @return
     *         true if the filename matches the wilcard string
     */
    public static FileFilterAdapter wildcard(final String wildcard) {
        return new FileFilterWrapper(new WildcardFileFilter(wildcard));
    }

    /**
     * Factory that creates a new filename filter using the specified wildcards and case sensitivity.
     * 
     * @param wildcard
     *            the wildcard to match
     * @param caseSensitivity
     *            how to handle case sensitivity
     * @return
     *         true if the filename matches the wildcard string
     */
    public static FileFilterAdapter wildcard(final String wildcard, final boolean caseSensitivity) {
        return new FileFilterWrapper(new WildcardFileFilter(wildcard, booleanToCaseSensitivity(caseSensitivity)));
    }

    /**
     * Converts a boolean value to a {@link IOCase} value.
     * 
     * @param caseSensitive
     *            the case sensitive boolean check
     * @return
     *         {@link IOCase#SENSITIVE} if the {@code caseSensitive} value is true
     *         or {@link IOCase#INSENSITIVE} if the {@code caseSensitive} value is false
     */
    private static IOCase booleanToCaseSensitivity(final boolean caseSensitive) {
        return caseSensitive ? IOCase.SENSITIVE : IOCase.INSENSITIVE;
    }

    /**
     * Turns a FileFilterAdapter list as an array into an IOFileFilter List.
     * 
     * @param filters
     *            the file filter adapter array to convert
     * @return
     *         a IOFileFilter List representation of the file filter adapter array
     */
    private static List<IOFileFilter> toList(final FileFilterAdapter... filters) {
        // Rejects the array and each element up front, naming the index of the first null one.
        if (filters == null) {
            throw new IllegalArgumentException("The filters must not be null");
        }
        final List<IOFileFilter> list = new ArrayList<>(filters.length);
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] == null) {
                throw new IllegalArgumentException("The filter[" + i + "] is null");
            }
            list.add(new FileFilterAdapterToIOFileFilter(filters[i]));
        }
        return list;
    }

}
