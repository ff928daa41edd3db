/*
 * Caches managed objects by LDN in two maps: tree entries, whose object holds a subtree that
 * answers lookups for any descendant LDN, and standalone entries matched only by exact key. Each
 * entry also records the GetStrategy it was fetched with, and a lookup hits only when the
 * requested strategy is equal to it. add fills the maps, moExists and getNetconfMo read them,
 * update drops entries when notifications report attribute changes, creations or deletions, and
 * clear empties both. Every non-private method except printNetconfManagedObjectTree is
 * synchronized on the cache, so a check and the read that follows it in getNetconfMo see the same
 * map state.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.ecimcom.netconf.notification.NotificationEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class NetconfManagedObjectCache {

    /**
     * Pairs a cached object with the strategy used to fetch it, because a matching strategy is
     * part of every cache hit.
     */
    private class CacheItem {
        private NetconfManagedObject mo;
        private GetStrategy getStrategy;

        CacheItem(final NetconfManagedObject mo, final GetStrategy getStrategy) {
            this.mo = mo;
            this.getStrategy = getStrategy;
        }
    }

    private final static Logger LOGGER = LoggerFactory.getLogger(NetconfManagedObjectCache.class);

    enum CachedMoType {
        TREE,
        STANDALONE
    }

    /**
     * Keys are subtree root LDNs, and a lookup accepts any key that equals the requested LDN or is
     * an ancestor of it.
     */
    private ConcurrentHashMap<String, CacheItem> cacheTree = new ConcurrentHashMap<String, CacheItem>();
    /**
     * Standalone entries are found only by exact LDN, and update and removeCachedItem are the only
     * code that removes them.
     */
    private ConcurrentHashMap<String, CacheItem> cacheStandalone = new ConcurrentHashMap<String, CacheItem>();
    private final static String ILLEGAL_ARG_MSG = "Cached MO type is not supported!";
    /**
     * Gates both logTrace overloads; it is off by default and changed only through enableTraceLog
     * and disableTraceLog.
     */
    private boolean enableLogging = false;

    synchronized boolean moExists(final String ldn, final CachedMoType moType, final GetStrategy getStrategy) {
        logTrace("Checking if {} exists in the cache.", ldn);
        printCachedLdns();
        if (moType.equals(CachedMoType.TREE)) {
            // An empty result means no tree key covers ldn; otherwise that subtree is searched,
            // e.g. key "A=1" whose subtree contains "A=1,B=2" answers for "A=1,B=2" when the
            // strategies match.
            final String cachedLdn = getCachedLdnOrCachedParentLdnOf(ldn);
            if (!cachedLdn.isEmpty() && null != searchTree(cacheTree.get(cachedLdn).mo, ldn)
                    && cacheTree.get(cachedLdn).getStrategy.equals(getStrategy)) {
                logTrace("LDN {} found in cache as a {} with {}!", ldn, moType, getStrategy);
                return true;
            } else {
                logTrace("LDN {} NOT found in cache as a {} with {}!", ldn, moType, getStrategy);
                return false;
            }
        } else if (moType.equals(CachedMoType.STANDALONE)) {
            if (cacheStandalone.containsKey(ldn) && cacheStandalone.get(ldn).getStrategy.equals(getStrategy)) {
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

    synchronized NetconfManagedObject getNetconfMo(final String ldn, final CachedMoType moType, final GetStrategy getStrategy) {
        EcimcomLogger.log(EcimcomLogger.Level.FINE_GRAINED_100, LOGGER, "Checking if " + ldn + " exists in cache");
        // The lock is reentrant, so this nested synchronized call works, and no other synchronized
        // method can change the maps between this check and the read below.
        if (moExists(ldn, moType, getStrategy)) {
            EcimcomLogger.log(EcimcomLogger.Level.FINE_GRAINED_100, LOGGER, "Getting " + ldn + " from cache.");
            if (moType.equals(CachedMoType.TREE)) {
                String cachedLdn = getCachedLdnOrCachedParentLdnOf(ldn);
                NetconfManagedObject searchResult = searchTree(cacheTree.get(cachedLdn).mo, ldn);
                if (searchResult != null) {
                    EcimcomLogger.log(EcimcomLogger.Level.FINE_GRAINED_100, LOGGER, "MO " + ldn + " is retrieved from cache.");
                    // The caller gets the topmost ancestor reached by goToRoot rather than the
                    // matched node, that is, the whole tree that contains the match.
                    return goToRoot(searchResult);
                }
                return null;
            } else if (moType.equals(CachedMoType.STANDALONE)) {
                EcimcomLogger.log(EcimcomLogger.Level.FINE_GRAINED_100, LOGGER, ldn + " is retrieved from cache.");
                return cacheStandalone.get(ldn).mo;
            } else {
                throw new IllegalArgumentException(ILLEGAL_ARG_MSG);
            }
        }
        // A miss, including an entry cached under a different strategy, gives null.
        return null;
    }

    synchronized void clear() {
        cacheTree.clear();
        cacheStandalone.clear();
        LOGGER.debug("NetconfManagedObject cache is cleared.");
    }

    synchronized void add(final String ldn, final NetconfManagedObject mo, final CachedMoType moType, final GetStrategy getStrategy) {
        logTrace("Adding {} to cache.", ldn);
        // A null object is never stored and leaves both maps unchanged.
        if (null == mo) {
            logTrace("The received managed object for {} is null!", ldn);
            return;
        }
        if (moType.equals(CachedMoType.TREE)) {
            // Before the new tree is stored, every tree key that contains ldn as a substring is
            // dropped, e.g. adding "A=1" discards a cached "A=1,B=2" subtree and the old "A=1"
            // entry; the standalone map is left unchanged.
            removeItemsFallingUnder(ldn);
            cacheTree.put(ldn, new CacheItem(mo, getStrategy));
        } else if (moType.equals(CachedMoType.STANDALONE)) {
            cacheStandalone.put(ldn, new CacheItem(mo, getStrategy));
        } else {
            printCachedLdns();
            throw new IllegalArgumentException(ILLEGAL_ARG_MSG);
        }
    }

    /**
     * Logs the LDNs of all descendants depth-first, each parent before its children, without the
     * root itself; nothing appears unless trace logging is enabled.
     */
    void printNetconfManagedObjectTree(final NetconfManagedObject moTree) {
        if (moTree.getChildren().isEmpty()) {
            return;
        }
        for (final NetconfManagedObject child : moTree.getChildren()) {
            logTrace(child.getLocalDistinguishedName());
            printNetconfManagedObjectTree(child);
        }
    }

    /**
     * An attribute change invalidates the cached entries covering the changed LDN. A create or
     * delete invalidates the LDN's own entries and the parent, because the parent's child list changed.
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
        case MANAGED_OBJECT_DELETED:
            // Only exact keys are removed here; keys that are ancestors are removed through the
            // parent step below, e.g. deleting "A=1,B=2" also drops a cached "A=1".
            cacheTree.remove(affectedLdn);
            cacheStandalone.remove(affectedLdn);
            // Drops the last RDN, e.g. "A=1,B=2" becomes "A=1". An LDN without a comma has no
            // parent and no parent is removed.
            final int lastComma = affectedLdn.lastIndexOf(',');
            final String affectedParent = lastComma < 0 ? "" : affectedLdn.substring(0, lastComma);
            if (!affectedParent.isEmpty() && ldnExists(affectedParent)) {
                logTrace("removing {} from cache.", affectedParent);
                removeCachedItem(affectedParent);
            }
            break;
        default:
            break;
        }
        printCachedLdns();
    }

    /**
     * Keys are collected first and removed in a second pass rather than removed while the entry
     * set is being walked. Entries are removed from both maps when the key is the given LDN or an
     * ancestor LDN of it.
     */
    private void removeCachedItem(final String ldn) {
        final List<String> toBeRemovedFromCacheTree = new ArrayList<String>();
        final List<String> toBeRemovedFromCacheStandalone = new ArrayList<String>();
        for (final Map.Entry<String, CacheItem> item : cacheTree.entrySet()) {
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

    private boolean ldnExists(final String ldn) {
        // True for an exact standalone key or for any tree key that covers the LDN; a standalone
        // key that is only an ancestor does not count.
        return cacheStandalone.containsKey(ldn) || !getCachedLdnOrCachedParentLdnOf(ldn).isEmpty() ? true : false;
    }

    /**
     * Returns the first tree key equal to the LDN or an ancestor LDN of it, and "" when none
     * matches. With several matching keys, which one is returned depends on map iteration order.
     */
    private String getCachedLdnOrCachedParentLdnOf(final String ldn) {
        for (Map.Entry<String, CacheItem> item : cacheTree.entrySet()) {
            if (item.getKey().equals(ldn) || firstLdnIsChildOfSecondLdn(ldn, item.getKey())) {
                return item.getKey();
            }
        }
        return "";
    }

    /**
     * Depth-first search that returns the first node whose LDN equals ldn, or null when the
     * subtree has no such node.
     */
    private NetconfManagedObject searchTree(final NetconfManagedObject moTree, final String ldn) {
        if (ldn.equals(moTree.getLocalDistinguishedName())) {
            return moTree;
        }
        for (final NetconfManagedObject netconfMo : moTree.getChildren()) {
            NetconfManagedObject partialResult = searchTree(netconfMo, ldn);
            if (partialResult != null && partialResult.getLocalDistinguishedName().equals(ldn)) {
                return partialResult;
            }
        }
        return null;
    }

    private NetconfManagedObject goToRoot(final NetconfManagedObject netconfMo) {
        NetconfManagedObject mo;
        // Climbs parent links and stops at a node whose parent is null or has an empty LDN, e.g.
        // the chain "" -> "A=1" -> "A=1,B=2" started at "A=1,B=2" returns "A=1".
        for (mo = netconfMo; mo.getParent() != null && !mo.getParent().getLocalDistinguishedName().isEmpty(); mo = mo.getParent()) {
            ;
        }
        return mo;
    }

    /**
     * Equal LDNs match; otherwise the parent must be followed by a comma in the child, so "A=1"
     * does not count as a parent of "A=10".
     */
    private boolean firstLdnIsChildOfSecondLdn(final String childLdn, final String parentLdn) {
        return childLdn.equals(parentLdn) || childLdn.startsWith(parentLdn + ",");
    }

    /**
     * Matches by substring rather than by ancestry; only the tree map is scanned.
     */
    private void removeItemsFallingUnder(final String ldn) {
        final List<String> cacheItemsToBeRemoved = new ArrayList<String>();
        for (final Map.Entry<String, CacheItem> item : cacheTree.entrySet()) {
            if (item.getKey().contains(ldn)) {
                cacheItemsToBeRemoved.add(item.getKey());
            }
        }
        for (final String s : cacheItemsToBeRemoved) {
            cacheTree.remove(s);
        }
    }

    /**
     * Both maps are walked on every call, but each line goes through logTrace, so nothing is
     * emitted while logging is disabled.
     */
    private void printCachedLdns() {
        logTrace(">>> Cached LDNs are:");
        logTrace("Cached as Tree:");
        for (final Map.Entry<String, CacheItem> item : cacheTree.entrySet()) {
            logTrace("- " + item.getKey() + " " + item.getValue().getStrategy);
        }
        logTrace("Cached as StandAlone:");
        for (final Map.Entry<String, CacheItem> item : cacheStandalone.entrySet()) {
            logTrace("- " + item.getKey() + " " + item.getValue().getStrategy);
        }
        logTrace("<<<");
    }

    /**
     * Single-argument overload, used when exactly one placeholder value is passed.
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
        enableLogging = true;
    }

    synchronized void disableTraceLog() {
        enableLogging = false;
    }

}
