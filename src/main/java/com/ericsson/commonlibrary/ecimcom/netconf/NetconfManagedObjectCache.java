package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.ecimcom.netconf.notification.NotificationEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles NetConf MO's caching functionality
 *
 */
class NetconfManagedObjectCache {

    /**
     * Pairs a cached MO with the get strategy used to fetch it, so a lookup only hits when the
     * strategy matches.
     */
    private class CacheItem {
        private NetconfManagedObject mo;
        private GetStrategy getStrategy;

        /**
         * Creates a new instance of CacheItem.
         *
         * @param mo
         *            the managed object to store in the item.
         * @param getStrategy
         *            the get strategy of this managed object.
         */
        CacheItem(final NetconfManagedObject mo, final GetStrategy getStrategy) {
            this.mo = mo;
            this.getStrategy = getStrategy;
        }
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfManagedObjectCache.class);

    enum CachedMoType {
        TREE,
        STANDALONE
    }

    /**
     * Tree entries are keyed by the LDN of the tree's top MO, and a lookup can match an LDN below
     * that key. Standalone entries match only their exact LDN.
     */
    private ConcurrentHashMap<String, CacheItem> cacheTree = new ConcurrentHashMap<String, CacheItem>();
    private ConcurrentHashMap<String, CacheItem> cacheStandalone = new ConcurrentHashMap<String, CacheItem>();

    private static final String ILLEGAL_ARG_MSG = "Cached MO type is not supported!";
    private boolean enableLogging = false;

    /**
     * Checks whether the specified LDN exists in the cache or not. Assumes the same get strategy is used for each LDN's previous invocations.
     *
     * @param ldn
     *            The Ldn of the MO to be checked.
     * @param moType
     *            The type of the MO to be checked.
     * @return true, if exists in the cache.
     */
    synchronized boolean moExists(final String ldn, final CachedMoType moType, final GetStrategy getStrategy) {
        logTrace("Checking if {} exists in the cache.", ldn);

        printCachedLdns();
        if (moType.equals(CachedMoType.TREE)) {
            // An empty result means no tree key covers this LDN. The || below short-circuits, so
            // the get call is never reached with an empty key.
            final String cachedLdn = getCachedLdnOrCachedParentLdnOf(ldn);
            if (cachedLdn.isEmpty() || null == this.searchTree(this.cacheTree.get(cachedLdn).mo, ldn)
                    || !this.cacheTree.get(cachedLdn).getStrategy.equals(getStrategy)) {
                logTrace("LDN {} NOT found in cache as a {} with {}!", ldn, moType, getStrategy);
                return false;
            } else {
                logTrace("LDN {} found in cache as a {} with {}!", ldn, moType, getStrategy);
                return true;

            }
        } else {
            if (moType.equals(CachedMoType.STANDALONE)) {
                if (this.cacheStandalone.containsKey(ldn) && this.cacheStandalone.get(ldn).getStrategy.equals(getStrategy)) {
                    logTrace("LDN {} found in cache as a {} with {}!", ldn, moType, getStrategy);
                    return true;
                } else {
                    logTrace("LDN {} NOT found in cache as a {} with {}!", ldn, moType, getStrategy);
                    return false;
                }

            } else {
                throw new IllegalArgumentException(ILLEGAL_ARG_MSG);
            }
        }
    }

    /**
     * Gets the requested mo from the netconf cache.
     *
     * @param ldn
     *            The Ldn of the MO to get from cache.
     * @param moType
     *            The type of the MO to get.
     * @return the NetconfManagedObject.
     */
    synchronized NetconfManagedObject getNetconfMo(final String ldn, final CachedMoType moType, final GetStrategy getStrategy) {
        EcimcomLogger.log(EcimcomLogger.Level.FINE_GRAINED_100, LOGGER, "Checking if " + ldn + " exists in cache");
        if (moExists(ldn, moType, getStrategy)) {
            EcimcomLogger.log(EcimcomLogger.Level.FINE_GRAINED_100, LOGGER, "Getting " + ldn + " from cache.");
            if (moType.equals(CachedMoType.TREE)) {
                final String cachedLdn = getCachedLdnOrCachedParentLdnOf(ldn);
                final NetconfManagedObject searchResult = searchTree(this.cacheTree.get(cachedLdn).mo, ldn);
                if (searchResult != null) {
                    EcimcomLogger.log(EcimcomLogger.Level.FINE_GRAINED_100, LOGGER, "MO " + ldn + " is retrieved from cache.");
                    // Returns the top of the cached tree, not the matched MO, so callers receive
                    // the whole structure that holds the LDN.
                    return goToRoot(searchResult);
                } else {
                    return null;
                }
            } else {
                if (moType.equals(CachedMoType.STANDALONE)) {
                    EcimcomLogger.log(EcimcomLogger.Level.FINE_GRAINED_100, LOGGER, ldn + " is retrieved from cache.");
                    return this.cacheStandalone.get(ldn).mo;
                }
                throw new IllegalArgumentException(ILLEGAL_ARG_MSG);
            }
        } else {
            return null;
        }

    }

