package com.ericsson.commonlibrary.ecimcom.snmp.mib;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Orders MIB files so that every file comes after the MIBs it imports, by reading the names after
 * "FROM" in each file's IMPORTS section.
 */
public class MibResolver {

    private static final Logger logger = LoggerFactory.getLogger(MibResolver.class);
    /**
     * Matches "FROM" plus the module name that follows; the character class also accepts '|', so a
     * name such as "A|B" is captured as is.
     */
    private static final Pattern importPattern = Pattern.compile("FROM\\s*[\\w|\\d|-]*");

    private MibResolver() {

    }

    /**
     * Resolves MIB paths for an empty list of search paths.
     * 
     * @return
     *         List of resolved paths
     */
    public static List<URL> resolve() {
        return resolve(new ArrayList<String>());
    }

    /**
     * Resolves paths of all MIBs loaded from the classpath or supplied via specified mibPath
     * 
     * @param mibPaths
     *            to search for MIB files
     * @return
     *         List of resolved paths, empty if {@code mibPaths} is null
     */
    public static List<URL> resolve(final List<String> mibPaths) {
        logger.trace("Ordering MIB paths based on import statements...");
        // A null list gives an empty result, while an empty list is still processed and yields an
        // empty list from the scan.
        if (mibPaths == null) {
            return Collections.emptyList();
        }
        /** get all files under path */
        final List<URI> fileList = getFiles(mibPaths);

        /** remove all non mib files and remove duplicates to avoid bad resolved dependencies */
        removeNonMibFiles(fileList);
        // Must run after non-MIB files are removed, so that only .mib names take part in the
        // base-name comparison.
        removeDuplicatedFiles(fileList);

        /** get mib file map */
        final Map<String, MibFile> mibMap = getMibFileMap(fileList);

        /** populate list by taking mib without import, add mib to list, reset other to next iteration. restart until we find those with no import first */
        final List<MibFile> orderedMibFilesByImport = orderMibFilesByImport(mibMap);

        /** Provide the ordered list (from ordered mib files) back to user as URLs. */
        final List<URL> orderedMibPaths = extractPathsFromMibFiles(orderedMibFilesByImport);
        logger.trace("Resolved MIB Path '{}'", orderedMibPaths);
        return orderedMibPaths;
    }

    /* return all files found at the given paths (classpath resources, files or directory contents) */
    private static List<URI> getFiles(final List<String> mibPaths) {
        final List<URI> result = new ArrayList<>();
        for (final String mibPath : mibPaths) {
            URL tmpMibResource = null;
            try {
                // A classpath resource wins over a file system path of the same string; a resource
                // is added as one entry and is never listed as a directory.
                tmpMibResource = MibResolver.class.getResource(mibPath);
                if (tmpMibResource != null) {
                    result.add(tmpMibResource.toURI());
                    logger.trace("Added from default MIB dir: " + mibPath);
                    continue;
                }
            } catch (final URISyntaxException e) {
                logger.trace("Could not find the specified path '" + mibPath + "'", e);
            }

            final File tmpFile = new File(mibPath);
            if (!tmpFile.exists()) {
                continue;
            }
            if (tmpFile.isDirectory()) {

                // Only direct children are taken, without recursion into subdirectories.
                for (final File file : tmpFile.listFiles()) {
                    result.add(file.toURI());
                    logger.trace("Added file: " + file.toURI());
                }
            } else {
                result.add(tmpFile.toURI());
                logger.trace("Added file: " + tmpFile.toURI());
            }
        }
        return result;
    }

    private static void removeNonMibFiles(final List<URI> fileList) {
        final Iterator<URI> iterator = fileList.iterator();
        while (iterator.hasNext()) {
            final URI file = iterator.next();
            if (!file.toString().endsWith(".mib")) {
                iterator.remove();
                logger.trace("Ignoring non-mib file: '{}'", file);
            }
        }
    }

    /** utility function to remove duplicates, otherwise dependencies are resolved multiple times */
    private static void removeDuplicatedFiles(final List<URI> fileList) {
        final Iterator<URI> iterator = fileList.iterator();
        final List<String> previousFiles = new ArrayList<>();
        while (iterator.hasNext()) {
            final URI file = iterator.next();
            // Duplicates are judged by base name, so "dir1/X.mib" and "dir2/X.mib" keep only the
            // first one in list order.
            final String fileName = FilenameUtils.getBaseName(file.toString());
            if (previousFiles.contains(fileName)) {
                iterator.remove();
                logger.trace("Ignoring duplicate file: '{}'", file);
            } else {
                previousFiles.add(fileName.toString());
            }
        }
    }

    /*
     * populate map of mib
     */
    private static Map<String, MibFile> getMibFileMap(final List<URI> mibFiles) {
        final Map<String, MibFile> mibMap = new HashMap<>();

        /* open each mib read dependencies and build dependency relationship */
        for (final URI mibUri : mibFiles) {
            final String mibName = FilenameUtils.getBaseName(mibUri.toString());
            // A file that cannot be read yields no imports and so counts as having no
            // dependencies.
            final List<String> listOfParentMibFileNames = readImports(mibUri);

            // Reuses any entry already created when an earlier file imported this name, so parent
            // links point to the same object.
            final MibFile mib = getMibFile(mibName, mibMap);
            mib.setUri(mibUri);

            for (final String parent : listOfParentMibFileNames) {
                // An imported name with no matching file still gets an entry; it has no uri and no
                // parents, so it is ordered first and then dropped when paths are extracted.
                final MibFile parentMibFile = getMibFile(parent, mibMap);
                mib.parents.add(parentMibFile);
            }
            logger.trace("MIB file '" + mibUri + "' dependencies: " + mib.parents);
        }

        return mibMap;
    }

