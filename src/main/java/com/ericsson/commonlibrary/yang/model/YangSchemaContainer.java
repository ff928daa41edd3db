package com.ericsson.commonlibrary.yang.model;

import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Container of the schemas.
 * If the new instance not changed, then get the downloaded schema files and load to model.
 * Otherwise, update the cached schema instance and return the download list for caller.
 * After work finished, call updateSchemaFiles to update the downloaded file path.
 * Call invalidateSchema to reset the cache of a host.
 * 
 */
final class YangSchemaContainer {
    private static final String YANG_SUFFIX = ".yang";
    /**
     * Cache keyed by host name, then by schema identifier. It is static, so the state is shared by
     * every session to the same host until invalidateSchema removes it.
     */
    private static final Map<String, Map<String, YangSchema>> schemas = new ConcurrentHashMap<>();
    private static final Logger LOGGER = LoggerFactory.getLogger(YangSchemaContainer.class);

    private YangSchemaContainer() {

    }

    /**
     * Get all schemas which need to download.
     *
     * @param hostname
     *            the host name of the session.
     * @param newInstances
     *            schema instance from server.
     * @param dirPath
     *            the cache path of the schema files.
     * @return empty list is cache match server schemas, full list if cache missed, first time download, or server schema changed.
     */
    static List<YangSchema> getSchemaDownloadList(String hostname, Map<String, YangSchema> newInstances, String dirPath) {
        Map<String, YangSchema> oldInstances = schemas.get(hostname);
        List<YangSchema> downloadList = new ArrayList<>();
        // On a first check the server map itself becomes the cache, so later changes to the cached
        // entries also show up in the map the caller passed in.
        if (oldInstances == null) {
            // First check.
            schemas.put(hostname, newInstances);
            loadCachedFiles(newInstances, dirPath);
            // Only schemas with no matching cached file go on the list. With 10 server schemas and
            // 7 matching files in dirPath, 3 are returned.
            downloadList = newInstances.values().stream().filter(schema -> StringUtils.isEmpty(schema.getFileName())).collect(Collectors.toList());
            LOGGER.debug("[Schema Cache] Download schema file count = {}", downloadList.size());
            return downloadList;
        }
        // Compare the schema list with cached.
        for (Map.Entry<String, YangSchema> entry : newInstances.entrySet()) {
            String id = entry.getKey();
            YangSchema newInstance = entry.getValue();
            if (!oldInstances.containsKey(id)) {
                LOGGER.debug("[Schema Cache] New schema added. id = {} and version = {}.", id, newInstance.getVersion());
                downloadList.add(newInstance);
                // The entry is stored under getIdentifier() while the check above uses the map
                // key. These only line up if the server map is keyed by identifier.
                oldInstances.put(newInstance.getIdentifier(), newInstance);
            } else {
                // Schema exist, check if schema's version changed.
                YangSchema oldInstance = oldInstances.get(id);
                if (schemaChanged(oldInstance, newInstance)) {
                    LOGGER.debug("[Schema Cache] Old schema updated. id = {}, old version = {} and new version = {}.", id, oldInstance.getVersion(),
                        newInstance.getVersion());
                    downloadList.add(newInstance);
                    // Update the version and clear the file path until the new file is downloaded.
                    oldInstance.setVersion(newInstance.getVersion());
                    oldInstance.setFileName(null);
                } else {
                    // Check if any of the schema file missing or deleted.
                    String filename = oldInstance.getFileName();
                    // The version is unchanged here, but the file is fetched again if it was never
                    // recorded or has since been deleted from disk.
                    if (StringUtils.isEmpty(filename) || !Files.exists(Paths.get(filename))) {
                        LOGGER.debug("[Schema Cache] Cache is missing the schema file {}. Download the file again.", id);
                        downloadList.add(newInstance);
                    }
                }
            }
        }
        // Remove deleted schemas.
        List<String> removedList = oldInstances.keySet().stream().filter(id -> !newInstances.containsKey(id)).collect(Collectors.toList());
        removedList.forEach(id -> LOGGER.debug("[Schema Cache] Old schema is removed. id = {}.", id));
        removedList.forEach(oldInstances::remove);
        return downloadList;
    }

