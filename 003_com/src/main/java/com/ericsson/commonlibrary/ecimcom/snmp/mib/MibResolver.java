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
 * Purpose of this class is to extract information from mib files. We are interested
 * in the import relation between all mib files because snmp4j needs the root mib
 * files (SNMPv2-SMI, SNMPv2-MIB ...) first.
 */
public class MibResolver {

    /**
     * Log object.
     */
    private static final Logger logger = LoggerFactory.getLogger(MibResolver.class);
    /**
     * The character class also accepts '|', and '*' lets it match "FROM" with no name;
     * the name is then read from the next line.
     */
    private static final Pattern importPattern = Pattern.compile("FROM\\s*[\\w|\\d|-]*");

    /**
     * Hides default Constructor.
     */
    private MibResolver() {
    }

    /**
     * Resolve order of Mib files to read in.
     *
     * @return The order of mib files to read in by snmp4j.
     */
    public static List<URL> resolve() {
        List<String> mibPaths = new ArrayList<>();
        // An empty list yields an empty result, since nothing is collected.
        return resolve(mibPaths);
    }

    /**
     * Resolve order of Mib files to read in.
     *
     * @param mibPaths
     *            Paths of &lt;mib&gt; files to be resolved
     * @return The order of mib files to read in by snmp4j.
     */
    public static List<URL> resolve(final List<String> mibPaths) {
        logger.trace("Ordering MIB paths based on import statements...");
        if (mibPaths == null) {
            return new ArrayList<>();
        }
        List<URI> fileList = getFiles(mibPaths);
        // Filtering runs before duplicate removal, so a non-.mib file never claims a base name.
        removeNonMibFiles(fileList);
        // Duplicates are judged by base name, so "A.mib" in two directories counts once; the first
        // in input order wins.
        removeDuplicatedFiles(fileList);
        Map<String, MibFile> mibMap = getMibFileMap(fileList);
        List<MibFile> orderedMibFilesByImport = orderMibFilesByImport(mibMap);
        List<URL> orderedMibPaths = extractPathsFromMibFiles(orderedMibFilesByImport);
        logger.trace("Resolved MIB Path '{}'", orderedMibPaths);
        return orderedMibPaths;
    }

