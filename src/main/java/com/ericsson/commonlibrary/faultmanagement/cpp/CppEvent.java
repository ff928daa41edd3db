/*
 * An abstract event that adds the CPP notification header fields to the common event data, which
 * both constructors pass to the base class. The header fields start null and are filled after
 * construction through package-private setters, so only classes in this package can set them.
 */
package com.ericsson.commonlibrary.faultmanagement.cpp;

import com.ericsson.commonlibrary.faultmanagement.ComCppBaseEvent;

import java.time.ZonedDateTime;
import java.util.Date;

/**
 * An event reported by a CPP node, with the CPP notification header fields.
 */
public abstract class CppEvent extends ComCppBaseEvent {

    private String managedObjectClass;
    private String domainName;
    private String extendedEventType;
    private String systemDn;
    private String userLabel;

    /**
     * Marked for removal; the ZonedDateTime constructor takes the same values.
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    protected CppEvent(final String eventType, final Date eventTime, final String managedObject, final long notificationId) {
        super(eventType, eventTime, managedObject, notificationId);
    }

    protected CppEvent(final String eventType, final ZonedDateTime eventTime, final String managedObject, final long notificationId) {
        super(eventType, eventTime, managedObject, notificationId);
    }

    void setManagedObjectClass(final String managedObjectClass) {
        this.managedObjectClass = managedObjectClass;
    }

    void setDomainName(final String domainName) {
        this.domainName = domainName;
    }

    void setExtendedEventType(final String extendedEventType) {
        this.extendedEventType = extendedEventType;
    }

    void setSystemDn(final String systemDn) {
        this.systemDn = systemDn;
    }

    void setUserLabel(final String userLabel) {
        this.userLabel = userLabel;
    }

    /**
     * Null until setUserLabel is called.
     */
    public String getUserLabel() {
        return userLabel;
    }
}