    /**
     * Clears the cache.
     */
    synchronized void clear() {
        this.cacheTree.clear();
        this.cacheStandalone.clear();
        LOGGER.debug("NetconfManagedObject cache is cleared.");
    }

    /**
     * Adds MO to the cache.
     * If moType is CachedMoType.STANDALONE only the MO without its children will be cached.
     * If moType is CachedMoType.TREE and MO already has a cached MO in its parent-child
     * hierarchy then it will replace = remove previous and add this one.
     *
     * @param ldn
     *            the LDN of the MO to be added as the key.
     * @param mo
     *            the MO to be added as the value.
     * @param moType
     *            the type of the MO to be cached.
     */
    synchronized void add(final String ldn, final NetconfManagedObject mo, final CachedMoType moType, final GetStrategy getStrategy) {
        logTrace("Adding {} to cache.", ldn);
        if (null == mo) {
            logTrace("The received managed object for {} is null!", ldn);
            return;
        }

        if (moType.equals(CachedMoType.TREE)) {
            // A new tree replaces any cached tree whose key contains this LDN as a substring, so a
            // fresh fetch of a subtree root drops the older, nested entries.
            removeItemsFallingUnder(ldn);
            this.cacheTree.put(ldn, new CacheItem(mo, getStrategy));
        } else {
            if (moType.equals(CachedMoType.STANDALONE)) {
                this.cacheStandalone.put(ldn, new CacheItem(mo, getStrategy));
            } else {
                printCachedLdns();
                throw new IllegalArgumentException(ILLEGAL_ARG_MSG);
            }
        }
    }

    void printNetconfManagedObjectTree(final NetconfManagedObject moTree) {
        // Only descendants are logged, never the MO passed in.
        if (moTree.getChildren().isEmpty()) {
            return;
        }
        for (final NetconfManagedObject child : moTree.getChildren()) {
            logTrace(child.getLocalDistinguishedName());
            printNetconfManagedObjectTree(child);
        }
    }

    /**
     * If a notification event is received, then update the cache in affected cases.
     * For ATTRIBUTE_VALUE_CHANGED, it removes the LDN of the MO whose attribute is changed from the cache (if it is in the cache).
     * For MANAGED_OBJECT_CREATED and MANAGED_OBJECT_DELETED, it removes the LDN's own entries and the parent LDN from it (if the parent LDN is in the cache).
     * Other types of the NotificationEventType are ignored.
     *
     * @param notification
     *            the received notification event.
     */
    synchronized void update(final NotificationEvent notification) {
        printCachedLdns();
        final String affectedLdn = notification.getLdn();
        switch (notification.getEventType()) {
            case ATTRIBUTE_VALUE_CHANGED:
                if (ldnExists(affectedLdn)) {
                    logTrace("removing {} from cache.", affectedLdn);
                    removeCachedItem(affectedLdn);
                }
                break;

            case MANAGED_OBJECT_CREATED:
            case MANAGED_OBJECT_DELETED: {
                cacheTree.remove(affectedLdn);
                cacheStandalone.remove(affectedLdn);
                // Cuts off the last ",X=Y" part to get the parent LDN. If the LDN has no comma,
                // it has no parent and nothing is removed.
                final int lastComma = affectedLdn.lastIndexOf(',');
                final String affectedParent = lastComma < 0 ? "" : affectedLdn.substring(0, lastComma);
                if (!affectedParent.isEmpty() && ldnExists(affectedParent)) {
                    logTrace("removing {} from cache.", affectedParent);
                    removeCachedItem(affectedParent);
                }
                break;
            }

            default:
                break;
        }
        printCachedLdns();
    }

    /**
     * Removes given item from the cache.
     *
     * @param ldn
     *            the ldn of the item to be removed.
     */
    private void removeCachedItem(final String ldn) {
        // Matching keys are collected first and removed afterwards, so the maps are not changed
        // during iteration.
        List<String> toBeRemovedFromCacheTree = new ArrayList<String>();
        List<String> toBeRemovedFromCacheStandalone = new ArrayList<String>();
        for (final Map.Entry<String, CacheItem> item : cacheTree.entrySet()) {
            // Removes every cached key that equals ldn or is an ancestor LDN of it, so cached
            // ancestors of the changed MO are evicted too.
            if (firstLdnIsChildOfSecondLdn(ldn, item.getKey())) {
                toBeRemovedFromCacheTree.add(item.getKey());
            }
        }
        for (final String s : toBeRemovedFromCacheTree) {
            cacheTree.remove(s);
        }

        for (final Map.Entry<String, CacheItem> item : cacheStandalone.entrySet()) {
            if (firstLdnIsChildOfSecondLdn(ldn, item.getKey())) {
                toBeRemovedFromCacheStandalone.add(item.getKey());
            }
        }
        for (final String s : toBeRemovedFromCacheStandalone) {
            cacheStandalone.remove(s);
        }
    }

