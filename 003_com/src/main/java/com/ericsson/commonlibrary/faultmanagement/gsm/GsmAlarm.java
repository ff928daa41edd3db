package com.ericsson.commonlibrary.faultmanagement.gsm;

import com.ericsson.commonlibrary.faultmanagement.Event;

import java.util.Date;
import java.util.List;

/**
 * Base-class for all GSM-alarms.
 *
 */
public abstract class GsmAlarm extends Event {

    /**
     * Creates an alarm with a specific event time and an object identifier.
     *
     * @param eventTime
     *            an alarm is an event and therefore have an event time
     * @param managedObject
     *            the object identifier of the component that reported the
     *            event.
     */
    public GsmAlarm(final Date eventTime, final String managedObject) {
        super(eventTime, managedObject);
    }

    /**
     * The devices specified with in the GSM alarm.
     *
     * @return devices specified with in the GSM alarm.
     */
    public abstract List<String> getDevices();

    /**
     * Specific problems for 1A in GSM alarm.
     *
     * @return specific problems for 1A in GSM alarm.
     */
    public abstract List<String> getSpecificProblems1A();

    /**
     * Specific problems for 1B in GSM alarm.
     *
     * @return specific problems for 1B in GSM alarm.
     */
    public abstract List<String> getSpecificProblems1B();

    /**
     * Specific problems for 2A in GSM alarm.
     *
     * @return specific problems for 2A in GSM alarm.
     */
    public abstract List<String> getSpecificProblems2A();

    /**
     * Specific problems for 1B in external-io alarm.
     *
     * @return specific problems for 1B in external-io alarm.
     */
    public abstract List<String> getExternalSpecificProblems1B();

    /**
     * Specific problems for 2B in external-io alarm.
     *
     * @return specific problems for 2B in external-io alarm.
     */
    public abstract List<String> getExternalSpecificProblems2B();

    /**
     * GSM alarms have no extra information to add, so this returns the short format unchanged.
     */
    @Override
    public String alarmToStringShortFormatWithAdditionalInfo() {
        return alarmToStringShortFormat();
    }

    /**
     * Equality is the base class equality. The device and problem lists are not compared.
     */
    @Override
    public boolean equals(final Object obj) {
        return super.equals(obj);
    }

    /**
     * Calls every abstract getter, so subclasses must return from them without depending on
     * toString.
     */
    @Override
    public String toString() {
        return "GsmAlarm [managedObject=" + getObjectIdentifier() + ", getDevices()=" + getDevices()
                + ", getSpecificProblems1A()=" + getSpecificProblems1A() + ", getSpecificProblems1B()="
                + getSpecificProblems1B() + ", getSpecificProblems2A()=" + getSpecificProblems2A()
                + ", getExternalSpecificProblems1B()=" + getExternalSpecificProblems1B()
                + ", getExternalSpecificProblems2B()=" + getExternalSpecificProblems2B() + ", getEventTime()="
                + getEventTime() + "]";
    }
}
