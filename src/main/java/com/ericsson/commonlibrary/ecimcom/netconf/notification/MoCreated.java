/*
 * Event for a newly created managed object, optionally with its initial attributes. The
 * constructor decides containsAttribute. The three-argument form leaves it false and the attribute
 * list null. The four-argument form sets it true even when the list is empty.
 */
package com.ericsson.commonlibrary.ecimcom.netconf.notification;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeSubscription.EventType;

import java.util.List;

public class MoCreated extends NotificationEvent {

    private List<ManagedObjectAttribute> attributes;
    private boolean containAttribute = false;

    public MoCreated(final String eventTime, final String dn, final EventType eventType) {
        super(eventTime, dn, eventType);
    }

    public MoCreated(final String eventTime, final String dn, final EventType eventType, final List<ManagedObjectAttribute> attributes) {
        super(eventTime, dn, eventType);
        this.attributes = attributes;
        containAttribute = true;
    }

    public boolean containsAttribute() {
        return containAttribute;
    }

    public List<ManagedObjectAttribute> getAttributes() {
        return attributes;
    }
}
