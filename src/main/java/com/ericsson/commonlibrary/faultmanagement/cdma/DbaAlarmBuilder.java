/*
 * Collects the values for a DbaAlarm through chained setters and hands itself to the DbaAlarm
 * constructor, which reads its package-private fields directly. build only logs at trace level
 * which values are missing or empty and never rejects them, so any combination, including all
 * defaults, yields an alarm. The same builder can be built repeatedly; each call creates a new
 * DbaAlarm from the current field values.
 */
package com.ericsson.commonlibrary.faultmanagement.cdma;

import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DbaAlarmBuilder {

    private final static Logger logger = LoggerFactory.getLogger(DbaAlarmBuilder.class);

    /**
     * Package-private so DbaAlarm's constructor can read them; the defaults here are what an alarm
     * gets for any setter that was not called.
     */
    int index = 0;
    String status = null;
    String activity = null;
    String date = null;
    String source = null;
    Severity severity = null;
    String faultName = null;
    String managedObject = null;
    Date eventTime = null;

    /**
     * Package-private, so code outside this package obtains a builder through
     * DbaAlarm.newBuilder().
     */
    DbaAlarmBuilder() {

    }

    /**
     *
     * @param eventTime
     * @return this
     */
    public DbaAlarmBuilder setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    /**
     *
     * @param managedObject
     * @return this
     */
    public DbaAlarmBuilder setManagedObject(String managedObject) {
        this.managedObject = managedObject;
        return this;
    }

    /**
     *
     * @param index
     * @return this
     */
    public DbaAlarmBuilder setIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     *
     * @param status
     * @return this
     */
    public DbaAlarmBuilder setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     *
     * @param activity
     * @return this
     */
    public DbaAlarmBuilder setActivity(String activity) {
        this.activity = activity;
        return this;
    }

    /**
     *
     * @param date
     * @return this
     */
    public DbaAlarmBuilder setDate(String date) {
        this.date = date;
        return this;
    }

    /**
     *
     * @param source
     * @return this
     */
    public DbaAlarmBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    /**
     *
     * @param severity
     * @return this
     */
    public DbaAlarmBuilder setSeverity(Severity severity) {
        this.severity = severity;
        return this;
    }

    /**
     *
     * @param faultName
     * @return this
     */
    public DbaAlarmBuilder setFaultName(String faultName) {
        this.faultName = faultName;
        return this;
    }

    /**
     * @return An Alarm of type cdma
     */
    public DbaAlarm build() {

        logger.trace("Building alarm....");

        if (null == this.activity || this.activity.isEmpty()) {
            logger.trace("Activity is null or empty");
        }

        // 0 is both the default and a possible real value, so an index explicitly set to 0 is also
        // logged as not set.
        if (0 == this.index) {
            logger.trace("Index is not set");
        }

        if (null == this.faultName || this.faultName.isEmpty()) {
            logger.trace("faultname is null or empty");
        }

        if (null == this.managedObject || this.managedObject.isEmpty()) {
            logger.trace("ManagedObject is null or empty");
        }

        if (null == this.eventTime) {
            logger.trace("eventTime is null");
        }

        if (null == this.severity) {
            logger.trace("Severity is null");
        }

        if (null == this.source || this.source.isEmpty()) {
            logger.trace("Source is null or empty");
        }

        if (null == this.date || this.date.isEmpty()) {
            logger.trace("Date is null");
        }

        if (null == this.status || this.status.isEmpty()) {
            logger.trace("Status is null");
        }

        logger.trace("done building alarm.");

        // The alarm is created even when the checks above reported missing values. The builder is
        // not reset, so later setter calls do not affect this alarm but do feed the next build.
        return new DbaAlarm(this);
    }
}
