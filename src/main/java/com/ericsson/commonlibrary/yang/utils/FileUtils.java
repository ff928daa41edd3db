package com.ericsson.commonlibrary.yang.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@code FileUtils} class provides a set of generic utilities that read or write from files or directories
 * <p>
 * This utility can be used while reading from or writing into files, folders etc.
 */
public final class FileUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(FileUtils.class);

    /**
     * Private default constructor of {@link FileUtils}
     * 
     * @throws IllegalArgumentException
     */
    private FileUtils() {
        throw new IllegalArgumentException("Class should not be instantiated!");
    }

    /**
     * Create a new clean empty directory if path doesn't exist. Otherwise delete all files from the directory
     *
     * @param path
     *            path of the directory
     */
    public static void createEmptyDirectory(final String path) {
        final File target = new File(path);
        if (!target.exists()) {
            if (!target.mkdirs()) {
                LOGGER.warn("Could not create directories in {}",path);
            }
            // Permissions are set only on the deepest directory, and only when it was newly
            // created.
            setWritePermission(target);
        } else {
            // Only the direct children are deleted. Files.delete fails on non-empty
            // subdirectories, which are then just logged and left.
            deleteFiles(target);
        }
    }

    private static void setWritePermission(final File target) {
        // This throws a NullPointerException if the os.name property is absent.
        if (!System.getProperty("os.name").toLowerCase().startsWith("windows")) {
            // The argument false gives write permission to all users, not only the owner.
            if (!target.setWritable(true, false)) {
                LOGGER.warn("Could not create file {}",target);
            }
        }
    }

    /**
     * Deletes all files of the given folder
     *
     * @param folder
     *            folder to be emptied
     */
    public static void deleteFiles(final File folder) {
        final File[] files = folder.listFiles();
        if (files != null && files.length > 0) {
            for (final File file : files) {
                try {
                    Files.delete(file.toPath());
                } catch (final IOException ioe) {
                    LOGGER.warn("Could not delete file {}",file,ioe);
                }
            }
        }
    }

    /**
     * Writes content to a file
     *
     * @param file
     *            file to be written into
     * @param content
     *            content of the file
     */
    public static void writeToFile(final File file, final String content) {
        // FileWriter uses the platform default charset and overwrites any existing content.
        try (FileWriter fileWriter = new FileWriter(file); PrintWriter printWriter = new PrintWriter(fileWriter);) {
            printWriter.print(content);
        } catch (final IOException e) {
            LOGGER.warn("Could not write to file {}",file.getName(),e);
        }
    }

    /**
     * 
     * Create list of files from specified directory.
     * <p>
     * For example, to find all XML file in the following folder:
     * <p>
     * MSRBS_V1_INT_BS/target/extracted-resources/all
     * <p>
     * you can use the following statement:
     * <p>
     * <code>List<File> modelXmlList = FileUtils.readFileList(new File("target/extracted-resources/all"));</code>
     * 
     * @param dir
     *            Directory File path identified by dir argument which need to be read.
     * 
     * @return List of file
     */
    public static List<File> readFileList(final File dir) {
        final List<File> list = new ArrayList<File>();
        // A missing path or a plain file gives an empty list, not an exception.
        if (dir.exists() && dir.isDirectory()) {
            findFileList(dir, list);
            return list;
        }
        // If directory does not exist
        return list;
    }

    /**
     * 
     * Create list of files from specified directory.
     * <p>
     * For example, to find all XML file in the following folder:
     * <p>
     * MSRBS_V1_INT_BS/target/extracted-resources/all
     * <p>
     * you can use the following statement:
     * <p>
     * <code>List<File> modelXmlList = FileUtils.readFileList("target/extracted-resources/all", ".xml");</code>
     * 
     * @param path
     *            File path
     * @param suffix
     *            file extension to read
     * @return List of file
     */
    public static List<File> readFileList(final String path, final String suffix) {
        List<File> fileList = new ArrayList<File>();
        // Files.walk includes the root and directories, so a directory whose name ends with the
        // suffix is returned too. The stream must be closed, which is why it sits in
        // try-with-resources.
        try (Stream<Path> paths = Files.walk(Paths.get(path));) {
            fileList = paths.filter(file -> file.toString().endsWith(suffix)).map(Path::toFile).collect(Collectors.toList());
        } catch (final IOException e) {
            // On failure an empty list is returned and the error is only logged.
            LOGGER.error("Failed to read files from path '{}'", path, e);
        }
        return fileList;
    }

    /**
     * 
     * Removes a trailing slash or backslash from the path.
     * 
     * @param path
     *            File path which need to be read.
     * @return path after removing trailing slash
     */
    public static String removeTrailingSlash(final String path) {

        String pathWithoutTrailingSlash = path;
        // Only one trailing separator is removed: "a//" becomes "a/".
        if (path.endsWith("\\")) {
            pathWithoutTrailingSlash = path.substring(0, path.lastIndexOf('\\'));
        } else if (path.endsWith("/")) {
            pathWithoutTrailingSlash = path.substring(0, path.lastIndexOf('/'));
        }
        return pathWithoutTrailingSlash;
    }

    /**
     * 
     * Create list of files from specified directory.
     * <p>
     * For example, to find all XML file in the folder passed in List<String> pathList by suffix:
     * <p>
     * <code>List<File> modelXmlList = FileUtils.readFileList(pathList, ".xml");</code>
     * 
     * @param pathList
     *            Path list
     * @param suffix
     *            file extension to read
     * @return List of file
     */
    public static List<File> readFileList(final List<String> pathList, final String suffix) {
        List<File> fileList = new ArrayList<File>();
        for (final String path : pathList) {
            // A path that fails is logged and skipped. Files already collected from earlier paths
            // are kept, and duplicates across overlapping paths are not removed.
            try (Stream<Path> paths = Files.walk(Paths.get(path));) {
                fileList.addAll(paths.filter(file -> file.toString().endsWith(suffix)).map(Path::toFile).collect(Collectors.toList()));
            } catch (final IOException e) {
                LOGGER.error("Failed to read files from path '{}'", path, e);
            }
        }
        return fileList;
    }

    private static void findFileList(final File dir, final List<File> fileNames) {
        // dir.list() returns null when the directory cannot be read, and such a directory is
        // skipped.
        final String[] names = dir.list();
        if (names == null) {
            return;
        }
        Arrays.stream(names).forEach((one) -> {
            final File file = new File(dir, one);
            if (file.isFile()) {
                // This adds a new File built from the dir path and the name, so callers see paths
                // prefixed by dir exactly as it was passed in.
                fileNames.add(new File(dir + File.separator + file.getName()));
            } else {
                // Anything that is not a regular file is recursed into, so the method goes down
                // the whole tree with no depth limit.
                findFileList(file, fileNames); // find recursively
            }
        });

    }

}