    /**
     * Collects the URIs of the given classpath resources, files or directory contents.
     */
    private static List<URI> getFiles(final List<String> mibPaths) {
        List<URI> result = new ArrayList<>();

        for (String mibPath : mibPaths) {
            try {
                // Each path is first tried as a classpath resource, relative to this class's
                // package unless it starts with '/'.
                URL tmpMibResource = MibResolver.class.getResource(mibPath);
                if (tmpMibResource != null) {
                    result.add(tmpMibResource.toURI());
                    logger.trace("Added from default MIB dir: " + mibPath);
                    continue;
                }
            } catch (URISyntaxException e) {
                logger.trace("Could not find the specified path '" + mibPath + "'", e);
            }

            // It was not a resource -> is a file
            File tmpFile = new File(mibPath);

            // Paths that are neither resources nor existing files are skipped silently.
            if (!tmpFile.exists()) {
                continue;
            } else if (tmpFile.isDirectory()) {
                // Only the directory's direct children are added; subdirectories are listed but
                // dropped later for lacking ".mib".
                for (File file : tmpFile.listFiles()) {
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
        Iterator<URI> iterator = fileList.iterator();
        while (iterator.hasNext()) {
            URI file = iterator.next();
            // The match is case sensitive, so "X.MIB" is dropped.
            if (false == file.toString().endsWith(".mib")) {
                iterator.remove();
                logger.trace("Ignoring non-mib file: '{}'", file);
            }
        }
    }

    /**
     * Keeps only the first file for each base name.
     */
    private static void removeDuplicatedFiles(final List<URI> fileList) {
        Iterator<URI> iterator = fileList.iterator();
        List<String> previousFiles = new ArrayList<>();
        while (iterator.hasNext()) {
            URI file = iterator.next();
            String fileName = FilenameUtils.getBaseName(file.toString());
            if (previousFiles.contains(fileName)) {
                iterator.remove();
                logger.trace("Ignoring duplicate file: '{}'", file);
            } else {
                previousFiles.add(fileName.toString());
            }
        }
    }

    /**
     * Builds a map of MIB name to MIB file, linking each MIB to the MIBs it imports from.
     */
    private static Map<String, MibFile> getMibFileMap(final List<URI> mibFiles) {
        Map<String, MibFile> mibMap = new HashMap<>();
        for (URI mibUri : mibFiles) {
            // The base name stands for the MIB module name, so the file name must match the name
            // used after FROM.
            String mibName = FilenameUtils.getBaseName(mibUri.toString());
            List<String> listOfParentMibFileNames = readImports(mibUri);
            MibFile mib = getMibFile(mibName, mibMap);
            mib.setUri(mibUri);
            for (String parent : listOfParentMibFileNames) {
                // Imported MIBs with no file still get a map entry; they have no URI and are
                // dropped from the output.
                MibFile parentMibFile = getMibFile(parent, mibMap);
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

    /**
     * Repeatedly takes out the MIBs without remaining parents until none can be taken out.
     */
    private static List<MibFile> orderMibFilesByImport(final Map<String, MibFile> mibMap) {
        List<MibFile> result = new ArrayList<>();
        Iterator<Map.Entry<String, MibFile>> iterator;
        MibFile mib;
        boolean mibRemoved = true;

        // Stops when the map empties or a pass removes nothing; MIBs left in an import cycle never
        // reach the result.
        while (!mibMap.isEmpty() && mibRemoved) {
            mibRemoved = false;
            iterator = mibMap.entrySet().iterator();
            while (iterator.hasNext()) {
                mib = iterator.next().getValue();
                // A MIB with no remaining parents can be emitted because everything it imports is
                // already in the result.
                if (mib.parents.size() == 0) {
                    result.add(mib);
                    iterator.remove();
                    // Removal may leave other entries with no parents during the same pass; they
                    // are picked up if iterated later, else next pass.
                    removeMibFileAsDep(mib, mibMap);
                    mibRemoved = true;
                }
            }

        }

        return result;
    }

    private static void removeMibFileAsDep(final MibFile currentMibFile, final Map<String, MibFile> mibMap) {

        Set<Map.Entry<String, MibFile>> entrySet = mibMap.entrySet();

        for (Map.Entry<String, MibFile> entry : entrySet) {
            logger.trace("Looking at {} ...", entry.getKey());
            MibFile mibFile = entry.getValue();
            logger.trace("parent list size before: {}", mibFile.parents.size());
            HashSet<MibFile> newSet = new HashSet<>();
            logger.trace("parent list size before: {}", mibFile.parents.size());
            for (MibFile parent : mibFile.parents) {
                if (parent.equals(currentMibFile)) {
                    // removing
                } else {
                    newSet.add(parent);
                }

            }
            // Each entry's parent set is replaced, not modified in place, so the loop never
            // changes a set it reads.
            mibFile.parents = newSet;
            logger.trace("parent list size after: {}", mibFile.parents.size());
        }
    }

    /**
     * Reads the names of the MIBs listed after FROM in the IMPORTS section.
     */
    private static List<String> readImports(final URI mibFile) {
        List<String> imports = new ArrayList<>();
        String line;
        Matcher matcher;
        boolean importsFound = false;
        boolean keepAlive = true;
        boolean fromPending = false;

        // A stream that cannot be opened is null; the file is then treated as having no imports.
        final InputStream openedStream = getInputStream(mibFile);
        if (openedStream == null) {
            return imports;
        }
        try (InputStream inputStream = openedStream; BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));) {
            line = reader.readLine();
            while (line != null && keepAlive) {
                // FROM clauses before the IMPORTS keyword are ignored.
                if (line.contains("IMPORTS")) {
                    importsFound = true;
                }

                matcher = importPattern.matcher(fromPending ? "FROM " + line.trim() : line);
                fromPending = false;

                if (importsFound && matcher.find()) {
                    // substring(4) drops "FROM" and trim() the whitespace after it; e.g. "FROM
                    // SNMPv2-SMI" gives "SNMPv2-SMI". A "FROM" at line end takes the name from the
                    // next line.
                    String importString = matcher.group(0).substring(4).trim();
                    if (importString.isEmpty()) {
                        fromPending = true;
                    } else {
                        imports.add(importString);
                    }
                }

                // Break condition if organization is reached
                if (importsFound && line.contains("ORGANIZATION")) {
                    // Reading stops after the line containing ORGANIZATION, which is still scanned
                    // for FROM.
                    keepAlive = false;
                }
                line = reader.readLine();
            }

        } catch (IOException e) {
            // On a read failure the imports found so far are kept and the file is treated as
            // importing only those.
            logger.warn("Error while reading '" + mibFile.toString() + "'", e);
        }

        return imports;
    }

    private static InputStream getInputStream(final URI uri) {
        logger.trace("Try to get input stream for URI '{}'", uri);
        URL url = uriToUrl(uri);

        InputStream inputStream = null;
        try {
            inputStream = url.openStream();
        } catch (IOException e) {
            logger.warn("Could not open input stream", e);
        }
        // Returns null when the stream cannot be opened.
        return inputStream;
    }

    private static List<URL> extractPathsFromMibFiles(final List<MibFile> mibList) {
        List<URL> pathList = new ArrayList<>();
        for (MibFile mib : mibList) {
            // Skips MIBs that were only referenced as imports and had no file of their own.
            if (mib.uri != null) {
                pathList.add(uriToUrl(mib.uri));
            }
        }
        return pathList;
    }

    private static URL uriToUrl(final URI uri) {
        URL url = null;
        try {
            url = uri.toURL();
        } catch (MalformedURLException e) {
            logger.warn("Could not convert URI '" + uri + "' to URL", e);
        }
        return url;
    }
}
