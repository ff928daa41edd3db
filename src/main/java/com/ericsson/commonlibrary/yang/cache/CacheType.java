package com.ericsson.commonlibrary.yang.cache;

/**
 * When a rule is being added to {@link ModelCache#createRule(Rule, CacheType)} the rule category can be set to shared
 * or private. A rule defined as {@link CacheType#SHARED} would add the files to the shared cache, while a
 * {@link CacheType#PRIVATE} rule would add
 * files to the private cache.
 */
public enum CacheType {
    /**
     * A shared rule type will first search in the shared directory to find any matching files.
     */
    SHARED,
    /**
     * A private rule type will only search the private directory to find matching files.
     */
    PRIVATE
}
