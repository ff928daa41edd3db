package com.ericsson.commonlibrary.utilities;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Contains utility methods for manipulating file paths.
 */

public final class FilePathUtilities {

    FilePathUtilities() {
    }

    /**
     * Returns only the name of the file, excluding the path, no matter what kind of separators (windows or linux) are
     * in the path.
     *
     * @param fullPath
     *            the {@link String} from which the fileName should be returned.
     * @return the file name
     *
     */
    public String getFileName(final String fullPath) {
        String localFullPath = fullPath;
        if (localFullPath == null) {
            return null;
        }
        // Backslashes are turned into forward slashes first, so a single search for '/' handles
        // both Windows and Linux paths.
        localFullPath = FilenameUtils.separatorsToUnix(localFullPath);
        final int index = localFullPath.lastIndexOf('/');
        if (index == -1) {
            return localFullPath;
        } else {
            // A trailing separator yields an empty name, for example "dir/" gives "".
            return localFullPath.substring(index + 1);
        }

    }

    /**
     * Returns the {@code linux} file path.
     *
     * @param fullPath
     *            the full path to be converted into linux format and retrieve the file path
     * @return the linux file path
     *
     */
    public String getLinuxFilePath(final String fullPath) {
        if (fullPath == null) {
            return null;
        }
        final String pathInLinux = FilenameUtils.separatorsToUnix(fullPath);
        final int index = pathInLinux.lastIndexOf('/');
        if (index == -1) {
            // A bare file name has no directory part, so the result is empty rather than null.
            return "";
        } else {
            // The trailing separator is kept: "a\\b\\c.txt" gives "a/b/".
            return pathInLinux.substring(0, index + 1);
        }
    }

    /**
     * Returns the windows file path.
     *
     * @param fullPath
     *            the full path to be converted into windows format and retrieve the file path
     * @return the windows file path
     *
     */
    public String getWindowsFilePath(final String fullPath) {
        if (fullPath == null) {
            return null;
        }
        final String pathInWindows = FilenameUtils.separatorsToWindows(fullPath);
        final int index = pathInWindows.lastIndexOf('\\');
        if (index == -1) {
            return "";
        } else {
            return pathInWindows.substring(0, index + 1);
        }
    }

    /**
     * Resolves the given file path to the linux full path including the {@code fileName} at the end. A leading
     * {@code src/main/resources} prefix is stripped from the path.
     *
     * @param filePath
     *            file path to resolve
     * @param fileName
     *            the name of the file
     * @return the correct full linux file path based on the methods parameters
     *
     */
    public String resolveLinuxFilePath(final String filePath, final String fileName) {
        String localFilePath = stripJavaPathPrefix(filePath, fileName, "/");

        localFilePath = FilenameUtils.separatorsToUnix(localFilePath);
        // This collapses the double separator produced when filePath already ends with one. It is
        // one replacement pass, so "///" only shrinks to "//".
        localFilePath = Utilities.string().replaceAll(localFilePath, "//", "/");
        // The result is always absolute. A null from stripJavaPathPrefix is passed on to these
        // helpers.
        return StringUtils.prependIfMissing(localFilePath, "/");
    }

    /**
     * Resolves the given file path to the windows full path including the {@code fileName} at the end. A leading
     * {@code src/main/resources} prefix is stripped from the path.
     *
     * @param filePath
     *            file path to resolve
     * @param fileName
     *            the name of the file
     * @return the correct full windows file path based on the parameters
     *
     */
    public String resolveWindowsFilePath(final String filePath, final String fileName) {
        String localFilePath = stripJavaPathPrefix(filePath, fileName, "\\");

        localFilePath = FilenameUtils.separatorsToWindows(localFilePath);
        localFilePath = Utilities.string().replaceAll(localFilePath, "\\\\", "\\");
        return StringUtils.prependIfMissing(localFilePath, "\\");
    }

    /**
     * Removes the resources path prefix from file path and appends the file name.
     *
     * @param filePath
     *            the path to the file
     * @param fileName
     *            the file name
     * @param separator
     *            the separator used between filePath and fileName
     */
    private String stripJavaPathPrefix(final String filePath, final String fileName, final String separator) {
        String localFilePath = filePath;
        if (Utilities.string().isAnyNullOrEmpty(localFilePath, fileName)) {
            return null;
        }

        final String pathPrefix = "src/main/resources";
        // Both "src/main/resources/x" and "/src/main/resources/x" match. replaceFirst removes the
        // first occurrence anywhere in the string, and the prefix contains no regex
        // metacharacters.
        if (StringUtils.startsWithAny(localFilePath, pathPrefix, "/" + pathPrefix)) {
            localFilePath = localFilePath.replaceFirst(pathPrefix, "");
        }

        // When the path was exactly the prefix, joining would leave a leading separator, so the
        // file name is used alone.
        if (localFilePath.isEmpty()) {
            localFilePath = fileName;
        } else {
            localFilePath = localFilePath + separator + fileName;
        }
        return localFilePath;
    }

}
