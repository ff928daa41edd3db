/*
 * Shared equals, hashCode and toString logic for map entries, following the Map.Entry contract.
 */
package tech.braveno.triemap;

import java.util.Map;

/**
 * Static methods common to {@link Map.Entry} implementations in this package.
 */
final class EntryUtil {

    private EntryUtil() {
    }

    /**
     * Key and value must be non-null; obj matches only if it is a Map.Entry with an equal key and
     * an equal value.
     */
    static boolean equal(final Object obj, final Object key, final Object value) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
        return key.equals(entry.getKey()) && value.equals(entry.getValue());
    }

    static int hash(final Object key, final Object value) {
        return key.hashCode() ^ value.hashCode();
    }

    static String string(final Object key, final Object value) {
        return key + "=" + value;
    }
}
