package com.ericsson.commonlibrary.yang.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All required and generic file level operations are done in this class.For example create
 * empty/clean folder, delete file from a folder and writing into a file using PrintWriter.
 */

public final class FileUtils {

  private static final Logger LOGGER = LoggerFactory.getLogger(FileUtils.class);

  private FileUtils() {
    throw new IllegalArgumentException("Class should not be instantiated!");
  }

  /**
   * Create an empty directory for a given path. If the directory is already existing it will be
   * cleaned from the files that is containing.
   *
   * @param path indicates a folder where the files are located
   */
  public static void createEmptyDirectory(final String path) {

    final File target = new File(path);

    if (!target.exists()) {
      // A failed mkdirs is only logged; the permission change is still attempted and no error
      // reaches the caller.
      if (!target.mkdirs()) {
        LOGGER.warn("Could not create directories in {}", path);
      }
      setWritePermission(target);
    } else {
      // An existing directory is emptied rather than recreated, and its permissions are left
      // unchanged.
      deleteFiles(target);
    }
  }

  private static void setWritePermission(File target) {
    // World-writable permission is only requested on non-Windows systems, based on the os.name
    // property.
    if (!System.getProperty("os.name").toLowerCase().startsWith("windows")) {
      // Passing false as ownerOnly grants write access to all users, not just the owner.
      if (!target.setWritable(true, false)) {
        LOGGER.warn("Could not create file {}", target);
      }
    }
  }

  /**
   * Delete the files in the given folder.
   *
   * @param folder indicates the folder whose files are to be deleted.
   */
  public static void deleteFiles(final File folder) {
    // listFiles returns null when the path is not a readable directory, so that case and an empty
    // folder both do nothing.
    final File[] files = folder.listFiles();
    if (null != files && files.length > 0) {
      for (final File file : files) {
        try {
          // Files.delete throws for a non-empty subdirectory; such failures are logged and the
          // loop moves on to the next entry.
          Files.delete(file.toPath());
        } catch (final IOException ioe) {
          LOGGER.warn("Could not delete file {}", file, ioe);
        }
      }
    }
  }

  /**
   * Write the given content to the given file.
   *
   * @param file indicates the file to which the content is to be written.
   * @param content string content to be written to the given file.
   */
  public static void writeToFile(final File file, final String content) {
    // FileWriter truncates an existing file; write failures are logged only, so callers cannot
    // tell the write failed.
    try (final FileWriter fileWriter = new FileWriter(file); final PrintWriter printWriter = new PrintWriter(
        fileWriter)) {
      printWriter.print(content);
    } catch (final IOException e) {
      LOGGER.warn("Could not write to file {}", file.getName(), e);
    }
  }
}
