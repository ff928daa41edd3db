package com.ericsson.commonlibrary.yang.cache;

/**
 * Factory class used to create new instances of Yang Model Cache.
 * 
 */
public class ModelCacheFactory {

    private ModelCacheFactory()
    {
        // hide default constructor
    }

    /**
     * Returns a cache directory manager for yang models.
     *
     * @param sharedCache  directory for the shared cache.
     * @param privateCache directory for the private cache.
     * @return a default model cache.
     */
    public static final ModelCache newDefaultCache(final String sharedCache, final String privateCache) {

        final ModelCache modelCache = new DefaultModelCacheImpl(sharedCache, privateCache);
        // Every default cache registers one shared rule for "all_yang_models"; REMOVE_PRIVATE
        // deletes earlier returned files missing from a later result.
        modelCache.createRule(new Rfc6022YangSchemaRule(RetentionPolicy.REMOVE_PRIVATE, "all_yang_models"),
                CacheType.SHARED);
        
        return modelCache;
    }
}
