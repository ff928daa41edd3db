/*
 * Collects every alarm field in one mutable object and then produces either an EnmAlarmBase or an
 * EnmAlarm from it. Each setter stores one value and returns the builder so calls can be chained.
 * The fields are package-private, and the alarm constructors read them directly rather than
 * through getters. Both build methods first run a pass that only writes trace logs for fields that
 * are null, empty or negative. That pass rejects nothing, so an alarm can be built with any fields
 * unset. The builder is not cleared afterwards and can produce more alarms from the same values.
 */
package com.ericsson.commonlibrary.faultmanagement.enm;

import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.time.ZonedDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnmAlarmBuilder {

    /**
     * Used only at trace level, so the validation pass below produces output only when trace
     * logging is enabled for this class.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(EnmAlarmBuilder.class);

    ZonedDateTime eventTime;
    ZonedDateTime insertTime;
    ZonedDateTime ceaseTime;
    ZonedDateTime ackTime;
    ZonedDateTime lastUpdated;
    String additionalInformation;
    String nodeName;
    String specificProblem;
    String problemText;
    String alarmState;
    String eventType;
    String managedObject;

    /**
     * Unset ints stay at 0, which is not negative, so build never logs a missing alarm number or
     * id.
     */
    int alarmNumber;
    int alarmId;
    String probableCause;
    Severity presentSeverity;

    /**
     * Package-private, so code outside the package obtains builders through
     * EnmAlarmBase.newBuilder.
     */
    EnmAlarmBuilder() {
        // Default required for package visibility
    }

    public EnmAlarmBuilder setEventTime(final ZonedDateTime eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public EnmAlarmBuilder setInsertTime(final ZonedDateTime insertTime) {
        this.insertTime = insertTime;
        return this;
    }

    public EnmAlarmBuilder setCeaseTime(final ZonedDateTime ceaseTime) {
        this.ceaseTime = ceaseTime;
        return this;
    }

    public EnmAlarmBuilder setAckTime(final ZonedDateTime ackTime) {
        this.ackTime = ackTime;
        return this;
    }

    public EnmAlarmBuilder setLastUpdated(final ZonedDateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
        return this;
    }

    public EnmAlarmBuilder setAdditionalInformation(final String additionalInformation) {
        this.additionalInformation = additionalInformation;
        return this;
    }

    public EnmAlarmBuilder setNodeName(final String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    public EnmAlarmBuilder setSpecificProblem(final String specificProblem) {
        this.specificProblem = specificProblem;
        return this;
    }

    public EnmAlarmBuilder setProblemText(final String problemText) {
        this.problemText = problemText;
        return this;
    }

    public EnmAlarmBuilder setAlarmState(final String alarmState) {
        this.alarmState = alarmState;
        return this;
    }

    public EnmAlarmBuilder setEventType(final String eventType) {
        this.eventType = eventType;
        return this;
    }

    public EnmAlarmBuilder setManagedObject(final String managedObject) {
        this.managedObject = managedObject;
        return this;
    }

    public EnmAlarmBuilder setAlarmNumber(final int alarmNumber) {
        this.alarmNumber = alarmNumber;
        return this;
    }

    // Inherited.
    public EnmAlarmBuilder setAlarmId(final int alarmId) {
        this.alarmId = alarmId;
        return this;
    }

    // Inherited
    public EnmAlarmBuilder setProbableCause(final String probableCause) {
        this.probableCause = probableCause;
        return this;
    }

    // Inherited
    public EnmAlarmBuilder setPresentSeverity(final Severity presentSeverity) {
        this.presentSeverity = presentSeverity;
        return this;
    }

    /**
     * Each check only logs the offending value; no check throws or alters a field, so every
     * combination of values reaches the constructor.
     */
    private void build() {

        LOGGER.trace("Building alarm...");

        // The logged value is always null inside this branch, so the message records which
        // timestamp was missing.
        if (eventTime == null) {
            LOGGER.trace("The field eventTime value is '{}'", eventTime);
        }

        if (insertTime == null) {
            LOGGER.trace("The field insertTime value is '{}'", insertTime);
        }

        if (ceaseTime == null) {
            LOGGER.trace("The field ceaseTime value is '{}'", ceaseTime);
        }

        if (ackTime == null) {
            LOGGER.trace("The field ackTime value is '{}'", ackTime);
        }

        if (lastUpdated == null) {
            LOGGER.trace("The field lastUpdated is '{}'", lastUpdated);
        }

        // Text fields are flagged when null or empty, while the timestamps, probable cause and
        // severity above and below are flagged only when null.
        if (specificProblem == null || specificProblem.isEmpty()) {
            LOGGER.trace("The field specificProblem value is '{}'", specificProblem);
        }

        if (additionalInformation == null || additionalInformation.isEmpty()) {
            LOGGER.trace("The field additionalInformation is '{}", additionalInformation);
        }

        if (nodeName == null || nodeName.isEmpty()) {
            LOGGER.trace("The field nodeName is '{}'", nodeName);
        }

        if (problemText == null || problemText.isEmpty()) {
            LOGGER.trace("The field problemText is '{}", problemText);
        }

        if (alarmState == null || alarmState.isEmpty()) {
            LOGGER.trace("The field alarmState is '{}", alarmState);
        }

        if (eventType == null || eventType.isEmpty()) {
            LOGGER.trace("The field eventType is '{}'", eventType);
        }

        if (managedObject == null || managedObject.isEmpty()) {
            LOGGER.trace("The field managedObject is '{}'", managedObject);
        }

        if (probableCause == null) {
            LOGGER.trace("The field probableCause value is '{}'", probableCause);
        }
        // Only negative numbers are flagged, and 0 passes silently.
        if (alarmNumber < 0) {
            LOGGER.trace("The field alarmNumber value is '{}'", alarmNumber);
        }
        if (alarmId < 0) {
            LOGGER.trace("The field alarmId value is '{}'", alarmId);
        }
        if (presentSeverity == null) {
            LOGGER.trace("The field severity value is '{}'", presentSeverity);
        }

        LOGGER.trace("Done building alarm");
    }

    public EnmAlarm buildEnmAlarm() {
        // Runs the logging pass first; since build changes nothing, skipping it would alter only
        // the trace output.
        build();
        // The constructor copies every field, so setter calls made on this builder afterwards do
        // not change the returned alarm.
        return new EnmAlarm(this);

    }

    public EnmAlarmBase buildEnmAlarmBase() {
        build();
        // Produces the base type, whose short-format methods throw; use buildEnmAlarm when those
        // formats are needed.
        return new EnmAlarmBase(this);
    }

}