    private static MibFile getMibFile(final String mibName, final Map<String, MibFile> mibMap) {
        MibFile result = mibMap.get(mibName);
        if (result == null) {
            result = new MibFile(mibName);
            mibMap.put(mibName, result);
        }
        return result;
    }

    /** iterate map: find element without parent */
    private static List<MibFile> orderMibFilesByImport(final Map<String, MibFile> mibMap) {
        final List<MibFile> result = new ArrayList<>();
        boolean mibRemoved = true;
        while (!mibMap.isEmpty() && mibRemoved) {
            mibRemoved = false;
            final Iterator<Map.Entry<String, MibFile>> iterator = mibMap.entrySet().iterator();
            while (iterator.hasNext()) {
                final MibFile mib = iterator.next().getValue();
                /* add mib no dependency and remove mib in other mib parent list */
                if (mib.parents.size() == 0) {
                    result.add(mib);
                    // Removal through the iterator allows changing the map in the middle of the
                    // pass; removeMibFileAsDep only replaces the parent sets and does not change
                    // the map's keys.
                    iterator.remove();
                    removeMibFileAsDep(mib, mibMap);
                    mibRemoved = true;
                }
            }
        }
        return result;
    }

    /** remove a mib from any parent list */
    private static void removeMibFileAsDep(final MibFile currentMibFile, final Map<String, MibFile> mibMap) {
        final Set<Map.Entry<String, MibFile>> entrySet = mibMap.entrySet();
        for (final Map.Entry<String, MibFile> entry : entrySet) {
            logger.trace("Looking at {} ...", entry.getKey());
            final MibFile mibFile = entry.getValue();
            logger.trace("parent list size before: {}", mibFile.parents.size());
            final HashSet<MibFile> newSet = new HashSet<>();
            /* remove mib from parent */
            logger.trace("parent list size before: {}", mibFile.parents.size());
            for (final MibFile parent : mibFile.parents) {
                if (parent.equals(currentMibFile)) {
                    continue;
                }
                newSet.add(parent);
            }
            // The parent set is replaced rather than edited in place, so no set is modified while
            // being iterated.
            mibFile.parents = newSet;
            logger.trace("parent list size after: {}", mibFile.parents.size());
        }
    }

    /*
     * read imports from mib file
     */
    private static List<String> readImports(final URI mibFile) {
        final List<String> imports = new ArrayList<>();

        // If the stream cannot be opened, getInputStream returns null and the file is treated as
        // having no imports.
        final InputStream openedStream = getInputStream(mibFile);
        if (openedStream == null) {
            return imports;
        }
        try (final InputStream inputStream = openedStream;
                final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));) {
            String line = reader.readLine();

            boolean keepAlive = true;
            boolean importsFound = false;
            boolean fromPending = false;

            while (line != null && keepAlive) {
                // Collection starts at the first line containing "IMPORTS"; "FROM" matches before
                // that line are ignored.
                if (line.contains("IMPORTS")) {
                    importsFound = true;
                }

                final Matcher matcher = importPattern.matcher(fromPending ? "FROM " + line.trim() : line);
                fromPending = false;

                if (importsFound && matcher.find()) {
                    // Drops "FROM" and the following whitespace, so "FROM SNMPv2-SMI" gives
                    // "SNMPv2-SMI"; a "FROM" at line end takes the name from the next line.
                    final String importString = matcher.group(0).substring(4).trim();
                    if (importString.isEmpty()) {
                        fromPending = true;
                    } else {
                        imports.add(importString);
                    }
                }

                // Reading stops at the first "ORGANIZATION" line after IMPORTS, so later text is
                // never scanned.
                if (importsFound && line.contains("ORGANIZATION")) {
                    keepAlive = false;
                }
                line = reader.readLine();
            }
        } catch (final IOException e) {
            logger.warn("Error while reading '" + mibFile.toString() + "'", e);
        }

        return imports;
    }

    private static InputStream getInputStream(final URI uri) {
        logger.trace("Try to get input stream for URI '{}'", uri);
        final URL url = uriToUrl(uri);

        InputStream inputStream = null;
        try {
            inputStream = url.openStream();
        } catch (final IOException e) {
            logger.warn("Could not open input stream", e);
        }

        return inputStream;
    }

    /*
     * read path from mib dependencies
     */
    private static List<URL> extractPathsFromMibFiles(final List<MibFile> mibList) {
        final List<URL> pathList = new ArrayList<>();
        for (final MibFile mib : mibList) {
            // Skips names that were only imported and never matched a file.
            if (mib.uri != null) {
                pathList.add(uriToUrl(mib.uri));
            }
        }
        return pathList;
    }

    /**
     * Returns null when the URI cannot be converted, and the warning is logged.
     */
    private static URL uriToUrl(final URI uri) {
        URL url = null;
        try {
            url = uri.toURL();
        } catch (final MalformedURLException e) {
            logger.warn("Could not convert URI '" + uri + "' to URL", e);
        }
        return url;
    }
}