    /**
     * A version that is null on both sides counts as unchanged, because Objects.equals is
     * null-safe.
     */
    private static boolean schemaChanged(YangSchema oldSchema, YangSchema newSchema) {
        return !Objects.equals(oldSchema.getVersion(), newSchema.getVersion());
    }

    /**
     * Load the filename to instance if cache exists.
     * use for first session build up.
     */
    private static void loadCachedFiles(Map<String, YangSchema> newInstances, String dirPath) {
        // A missing cache directory leaves every file name unset, so the whole server list is
        // downloaded.
        if (!Files.exists(Paths.get(dirPath))) {
            return;
        }
        // Get all files under the path and compose the id and version.
        List<File> yangFiles = getAllYangFilesInDir(dirPath);
        yangFiles.forEach(file -> {
            String id = getSchemaIdFromFilename(file.getName());
            String version = getSchemaVersionFromFilename(file.getName());
            // Only add file if the id and version matches the schema server provided.
            if (newInstances.containsKey(id)) {
                YangSchema newInstance = newInstances.get(id);
                // A file without "@" has a null version. It therefore matches only a server schema
                // whose version is also null.
                if (Objects.equals(version, newInstance.getVersion())) {
                    newInstances.get(id).setFileName(file.getAbsolutePath());
                }
            }
        });
    }

    /**
     * Called after download success to update the downloaded filepath.
     *
     * @param hostname
     *            the host name of the session.
     * @param mapFiles
     *            mapping of the filename (id + @ + version) and the file.
     */
    static void updateSchemaFiles(String hostname, Map<String, File> mapFiles) {
        // Returns without changes for an unknown host, which happens after invalidateSchema or
        // before any getSchemaDownloadList call.
        if (!schemas.containsKey(hostname) || mapFiles.isEmpty()) {
            return;
        }
        Map<String, YangSchema> instances = schemas.get(hostname);
        // Update the file name to matching yang schema.
        mapFiles.forEach((key, file) -> {
            // Only the id is taken from the key. The version in the file name is not checked
            // against the cached version.
            String id = getSchemaIdFromFilename(key);
            if (instances.get(id) != null) {
                instances.get(id).setFileName(file.getAbsolutePath());
            }
        });
    }

    /**
     * Get all downloaded schema files for YANG model construction.
     * Downloaded files are guaranteed have matching id and version with the server provided.
     *
     * @param hostname
     *            the host name of the session.
     * @return the mapping of the schema file name and schema.
     */
    static Map<String, File> getSchemaFiles(String hostname) {
        // Only schemas that have a recorded file path are included, so a failed download simply
        // leaves that schema out.
        Map<String, File> maps = new HashMap<>();
        if (!schemas.containsKey(hostname)) {
            return maps;
        }
        schemas.get(hostname).forEach((id, schema) -> {
            if (StringUtils.isNotEmpty(schema.getFileName())) {
                maps.put(id, new File(schema.getFileName()));
            }
        });
        LOGGER.debug("{} schema files to construct model.", maps.size());
        return maps;
    }

    static void invalidateSchema(String hostname) {
        schemas.remove(hostname);
    }

