package com.ericsson.commonlibrary.files;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * Common file operations are defined in this file, all operations must be static and be kept in this file only
 */
public final class FileOperations {

    private static final String NEWLINE = System.getProperty("line.separator");

    private FileOperations() {
        //to prevent instantiation
    }


    /**
     * @param file
     *          file to write to
     * @param text
     *          text to write to file
     * @throws IOException
     */
    public static void appendText(final File file, final String... text) throws IOException {
        writeText(file, true, text);
    }

    /**
     * copy file
     * 
     * @param src
     * @param dst
     * @throws IOException
     */
    public static void copy(final File src, final File dst) throws IOException {
        // When dst does not exist, dst is the new name; when it exists, it is treated as the
        // directory to copy into.
        if (!dst.exists()) {
            //if file, copy to new destination, otherwise copy folder contents to a new folder
            if (src.isFile()) {
                FileUtils.copyFile(src, dst);
            } else {
                FileUtils.copyDirectory(src, dst);
            }
        } else {
            //if file, copy to directory, otherwise copy the src folder into the dst folder
            if (src.isFile()) {
                FileUtils.copyFileToDirectory(src, dst);
            } else if (src.isDirectory()) {
                FileUtils.copyDirectoryToDirectory(src, dst);
            }
        }
    }

    /**
     * delete a file or folder
     * 
     * @param fileOrDir
     * @throws IOException
     */
    public static void delete(final File fileOrDir) throws IOException {
        if (fileOrDir.exists()) {
            FileUtils.forceDelete(fileOrDir);
        }
    }

    /**
     * Returns an array with lines from a text file resource.
     * 
     * @param file the file resource
     * @return all lines from file
     * @throws IOException
     */
    public static String[] getLines(final File file) throws IOException {
        // Splits on CRLF, LF or the platform separator; trailing empty lines are dropped by split.
        return getText(file).split("\r\n|\n|" + NEWLINE);
    }

    /**
     * Returns a list with lines from a text file resource.
     * 
     * @param file the file resource
     * @return all lines from file
     * @throws IOException
     */
    public static List<String> getLinesAsList(final File file) throws IOException {
        // The list is fixed size and backed by the array, so add and remove throw.
        return Arrays.asList(getLines(file));
    }

    /**
     * Returns a string with all text from a file resource. Note that the line separator chars will be included. If only specific lines are needed, {@link #getLines(File)} should be preffered.
     * 
     * @param file the file resource
     * @return all text from file
     * @throws IOException
     */
    public static String getText(final File file) throws IOException {
        // Uses the platform default charset and reads one character at a time through the buffer.
        FileReader fileReader = null;
        Reader reader = null;
        StringWriter writer = null;
        try {
            fileReader = new FileReader(file);
            reader = new BufferedReader(fileReader);
            writer = new StringWriter();
            int character;
            while ((character = reader.read()) != -1) {
                writer.write(character);
            }
            return writer.toString();
        } finally {
            // The file reader is also closed through the buffered reader; closing it twice is
            // harmless.
            IOUtils.closeQuietly(fileReader);
            IOUtils.closeQuietly(reader);
            IOUtils.closeQuietly(writer);
        }
    }

    /**
     * Lists, including subfolders
     * 
     * @param directory
     * @return
     */
    public static Collection<File> listFilesRecursively(final File directory) {
        return listFilesRecursively(directory, null);
    }

    /**
     * Lists, including subfolders
     * 
     * @param directory
     * @param filter
     * @return
     */
    public static Collection<File> listFilesRecursively(final File directory, final FilenameFilter filter) {
        final Collection<File> files = new ArrayList<>();
        // listFiles returns null for a non-directory or an I/O error, which leads to a
        // NullPointerException in the loop.
        final File[] entries = directory.listFiles();
        for (final File entry : entries) {
            // The filter decides only whether an entry is listed; directories are always descended
            // into, even when they are rejected.
            if (null == filter || filter.accept(directory, entry.getName())) {
                files.add(entry);
            }
            if (entry.isDirectory()) {
                files.addAll(listFilesRecursively(entry, filter));
            }
        }
        return files;
    }

    /**
     * Move a file
     * 
     * @param source
     * @param destDir
     * @throws IOException
     */
    public static void move(final File source, final File destDir) throws IOException {
        // The true flag creates destDir when it is missing.
        FileUtils.moveToDirectory(source, destDir, true);
    }

    /**
     * @param file
     *          file to write on
     * @param text
     *          text to write in file with default encoding and line ending
     * @throws IOException
     */
    public static void overwriteText(final File file, final String... text) throws IOException {
        writeText(file, false, text);
    }

    /**
     * @param file
     *            file to write on
     * @param append
     *            true if file should have content appended
     * @param text
     *            text to write in file with default encoding and line ending
     * @throws IOException
     */
    public static void writeText(final File file, final boolean append, final String... text) throws IOException {
        writeStringToFile(file, concatStringArray(text, NEWLINE), append);
    }

    /**
     * @param arr
     * @return concatenate an array of strings to a single string, separated by a delimiter
     */
    private static String concatStringArray(final String[] arr, final String separator) {
        // A null or empty array writes an empty string, which still creates or truncates the file.
        if (arr == null || arr.length == 0) {
            return "";
        }
        final String sep = (separator == null) ? "" : separator;
        String result = arr[0];
        for (int i = 1; i < arr.length; ++i) {
            result += sep + arr[i];
        }
        return result;
    }

    /**
     * internal write string to file, if append is true keep current file content.
     * 
     * @param file
     * @param string
     * @param append
     * @throws IOException
     */
    private static void writeStringToFile(final File file, final String string, final boolean append) throws IOException {
        FileWriter writer = null;
        try {
            // Opening the writer first means a non-append call truncates the file before anything
            // else is read.
            writer = new FileWriter(file, append);
            // Separates appended text from existing content with a newline; the file is read in
            // full on each append, which costs time on large files.
            if (append && !getText(file).isEmpty()) {
                writer.write(NEWLINE);
            }
            writer.write(string);
            writer.flush();
        } finally {
            IOUtils.closeQuietly(writer);
        }
    }

}
