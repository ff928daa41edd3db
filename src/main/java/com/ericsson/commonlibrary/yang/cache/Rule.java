package com.ericsson.commonlibrary.yang.cache;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * A cache rule: lookup reports what is already cached and records what is missing, then update
 * fetches the missing items.
 */
public interface Rule {

    /**
     * Returns file removal policy
     *
     * @return retention policy
     *
     */
    RetentionPolicy getRetentionPolicy();

    /**
     * Returns cache type of the rule
     * 
     * @return cache type
     */
    CacheType getCacheType();

    /**
     * Set the cache type
     * 
     * @param cacheType
     */
    void setCacheType(CacheType cacheType);

    /**
     * Fetch all the missing files from the NE 
     * @return files list
     * @throws CacheException 
     */
    List<File> update(String privateCache, String sharedCache) throws CacheException;

    /**
     * Method must be implemented by plugins for verifying if data is present in cache
     * @param privateCache private cache location
     * @param sharedCache shared cache location
     * @param items items to search for
     * @return Set of files found
     * @throws CacheException 
     */
    Set<String> lookup(String privateCache, String sharedCache, List<String> items) throws CacheException;

    /**
     * @return cache item key
     */
    Set<String> getItems();
}
