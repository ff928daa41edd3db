package com.ericsson.commonlibrary.yang.cache;

import com.ericsson.commonlibrary.netconf.NetconfBase;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.yang.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Life cycle: addNetconf must be called before lookup, and lookup before update, since update
 * downloads only what the last lookup left in missingSchemas.
 */
public class Rfc6022YangSchemaRule extends AbstractRule implements NetconfAccessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(Rfc6022YangSchemaRule.class);

    private NetconfSchemaHelper schemaHelper = null;

    private List<String> missingSchemas = new ArrayList<>();

    private final String indexedItem;

    /**
     * Constructor
     *
     * @param retentionPolicy
     *            retention policy
     */
    public Rfc6022YangSchemaRule(final RetentionPolicy retentionPolicy, final String item) {

        super(retentionPolicy);
        this.indexedItem = item;
    }

    /**
     * Fetch all the schemas that were not found in the shared cache from the NE and create local files out of them
     *
     * @return list of files to parse
     * @throws CacheException
     */
    @Override
    public List<File> update(final String privateCache, final String sharedCache) throws CacheException {
        // Returned files are only those downloaded now; schemas already cached were reported by
        // lookup.
        final List<File> result = new ArrayList<>(missingSchemas.size());
        // Separate list of schemas that were successfully downloaded from the
        // NE
        final List<String> downloadedSchemas = new ArrayList<>(missingSchemas.size());

        for (final String schema : missingSchemas) {
            final String identifier;
            String version = "";
            // The last '@' splits the id, so "a@b@2020" gives identifier "a@b" and version "2020";
            // with no '@' the version stays empty.
            final int versionIdx = schema.lastIndexOf('@');
            if (versionIdx == -1) {
                identifier = schema;
            } else {
                identifier = schema.substring(0, versionIdx);
                version = schema.substring(versionIdx + 1);
            }

            try {
                final String content = schemaHelper.getSchemaInternal(identifier, version);
                // Create local file
                final File file = createModelFile(privateCache, identifier, version, content);
                if (file == null) {
                    LOGGER.warn("Skipping schema '{}', its file name resolves outside of cache directory '{}'.", schema, privateCache);
                    // A file name escaping the private cache is skipped and the schema stays
                    // missing, which triggers the warning below.
                    continue;
                }
                LOGGER.debug("Downloaded schema '{}', from server.", file.getName());
                result.add(file);
                copyToSharedCache(sharedCache, file);
                // Let's remove it from the list of missing schemas
                downloadedSchemas.add(schema);
            } catch (final NetconfException e) {
                // One failed download aborts the whole update; files already written stay on disk.
                throw new CacheException("Unable to retrieve '" + schema + "'.", e);
            }
        }
        // Only successful downloads are removed, keeping skipped schemas listed as missing.
        missingSchemas.removeAll(downloadedSchemas);
        if (!missingSchemas.isEmpty()) {
            LOGGER.warn("All schemas was not downloaded. It could cause unstable behavior.");
        }
        return result;
    }

    private void copyToSharedCache(final String sharedCache, final File file) {
        try {
            if (getRetentionPolicy() != RetentionPolicy.NONE && sharedCache != null) {
                // Files.copy without options fails if the shared file already exists; that
                // IOException is only logged.
                Files.copy(file.toPath(), Path.of(sharedCache, file.getName()));
            }
        } catch (final IOException e) {
            LOGGER.debug("Unable to copy file '{}' to shared cache", file.getAbsolutePath(), e);
        }
    }

    /**
     * Write to the local file
     *
     * @param privateCache
     *            local cache
     * @param identifier
     *            schema name
     * @param version
     *            schema version
     * @param content
     *            schema context
     * @return file object, or null if the file name resolves outside of the cache directory
     */
    private static File createModelFile(final String privateCache, final String identifier, final String version, final String content) {
        // Without a version the file name must match the bare schema id, so the cache lookup finds it
        final String filename = version.isEmpty() ? identifier + ".yang" : identifier + "@" + version + ".yang";

        final File file = new File(privateCache + File.separator + filename);
        if (!isInsideDirectory(privateCache, file)) {
            return null;
        }
        FileUtils.writeToFile(file, content);
        return file;
    }

    private static boolean isInsideDirectory(final String directory, final File file) {
        final Path base = new File(directory).toPath().toAbsolutePath().normalize();
        final Path target = file.toPath().toAbsolutePath().normalize();
        // The cache directory itself is rejected, so an empty identifier resolving to the
        // directory is not accepted.
        return target.startsWith(base) && !target.equals(base);
    }

    /**
     * Find files in cache
     *
     * @return set of existing files in provided cache. Each string in the set is the file name (not the absolute path)
     * @throws CacheException
     */
    @Override
    public Set<String> lookup(final String privateCache, final String sharedCache, final List<String> items) throws CacheException {
        final List<String> supportedSchemas;
        // Retrieve the list of supported schemas
        try {
            supportedSchemas = schemaHelper.getSupportedSchemaInstances();
            // With NONE every supported schema is marked missing and nothing from either cache is
            // used.
            if (getRetentionPolicy() == RetentionPolicy.NONE) {
                // We never fetch files, so let's update the list of missing schemas right now
                // and return an empty set from this call
                missingSchemas = supportedSchemas;
                return new HashSet<>();
            }
        } catch (final NetconfException e) {
            throw new CacheException("Unable to retrieve supported schemas from the node", e);
        }

        // Now let's find out who is in the private cache
        Set<String> privateCacheSchemas = findSchemasInCache(privateCache, new HashSet<>(supportedSchemas));

        LOGGER.debug("Schemas found in private cache {} ", privateCacheSchemas);
        // Let's remove the schemas which we found in the private cache
        for (final String schema : privateCacheSchemas) {
            // Schema file name can be <name>.yang, where id is <name>, or
            // <name>@<version>.yang, where id is <name>@<version>
            supportedSchemas.remove(schema.substring(0, schema.lastIndexOf('.')));
        }
        // The shared cache is searched only for schemas still missing after the private cache
        // check.
        if (sharedCache != null) {
            // Now let's try to copy missing files from shared cache
            Set<String> sharedCacheSchemas = findSchemasInCache(sharedCache, new HashSet<>(supportedSchemas));
            for (final String schema : sharedCacheSchemas) {
                final Path sharedPath = Path.of(sharedCache, schema);
                final Path privatePath = Path.of(privateCache, schema);
                try {
                    LOGGER.debug("Copy schema '{}' to private cache", schema);
                    // A file copied here is treated as in the private cache; a failed copy leaves
                    // the schema missing for update.
                    Files.copy(sharedPath, privatePath);
                    privateCacheSchemas.add(schema);
                    // Remove schema from our list
                    supportedSchemas.remove(schema.substring(0, schema.lastIndexOf('.')));
                } catch (final IOException e) {
                    LOGGER.debug("Unable to copy file '{}' to '{}'.", sharedPath, privatePath, e);
                }
            }
        }
        // The list returned by getSupportedSchemaInstances is kept and mutated here as the missing
        // set.
        missingSchemas = supportedSchemas;
        return privateCacheSchemas;
    }

    @Override
    public Set<String> getItems() {
        return Set.of(indexedItem);
    }

    /**
     * Run through directory and find the files of supported schemas
     *
     * @param privateCache
     *            path to the private cache
     * @param supportedSchemas
     *            supported schemas
     * @return set of file names
     */
    private static Set<String> findSchemasInCache(final String privateCache, final Collection<String> supportedSchemas) throws CacheException {
        final File cacheDir = new File(privateCache);
        if (!cacheDir.exists()) {
            // Both caches must exist as directories; no directory is created here.
            throw new CacheException("Private cache directory '" + privateCache + "' is not created.");
        }
        if (!cacheDir.isDirectory()) {
            throw new CacheException("Private cache '" + privateCache + "' is not a directory.");
        }

        File[] files = cacheDir.listFiles();
        // listFiles returns null on an I/O error; that is treated as an empty directory.
        if (files == null) {
            files = new File[0];
        }
        final HashSet<String> foundFiles = new HashSet<>();
        for (final File file : files) {
            final String name = file.getName();
            final int extIdx = name.lastIndexOf('.');
            if (extIdx == -1) {
                // Not a schema file
                continue;
            }
            // Let's check that the file name is in the list of supported
            // schemas. NE can filter out some schemas, or even some revisions
            // for some schemas, in which case file name will also contain
            // version, while id will just have a name
            final String schemaName = name.substring(0, extIdx);
            // Only readable files whose name minus extension exactly equals a supported id count,
            // so other revisions of a schema are ignored.
            if (supportedSchemas.contains(schemaName) && file.canRead()) {
                foundFiles.add(name);
            }
        }
        return foundFiles;
    }

    @Override
    public void addNetconf(final NetconfBase netconfBase) {
        schemaHelper = new NetconfSchemaHelper(netconfBase);
    }

}
