package com.ericsson.commonlibrary.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Utility class for calling operations in relation to files/archives
 * 
 *
 */
public final class ZipOperations {
    /**
     * Each read fills at most this many bytes, 65535, so a large file is copied through the entry
     * in chunks rather than loaded whole.
     */
    private static final int BYTE_BUFFER_SIZE = 0xFFFF;

    private ZipOutputStream stream = null;

    private ZipOperations() {

    }

    /**
     * Closes the entry before the stream and then clears the field, so a second call does nothing.
     */
    private void close() throws IOException {
        if (null != stream) {
            stream.closeEntry();
            stream.close();
            stream = null;
        }
    }

    /**
     * Creates the archive with a single entry named after the zip file minus ".zip", e.g.
     * "report.txt.zip" gives the entry "report.txt". Every ".zip" in the name is removed, not only
     * a trailing one.
     */
    private void open(final File path) throws IOException {
        stream = new ZipOutputStream(new FileOutputStream(path));

        final String zipFileName = path.getName();
        final String fileName = zipFileName.replace(".zip", "");

        final ZipEntry zipEntry = new ZipEntry(fileName);

        stream.putNextEntry(zipEntry);
    }

    private void print(final String text) throws IOException {
        if (null != stream) {
            // Uses the platform default charset, so the stored bytes depend on the JVM's encoding
            // setting.
            final byte[] bytes = text.getBytes();
            stream.write(bytes, 0, bytes.length);
        } else {
            throw new IOException("No open stream to println to.");
        }
    }

    private void write(final byte[] buffer, final int numBytes) throws IOException {
        if (null != stream) {
            stream.write(buffer, 0, numBytes);
        } else {
            throw new IOException("No open stream to write to.");
        }
    }

    /**
     * Compress a file to a zipped file
     * 
     * @param fileToCompress the file where the data from is read.
     * @param zipFile the zipfile to which output will be written.
     * @throws IOException
     */
    public static void compressFile(final File fileToCompress, final File zipFile) throws IOException {
        final ZipOperations zipHelper = new ZipOperations();
        // The input is opened before the try, so if the source file cannot be opened no zip file
        // is created.
        final FileInputStream input = new FileInputStream(fileToCompress);

        try {
            zipHelper.open(zipFile);

            final byte[] buffer = new byte[BYTE_BUFFER_SIZE];
            int numBytesRead;
            while ((numBytesRead = input.read(buffer)) != -1) {
                zipHelper.write(buffer, numBytesRead);
            }
        } finally {
            // The input is closed first; if that throws, the zip stream is left open.
            input.close();
            zipHelper.close();
        }
    }

    /**
     * Compress a string to a zipped file
     * 
     * @param zipFile the zipfile to which output will be written.
     * @param text the text to compress.
     * @throws IOException
     */
    public static void compressString(final File zipFile, final String text) throws IOException {
        final ZipOperations zipHelper = new ZipOperations();
        try {
            zipHelper.open(zipFile);
            zipHelper.print(text);
        } finally {
            zipHelper.close();
        }
    }
}
