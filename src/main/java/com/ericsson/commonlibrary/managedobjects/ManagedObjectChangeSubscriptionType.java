package com.ericsson.commonlibrary.managedobjects;

/**
 * This class defines the filters for subscriptions to the current ManagedObjects.
 */
public enum ManagedObjectChangeSubscriptionType {
    /**
     * Receive only ManagedObject AVC events.
     */
    AttributeValueChange,
    /**
     * Receive both all kinds of ManagedObject AVC and ManagedObject structure events.
     */
    AttributeValueChangeAndManagedObjectStructureChange,
    /**
     * Receive only ManagedObject structure events.
     */
    ManagedObjectStructureChange,
    /**
     * Receive only created ManagedObject events.
     */
    ManagedObjectStructureChange_ManagedObjectCreated,
    /**
     * Receive only deleted ManagedObject events.
     */
    ManagedObjectStructureChange_ManagedObjectDeleted
}
