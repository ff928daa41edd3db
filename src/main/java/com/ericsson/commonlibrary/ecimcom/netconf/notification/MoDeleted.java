/*
 * Event for a deleted managed object, carrying only the event time, LDN and event type.
 */
package com.ericsson.commonlibrary.ecimcom.netconf.notification;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeSubscription.EventType;

public class MoDeleted extends NotificationEvent {

    public MoDeleted(final String eventTime, final String dn, final EventType eventType) {
        super(eventTime, dn, eventType);
    }
}
