/*
 * Abstract base for GSM alarms that passes the event time and managed object to Event unchanged.
 * It leaves the device and specific-problem lists to subclasses and builds its long text form from
 * those lists.
 */
package com.ericsson.commonlibrary.faultmanagement.gsm;

import com.ericsson.commonlibrary.faultmanagement.Event;

import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;

/**
 * This abstract implementation represents a GSM alarm.
 *
 */
public abstract class GsmAlarm extends Event {

    @Deprecated(since = "2024-04-08", forRemoval = true)
    public GsmAlarm(final Date eventTime, final String managedObject) {
        super(eventTime, managedObject);
    }

    public GsmAlarm(final ZonedDateTime eventTime, final String managedObject) {
        super(eventTime, managedObject);
    }

    public abstract List<String> getDevices();

    public abstract List<String> getSpecificProblems1A();

    public abstract List<String> getSpecificProblems1B();

    public abstract List<String> getSpecificProblems2A();

    public abstract List<String> getExternalSpecificProblems1B();

    public abstract List<String> getExternalSpecificProblems2B();

    /**
     * Returns exactly the short format, so at this level the "with additional info" variant adds
     * nothing. A subclass that wants extra text must override this method as well.
     */
    @Override
    public String alarmToStringShortFormatWithAdditionalInfo() {
        return alarmToStringShortFormat();
    }

    /**
     * Equality is decided entirely by Event, so the device and problem lists play no part.
     * hashCode is not overridden either, so the two stay consistent with each other.
     */
    @Override
    public boolean equals(final Object obj) {
        return super.equals(obj);
    }

    /**
     * Calls every abstract getter, so each subclass getter must be cheap and callable at any time.
     * A getter that returns null prints as "null" for that entry.
     */
    @Override
    public String toString() {
        return "GsmAlarm [managedObject=" + this.getObjectIdentifier() + ", getDevices()=" + this.getDevices()
                + ", getSpecificProblems1A()=" + this.getSpecificProblems1A() + ", getSpecificProblems1B()="
                + this.getSpecificProblems1B() + ", getSpecificProblems2A()=" + this.getSpecificProblems2A()
                + ", getExternalSpecificProblems1B()=" + this.getExternalSpecificProblems1B()
                + ", getExternalSpecificProblems2B()=" + this.getExternalSpecificProblems2B() + ", getEventTime2()="
                + this.getEventTime2() + "]";
    }
}
