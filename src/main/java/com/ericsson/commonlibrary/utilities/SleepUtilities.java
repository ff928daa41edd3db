package com.ericsson.commonlibrary.utilities;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Utility class that performs operations related to thread sleep/wait:
 * </p>
 * <ul>
 * <li>Sleep for a certain period of time provided by the user</li>
 * <li>Silently sleep for a certain period</li>
 * <li>Notify during a long sleeping period and provide a running information to the user</li>
 * </ul>
 *
 */
public final class SleepUtilities {

    /**
     * Shared by all instances. Interruptions are logged at trace level only, inside silentSleep.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(SleepUtilities.class);

    /**
     * Package-private, so instances are created inside this package rather than by outside
     * callers.
     */
    SleepUtilities() {
    }

    /**
     * Waits for a specified amount of time with logging the time to sleep before that.
     *
     * @param time
     *            {@link Integer} The amount of time to sleep
     * @param unit
     *            {@link TimeUnit} The unit to specify the amount of time expressed as an integer
     * @return True if the sleep was executed without interference, False if the sleep was interrupted by external action
     */
    public boolean sleep(final int time, final TimeUnit unit) {
        // A negative time returns true without sleeping or logging. Zero still goes through
        // silentSleep.
        if (time < 0) {
            return true;
        }
        if (LOGGER.isInfoEnabled()) {
            // The guard skips building the lower-case unit name when info logging is off.
            LOGGER.info("Sleeping for {} {}", time, unit.toString().toLowerCase());
        }

        final boolean result = silentSleep(time, unit);

        if (result) {
            LOGGER.info("Sleep ended.");
        } else {
            LOGGER.warn("Sleep did not finish.");
        }
        return result;
    }

    /**
     * Waits for a specified amount of time without logging the time to sleep before that.
     *
     * @param time
     *            {@link Integer} The amount of time to sleep
     * @param unit
     *            {@link TimeUnit} The unit to specify the amount of time expressed as an integer
     * @return True if the sleep was executed without interference, False if the sleep was interrupted by external action
     */
    public boolean silentSleep(final int time, final TimeUnit unit) {
        if (time < 0) {
            return true;
        }

        // Thread.sleep(long, int) rejects a nanosecond part outside 0 to 999999 with
        // IllegalArgumentException, which is not caught here.
        final Pair<Long, Long> millisecondsAndNanoseconds = Utilities.dateTime().toMillisAndNanos(time, unit);

        try {
            Thread.sleep(millisecondsAndNanoseconds.getLeft(), millisecondsAndNanoseconds.getRight().intValue());
        } catch (final InterruptedException e) {
            LOGGER.trace("Sleeping for {} {} failed! Message: {}", time, unit.toString().toLowerCase(), e.getMessage());
            // The interrupt flag is restored so code further up the stack still sees the
            // interruption. false only reports it.
            Thread.currentThread().interrupt();
            return false;
        }
        return true;
    }

    /**
     * Waits for a certain number of milliseconds with logging the time to sleep before that.
     *
     * @param milliseconds
     *            The amount of time to sleep
     * @return True if the sleep was executed without interference, False if the sleep was interrupted
     */
    public boolean sleepMillis(final int milliseconds) {
        return sleep(milliseconds, TimeUnit.MILLISECONDS);
    }

    /**
     * Waits for a certain number of milliseconds without logging the time to sleep.
     *
     * @param milliseconds
     *            The amount of time to sleep
     * @return True if the sleep was executed without interference, False if the sleep was interrupted
     */
    public boolean silentSleepMillis(final int milliseconds) {
        return silentSleep(milliseconds, TimeUnit.MILLISECONDS);
    }

    /**
     * Waits for a certain number of seconds with logging the time to sleep before that.
     *
     * @param seconds
     *            The amount of time to sleep
     * @return True if the sleep was executed without interference, False if the sleep was interrupted
     */
    public boolean sleepSeconds(final int seconds) {
        return sleep(seconds, TimeUnit.SECONDS);
    }

    /**
     * Waits for a certain number of seconds without logging the time to sleep before that.
     *
     * @param seconds
     *            The amount of time to sleep
     * @return True if the sleep was executed without interference, False if the sleep was interrupted
     */
    public boolean silentSleepSeconds(final int seconds) {
        return silentSleep(seconds, TimeUnit.SECONDS);
    }

