package com.ericsson.commonlibrary.managedobjects;

import java.util.List;

/**
 * Use this class be notified of ManagedObject changes. To register a listener to the current
 * handler use {@link ManagedObjectHandler#addChangeListener(ManagedObjectChangeListener,
 * ManagedObjectChangeSubscription)} To remove the listener use {@link
 * ManagedObjectHandler#removeChangeListener(ManagedObjectChangeListener)}
 */
public interface ManagedObjectChangeListener {
    /**
     * Callback that is called whenever a {@link ManagedObjectChangeListener} detect that a
     * ManagedObject has been created.
     * @param ldn LDN of the created ManagedObject.
     */
    void managedObjectCreated(String ldn);

    /**
     * Callback that is called whenever a {@link ManagedObjectChangeListener} detect that a
     * ManagedObject has been deleted.
     * @param ldn LDN of the deleted ManagedObject
     */
    void managedObjectDeleted(String ldn);

    /**
     * Callback that is called whenever a listener detects that a ManagedObject's attribute has
     * changed value.
     * @param ldn LDN of the ManagedObject that had an attribute value change.
     * @param attributes attributes with the new values.
     */
    void attributeValueChanged(String ldn, List<ManagedObjectAttribute> attributes);

    /**
     * Called when the subscription has been terminated. The listener has to be registered again
     * to be notified on any further changes.
     * @param subscription the ManagedObjectChangeSubscription that was terminated.
     */
    void subscriptionTerminated(ManagedObjectChangeSubscription subscription);
}
