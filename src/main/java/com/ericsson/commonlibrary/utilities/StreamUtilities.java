package com.ericsson.commonlibrary.utilities;

import com.google.common.annotations.VisibleForTesting;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Utility class used for operations that involve streams:
 * </p>
 * <ul>
 * <li>Copy file contents from a source file to destination represented by a stream</li>
 * <li>Read lines from a given stream</li>
 * <li>Convert local files to stream properties (streams referencing a local path)</li>
 * </ul>
 */
public final class StreamUtilities {

    /**
     * Shared by all instances; read, write and copy failures are logged here and are not thrown.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(StreamUtilities.class);

    /**
     * Package-private, so instances are created inside this package rather than by outside
     * callers.
     */
    StreamUtilities() {
    }

    /**
     * Reads lines from a given {@link InputStream} and returns them in a {@link List} of {@link String} objects.
     *
     * @param inputStream
     *            The {@link InputStream} from which to read the lines
     * @return {@link String} {@link List} containing the lines read from the stream. <b>NULL</b> if stream is null or reading fails
     */
    public List<String> readLinesFromStream(final InputStream inputStream) {
        if (inputStream == null) {
            LOGGER.warn("Input stream has invalid (null) value!");
            return null;
        }

        try {
            // Uses the JVM default charset, so the result depends on platform settings. The stream
            // is left open for the caller to close.
            return IOUtils.readLines(inputStream, Charset.defaultCharset());
        } catch (final Exception e) {
            LOGGER.warn("An error occurred while reading lines from input stream. Check log for errors.", e);
        }

        return null;
    }

    /**
     * Method for logging text information into an output stream. Note that you must call stream.flush method in order to ensure that data is
     * outputted.
     *
     * @param textToLog
     *            The log message to send to output stream
     * @param outputStream
     *            The output stream to use
     * @return {@link Result#SUCCESS} if information was successfully sent to output, {@link Result#FAILURE} otherwise
     */

    public Result logToStream(final String textToLog, final OutputStream outputStream) {
        if (textToLog == null || outputStream == null) {
            LOGGER.warn("Text to log or output stream have invalid (null) value(s)!");
            return Result.FAILURE;
        }

        Result result;
        try {
            // The text is neither flushed nor closed here; the caller owns the stream.
            IOUtils.write(textToLog, outputStream, Charset.defaultCharset());
            result = Result.SUCCESS;
        } catch (final Exception e) {
            LOGGER.warn("Failed to log contents into file. Check stack trace for errors.", e);
            result = Result.failure(e);
        }
        return result;
    }

    /**
     * Convenience method which copies file contents from an input stream to a file at the provided destination path. Closes the input stream at the
     * end of this operation.
     *
     * @param inputStream
     *            The input stream (usually referencing a local file) to be copied to the destination
     * @param destinationPath
     *            The path of the file to copy the contents from inputstream to
     * @return {@link Result#SUCCESS} if file was successfully copied, {@link Result#FAILURE} otherwise
     */
    public Result copyFile(final InputStream inputStream, final String destinationPath) {
        // Closes the input stream by default; use the three-argument overload to keep it open.
        return copyFile(inputStream, destinationPath, true);
    }

    /**
     * Convenience method which copies file contents from an input stream to a file at the provided destination path.
     *
     * @param inputStream
     *            The input stream (usually referencing a local file) to be copied to the destination
     * @param destinationPath
     *            The path of the file to copy the contents from inputstream to
     * @param closeInputStream
     *            Boolean value which indicates if this method should close the inputStream at the end
     * @return {@link Result#SUCCESS} if file was successfully copied, {@link Result#FAILURE} otherwise
     */
    public Result copyFile(final InputStream inputStream, final String destinationPath, final boolean closeInputStream) {
        // If the destination cannot be opened, toOutputStream returns null and the copy below
        // returns FAILURE.
        return copyFile(inputStream, toOutputStream(destinationPath), closeInputStream);
    }

