package com.ericsson.commonlibrary.utilities;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains utility methods for manipulating date and time values.
 */

public final class DateTimeUtilities {

    private static final Logger LOGGER = LoggerFactory.getLogger(DateTimeUtilities.class);

    /**
     * SimpleDateFormat keeps mutable state, so these shared public instances give unreliable
     * results if one instance is used to format or parse on several threads at once.
     */
    public static final SimpleDateFormat DAY_PRECISION_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat MINUTE_PRECISION_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat SECOND_PRECISION_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat MILLIS_PRECISION_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
    public static final SimpleDateFormat MILLIS_PRECISION_TIME_FORMAT_WITHOUT_SEPARATORS = new SimpleDateFormat(
            "yyyyMMddHHmmssSSS");

    /**
     * The grid unit for getSecondsToNextFiveMinuteInterval: 300000 ms.
     */
    private static final long FIVE_MINUTES_IN_MILLIS = TimeUnit.MINUTES.toMillis(5);

    /**
     * Package-private so callers reach the instance through the package rather than constructing
     * it elsewhere; the class keeps no per-instance state.
     */
    DateTimeUtilities() {
    }

    /**
     * Calculates days, hours, minutes and seconds in seconds.
     *
     * @param totalSeconds
     *            seconds to be calculated in days, hours, minutes and seconds.
     * @return a list of values containing calculated days, hours, minutes and seconds in that order.
     *
     */
    public List<Integer> calculateTime(final long totalSeconds) {
        // Each field subtracts the larger units already taken. For example 93784 seconds gives 1
        // day, 2 hours, 3 minutes and 4 seconds. The day count is cast to int, so it only fits
        // while totalSeconds is below about 1.8e14; negative input yields negative fields.
        final int day = (int) TimeUnit.SECONDS.toDays(totalSeconds);
        final int hours = (int) (TimeUnit.SECONDS.toHours(totalSeconds) - TimeUnit.DAYS.toHours(day));
        final int minute = (int) (TimeUnit.SECONDS.toMinutes(totalSeconds) - TimeUnit.DAYS.toMinutes(day) - TimeUnit.HOURS
                .toMinutes(hours));
        final int second = (int) (TimeUnit.SECONDS.toSeconds(totalSeconds) - TimeUnit.DAYS.toSeconds(day) - TimeUnit.HOURS
                .toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minute));

