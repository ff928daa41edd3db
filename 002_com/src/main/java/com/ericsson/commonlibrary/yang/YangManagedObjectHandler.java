/*
 * Declares the YANG side of managed-object handling (create, delete, recursive delete, and setting
 * one or several attributes) and adapts it to ManagedObjectHandler2 through default methods ending
 * in 2. Each default forwards its arguments unchanged to the method of the same shape declared
 * here, so an implementer supplies the unsuffixed methods and getNetconfYangHandler.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectHandler2;

import java.util.List;

public interface YangManagedObjectHandler extends ManagedObjectHandler2 {

    void createManagedObject(ManagedObject managedObject);

    void deleteManagedObject(String managedObjectLdn);

    void deleteManagedObjectRecursively(String managedObjectLdn);

    void setAttribute(String managedObjectLdn, ManagedObjectAttribute managedObjectAttribute);

    void setAttributes(String managedObjectLdn, List<ManagedObjectAttribute> managedObjectAttribute);

    /**
     * Takes whole managed objects rather than one identifier plus attributes, and is the target of
     * the list form of setAttributes2.
     */
    void setAttributes(List<ManagedObject> managedObjectList);

    @Override
    default void createManagedObject2(final ManagedObject managedObject) {
        createManagedObject(managedObject);
    }

    @Override
    default void deleteManagedObject2(final String managedObjectLdn) {
        deleteManagedObject(managedObjectLdn);
    }

    @Override
    default void deleteManagedObjectRecursively2(final String managedObjectLdn) {
        deleteManagedObjectRecursively(managedObjectLdn);
    }

    @Override
    default void setAttribute2(final String managedObjectLdn, final ManagedObjectAttribute managedObjectAttribute) {
        setAttribute(managedObjectLdn, managedObjectAttribute);
    }

    @Override
    default void setAttributes2(final String managedObjectLdn, final List<ManagedObjectAttribute> managedObjectAttribute) {
        setAttributes(managedObjectLdn, managedObjectAttribute);
    }

    @Override
    default void setAttributes2(final List<ManagedObject> managedObjectList) {
        setAttributes(managedObjectList);
    }

    /**
     * Has no default, so every implementation must expose the NetconfYangHandler it works with.
     */
    NetconfYangHandler getNetconfYangHandler();
}