    /**
     * Convenience method which copies file contents from an input stream to a provided output stream using a buffer.
     *
     * @param inputStream
     *            The input stream (usually referencing a local file) to be copied to output stream
     * @param outputStream
     *            The output stream to copy the contents from inputstream
     * @param closeInputStream
     *            Boolean value which indicates if this method should close the inputStream at the end
     * @return {@link Result#SUCCESS} if file was successfully copied, {@link Result#FAILURE} otherwise
     */
    public Result copyFile(final InputStream inputStream, final OutputStream outputStream, final boolean closeInputStream) {
        // On this early return, neither stream is closed, even when closeInputStream is true.
        if (inputStream == null || outputStream == null) {
            LOGGER.warn("Input or output stream have invalid (null) value(s)!");
            return Result.FAILURE;
        }

        Result result;
        try {
            IOUtils.copy(inputStream, outputStream);
            result = Result.SUCCESS;
        } catch (final Exception e) {
            LOGGER.warn("An IO Exception occurred while copying file contents", e);
            result = Result.failure(e);
        }

        // The output stream is always closed, even after a failed copy and even when the caller
        // passed it in. It cannot be reused after this call.
        IOUtils.closeQuietly(outputStream);

        // The input stream is closed only on request, so a caller can keep reading from it or
        // reuse it.
        if (closeInputStream) {
            IOUtils.closeQuietly(inputStream);
        }

        return result;
    }

    /**
     * Convenience for converting a file referenced by {@code filePath} to a stream
     *
     * @param filePath
     *            {@link String} The path of the file to convert
     * @return {@link InputStream} object representing the converted file path. <b>NULL</b> if {@code filePath} is invalid
     */
    public InputStream toInputStream(final String filePath) {
        return toInputStream(Utilities.file().asFile(filePath));
    }

    /**
     * Convenience method for converting a {@code inputFile} object to an {@link InputStream}.
     *
     * @param inputFile
     *            {@link File} that will reference the stream object
     * @return {@link InputStream} that references a local file
     */
    public InputStream toInputStream(final File inputFile) {
        if (inputFile == null) {
            return null;
        }
        InputStream stream = null;
        try {
            // Only FileNotFoundException and SecurityException are caught and turned into null.
            // Other runtime exceptions propagate.
            stream = createFileInputStream(inputFile);
        } catch (final FileNotFoundException e) {
            LOGGER.warn("Failed to convert file: {} to stream. File path does not exist or represents a directory instead of file.", inputFile.getName(), e);
        } catch (final SecurityException e) {
            LOGGER.warn("Failed to convert file: {} to stream. Check if you have permission to create new files.", inputFile.getName(), e);
        }
        return stream;
    }

    /**
     * Convenience for converting a file referenced by {@code filePath} to a stream
     *
     * @param filePath
     *            {@link String} The path of the file to convert
     * @return {@link OutputStream} object representing the converted file path. <b>NULL</b> is {@code filePath} is invalid
     */
    public OutputStream toOutputStream(final String filePath) {
        return toOutputStream(Utilities.file().asFile(filePath));
    }

    /**
     * Convenience method for converting a {@code outputFile} object to an {@link OutputStream}.
     *
     * @param outputFile
     *            {@link File} that will reference the stream object
     * @return {@link OutputStream} that references a local file
     */
    public OutputStream toOutputStream(final File outputFile) {
        if (outputFile == null) {
            return null;
        }
        OutputStream stream = null;
        try {
            // Only FileNotFoundException and SecurityException are caught and turned into null.
            // Other runtime exceptions propagate.
            stream = createFileOutputStream(outputFile);
        } catch (final FileNotFoundException e) {
            LOGGER.warn("Failed to convert file: {} to stream. File path does not exist or represents a directory instead of file.", outputFile.getName(), e);
        } catch (final SecurityException e) {
            LOGGER.warn("Failed to convert file: {} to stream. Check if you have permission to create new files.", outputFile.getName(), e);
        }
        return stream;
    }

    /**
     * Package-private seam so tests can replace file opening and trigger the exception paths
     * above.
     */
    @VisibleForTesting
    FileOutputStream createFileOutputStream(final File outputFile) throws FileNotFoundException {
        // FileOutputStream(File) creates the file if it is missing and truncates an existing one;
        // it does not append.
        return new FileOutputStream(outputFile);
    }

    @VisibleForTesting
    FileInputStream createFileInputStream(final File inputFile) throws FileNotFoundException {
        return new FileInputStream(inputFile);
    }
}
