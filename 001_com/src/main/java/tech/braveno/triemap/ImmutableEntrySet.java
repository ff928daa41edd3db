/*
 * Read-only entry-set view over a TrieMap: iteration comes from the map's immutable iterator,
 * while clear, remove, removeAll and retainAll throw the exception that
 * ImmutableTrieMap.unsupported returns.
 */
package tech.braveno.triemap;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Spliterator;

final class ImmutableEntrySet<K, V> extends AbstractEntrySet<K, V> {

    ImmutableEntrySet(final TrieMap<K, V> map) {
        super(map);
    }

    @Override
    public void clear() {
        throw ImmutableTrieMap.unsupported();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return map().immutableIterator();
    }

    @Override
    public boolean remove(final Object o) {
        throw ImmutableTrieMap.unsupported();
    }

    @Override
    public boolean removeAll(final Collection<?> c) {
        throw ImmutableTrieMap.unsupported();
    }

    @Override
    public boolean retainAll(final Collection<?> c) {
        throw ImmutableTrieMap.unsupported();
    }

    /**
     * Spliterator flags: entries are distinct, cannot change, and are never null.
     */
    @Override
    int characteristics() {
        return Spliterator.DISTINCT | Spliterator.IMMUTABLE | Spliterator.NONNULL;
    }
}
