/*
 * Builds a managed object model for tests from XML model files and finds those files on disk.
 * listFiles scans one directory under the working directory and returns its matching files.
 * loadModel opens each file as a class-path resource next to the given class and parses it. Every
 * parser's output goes into one shared ManagedObjectModelData, and post-processing runs once after
 * the last file. That ordering lets cross-file parent, child, enum and struct references resolve.
 * The shared data is then wrapped with a fresh validator.
 */
package com.ericsson.commonlibrary.data.model.utils;

import com.ericsson.commonlibrary.data.model.ecim.EcimManagedObjectModel;
import com.ericsson.commonlibrary.data.model.ecim.EcimManagedObjectModelImpl;
import com.ericsson.commonlibrary.data.model.ecim.EcimManagedObjectValidator;
import com.ericsson.commonlibrary.data.model.ecim.EcimManagedObjectValidatorImpl;
import com.ericsson.commonlibrary.data.parser.ManagedObjectModelData;
import com.ericsson.commonlibrary.data.parser.ManagedObjectModelParser;
import com.ericsson.commonlibrary.data.parser.Parser;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ModelTestHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger(ModelTestHelper.class);

    //Private Constructor
    private ModelTestHelper() {
    }

    /**
     * Each call starts from an empty data holder, so models from separate calls share nothing.
     */
    public static ManagedObjectModel loadModel(final Class<?> clazz, final List<File> files) throws IOException {
        final ManagedObjectModelData momData = new ManagedObjectModelData();
        return createEcimModel(clazz, momData, files);
    }

    private static EcimManagedObjectModel createEcimModel(final Class<?> clazz, final ManagedObjectModelData momData, final List<File> files) throws IOException {
        final EcimManagedObjectValidator validator = new EcimManagedObjectValidatorImpl();
        for (final File file : files) {
            LOGGER.info("'{}' Loading ...", file.getName());
            // Only the bare file name is used, resolved relative to the package of clazz, so any
            // directory part of the File is ignored.
            final InputStream is = clazz.getResourceAsStream(file.getName());
            final Parser parser = new ManagedObjectModelParser(is);
            parser.parse();
            momData.transferDataFromParserToModel(parser);
            is.close();
        }
        // post-processing after all files has been parsed and loaded into model
        momData.postProcessing();

        return new EcimManagedObjectModelImpl(momData, validator);
    }

    /**
     * The relativePath segments are joined under the absolute working directory; for example
     * listFiles(null, "src", "test", "resources") looks in "<cwd>/src/test/resources".
     */
    public static List<File> listFiles(final String extension, final String... relativePath) throws IOException {

        String ext = extension == null ? "" : extension;
        final Path currentDir = Paths.get("");
        final Path absolutePath = currentDir.toAbsolutePath();
        final Path absPath = Paths.get(absolutePath.toString(), relativePath);
        // The set drops duplicates, so the returned list has no fixed order.
        final Set<File> files = new HashSet<>();

        // Try-with-resources closes the directory stream, and Files.newDirectoryStream throws an
        // IOException if the path is not a directory.
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(absPath)) {
            for (final Path path : stream) {
                final Path filename = path.getFileName();
                ext = (ext.isEmpty()) ? ".xml" : ext;
                // The suffix test runs on the lower-cased full path, so "A.XML" matches ".xml";
                // subdirectories are skipped and nothing is read recursively.
                if (!Files.isDirectory(path) && path.toString().toLowerCase().endsWith(ext) && filename != null) {
                    files.add(path.toFile());
                }
            }
        }

        return new ArrayList<>(files);
    }
}
