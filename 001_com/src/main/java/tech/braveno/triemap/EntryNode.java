package tech.braveno.triemap;

import java.util.Map;

/**
 * Map entries used by the trie nodes; every implementation inherits the immutable setValue below.
 */
interface EntryNode<K, V> extends Map.Entry<K, V> {

    // Entries are immutable, setValue throws UnsupportedOperationException
    @Override
    default V setValue(final V value) {
        throw new UnsupportedOperationException();
    }
}
