/*
 * Event carrying a managed object's LDN and the attributes whose values changed, as built by
 * NotificationDecoder and handed to change listeners. The list is stored as given and returned
 * without copying.
 */
package com.ericsson.commonlibrary.ecimcom.netconf.notification;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeSubscription.EventType;

import java.util.List;

public class AttributeValueChanged extends NotificationEvent {

    private final List<ManagedObjectAttribute> attributes;

    public AttributeValueChanged(final String eventTime, final String dn, final EventType eventType, final List<ManagedObjectAttribute> attributes) {
        super(eventTime, dn, eventType);
        this.attributes = attributes;
    }

    public List<ManagedObjectAttribute> getAttributes() {
        return attributes;
    }
}
