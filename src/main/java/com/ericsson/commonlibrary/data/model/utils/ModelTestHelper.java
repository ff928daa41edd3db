package com.ericsson.commonlibrary.data.model.utils;

import com.ericsson.commonlibrary.data.model.ecim.EcimManagedObjectModel;
import com.ericsson.commonlibrary.data.model.ecim.EcimManagedObjectModelImpl;
import com.ericsson.commonlibrary.data.model.ecim.EcimManagedObjectValidator;
import com.ericsson.commonlibrary.data.model.ecim.EcimManagedObjectValidatorImpl;
import com.ericsson.commonlibrary.data.model.yang.YangManagedObjectModelImpl;
import com.ericsson.commonlibrary.data.model.yang.YangManagedObjectValidator;
import com.ericsson.commonlibrary.data.model.yang.YangManagedObjectValidatorImpl;
import com.ericsson.commonlibrary.data.parser.ManagedObjectModelData;
import com.ericsson.commonlibrary.data.parser.ManagedObjectModelParser;
import com.ericsson.commonlibrary.data.parser.Parser;
import com.ericsson.commonlibrary.data.parser.YangManagedObjectModelParser;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides a set of helper methods which are intended for use during unit testing.
 */
public final class ModelTestHelper {
    private static final Logger LOGGER = LoggerFactory.getLogger(ModelTestHelper.class);

    private ModelTestHelper() {
        // Utility class - contains only static helper methods
    }

    /**
     * Loads and returns a ManagedObjectModel from a set of ECIM files or Yang files.
     * 
     * @param clazz class to obtain resource file from
     * @param files list of XML model files or YANG model files
     * @return ManagedObjectModel object
     * @throws IOException
     */
    public static ManagedObjectModel loadModel(final Class<?> clazz, final List<File> files) throws IOException {

        final ManagedObjectModelData momData = new ManagedObjectModelData();
        // Only the first file's extension picks the format for the whole list, and the comparison
        // with "yang" is case-sensitive. An empty list throws IndexOutOfBoundsException, and a
        // list of mixed formats is parsed as a single kind.
        final boolean isYang = FilenameUtils.getExtension(files.get(0).getName()).equals("yang");
        if (isYang) {
            return createYangModel(momData, files);
        } else {
            return createEcimModel(clazz, momData, files);
        }
    }

    /**
     * Creates a YangManagedObjectModelImpl from the provided YANG model files for testing.
     * 
     * @param momData
     * @param files
     * @return YangManagedObjectModelImpl
     */
    private static YangManagedObjectModelImpl createYangModel(final ManagedObjectModelData momData, final List<File> files) {
        final YangManagedObjectValidator validator = new YangManagedObjectValidatorImpl();
        // The YANG parser takes every file at once, while ECIM files are parsed one by one into
        // the same momData.
        final Parser parser = new YangManagedObjectModelParser(files);
        parser.parse();
        momData.transferDataFromParserToModel(parser);
        momData.postProcessing();
        final YangManagedObjectModelImpl model = new YangManagedObjectModelImpl(momData, validator);
        return model;
    }

    /**
     * Creates a EcimManagedObjectModelImpl from the provided XML model files for testing.
     * 
     * @param clazz
     * @param momData
     * @param files
     * @return EcimManagedObjectModelImpl
     * @throws IOException
     */
    private static EcimManagedObjectModel createEcimModel(final Class<?> clazz, final ManagedObjectModelData momData, final List<File> files) throws IOException {
        final EcimManagedObjectValidator validator = new EcimManagedObjectValidatorImpl();
        for (final File file : files) {
            LOGGER.info("'{}' Loading ...", file.getName());
            // The name is resolved relative to the package of clazz, so only the file name counts
            // and the file's own directory is ignored.
            final InputStream is = clazz.getResourceAsStream(file.getName());
            final Parser parser = new ManagedObjectModelParser(is);
            parser.parse();
            momData.transferDataFromParserToModel(parser);
            is.close();
        }
        // Runs once, after every file has been merged, so data spread across files is complete
        // before the model is built.
        momData.postProcessing();
        final EcimManagedObjectModelImpl model = new EcimManagedObjectModelImpl(momData, validator);
        return model;
    }

    /**
     * List files with the extension defined from single/multi source folder(s).
     * 
     * @param extension
     *            the file extension, eg for XML use ".xml"; ".xml" is used when null or empty
     * @param relativePath
     *            the path to the folder, relative to the current directory
     * @return list of file path
     * @throws IOException
     */
    public static List<File> listFiles(final String extension, final String... relativePath) throws IOException {
        final String ext = extension == null ? "" : extension;
        final Path currentDir = Paths.get("");
        final Path absolutePath = currentDir.toAbsolutePath();
        // The segments are joined under the working directory. For example, ("src", "test",
        // "resources") gives <cwd>/src/test/resources, and no segments gives the working directory
        // itself.
        final Path absPath = Paths.get(absolutePath.toString(), relativePath);

        final Set<File> files = new HashSet<>();

        try (DirectoryStream<Path> stream = Files.newDirectoryStream(absPath)) {
            for (final Path path : stream) {
                final Path filename = path.getFileName();
                final String extension_ = ext.isEmpty() ? ".xml" : ext;

                // The full path is lower-cased before the suffix test, so only a lower-case
                // extension can match. The test is a plain suffix check, so "xml" without a dot
                // also matches a name like "dataxml".
                if (!Files.isDirectory(path) && path.toString().toLowerCase().endsWith(extension_) && filename != null) {
                    files.add(path.toFile());
                }
            }
        }

        // The set drops duplicate files, and the order of the returned list is not defined.
        return new ArrayList<>(files);
    }
}
