/*
 * Keeps file-based cache rules indexed by item name and remembers the files each rule produced on
 * its last retrieval, using a required private directory and an optional shared one. createRule
 * registers a rule under each of its items. getItem and getItems find the rules for the requested
 * items and ask each rule to look up existing records and update. They keep the readable files in
 * the private directory and then apply the rule's retention policy against the previously tracked
 * files before replacing them. addNetconf hands a connection to rules that accept one.
 */
package com.ericsson.commonlibrary.yang.cache;

import com.ericsson.commonlibrary.netconf.NetconfBase;
import com.google.common.annotations.VisibleForTesting;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default {@link ModelCache} implementation.
 */
public class DefaultModelCacheImpl implements ModelCache, NetconfAccessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(DefaultModelCacheImpl.class);
    /**
     * Maps each item name to its rule; several items can map to one rule, and a later rule that
     * claims the same item rebinds it.
     */
    private final Map<String,Rule> rules = new HashMap<>();
    /**
     * Holds, for each rule, the files from its last retrieval; a key's presence also marks the
     * rule as already created.
     */
    private final Map<Rule, Set<File>> files = new HashMap<>();
    private File sharedCache = null;
    private File privateCache = null;

    /**
     * Constructor for the model cache. Needs a private and optionally a shared directory.
     * Models in the shared cache will be kept even if the relevant connection is no longer active.
     * All new models will be added to the private cache.
     *
     * @param sharedCache  (Optional) directory for the shared cache files.
     * @param privateCache directory for the private cache files.
     */
    public DefaultModelCacheImpl(final String sharedCache, final String privateCache) {

        // The private directory is required; createDirectories creates missing parents and
        // succeeds when the directory already exists.
        if (privateCache == null) {
            throw new IllegalArgumentException("Private cache not is defined");
        }
        try {
            this.privateCache = Files.createDirectories(Path.of(privateCache)).toFile();
        } catch (final IOException e) {
            throw new IllegalArgumentException("Directory for private cache is not writable", e);
        }
        if (sharedCache != null) {
            try {
                this.sharedCache = Files.createDirectories(Path.of(sharedCache)).toFile();
            } catch (final IOException e) {
                throw new IllegalArgumentException("Directory for shared cache is not writable", e);
            }
        }

    }

    @Override
    public void createRule(final Rule rule, final CacheType type) {

        rule.setCacheType(type);

        // Duplicate detection relies on the Rule's equals and hashCode as a map key.
        if (files.containsKey(rule)) {
            throw new IllegalArgumentException("Rule is already created.");
        }
        for (final String item : rule.getItems()) {
            rules.put(item, rule);
        }
        files.put(rule, new HashSet<>());
    }

    @Override
    public File getShared() {

        return sharedCache;
    }

    @Override
    public File getPrivate() {

        return privateCache;
    }

    @Override
    public List<File> getItem(final String item)
            throws CacheException {

        // Unlike getItems, which logs and skips unknown items, a single unknown item is an error
        // here.
        if (!rules.containsKey(item)) {
            throw new CacheException("Rule is not created.");
        }
        final Rule rule = rules.get(item);
        final Set<File> items = getFilesFromRule(rule, Collections.singletonList(item));
        return new ArrayList<>(items);
    }

    private Set<File> getFilesFromRule(final Rule rule, final List<String> items)
            throws CacheException {

        // With policy NONE, the files tracked from the previous retrieval are deleted before the
        // new lookup; delete failures are only logged at debug.
        if (rule.getRetentionPolicy() == RetentionPolicy.NONE) {
            for (final File file : files.get(rule)) {
                try {
                    Files.delete(file.toPath());
                } catch (final IOException e) {
                    LOGGER.debug("Unable to delete file '{}'.", file.getAbsolutePath(), e);
                }
            }
        }
        final Set<String> existingRecords = new HashSet<>();
        // Shared rules search both directories, private rules only the private one; a missing
        // shared directory is passed as null via Objects.toString.
        if (rule.getCacheType() == CacheType.SHARED) {
            existingRecords.addAll(rule.lookup(privateCache.toString(), Objects.toString(sharedCache, null), items));
        } else if (rule.getCacheType() == CacheType.PRIVATE) {
            existingRecords.addAll(rule.lookup(privateCache.toString(), null, items));
        }
        final List<File> results = rule.update(privateCache.toString(), Objects.toString(sharedCache, null));
        final Set<File> records = new HashSet<>(existingRecords.size() + results.size());
        for (final String rec : existingRecords) {
            // Record names are always resolved against the private directory, even for shared
            // lookups, and unreadable ones are dropped.
            final File f = new File(privateCache.toString() + File.separator + rec);
            if (f.canRead()) {
                records.add(f);
            } else {
                LOGGER.debug("The file '{}' is not readable in the private cache.", f.getAbsolutePath());
            }
        }
        records.addAll(results);
        // getItems applies the policy a second time; by then the tracked set already equals these
        // records, so REMOVE_PRIVATE deletes nothing more.
        handleRetentionPolicy(rule, records);
        return records;
    }

    @Override
    public List<File> getItems(final List<String> items)
            throws CacheException {

        // Groups items by rule so each rule is queried once with all its items; an empty list
        // yields an empty result, and HashMap iteration leaves the result order unspecified.
        final Map<Rule, List<String>> rulesRequested = new HashMap<>();
        for (final String item : items) {
            if (rules.containsKey(item)) {
                final Rule rule = rules.get(item);
                rulesRequested.putIfAbsent(rule, new ArrayList<>());
                rulesRequested.get(rule).add(item);
            } else {
                LOGGER.debug("Item '{}' is not tracked in cache.", item);
            }
        }
        final List<File> records = new ArrayList<>();
        for (final Map.Entry<Rule, List<String>> entry : rulesRequested.entrySet()) {
            final Set<File> tmpRecords = getFilesFromRule(entry.getKey(), entry.getValue());
            handleRetentionPolicy(entry.getKey(), tmpRecords);
            records.addAll(tmpRecords);
        }


        return records;

    }

    private void handleRetentionPolicy(final Rule rule, final Set<File> records) {

        // Compares the previous files with the new ones; e.g. tracked {a, b} and new {b, c} under
        // REMOVE_PRIVATE deletes a, and the tracked set becomes {b, c}.
        final Set<File> fileset = files.get(rule);
        switch (rule.getRetentionPolicy()) {
            case REMOVE:
                // Throws before the tracked set is replaced, so tracking is left unchanged.
                throw new UnsupportedOperationException("Rule REMOVE is not supported for MoshellModelCache");
            case REMOVE_PRIVATE:
                for (final File file : fileset) {
                    if (!records.contains(file)) {
                        try {
                            Files.delete(file.toPath());
                        } catch (final IOException e) {
                            LOGGER.debug("Unable to delete file '{}'.", file.getAbsolutePath(), e);
                        }
                    }
                }
                break;
            case REMOVE_ON_EXIT:
                for (final File rec : records) {
                    // REMOVE_ON_EXIT keeps the files for now and schedules each new record for
                    // deletion when the JVM exits.
                    rec.deleteOnExit();
                }
                break;
            case NONE:
                break;
            default:
                break;
        }
        fileset.clear();
        fileset.addAll(records);
    }

    /**
     * Will always throw a {@link UnsupportedOperationException}.
     *
     * @param newDirectory not used
     * @param oldCache not used
     * @param policy not used
     * @return never returns
     */
    @Override
    public ModelCache createNewFrom(final File newDirectory, final ModelCache oldCache,
                                    final RetentionPolicy policy) {

        throw new UnsupportedOperationException("Method not supported for DefaultModelCacheImpl.");
    }

    @Override
    public Set<String> getIndexedItems() {

        // Returns the HashMap's key-set view, so later createRule calls show up in it.
        return rules.keySet();
    }

    @Override
    public void addNetconf(final NetconfBase netconfBase) {

        // values() repeats a rule once per item it is registered under, so such a rule receives
        // the same connection several times.
        for (final Rule rule : rules.values()) {
            if (rule instanceof NetconfAccessor) {
                ((NetconfAccessor) rule).addNetconf(netconfBase);
            }

        }

    }

    @VisibleForTesting
    void removeFileFromCache(final File f) {

        // Stops tracking the file in every rule without deleting it from disk.
        for (final Set<File> fileSet : files.values()) {
            fileSet.remove(f);
        }
    }

    @VisibleForTesting
    void addFileToRule(final Rule r, final File f) {

        // The rule must already be registered through createRule; otherwise get returns null and
        // the add throws NullPointerException.
        files.get(r).add(f);
    }

    @VisibleForTesting
    Set<File> getCachedFiles(final Rule r) {

        // Returns a copy, so changes by the caller do not affect the tracked set.
        return new HashSet<>(files.get(r));
    }


}