    /**
     * Checks if the given ldn or any of its parent ldn in the cache.
     *
     * @param ldn
     *            the ldn to be checked.
     * @return true, if the ldn or any of its ancestors are in the cache.
     */
    private boolean ldnExists(final String ldn) {

        // Checks a standalone key by exact match, or any tree key that is equal to ldn or an
        // ancestor LDN of it.
        return this.cacheStandalone.containsKey(ldn) || !getCachedLdnOrCachedParentLdnOf(ldn).isEmpty();

    }

    /**
     * Checks if the supplied ldn or any of its ancestors present in the cache.
     *
     * @param ldn
     *            the ldn to be searched in the cache hierarchy.
     * @return The Ldn as string of the which came before in the hierarchy. Returns empty string if none of them are in the cache.
     */
    private String getCachedLdnOrCachedParentLdnOf(final String ldn) {
        // Returns the first match found; when several keys match, which one comes first depends on
        // map iteration order.
        for (final Map.Entry<String, CacheItem> item : this.cacheTree.entrySet()) {
            if (item.getKey().equals(ldn) || firstLdnIsChildOfSecondLdn(ldn, item.getKey())) {
                return item.getKey();
            }
        }
        return "";
    }

    /**
     * Locates the searched ldn in the MO's tree structure.
     *
     * @param moTree
     *            a NetconfManagedObject representation of ManagedObject tree.
     * @param ldn
     *            a String representation of the Ldn searched for the MO.
     * @return Located MO.
     */
    private NetconfManagedObject searchTree(final NetconfManagedObject moTree, final String ldn) {
        if (ldn.equals(moTree.getLocalDistinguishedName())) {
            return moTree;
        }
        for (final NetconfManagedObject netconfMo : moTree.getChildren()) {
            final NetconfManagedObject partialResult = searchTree(netconfMo, ldn);
            if (partialResult != null) {
                // This recheck always passes, because the recursive call returns only an MO whose
                // LDN already equals ldn.
                if (partialResult.getLocalDistinguishedName().equals(ldn)) {
                    return partialResult;
                }
            }
        }
        return null;
    }

    /**
     * Goes all the way up to the root of the supplied MO.
     *
     * @param netconfMo
     *            the MO to retrieve the root of.
     * @return NetconfManagedObject representation of the root.
     */
    private NetconfManagedObject goToRoot(final NetconfManagedObject netconfMo) {
        NetconfManagedObject mo = netconfMo;
        // Climbing stops below a parent whose LDN is empty, so a nameless root wrapper is never
        // returned.
        while (mo.getParent() != null && !mo.getParent().getLocalDistinguishedName().isEmpty()) {
            mo = mo.getParent();
        }
        return mo;
    }

    /**
     * Checks whether the first received LDN is the child of the other one or not.
     *
     * @param firstLdn
     *            the LDN which is received first, and will be checked if its the child of the second.
     * @param secondLdn
     *            the LDN which is received second, and will be checked as the parent LDN of the first
     *            LDN.
     * @return true, if the first LDN is the child of the second one.
     */
    private boolean firstLdnIsChildOfSecondLdn(final String firstLdn, final String secondLdn) {
        // Equal LDNs match; otherwise the second must be followed by a comma in the first, so
        // "A=1" does not count as a parent of "A=10".
        return firstLdn.equals(secondLdn) || firstLdn.startsWith(secondLdn + ",");
    }

    /**
     * Removes the MOs which are under the received MO's tree.
     *
     * @param ldn
     *            the ldn of the received MO, to search cache items under its tree.
     */
    private void removeItemsFallingUnder(final String ldn) {
        final List<String> cacheItemsToBeRemoved = new ArrayList<String>();

        for (final Map.Entry<String, CacheItem> item : cacheTree.entrySet()) {
            // Uses substring containment, not a prefix test, so a key is removed wherever the new
            // LDN appears inside it.
            if (item.getKey().contains(ldn)) {
                cacheItemsToBeRemoved.add(item.getKey());
            }
        }

        for (final String s : cacheItemsToBeRemoved) {
            cacheTree.remove(s);
        }
    }

    /**
     * Logs the cached Ldns at trace level. Used for debugging purposes.
     */
    private void printCachedLdns() {
        logTrace(">>> Cached LDNs are:");

        logTrace("Cached as Tree:");
        for (final Map.Entry<String, CacheItem> item : this.cacheTree.entrySet()) {
            logTrace("- " + item.getKey() + " " + item.getValue().getStrategy);
        }

        logTrace("Cached as StandAlone:");
        for (final Map.Entry<String, CacheItem> item : this.cacheStandalone.entrySet()) {
            logTrace("- " + item.getKey() + " " + item.getValue().getStrategy);
        }

        logTrace("<<<");
    }

    /**
     * Trace output is off unless enableTraceLog has been called, so even trace-level logger
     * settings show nothing by default.
     */
    private void logTrace(final String message, final Object param) {
        if (enableLogging) {
            LOGGER.trace(message, param);
        }
    }

    private void logTrace(final String message, final Object... params) {
        if (enableLogging) {
            LOGGER.trace(message, params);
        }
    }

    synchronized void enableTraceLog() {
        this.enableLogging = true;
    }

    synchronized void disableTraceLog() {
        this.enableLogging = false;
    }
}
