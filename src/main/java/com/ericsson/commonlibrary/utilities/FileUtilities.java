package com.ericsson.commonlibrary.utilities;

import com.ericsson.commonlibrary.files.FileOperations;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains utility methods for manipulating files and directories.
 */

public final class FileUtilities {

    private static final String INVALID_FILE_MESSAGE = "Input file has invalid (null) value!";

    private static final Logger LOGGER = LoggerFactory.getLogger(FileUtilities.class);

    FileUtilities() {
    }

    /**
     * Reads file and parses line inside as a new {@code String} element of a {@code List}.
     *
     * @param filePath
     *            the path to the file to be read
     * @return the lines read from file in {@code List} of {@code String}, {@code null} if any error occurs
     *
     */
    public List<String> readLinesFromFile(final String filePath) {
        // A null path becomes a null File, which the overload logs and answers with null.
        return readLinesFromFile(asFile(filePath));
    }

    /**
     * Reads file and parses line inside as a new {@code String} element of a {@code List}.
     *
     * @param inputFile
     *            file to be read
     * @return the lines read from file in {@code List} of {@code String}, {@code null} if any error occurs
     *
     */
    public List<String> readLinesFromFile(final File inputFile) {

        if (inputFile == null) {
            LOGGER.warn(INVALID_FILE_MESSAGE);
            return null;
        }

        try {
            return FileOperations.getLinesAsList(inputFile);
        } catch (Exception e) {
            LOGGER.warn("An error occurred while reading lines from {}!", inputFile.getAbsolutePath(), e);
            return null;
        }
    }

    /**
     * Reads file and returns its entire contents as a single {@link String}.
     *
     * @param filePath
     *            the path to the file to be read
     * @return the whole contents of file as a {@link String} or {@code null} if an error occurs
     *
     */
    public String readFileContents(final String filePath) {
        return readFileContents(asFile(filePath));
    }

    /**
     * Reads file and returns its entire contents as a single {@link String}.
     *
     * @param inputFile
     *            file to be read
     * @return the whole contents of file as a {@link String} or {@code null} if an error occurs
     *
     */
    public String readFileContents(final File inputFile) {
        if (inputFile == null) {
            LOGGER.warn(INVALID_FILE_MESSAGE);
            return null;
        }

        try {
            return FileOperations.getText(inputFile);
        } catch (Exception e) {
            LOGGER.warn("An error occurred while reading contents from {}!", inputFile.getAbsolutePath(), e);
            return null;
        }
    }

    /**
     * Writes the given text to a file, without appending.
     *
     * @param textToLog
     *            the text to be written to file
     * @param filePath
     *            the path of the file to which the text will be written
     *
     * @return SUCCESS if everything ok. Otherwise FAILURE
     *
     */
    public Result logToFile(final String textToLog, final String filePath) {
        return logToFile(textToLog, asFile(filePath), false);
    }

    /**
     * Writes the given text to a file, without appending.
     *
     * @param textToLog
     *            the text to be written to the file
     * @param outputFile
     *            the file to which the text will be written
     *
     * @return SUCCESS if everything ok. Otherwise FAILURE
     *
     */
    public Result logToFile(final String textToLog, final File outputFile) {
        return logToFile(textToLog, outputFile, false);
    }

    /**
     * Writes the given text to a file.
     *
     * @param textToLog
     *            the text to be written to file
     * @param filePath
     *            the path of the file to which the text will be written
     *
     * @param append
     *            flag to append
     * @return SUCCESS if everything ok. Otherwise FAILURE
     *
     */
    public Result logToFile(final String textToLog, final String filePath, final boolean append) {
        return logToFile(textToLog, asFile(filePath), append);
    }

    /**
     * Writes the given text to a file.
     *
     * @param textToLog
     *            the text to be written to the file
     * @param outputFile
     *            the file to which the text will be written
     *
     * @param append
     *            flag to append
     * @return SUCCESS if everything ok. Otherwise FAILURE
     *
     */
    public Result logToFile(final String textToLog, final File outputFile, final boolean append) {

        if (textToLog == null || outputFile == null) {
            LOGGER.warn("Input file or text have invalid (null) value! Check arguments.");
            return Result.FAILURE;
        }

        Result result;
        try {
            FileOperations.writeText(outputFile, append, textToLog);
            result = Result.SUCCESS;
        } catch (Exception e) {
            LOGGER.warn("Failed to log contents into file {}. Check stack trace for errors.", outputFile.getAbsolutePath(), e);
            // failure(e) keeps the cause for the caller, unlike the bare FAILURE returned for null
            // arguments.
            result = Result.failure(e);
        }

        return result;
    }

    /**
     * Creates file in the set directory tree with specified name. It creates directory accordingly directory specified
     * as {@code fullFilePath}.
     *
     * @param fullFilePath
     *            the name and path of file to be created (in any windows or linux format)
     * @return {@code true} if file was created, {@code false} if the file creation has failed
     *
     *
     */
    public boolean createFileInDirectoryTree(final String fullFilePath) {
        // This is the directory part with a trailing slash. A bare name has no directory and is
        // rejected.
        final String filePath = Utilities.filePath().getLinuxFilePath(fullFilePath);

        if (Utilities.string().isNullOrEmpty(filePath)) {
            LOGGER.warn("Failed to create file in directory tree. Input {} doesn't contain path!", fullFilePath);
            return false;
        }

        // Short-circuit evaluation means the file is only created once the directories exist. The
        // backslashes in fullFilePath become forward slashes, which every platform accepts.
        if (createDirectoryTree(filePath) && createFile(fullFilePath.replace('\\', '/')).isSuccess()) {
            return true;
        }

        return false;
    }

