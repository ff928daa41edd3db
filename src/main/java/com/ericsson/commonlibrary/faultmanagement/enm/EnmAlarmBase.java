/*
 * Represents a single ENM alarm with the core fields: severity, node name, specific problem,
 * problem text, state, id and probable cause. Event type, managed object and event time are passed
 * up to AbstractEnmEvent. Instances come from the builder returned by newBuilder, which copies its
 * package-private fields in through the constructor. Equality and hashing add only probable cause,
 * severity and specific problem to AbstractEnmEvent's comparison. Alarms that differ only in node
 * name, id, state or problem text therefore compare equal. Both short-format methods throw here
 * and are overridden in EnmAlarm.
 */
package com.ericsson.commonlibrary.faultmanagement.enm;

import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.util.Objects;

/**
 * {@code EnmAlarmBase} is a single alarm representation from the ENM
 * {@code AlarmEventBase} YANG model
 *
 * extended classes need to implement the following methods:
 * - alarmToStringShortFormat
 * - alarmToStringShortFormatWithAdditionalInfo
 *
 */
public class EnmAlarmBase extends AbstractEnmEvent {

    private final Severity presentSeverity;
    private final String nodeName;
    private final String specificProblem;

    private final String problemText;
    private final String alarmState;
    private final int alarmId;
    private final String probableCause;

    EnmAlarmBase(final EnmAlarmBuilder builder) {
        // The builder's managedObject becomes the event's object identifier, which is what
        // toString later prints as managedObject.
        super(builder.eventType, builder.managedObject, builder.eventTime);
        presentSeverity = builder.presentSeverity;
        nodeName = builder.nodeName;
        specificProblem = builder.specificProblem;
        problemText = builder.problemText;
        alarmState = builder.alarmState;
        alarmId = builder.alarmId;
        probableCause = builder.probableCause;
    }

    /**
     * Fresh builder with every field at its default; no values are shared between builders.
     */
    public static EnmAlarmBuilder newBuilder() {
        return new EnmAlarmBuilder();
    }

    public String getProbableCause() {
        return probableCause;
    }

    public int getAlarmId() {
        return alarmId;
    }

    public String getAlarmState() {
        return alarmState;
    }

    public String getProblemText() {
        return problemText;
    }

    public String getSpecificProblem() {
        return specificProblem;
    }

    public String getNodeName() {
        return nodeName;
    }

    public Severity getPresentSeverity() {
        return presentSeverity;
    }

    @Override
    public String alarmToStringShortFormat() {
        // Calling this on a plain base alarm built with buildEnmAlarmBase fails at runtime; only
        // EnmAlarm provides a format.
        throw new UnsupportedOperationException("The method is not implemented");
    }

    @Override
    public String alarmToStringShortFormatWithAdditionalInfo() {
        throw new UnsupportedOperationException("The method is not implemented");
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Mixes in exactly the three fields that equals compares beyond the parent's, which keeps
        // hashCode consistent with equals.
        int result = super.hashCode();
        result = prime * result + (probableCause == null ? 0 : probableCause.hashCode());
        result = prime * result + (presentSeverity == null ? 0 : presentSeverity.hashCode());
        result = prime * result + (specificProblem == null ? 0 : specificProblem.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // The parent comparison decides first; an object that fails there never reaches the field
        // checks below.
        if (!super.equals(obj)) {
            return false;
        }
        if (obj instanceof EnmAlarmBase) {
            final EnmAlarmBase other = (EnmAlarmBase) obj;
            // Objects.equals treats two null probable causes as equal.
            if (!Objects.equals(probableCause, other.probableCause)) {
                return false;
            }
            if (presentSeverity != other.presentSeverity) {
                return false;
            }
            // Specific problem is the last check, so its result decides the outcome once the
            // earlier fields match.
            if (specificProblem == null) {
                return other.specificProblem == null;
            } else {
                return specificProblem.equals(other.specificProblem);
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "EnmAlarmBase [specificProblem=" + specificProblem + ", probableCause=" + probableCause + ", severity=" + presentSeverity + ", nodeName="
            + nodeName + ", alarmId=" + alarmId + ", alarmState=" + alarmState + ", problemText=" + problemText + ", managedObject="
            + super.getObjectIdentifier() + ", eventType=" + super.getEventType() + ", eventTime=" + super.getEventTime2() + "]";
    }
}