    /**
     * Copy existing schema when consolidating schemas. The change-detection of some files might result that only few schemas
     * need to be downloaded. Therefore the changed files will be saved to a temporary folder and be consolidated with the
     * existing schema files.
     */
    static void copyExistingSchemas(String hostname, Map<String, File> changedFiles, String dirPath) {
        if (!schemas.containsKey(hostname)) {
            return;
        }
        Map<String, YangSchema> instances = schemas.get(hostname);
        // Get all the existing schema which will not change from the server.
        List<String> unchangedList = instances.keySet().stream().filter(id -> {
            YangSchema schema = instances.get(id);
            // Rebuilds the name the downloader uses, for example id "ietf-x" with version
            // "2020-01" becomes "ietf-x@2020-01.yang", so unchanged schemas can be found by the
            // absence of their name in changedFiles.
            String key = schema.getIdentifier() + (StringUtils.isEmpty(schema.getVersion()) ? "" : "@" + schema.getVersion()) + YANG_SUFFIX;
            return !changedFiles.containsKey(key);
        }).collect(Collectors.toList());
        // Move old schemas to the expected path.
        unchangedList.forEach(id -> {
            YangSchema schema = instances.get(id);
            // May have the files already.
            String oldFilepath = schema.getFileName();
            try {
                // Copies only files that are not already under dirPath, so running this again does
                // not copy the same files twice.
                if (StringUtils.isNotEmpty(oldFilepath) && !FileUtils.directoryContains(new File(dirPath), new File(oldFilepath))) {
                    FileUtils.copyFileToDirectory(new File(oldFilepath), new File(dirPath));
                    // Update the path of the schema to new path.
                    File newFile = new File(dirPath + oldFilepath.substring(oldFilepath.lastIndexOf(File.separator)));
                    schema.setFileName(newFile.getAbsolutePath());
                }
            } catch (IOException e) {
                // On failure the schema keeps its old path, so the model still loads from the old
                // location.
                LOGGER.warn("Failed to copy schema file from previous downloaded path to new path {}, use old path {}.", dirPath, oldFilepath, e);
            }
        });
    }

    /**
     * Get the schema id from the filename. Filename = id + @ + version + yang or file without version = id + yang.
     */
    private static String getSchemaIdFromFilename(String filename) {
        // This throws StringIndexOutOfBoundsException if the name does not contain ".yang".
        // Callers only pass names that end in that suffix.
        String id = filename.substring(0, filename.indexOf(YANG_SUFFIX));
        if (filename.contains("@")) {
            id = filename.substring(0, filename.indexOf('@'));
        }
        return id;
    }

    private static String getSchemaVersionFromFilename(String filename) {
        String version = null;
        if (filename.contains("@")) {
            version = filename.substring(filename.indexOf('@') + 1, filename.indexOf(YANG_SUFFIX));
        }
        return version;
    }

    /**
     * Clean is used to delete all downloaded schema files, but not exist in the current schemas.
     * 
     * @param hostname
     *            the host name of the session.
     * @param dirPath
     *            the download directory.
     */
    static void cleanObsoleteFiles(String hostname, String dirPath) {
        if (!Files.exists(Paths.get(dirPath))) {
            return;
        }
        // Get all files under the path and compose the id and version.
        List<File> yangFiles = getAllYangFilesInDir(dirPath);
        // The host must already be cached, otherwise instances is null and the filter below throws
        // a NullPointerException.
        Map<String, YangSchema> instances = schemas.get(hostname);
        List<File> obsoleteFiles = yangFiles.stream().filter(yangFile -> {
            String id = getSchemaIdFromFilename(yangFile.getName());
            if (!instances.containsKey(id)) {
                return true;
            } else {
                String version = getSchemaVersionFromFilename(yangFile.getName());
                // Files for a version other than the cached one are treated as obsolete, and so
                // are files for ids the server no longer lists.
                return !Objects.equals(version, instances.get(id).getVersion());
            }
        }).collect(Collectors.toList());
        for (File file : obsoleteFiles) {
            try {
                // A failed delete is only logged, and the remaining files are still processed.
                Files.delete(file.toPath());
            } catch (IOException e) {
                LOGGER.warn("[Schema Cache] Could not delete file {}", file, e);
            }
        }
    }

    private static List<File> getAllYangFilesInDir(String dirPath) {
        List<File> yangFiles = new ArrayList<>();
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(Paths.get(dirPath), path -> path.toString().endsWith(YANG_SUFFIX))) {
            for (Path path : stream) {
                if (!Files.isDirectory(path) && path.getFileName() != null) {
                    yangFiles.add(path.toFile());
                }
            }
        } catch (IOException e) {
            // A listing failure is logged at debug level and yields the files found so far.
            // Callers treat this the same as a cache miss.
            LOGGER.debug("[Schema Cache] Failed to list all yang files in path {}", dirPath, e);
        }
        return yangFiles;
    }
}
