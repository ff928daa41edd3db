package com.ericsson.commonlibrary.utilities;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Null and emptiness checks on collections; {@link ListUtilities} builds on them.
 */
public class CollectionUtilities {

    CollectionUtilities() {
    }

    /**
     * @return true if the collection is null or has no elements
     */
    public boolean isNullOrEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * @return true if every given object is null
     */
    public boolean areAllNull(final Object... objects) {
        // With no arguments allMatch is true, so areAllNull() returns true. A null array itself
        // throws NullPointerException.
        return Arrays.stream(objects).allMatch(Objects::isNull);
    }

    /**
     * @return true if at least one given object is null
     */
    public boolean isAnyNull(final Object... objects) {
        // With no arguments this returns false.
        return Arrays.stream(objects).anyMatch(Objects::isNull);
    }

    /**
     * @return the elements' strings joined with the separator
     */
    public String implode(final Collection<?> collection, final String separator) {
        // Null elements become "null", so [1, null] with ", " gives "1, null". A null collection
        // throws.
        return collection.stream().map(String::valueOf).collect(Collectors.joining(separator));
    }
}