    /**
     * Waits for one second with logging the time to sleep before that.
     *
     * @return True if the sleep was executed without interference, False if the sleep was interrupted
     */
    public boolean sleepForOneSecond() {
        return sleepSeconds(1);
    }

    /**
     * Waits for one second without logging.
     *
     * @return True if the sleep was executed without interference, False if the sleep was interrupted
     */
    public boolean silentSleepForOneSecond() {
        return silentSleepSeconds(1);
    }

    /**
     * Waits for a certain number of minutes with logging the time to sleep before that.
     *
     * @param minutes
     *            The number of minutes to sleep
     * @return True if the sleep was executed without interference, False if the sleep was interrupted
     */
    public boolean sleepMinutes(final int minutes) {
        return sleep(minutes, TimeUnit.MINUTES);
    }

    /**
     * Waits for a certain number of minutes without logging the time to sleep before that.
     *
     * @param minutes
     *            The number of minutes to sleep
     * @return True if the sleep was executed without interference, False if the sleep was interrupted
     */
    public boolean silentSleepMinutes(final int minutes) {
        return silentSleep(minutes, TimeUnit.MINUTES);
    }

    /**
     * Waits for one minute with logging the time to sleep before that.
     *
     * @return True if the sleep was executed without interference, False if the sleep was interrupted
     */
    public boolean sleepForOneMinute() {
        // Goes through sleepSeconds, so the log line reads "60 seconds", while
        // silentSleepForOneMinute goes through minutes. Both last 60 seconds.
        return sleepSeconds(60);
    }

    /**
     * Waits for one minute without logging the time to sleep.
     *
     * @return True if the sleep was executed without interference, False if the sleep was interrupted
     */
    public boolean silentSleepForOneMinute() {
        return silentSleepMinutes(1);
    }

    /**
     * Sleeps for a number of seconds and waits between notifications and notifies about the remaining time of the sleep.
     *
     * @param totalTimeToSleep
     *            {@link Integer} Sleep duration specified in seconds
     * @param notificationPeriod
     *            {@link Integer} Time interval (in seconds) between notifications that reports remaining time from the total sleep time
     * @return True if the notified sleep was executed without interference, False if the sleep was interrupted
     */
    public boolean sleep(final int totalTimeToSleep, final int notificationPeriod) {
        // A negative total or period returns true without sleeping or logging.
        if (totalTimeToSleep < 0 || notificationPeriod < 0) {
            return true;
        }

        // A zero period would never advance the loop below
        if (notificationPeriod > totalTimeToSleep || notificationPeriod == 0) {
            // A period longer than the total gives one logged sleep with no progress reports.
            return sleepSeconds(totalTimeToSleep);
        }

        int totalTimeSlept = 0;
        int remainingTime = totalTimeToSleep;

        while (totalTimeToSleep > totalTimeSlept) {

            int iterationSleepTime = notificationPeriod;

            // The last step is cut to what remains. For example, a total of 10 and a period of 4
            // sleep 4, 4 and then 2 seconds, with a report after each step.
            if (notificationPeriod > remainingTime) {
                iterationSleepTime = remainingTime;
            }

            if (iterationSleepTime < 0) {
                break;
            }

            final boolean isSleepOk = sleepSeconds(iterationSleepTime);
            if (!isSleepOk) {
                // An interruption stops the remaining steps and skips the report for the step that
                // was cut short.
                return false;
            }

            totalTimeSlept += iterationSleepTime;
            remainingTime -= iterationSleepTime;

            // Only indexes 1, 2 and 3 of each list are logged, as hours, minutes and seconds;
            // index 0 is not read.
            final List<Integer> timeSlept = Utilities.dateTime().calculateTime(totalTimeSlept);
            final List<Integer> remainingSleepTime = Utilities.dateTime().calculateTime(remainingTime);

            LOGGER.info("Slept for: {} hours, {} minutes and {} seconds", timeSlept.get(1), timeSlept.get(2), timeSlept.get(3));
            LOGGER.info("Remaining sleep time: {} hours, {} minutes and {} seconds", remainingSleepTime.get(1), remainingSleepTime.get(2),
                    remainingSleepTime.get(3));
        }

        return true;
    }
}
