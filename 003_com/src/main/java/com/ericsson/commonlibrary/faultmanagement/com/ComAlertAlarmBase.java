/*
 * Abstract base for alerts and alarms that adds major and minor type, additional text, resource id
 * and additional info to the event data kept by ComCppBaseEvent. The values are set through
 * package-private setters, which ComAlert's constructor calls right after this constructor. The
 * alarm correlation is not stored directly; it is parsed from the additional info on first request
 * and then cached. Equality and hashing cover major type, minor type, additional text and resource
 * id on top of the superclass.
 */
package com.ericsson.commonlibrary.faultmanagement.com;

import com.ericsson.commonlibrary.faultmanagement.ComCppBaseEvent;

import java.util.Date;

public abstract class ComAlertAlarmBase extends ComCppBaseEvent {

    private int majorType;

    private int minorType;

    private String additionalText;

    private String resourceId;

    private String additionalInfo;

    /**
     * Cache filled by getAlarmCorrelation; it stays null until the first call.
     */
    private AlarmCorrelation alarmCorrelation;

    /**
     * Passes the four event values through unchanged; the fields declared here stay 0 or null
     * until their setters run.
     */
    public ComAlertAlarmBase(String eventType, Date eventTime, String managedObject, long notificationId) {
        super(eventType, eventTime, managedObject, notificationId);
    }

    /**
     * @param majorType the majorType to set
     */
    void setMajorType(int majorType) {
        this.majorType = majorType;
    }

    /**
     * @param minorType the minorType to set
     */
    void setMinorType(int minorType) {
        this.minorType = minorType;
    }

    /**
     * @param additionalText the additionalText to set
     */
    void setAdditionalText(String additionalText) {
        this.additionalText = additionalText;
    }

    /**
     * @param resourceId the resourceId to set
     */
    void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * @param additionalInfo the additionalInfo to set
     */
    void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    /**
     * @return the majorType
     */
    public int getMajorType() {
        return this.majorType;
    }

    /**
     * @return the minorType
     */
    public int getMinorType() {
        return this.minorType;
    }

    /**
     * @return the additionalText
     */
    public String getAdditionalText() {
        return this.additionalText;
    }

    /**
     * @return the resourceId
     */
    public String getResourceId() {
        return this.resourceId;
    }

    /**
     * @return the additionalInfo
     */
    public String getAdditionalInfo() {
        return this.additionalInfo;
    }

    /**
     * @return alarm correlation details
     */
    public AlarmCorrelation getAlarmCorrelation() {
        // The parse happens once: later calls return the cached object even if setAdditionalInfo
        // has changed the text since. A null or unparsable additionalInfo yields an empty
        // AlarmCorrelation rather than null, so the cache is filled by the first call in every
        // case.
        if (alarmCorrelation == null) {
            alarmCorrelation = AlarmCorrelation.AlarmCorrelationBuilder.build(additionalInfo);
        }
        return alarmCorrelation;
    }

    /**
     * additionalInfo and the cached correlation are left out of both hashCode and equals, so
     * events that differ only there compare equal. Getters are used, so a subclass overriding them
     * changes both results.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.getAdditionalText() == null) ? 0 : this.getAdditionalText().hashCode());
        result = prime * result + this.getMajorType();
        result = prime * result + this.getMinorType();
        result = prime * result + ((this.getResourceId() == null) ? 0 : this.getResourceId().hashCode());

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The superclass check runs first; the instanceof test then guards the cast.
        if (!super.equals(obj))
            return false;
        if (!(obj instanceof ComAlertAlarmBase))
            return false;
        ComAlertAlarmBase other = (ComAlertAlarmBase) obj;
        if (this.getAdditionalText() == null) {
            if (other.getAdditionalText() != null)
                return false;
        } else if (!this.getAdditionalText().equals(other.getAdditionalText()))
            return false;
        if (this.getMajorType() != other.getMajorType())
            return false;
        if (this.getMinorType() != other.getMinorType())
            return false;
        if (this.getResourceId() == null) {
            if (other.getResourceId() != null)
                return false;
        } else if (!this.getResourceId().equals(other.getResourceId()))
            return false;

        return true;
    }

}