        return Lists.newArrayList(day, hours, minute, second);
    }

    /**
     * Returns the minute precision current time i.e. {@code yyyy-MM-dd HH:mm}.
     *
     * @return the minute precision {@code current} time.
     *
     */
    public String getCurrentTimeInMinutes() {
        return getCurrentTimeInFormat(MINUTE_PRECISION_TIME_FORMAT);
    }

    /**
     * Returns the current time up to the days. i.e. {@code year-month-day} format.
     * <p>
     * The returned value should be in the form:
     *
     * <pre>
     *   2016-02-16
     * </pre>
     *
     * @return the {@code current} time with days precision.
     *
     */
    public String getCurrentTimeInDays() {
        return getCurrentTimeInFormat(DAY_PRECISION_TIME_FORMAT);
    }

    /**
     * Returns the current time up to the milliseconds.
     * <p>
     * The returned value should be in the form:
     *
     * <pre>
     *   2016-02-16 16:17:28:551
     * </pre>
     *
     * @return the {@code current} time with milliseconds precision.
     *
     */
    public String getCurrentTimeInMilliseconds() {
        return getCurrentTimeInFormat(MILLIS_PRECISION_TIME_FORMAT);
    }

    /**
     * Returns the current time up to the milliseconds, without specific date format.
     * <p>
     * The returned value should be in the form:
     *
     * <pre>
     *   20160216161728551
     * </pre>
     *
     * @return the {@code current} time with milliseconds precision, without date format.
     *
     */
    public String getUnformattedCurrentTimeMillis() {
        return getCurrentTimeInFormat(MILLIS_PRECISION_TIME_FORMAT_WITHOUT_SEPARATORS);
    }

    /**
     * Returns the current time in the specified format.
     *
     * @param format
     *            the {@link Format} to be used to format the date.
     * @return the current time in specified format. If format passed is {@code null}, this method returns {@code null}.
     *
     */
    public String getCurrentTimeInFormat(final Format format) {
        if (format == null) {
            return null;
        }

        // All current-time formatting goes through getCurrentTimeMillis, so overriding that one
        // method in tests fixes every derived value.
        final long now = getCurrentTimeStampFromSystem();
        synchronized (format) {
            return format.format(now);
        }
    }

    /**
     * Method to return current System time stamp.
     *
     * @return current System time stamp.
     *
     */
    public long getCurrentTimeStampFromSystem() {
        return getCurrentTimeMillis();
    }

    /**
     * Method to return current System date.
     *
     * @return current System date.
     *
     */
    public Date getCurrentDateFromSystem() {
        return new Date(getCurrentTimeMillis());
    }

    /**
     * The single seam for the clock; every other "current time" method here except
     * getSecondsToNextFiveMinuteInterval goes through it.
     */
    @VisibleForTesting
    long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Parses text from the beginning of the given {@link String} into a {@link Date}. The method may not use the
     * entire text of the given {@link String}.
     *
     * @param format
     *            the {@link SimpleDateFormat} to be used to parse text into {@link Date}.
     * @param dateString
     *            the date-time string to be parsed given {@link SimpleDateFormat} format.
     * @return the {@link Date} parsed from provided string or {@code null}, if method failed to parse given date-time
     *         string.
     *
     */
    public Date parseDate(final SimpleDateFormat format, final String dateString) {
        if (format == null || dateString == null) {
            return null;
        }

        Date result = null;
        try {
            // SimpleDateFormat.parse reads only a leading match, so trailing text is ignored:
            // "2016-02-16xyz" parses with the day pattern.
            synchronized (format) {
                result = format.parse(dateString);
            }
        } catch (final ParseException e) {
            // On failure this logs and returns null, so callers must treat null both as "no input"
            // and as "bad input".
            LOGGER.error("Failed to parse {} using format {}", dateString, format.toPattern());
        }

        return result;
    }

    /**
     * Parses text from the beginning of the given {@link String} into a {@link LocalDateTime}. The method may not use
     * the entire text of the given {@link String}.
     *
     * @param dateTimeString
     *            the date-time string to be parsed given {@link DateTimeFormatter} format.
     * @param format
     *            the {@link DateTimeFormatter} to be used to parse text into {@link LocalDateTime}.
     * @return the {@link LocalDateTime} parsed from provided string or {@code null}, if method failed to parse given
     *         date-time string.
     *
     */
    @java.lang.SuppressWarnings("squid:S1166")
    public LocalDateTime parseLocalDateTime(final String dateTimeString, final DateTimeFormatter format) {
        LocalDateTime result = null;

        if (format == null || dateTimeString == null) {
            return result;
        }

        try {
            // Unlike parseDate, LocalDateTime.parse requires the whole string to match, so
            // trailing text causes a failure and a null result.
            result = LocalDateTime.parse(dateTimeString, format);
        } catch (final DateTimeParseException e) {
            LOGGER.error("Failed to parse '{}' into local date-time using format '{}'", dateTimeString, format);
        }

        return result;
    }

    /**
     * Parses text from the beginning of the given {@link String} into a {@link ZonedDateTime}. The method may not use
     * the entire text of the given {@link String}.
     *
     * @param dateTimeString
     *            the date-time string to be parsed given {@link DateTimeFormatter} format.
     * @param format
     *            the {@link DateTimeFormatter} to be used to parse text into {@link ZonedDateTime}.
     * @return the {@link ZonedDateTime} parsed from provided string or {@code null}, if method failed to parse given
     *         date-time string.
     *
     */
    @java.lang.SuppressWarnings("squid:S1166")
    public ZonedDateTime parseZonedDateTime(final String dateTimeString, final DateTimeFormatter format) {
        ZonedDateTime result = null;

        if (format == null || dateTimeString == null) {
            return result;
        }

        try {
            // The formatter must supply a zone or offset, or parsing fails and null is returned.
            result = ZonedDateTime.parse(dateTimeString, format);
        } catch (final DateTimeParseException e) {
            LOGGER.error("Failed to parse '{}' into zoned date-time using format '{}'", dateTimeString, format);
        }

        return result;
    }

    /**
     * Gets the difference between the current time on system and the specified start time.
     *
     * @param startTime
     *            the start time to be used to calculate the time difference between it and the current time on system.
     *            (in milliseconds)
     * @return the time difference between current time of the system and the provided start time. (in milliseconds).
     *
     */
    public long getTimeDifference(final long startTime) {
        final long currentTime = getCurrentTimeStampFromSystem();
        // Negative when startTime lies in the future.
        return currentTime - startTime;
    }

    /**
     * Gets difference between passed timestamps in seconds.
     *
     * @param start
     *            the start time.
     *
     * @param end
     *            the end time.
     *
     * @return the difference between start time and end time in seconds or {@code null} if one of the
     *         parameters is not set.
     *
     *
     */
    public Long getDiffBetweenTimestampsInSeconds(final Date start, final Date end) {
        if (start == null || end == null) {
            return null;
        }

        // Integer division truncates toward zero: 1999 ms gives 1, and -1500 ms gives -1.
        return (end.getTime() - start.getTime()) / TimeUnit.SECONDS.toMillis(1);
    }

    /**
     * Retrieves the remaining time, in seconds, until the next five minute period from a provided time.
     *
     * @param time
     *            the time stamp to use as the basis for retrieving the remaining time in seconds.
     * @return the amount of time, in seconds, remaining until the next five minute period has been reached. If the
     *         provided time is {@code null}, the current time is used.
     *
     */
    public Integer getSecondsToNextFiveMinuteInterval(final Date time) {
        // A null time uses new Date() directly rather than getCurrentTimeMillis, so a test clock
        // does not apply here.
        Date dateToCalculate = time;

        if (dateToCalculate == null) {
            LOGGER.trace("Time to calculate difference is not set. Using current system time.");
            dateToCalculate = new Date();
        }

        //Find mark of previous five minutes
        final long previousFiveMinuteMark = dateToCalculate.getTime() - (dateToCalculate.getTime() % FIVE_MINUTES_IN_MILLIS);

        //use that mark to calculate mark of next five minutes
        final long nextFiveMinuteMark = previousFiveMinuteMark + FIVE_MINUTES_IN_MILLIS;

        //time to next mark of five minutes
        final long remainingTimeUntilNexFiveMinuteMark = (nextFiveMinuteMark - dateToCalculate.getTime())
                / TimeUnit.SECONDS.toMillis(1);

        return (int) remainingTimeUntilNexFiveMinuteMark;
    }

    /**
     * Converts and separates the provided time (with its {@code unit}) into two {@link Long} values, representing
     * "miliseconds" and "nanoseconds".
     *
     * @param time
     *            the time to be converted into miliseconds and nanoseconds.
     * @param unit
     *            the {@link TimeUnit} representing the unit of time that is used by the {@code time} parameter.
     * @return a {@link Pair} containing two {@link Long} values, the first one is the "miliseconds" part of the
     *         {@code time} and the second one is the "nanoseconds" part of the {@code time}. If the {@code unit} is set
     *         to {@code null}, the method will return {@code null}.
     *
     */
    public Pair<Long, Long> toMillisAndNanos(final long time, final TimeUnit unit) {
        if (unit == null) {
            return null;
        }

        if (unit.equals(TimeUnit.NANOSECONDS)) {
            // 1500000 ns gives (1, 500000). Negative input gives a non-positive remainder as well.
            return Pair.of(TimeUnit.NANOSECONDS.toMillis(time), time % TimeUnit.MILLISECONDS.toNanos(1));
        } else if (unit.equals(TimeUnit.MILLISECONDS)) {
            return Pair.of(time, 0L);
        } else if (unit.equals(TimeUnit.MICROSECONDS)) {
            // 1500 µs gives 1 ms plus 500 µs, which is 500000 ns.
            return Pair.of(TimeUnit.MICROSECONDS.toMillis(time),
                    TimeUnit.MICROSECONDS.toNanos(time % TimeUnit.MILLISECONDS.toMicros(1)));
        } else if (unit.equals(TimeUnit.SECONDS)) {
            return Pair.of(TimeUnit.SECONDS.toMillis(time), 0L);
        } else if (unit.equals(TimeUnit.MINUTES)) {
            return Pair.of(TimeUnit.MINUTES.toMillis(time), 0L);
        } else if (unit.equals(TimeUnit.HOURS)) {
            return Pair.of(TimeUnit.HOURS.toMillis(time), 0L);
        } else {
            // Every unit not matched above is treated as DAYS; TimeUnit.toMillis saturates at
            // Long.MAX_VALUE or MIN_VALUE on overflow.
            return Pair.of(TimeUnit.DAYS.toMillis(time), 0L);
        }
    }
}
