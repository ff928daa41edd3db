/*
 * Declares path-keyed lookups of a managed object model; only namespace, attribute and action
 * lookups must be implemented, and the read-only filters and single-action lookup are built on
 * them.
 */
package com.ericsson.commonlibrary.managedobjects.model;

import com.ericsson.commonlibrary.managedobjects.exception.NoSuchActionException;

import java.util.List;

public interface ManagedObjectModel2 {

    String getNamespace2(String moPath);

    default List<AttributeData> getReadOnlyAttributes2(String moPath) {
        return getAttributes2(moPath).stream().filter(AttributeData::isReadOnly).toList();
    }

    default List<AttributeData> getNonReadOnlyAttributes2(String moPath) {
        return getAttributes2(moPath).stream().filter(one -> !one.isReadOnly()).toList();
    }

    List<AttributeData> getAttributes2(String moPath);

    List<ActionData> getActions(String moPath);

    /**
     * Scans actions in list order and returns the first whose name equals actionName exactly; with
     * no match it throws NoSuchActionException.
     */
    default ActionData getAction(String moPath, String actionName) {
        return getActions(moPath).stream()
                .filter(one -> one.getName().equals(actionName))
                .findFirst()
                .orElseThrow(() -> new NoSuchActionException(actionName + " not exists under " + moPath));
    }

}
