package com.ericsson.commonlibrary.yang.cache;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * Provides a cache used by the Yang model directory manager to retrieve and store yang files and model directories.
 *
 */
public interface ModelCache {

    /**
     * Provide a cache rule that will be used when retrieving a file/directory from the dynamic cache
     * corresponding to {@link Rule#getItems()}. This rule will be added to the shared or private cache according
     * to the {@link CacheType}
     *
     * @param rule the rule used to manage a cache directory
     * @param type for the given rule it will be a specified if it is a
     *             shared rule or a private rule
     */
    void createRule(Rule rule, CacheType type);

    /**
     * Returns the shared cache directory, or null if no shared directory is defined.
     *
     * @return the file representing the directory.
     */
    File getShared();

    /**
     * Returns the private cache directory.
     *
     * @return the file representing the directory.
     */
    File getPrivate();

    /**
     * If the item is stored a file will be returned in a list. When the file is no longer needed,
     * it is up to the caller to delete the file in order to save storage.
     *
     * @param item to retrieve.
     * @return the cached item, or empty (does not contain a file).
     * @throws CacheException on error.
     */
    List<File> getItem(String item) throws CacheException;

    /**
     * If a item of the items list exist, the list composed of files will be returned
     * in a list. When the file is no longer needed, it is up to the caller
     * to delte the file in order to save storage.
     *
     * @param items to retrieve.
     * @return the cached items, or an empty (does not contain a file).
     * @throws CacheException on error.
     */
    List<File> getItems(List<String> items) throws CacheException;

    /**
     * Requests a new cache containing the given directory.
     *
     * @param newDirectory the new directory for this instance. To preserve cache in the new instance,
     *                     the new Directory should have the same sub-directories.
     * @param oldCache     the old cache to reuse in the new cache.
     * @param policy       defines what to do with old files/models once they are no longer needed
     *                     see {@link RetentionPolicy}.
     * @return a new object of type {@link ModelCache} with the given parameters.
     */
    ModelCache createNewFrom(File newDirectory, ModelCache oldCache, RetentionPolicy policy);

    /**
     * Retrieves all indexed keys.
     *
     * @return a set of all indexed keys.
     */
    Set<String> getIndexedItems();
}
