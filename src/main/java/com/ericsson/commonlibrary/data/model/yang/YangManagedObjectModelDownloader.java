/*
 * Turns a map of schema file names to schema text into a managed object model. The schemas are
 * written as files into a freshly emptied directory, the YANG parser reads those files, and the
 * parsed data is moved into a ManagedObjectModelData and post-processed. The result is wrapped
 * with a new validator. If the directory cannot be prepared, no files are written and the parser
 * receives an empty collection.
 */
package com.ericsson.commonlibrary.data.model.yang;

import com.ericsson.commonlibrary.data.parser.ManagedObjectModelData;
import com.ericsson.commonlibrary.data.parser.Parser;
import com.ericsson.commonlibrary.data.parser.YangManagedObjectModelParser;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parses the given schema data, creates internal model for managed objects,
 * and then provides {@link ManagedObjectModel} instance.
 */
public class YangManagedObjectModelDownloader {

    private static final Logger LOGGER = LoggerFactory.getLogger(YangManagedObjectModelDownloader.class);

    /**
     * Reads ECIM MOM data from given schemas, and then creates internal model for managed objects, and
     * then provides {@link YangManagedObjectModel} instance.
     *
     * @param schemas
     *        schemas to read (schema file name, schema content)
     * @param parentDir
     *        parent directory where MOM files should be saved, if parentDir is empty then the system
     *        temporary directory will be used
     * @param childDirName
     *        name of directory where MOM files should be saved
     * @return {@link ManagedObjectModel} instance - internal model for managed objects
     */
    public ManagedObjectModel parseManagedObjectModel(final Map<String, String> schemas,
                                                      String parentDir, final String childDirName) {
        // StringUtils.isEmpty is true for both null and "", so either one falls back to the JVM
        // temporary directory.
        if (StringUtils.isEmpty(parentDir)) {
            parentDir = System.getProperty("java.io.tmpdir");
        }
        // For example, parentDir "/tmp" and childDirName "mom" give "/tmp/mom" when the separator
        // is "/".
        final String dirPath = parentDir + File.separator + childDirName;
        final ManagedObjectModelData managedObjectModelData = parseModelUsingNetconf(schemas, dirPath);
        return getManagedObjectModel(managedObjectModelData);
    }

    private static ManagedObjectModelData parseModelUsingNetconf(final Map<String, String> schemas,
                                                                 final String dirPath) {
        final ManagedObjectModelData momData = new ManagedObjectModelData();
        final Map<String, File> fileMap = new HashMap<>();
        // Files must exist on disk before the parser is built, because the parser is given only
        // the File values collected here.
        createFilesWithSchemaContent(schemas, fileMap, dirPath);
        final Parser yangParser = new YangManagedObjectModelParser(fileMap.values());
        yangParser.parse();
        // Transfer comes before postProcessing because postProcessing links parents, children and
        // enum, struct or derived type references from the lists filled by the transfer.
        momData.transferDataFromParserToModel(yangParser);
        momData.postProcessing();
        return momData;
    }

    private static ManagedObjectModel getManagedObjectModel(final ManagedObjectModelData momData) {
        final YangManagedObjectValidator validator = new YangManagedObjectValidatorImpl();
        return new YangManagedObjectModelImpl(momData, validator);
    }

    private static void createFilesWithSchemaContent(final Map<String, String> schemas,
                                                     final Map<String, File> fileMap, final String dirPath) {
        try {
            // Any existing directory at this path is deleted with its contents and recreated, so
            // files from an earlier run with the same path do not reach the parser.
            createEmptyDirectory(dirPath);
        } catch (final IOException exception) {
            LOGGER.error(
                    "Got exception when create directory to save MOM data to path {}, detail exception {} ",
                    dirPath, exception);
            return;
        }
        for (final Map.Entry<String, String> entry : schemas.entrySet()) {
            final String fileName = entry.getKey();
            LOGGER.debug("*** Retrieving schema instance '{}'", fileName);
            final File file = new File(dirPath + File.separator + fileName);
            // A name such as "../x.yang" resolves outside dirPath and is skipped. A name that
            // resolves to the directory itself is also skipped.
            if (!isInsideDirectory(new File(dirPath), file)) {
                LOGGER.warn("Skipping schema '{}', its file would be outside of directory {}", fileName,
                        dirPath);
                continue;
            }
            String content = entry.getValue();
            // Only for schemas whose file name contains this marker, every "+00:00" in the content
            // is replaced with "-00:00" before writing.
            if (fileName.contains("ericsson-RmeTimeSettings-radio") && content.contains("+00:00")) {
                content = content.replace("+00:00", "-00:00");
            }
            // A write failure is only logged inside writeToFile, and the file is still added to
            // fileMap afterwards.
            writeToFile(file, content);
            fileMap.put(fileName, file);
        }
    }

    private static boolean isInsideDirectory(final File directory, final File file) {
        try {
            final java.nio.file.Path dir = directory.getCanonicalFile().toPath();
            final java.nio.file.Path target = file.getCanonicalFile().toPath();
            // Path.startsWith compares whole name elements, so "/tmp/mom2" does not count as
            // inside "/tmp/mom". Canonical paths resolve ".." and symbolic links before the
            // comparison.
            return target.startsWith(dir) && !target.equals(dir);
        } catch (final IOException exception) {
            LOGGER.warn("Could not resolve path of file {}", file.getName(), exception);
            return false;
        }
    }

    private static void createEmptyDirectory(final String dirPath) throws IOException {
        final File target = new File(dirPath);
        if (!target.exists()) {
            FileUtils.forceMkdir(target);
            target.setWritable(true, false);
        } else {
            // forceDelete removes the whole directory tree, which is why forceMkdir must recreate
            // it.
            FileUtils.forceDelete(target);
            FileUtils.forceMkdir(target);
            target.setWritable(true, false);
        }
    }

    private static void writeToFile(final File file, final String content) {
        try (final FileWriter fileWriter = new FileWriter(file);
             final PrintWriter printWriter = new PrintWriter(fileWriter)) {
            printWriter.print(content);
        } catch (final IOException exc) {
            LOGGER.warn("Could not write to file {}", file.getName(), exc);
        }
    }

}
