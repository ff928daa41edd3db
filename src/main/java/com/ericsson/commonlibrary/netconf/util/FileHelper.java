/*
 * Static helpers for classpath resources, paths relative to the working directory, searching a
 * text file, temporary files and file-name extensions; the methods are independent and keep no
 * state.
 */
package com.ericsson.commonlibrary.netconf.util;

import com.google.common.io.Resources;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Scanner;
import java.util.stream.Collectors;

public final class FileHelper {

    public static String getResourceAsString(final String name) {
        // Returns the resource's location as a path string, not its contents; Guava throws
        // IllegalArgumentException when the name is not on the classpath.
        return new File(Resources.getResource(name).getFile()).toString();
    }

    public static String getAbsPath(final String relativePath) {
        final Path currentDir = Paths.get("");
        final Path absolutePath = currentDir.toAbsolutePath();

        // The working directory is made absolute first, so "conf/a.xml" run from /work gives
        // /work/conf/a.xml.
        final Path absPath = Paths.get(absolutePath.toString(), relativePath);
        return absPath.toString();
    }

    public static String getResourceFileAsString(final String fileName) throws IOException {
        final ClassLoader classLoader =
                ClassLoader.getSystemClassLoader();
        // A resource missing from the system class loader gives null rather than an exception.
        try (final InputStream is = classLoader.getResourceAsStream(fileName)) {
            if (is == null) {
                return null;
            }
            try (final InputStreamReader isr = new InputStreamReader(is);
                    final BufferedReader reader = new BufferedReader(isr)) {
                // Lines are rejoined with the platform separator, so the original line endings are
                // replaced and a trailing newline is lost; bytes are decoded with the default
                // charset.
                return reader.lines().collect(Collectors.joining(System.lineSeparator()));
            }
        }
    }

    /**
     * Find the given string in the file passed and returns a boolean based on match result. Linear Search Method.
     *
     * @param string
     *            searchrt string
     * @param file
     *            input file
     * @return boolean true or false on result
     * @throws FileNotFoundException
     *             on file not found
     */
    public static boolean findStringInFile(final String string, final File file) throws FileNotFoundException {
        final Scanner scanner = new Scanner(new FileInputStream(file));
        try {
            while (scanner.hasNextLine()) {
                final String line = scanner.nextLine();
                // Matching is per line, so text that spans a line break is never found; an empty
                // search string matches the first non-empty line.
                if (line.length() > 0 && line.indexOf(string) != -1) {
                    return true;
                }
            }
        } finally {
            scanner.close();
        }
        return false;
    }

    public static File createTempFileAndVerify(final String prefix, final String suffix) throws IOException {

        final File file = File.createTempFile(prefix, suffix);
        if (!file.exists()) {
            throw new FileNotFoundException();
        }
        return file;
    }

    public static String getFileExtension(final File file) {
        // With "store.p12" this gives "p12"; with no dot, lastIndexOf is -1, so the whole name,
        // such as "keystore", comes back.
        return file.getName().substring(file.getName().lastIndexOf('.') + 1);
    }
}
