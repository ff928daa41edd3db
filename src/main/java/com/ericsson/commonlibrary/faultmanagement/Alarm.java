package com.ericsson.commonlibrary.faultmanagement;

import com.ericsson.commonlibrary.faultmanagement.cpp.ProbableCause;

import java.time.ZonedDateTime;

/**
 * This interface defines required fields for an Alarm for {@link Event}.
 */
public interface Alarm {

    /**
     * @return event time of the Alarm.
     */
    ZonedDateTime getEventTime2();

    /**
     * @return original event time 2 of the Alarm.
     */
    ZonedDateTime getOriginalEventTime2();

    /**
     * @return object identifier.
     */
    String getObjectIdentifier();

    /**
     * @return event type.
     */
    String getEventType();

    /**
     * @return notification identifier of the Alarm.
     */
    long getNotificationId();

    /**
     * @return severity of the Alarm.
     */
    Severity getSeverity();

    /**
     * @return original severity of the Alarm.
     */
    Severity getOriginalSeverity();

    /**
     * @return specific problem of the Alarm.
     */
    String getSpecificProblem();

    /**
     * @return additional text of the Alarm.
     */
    String getAdditionalText();

    /**
     * @return original additional text of the Alarm.
     */
    String getOriginalAdditionalText();

    /**
     * @return the original ITU probable cause value, as extended with Ericsson proprietary probable cause values of the Alarm.
     */
    int getProbableCause2();

    /**
     * To get information about a probable cause use a mapper implementation that sets up a {@link ProbableCauseInfo} instance.
     * The default method returns information from Ericsson Alarm probable cause MIB tables.
     *
     * @return information about the probable cause of the Alarm.
     */
    default ProbableCauseInfo getProbableCauseInfo() {
        // The value from getProbableCause2 is looked up in the built-in probable cause tables;
        // implementations that use other cause values should override this method.
        return ProbableCause.fromValue(getProbableCause2());
    }

    /**
     * @return stateful parameter of the Alarm.
     */
    boolean isStateful();

    /**
     * @return an Alarm object details like Severity, Specific problem and Object Identifier.
     */
    default String toStringShortFormat() {
        // Using %-10s to left-align severity with fixed width
        return String.format("%-10s %-30s %s", getSeverity().name(), getSpecificProblem(), getObjectIdentifier());
    }

    /**
     * @return an Alarm object details like Severity, Specific problem, Object Identifier and Additional Text.
     */
    default String toStringShortFormatAdditionalInfo() {
        // The additional text is appended after a single space, so the aligned columns from the
        // short format stay unchanged.
        return String.format("%s %s", toStringShortFormat(), getAdditionalText());
    }
}