    /**
     * Creates directory-tree for given path.
     *
     * @param path
     *            to create a directory-tree
     * @return true when path already exists or directories does not exist and will be created,
     *         false when paths wasn't created.
     *
     *
     */
    public boolean createDirectoryTree(final String path) {
        return createDirectoryTree(asFile(path));
    }

    /**
     * Creates directory-tree for given {@link File}.
     *
     * @param file
     *            to create a directory-tree
     * @return true when path already exists or directories does not exist and will be created,
     *         false when paths wasn't created.
     *
     */
    public boolean createDirectoryTree(final File file) {
        if (file == null) {
            LOGGER.warn("Failed to create directory tree for given path. Path is undefined (null)! Check logs for errors.");
            return false;
        }

        // An existing path counts as success even when it is a regular file rather than a
        // directory.
        if (file.exists()) {
            LOGGER.trace("Directory path {} already exists. Skipping creation...", file.getAbsolutePath());
            return true;
        }

        LOGGER.info("Creating directory path: {}", file.getPath());

        // mkdirs returns false when it created nothing. A partly built tree may remain after a
        // failure.
        final boolean result = file.mkdirs();
        if (result) {
            LOGGER.info("Target directories created.");
        } else {
            LOGGER.warn("Target directories could not be created!");
        }

        return result;
    }

    /**
     * Creates file with provided path and filename.
     *
     * @param pathToFile
     *            the path and filename to create a file
     * @return SUCCESS if the file has been created or file already existed.
     *
     */
    public Result createFile(final String pathToFile) {
        return createFile(asFile(pathToFile));
    }

    /**
     * Creates file with provided {@link File} path.
     *
     * @param file
     *            the path object to create a file
     * @return SUCCESS if the file has been created or file already existed.
     *
     */
    public Result createFile(final File file) {
        Result isCreated;

        if (file == null) {
            LOGGER.warn("Failed to create file. Path is undefined (null)! Check logs for errors.");
            return Result.FAILURE;
        }

        // Existence is checked before creation, so a second call returns SUCCESS instead of the
        // FAILURE that createNewFile would give.
        if (file.exists()) {
            LOGGER.trace("File {} already exists. Skipping creation...", file.getAbsolutePath());
            return Result.SUCCESS;
        }

        LOGGER.info("Creating file: {}", file.getName());

        try {
            // createNewFile returns false if the file appeared after the exists() check.
            if (file.createNewFile()) {
                isCreated = Result.SUCCESS;
                LOGGER.info("File: {} created.", file.getName());
            } else {
                isCreated = Result.FAILURE;
                LOGGER.warn("Failed to create file: {} created.", file.getName());
            }
        } catch (final SecurityException e) {
            LOGGER.warn("Failed to create new file: {}. Check if you have permission to create new files.", file.getName(), e);
            isCreated = Result.failure(e);
        } catch (final IOException e) {
            LOGGER.warn("Failed to create new file: {} due to I/O exception.", file.getName(), e);
            isCreated = Result.failure(e);
        }

        return isCreated;
    }

    /**
     * Copies a file to a new location.
     *
     * @param sourcePath
     *            the source path
     * @param destinationPath
     *            the destination path
     * @return SUCCESS if file was copied, FAILURE if the file copying has failed.
     *
     */
    public Result copyFile(final String sourcePath, final String destinationPath) {
        return copyFile(asFile(sourcePath), asFile(destinationPath));
    }

    /**
     * Copies a file to a new location.
     *
     * @param source
     *            source file
     * @param destination
     *            destination file
     * @return SUCCESS if file was copied, FAILURE if the file copying has failed.
     *
     */
    public Result copyFile(final File source, final File destination) {

        if (source == null || destination == null) {
            LOGGER.warn("Source or destination file has invalid (null) value!");
            return Result.FAILURE;
        }

        Result result = Result.SUCCESS;

        try {
            FileOperations.copy(source, destination);
        } catch (Exception e) {
            LOGGER.warn("Failed to copy contents from {} to {}. Check stack trace.", source.getName(), destination.getName(), e);
            result = Result.failure(e);
        }

        return result;
    }

    /**
     * Accepts string as path to file. Attempts to delete file or directory located at the given full path.
     *
     * @param fullFilePath
     *            full path to described file
     *
     * @return {@link Result#SUCCESS} if file was deleted, {@link Result#FAILURE} if the deletion has failed.
     *
     */
    public Result deleteFileOrDirectory(final String fullFilePath) {
        return deleteFileOrDirectory(asFile(fullFilePath));
    }

    /**
     * Attempts to delete the given file or directory.
     *
     * @param file
     *            full path to described file
     *
     * @return {@link Result#SUCCESS} if file was deleted, {@link Result#FAILURE} if the deletion has failed.
     *
     */
    public Result deleteFileOrDirectory(final File file) {
        if (file == null) {
            LOGGER.warn(INVALID_FILE_MESSAGE);
            return Result.FAILURE;
        }

        Result result = Result.SUCCESS;

        try {
            // Whether directories are deleted recursively depends on FileOperations.delete.
            FileOperations.delete(file);
        } catch (Exception e) {
            LOGGER.warn("Failed to delete file {}. Check stack trace for errors.", file.getAbsolutePath(), e);
            result = Result.failure(e);
        }

        return result;
    }

    /**
     * Creates {@link File} from the given path. If {@code filePath} is {@code null}, the method will return {@code
     * null}.
     *
     * @param filePath
     *            path to convert into file
     * @return the resulting file, {@code null} if the specified path was {@code null}.
     *
     *
     */
    public File asFile(final String filePath) {
        if (filePath == null) {
            return null;
        }

        return new File(filePath);
    }
}
