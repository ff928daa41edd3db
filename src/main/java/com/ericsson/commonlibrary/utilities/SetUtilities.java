package com.ericsson.commonlibrary.utilities;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Utility class to provide comparison functionality between sets
 */
public final class SetUtilities {

    SetUtilities() {
    }

    /**
     * Checks if a specific set is null or empty
     *
     * @param set
     *            Specific set to be checked
     *
     * @return Return true if set is null/empty; else false
     */
    public <T> boolean isNullOrEmpty(final Set<T> set) {
        // Null and empty are treated alike, so callers do not need a separate null check.
        if (set == null || set.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Convert a list to a set, removing all duplicates in the process
     *
     * @param inputList
     *            List to convert to a set
     *
     * @return Set of items
     */
    public <T> Set<T> convertListToSet(final List<T> inputList) {
        if (inputList == null) {
            // Null input gives null back, not an empty set. Duplicates are collapsed by equals and
            // hashCode, and order is not kept.
            return null;
        }
        return new HashSet<T>(inputList);
    }

    /**
     * Check if all the input sets have the same size and all contain equal elements
     *
     * @param inputSets
     *            List of the sets to check
     *
     * @return return true if all sets's size are equal and their contents are identical
     */
    @SafeVarargs
    public final <T> boolean areAllSetContentsEqual(final Set<T>... inputSets) {
        // Calling with no sets, or with any null set, gives false rather than true.
        if (isAnySetNull(inputSets)) {
            return false;
        }
        final Set<T> testSet = inputSets[0];
        // Check if all sets have the same size as the first one. If not, returns false
        if (!areAllSetsOfSize(testSet.size(), inputSets)) {
            return false;
        }

        // Now, check other set contents to see if all sets contains equal elements. If not, returns false
        for (final Set<T> testingSet : inputSets) {
            for (final Set<T> baseSet : inputSets) {
                if (!testingSet.containsAll(baseSet)) {
                    return false;
                }
            }
        }

        // same size and same content as testSet if reach this step
        return true;
    }

    /**
     * Checks if all specific sets are empty
     *
     * @param inputSets
     *            Specific sets to be checked
     * @return Return true if all sets are empty; else false
     */
    @SafeVarargs
    public final <T> boolean areAllSetsEmpty(final Set<T>... inputSets) {
        // This inherits the null handling of areAllSetsOfSize, so no arguments or any null set
        // gives false.
        return areAllSetsOfSize(0, inputSets);
    }

    /**
     * Check if input token is a member of any of the input sets.
     *
     * @param token
     *            The token to check
     * @param inputSets
     *            List of the sets to check
     *
     * @return return true if token is a member of any of the input sets.
     */
    @SafeVarargs
    public final <T> boolean isMemberOfSets(final T token, final Set<T>... inputSets) {
        // If one or more sets are null, returns false
        if (isAnySetNull(inputSets)) {
            return false;
        }
        // For a token of null, the result depends on whether each set implementation accepts
        // contains(null). A HashSet just answers false or true, while some others throw.
        return Arrays.stream(inputSets).anyMatch((final Set<T> set) -> set.contains(token));
    }

    /**
     * Check if all the input sets have the same size given as an argument.
     *
     * @param size
     *            the reference size of all the sets
     * @param inputSets
     *            List of the sets to check
     *
     * @return return true if all sets' size are equal to the size value
     */
    @SafeVarargs
    public final <T> boolean areAllSetsOfSize(final int size, final Set<T>... inputSets) {
        if (isAnySetNull(inputSets)) {
            return false;
        }
        // A negative size can never match, so it always gives false for non-null inputs.
        return Arrays.stream(inputSets).allMatch((final Set<T> testingSet) -> testingSet.size() == size);
    }

    /**
     * Check if any input set is NULL
     *
     * @param inputSets
     *            a list of sets to be checked
     *
     * @return return true if no sets are given or any of the inputs is NULL
     */
    @SafeVarargs
    public final <T> boolean isAnySetNull(final Set<T>... inputSets) {
        // An empty varargs array counts as null, which makes every caller return false when given
        // no sets.
        if (inputSets == null || inputSets.length == 0) {
            return true;
        }
        return Arrays.stream(inputSets).anyMatch(Objects::isNull);
    }
}
