package com.ericsson.commonlibrary.yang.cache;

/**
 * Abstract Rule class, to be extended by any new implementation.
 */
public abstract class AbstractRule implements Rule {

    private final RetentionPolicy retentionPolicy;
    /**
     * PRIVATE until setCacheType is called. DefaultModelCacheImpl.createRule always overwrites it
     * with the requested type.
     */
    private CacheType cacheType = CacheType.PRIVATE;

    /**
     * Constructor for the Rule.
     *
     * @param retentionPolicy defines what to do with old files/models once they are no longer needed
     *                        see {@link RetentionPolicy}
     */
    protected AbstractRule(final RetentionPolicy retentionPolicy) {

        this.retentionPolicy = retentionPolicy;
    }

    @Override
    public RetentionPolicy getRetentionPolicy() {
        return retentionPolicy;
    }

    @Override
    public CacheType getCacheType() {
        return cacheType;
    }

    @Override
    public void setCacheType(final CacheType type) {
        cacheType = type;
    }

}
