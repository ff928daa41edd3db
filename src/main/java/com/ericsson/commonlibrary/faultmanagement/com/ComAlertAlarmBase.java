/*
 * Shared base for alerts and alarms that adds major and minor type, additional text, resource id
 * and additional info on top of the common event fields of ComCppBaseEvent. The constructors set
 * only the event identity; the remaining fields are filled afterwards through package-private
 * setters called from the ComAlert constructor. An alarm correlation is parsed lazily from the
 * additional info on first request and cached. Equality and hashing cover additional text, major
 * and minor type and resource id, but not additional info.
 */
package com.ericsson.commonlibrary.faultmanagement.com;

import com.ericsson.commonlibrary.faultmanagement.ComCppBaseEvent;

import java.time.ZonedDateTime;
import java.util.Date;

public abstract class ComAlertAlarmBase extends ComCppBaseEvent {

    private int majorType;

    private int minorType;

    private String additionalText;

    private String resourceId;

    private String additionalInfo;

    private AlarmCorrelation alarmCorrelation;

    /**
     * Date-based variant kept for older callers; the ZonedDateTime constructor is package-private
     * and used by the builder path.
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public ComAlertAlarmBase(final String eventType, final Date eventTime, final String managedObject,
            final long notificationId) {
        super(eventType, eventTime, managedObject, notificationId);
    }

    ComAlertAlarmBase(final String eventType, final ZonedDateTime eventTime, final String managedObject,
            final long notificationId) {
        super(eventType, eventTime, managedObject, notificationId);
    }

    /* Package only access level in order to build alarm through builder. */
    void setMajorType(int majorType) {
        this.majorType = majorType;
    }

    /* Package only access level in order to build alarm through builder. */
    void setMinorType(int minorType) {
        this.minorType = minorType;
    }

    /* Package only access level in order to build alarm through builder. */
    void setAdditionalText(String additionalText) {
        this.additionalText = additionalText;
    }

    /* Package only access level in order to build alarm through builder. */
    void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /* Package only access level in order to build alarm through builder. */
    void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public int getMajorType() {
        return majorType;
    }

    public int getMinorType() {
        return minorType;
    }

    public String getAdditionalText() {
        return additionalText;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * Builds the correlation from additionalInfo on the first call only and caches it, so a later
     * setAdditionalInfo does not change the cached object.
     */
    public AlarmCorrelation getAlarmCorrelation() {
        if (alarmCorrelation == null) {
            alarmCorrelation = AlarmCorrelation.AlarmCorrelationBuilder.build(additionalInfo);
        }

        return alarmCorrelation;
    }

    /**
     * Uses getters rather than fields so subclass overrides take part; additional info and
     * correlation are left out, so two objects differing only there share a hash.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int result = super.hashCode();
        result = prime * result + (getAdditionalText() == null ? 0 : getAdditionalText().hashCode());
        result = prime * result + getMajorType();
        result = prime * result + getMinorType();
        result = prime * result + (getResourceId() == null ? 0 : getResourceId().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof ComAlertAlarmBase)) {
            return false;
        }
        ComAlertAlarmBase other = (ComAlertAlarmBase) obj;
        if (getAdditionalText() == null) {
            if (other.getAdditionalText() != null) {
                return false;
            }
        } else if (!getAdditionalText().equals(other.getAdditionalText())) {
            return false;
        }
        if (getMajorType() != other.getMajorType()) {
            return false;
        }
        if (getMinorType() != other.getMinorType()) {
            return false;
        }
        if (getResourceId() == null) {
            if (other.getResourceId() != null) {
                return false;
            }
        } else if (!getResourceId().equals(other.getResourceId())) {
            return false;
        }
        return true;
    }
}
