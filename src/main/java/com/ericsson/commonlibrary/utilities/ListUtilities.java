package com.ericsson.commonlibrary.utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Null checks such as isNullOrEmpty, areAllNull and isAnyNull come from CollectionUtilities.
 */
public final class ListUtilities extends CollectionUtilities {

    /**
     * Class constructor.
     */
    ListUtilities() {
    }

    /**
     * Removes one or more members from a list.
     * 
     * @param <T>
     *            The type of list
     * @param membersToRemove
     *            the list with members to remove (if null ignored)
     * @param list
     *            The list to remove the members from. If it is null null will be returned
     * @return the list with removed members or <code>null</code> if list was <code>null</code>
     */
    public <T> List<T> removeMembersFromList(final List<T> membersToRemove, final List<T> list) {
        if (list == null) {
            return null;
        }
        // With nothing to remove, the same list instance is returned. Otherwise a new list is
        // built, so callers must not rely on either the identity or the mutation of the argument.
        if (isNullOrEmpty(membersToRemove)) {
            return list;
        }
        // Every occurrence of a listed member is dropped, compared with equals(). For example,
        // removing [2] from [1,2,2,3] gives [1,3]. Each element scans membersToRemove, so the cost
        // grows with both sizes.
        return list.stream().filter(member -> !membersToRemove.contains(member)).collect(Collectors.toList());
    }

    /**
     * Removes a member from a list.
     * 
     * @param <T>
     *            The type of list
     * @param memberToRemove
     *            the member to remove (if null ignored)
     * @param list
     *            The list to remove the member from. If it is null null will be returned
     * @return the list with removed member or <code>null</code> if list was <code>null</code>
     */
    public <T> List<T> removeMemberFrom(final T memberToRemove, final List<T> list) {
        // singletonList accepts null and gives a one-element list, so a null member still reaches
        // the filter.
        return removeMembersFromList(Collections.singletonList(memberToRemove), list);
    }

    /**
     * Removes all null member from a list.
     * 
     * @param <T>
     *            The type of list
     * @param list
     *            The list to remove the null member from. If it is null null will be returned
     * @return the list with removed members or <code>null</code>. If list was <code>null</code>
     */
    public <T> List<T> removeNullEntriesFromList(final List<T> list) {
        // Relies on a list holding only null, which the filter matches through contains(null).
        return removeMemberFrom(null, list);
    }

    /**
     * Converts a list of objects to string list. If any object is null, this is not taken into account.
     * 
     * @param <T>
     *            The type of list
     * @param list
     *            the list to convert
     * @return the converted list
     */
    public <T> List<String> convertToStringList(final List<T> list) {
        if (list == null) {
            return null;
        }
        // Null elements are dropped before toString(), so the result can be shorter than the
        // input.
        return list.stream().filter(Objects::nonNull).map(Object::toString).collect(Collectors.toList());
    }

    /**
     * Returns last element of given list.
     * 
     * @param <T>
     *            The type of list
     * @param list
     *            the list to get the last element from
     * @return the last element of the list
     * @throws IllegalArgumentException
     *             Thrown if the list is null or empty
     */
    public <T> T getLastElement(final List<T> list) throws IllegalArgumentException {
        // Null and empty are checked separately so each case gets its own message.
        if (list == null) {
            throw new IllegalArgumentException("List is null!");
        }
        if (list.isEmpty()) {
            throw new IllegalArgumentException("List is empty!");
        }
        return list.get(list.size() - 1);
    }

    /**
     * Sort and compare lists, list object should implement Comparable interface.
     * 
     * @param <T>
     *            The type of lists
     * @param firstList
     *            the first list.
     * @param secondList
     *            the second list.
     * @return true if the sorted lists are equal, false otherwise.
     */
    public <T extends Comparable<? super T>> boolean sortAndCompare(final List<T> firstList, final List<T> secondList) {
        if (areAllNull(firstList, secondList)) {
            return true;
        }
        // The size check comes first, so lists that cannot be equal are never sorted.
        if (isAnyNull(firstList, secondList) || firstList.size() != secondList.size()) {
            return false;
        }
        // Sorting copies leaves both arguments in their original order.
        List<T> firstListCopy = new ArrayList<>(firstList);
        List<T> secondListCopy = new ArrayList<>(secondList);
        Collections.sort(firstListCopy);
        Collections.sort(secondListCopy);
        // Duplicates count: [1,1,2] and [1,2,2] differ, while [3,1,2] and [2,3,1] are equal. A
        // null element makes the natural-order sort throw NullPointerException.
        return firstListCopy.equals(secondListCopy);
    }

}
