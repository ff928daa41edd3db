package com.ericsson.commonlibrary.utilities;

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
 * Provides functionality for date and time related information.
 *
 */
public final class DateTimeUtilities {

    private static final Logger LOGGER = LoggerFactory.getLogger(DateTimeUtilities.class);

    /**
     * These SimpleDateFormat instances are shared and mutable; the getCurrentTimeIn methods and
     * parseDate lock the format while using it, but other direct concurrent use from several
     * threads can corrupt results.
     */
    public static final SimpleDateFormat DAY_PRECISION_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat MINUTE_PRECISION_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat SECOND_PRECISION_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat MILLIS_PRECISION_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
    public static final SimpleDateFormat MILLIS_PRECISION_TIME_FORMAT_WITHOUT_SEPARATORS = new SimpleDateFormat("yyyyMMddHHmmssSSS");

    /**
     * 300000 ms, the length of one interval used by getSecondsToNextFiveMinuteInterval.
     */
    private static final long FIVE_MINUTES_IN_MILLIS = TimeUnit.MINUTES.toMillis(5);

    DateTimeUtilities() {
    }

    /**
     * Splits a second count into [days, hours, minutes, seconds]; for example 93784 gives [1, 2,
     * 3, 4]. Days beyond int range are truncated by the cast, and negative input yields negative
     * parts.
     */
    public List<Integer> calculateTime(final long seconds) {
        final int day = (int) TimeUnit.SECONDS.toDays(seconds);
        // Each step subtracts the larger units already taken, so hours stays in 0..23 and minutes
        // and seconds in 0..59 for non-negative input.
        final int hours = (int) (TimeUnit.SECONDS.toHours(seconds) - TimeUnit.DAYS
                .toHours(day));
        final int minute = (int) (TimeUnit.SECONDS.toMinutes(seconds)
                - TimeUnit.DAYS.toMinutes(day) - TimeUnit.HOURS.toMinutes(hours));
        final int second = (int) (TimeUnit.SECONDS.toSeconds(seconds)
                - TimeUnit.DAYS.toSeconds(day) - TimeUnit.HOURS.toSeconds(hours)
                - TimeUnit.MINUTES.toSeconds(minute));
        return Lists.newArrayList(day, hours, minute, second);
    }

    /**
     * Returns the current time stamp in format is defined in MINUTE_PRECISION_TIME_FORMAT
     *
     * @return String which represents current time in following format yyyy-MM-dd HH:mm
     */
    public String getCurrentTimeInMinutes() {
        return getCurrentTimeInFormat(MINUTE_PRECISION_TIME_FORMAT);
    }

    /**
     * Returns the current time stamp in format is defined in DAY_PRECISION_TIME_FORMAT
     *
     * @return String which represents current time in following format yyyy-MM-dd
     */
    public String getCurrentTimeInDays() {
        return getCurrentTimeInFormat(DAY_PRECISION_TIME_FORMAT);
    }

    /**
     * Returns the current time stamp in format is defined in MILLIS_PRECISION_TIME_FORMAT
     *
     * @return String which represents current time in following format yyyy-MM-dd HH:mm:ss:SSS
     */
    public String getCurrentTimeInMilliseconds() {
        return getCurrentTimeInFormat(MILLIS_PRECISION_TIME_FORMAT);
    }

    /**
     * Returns the current time stamp in format is defined in MILLIS_PRECISION_TIME_FORMAT_WITHOUT_SEPARATORS
     *
     * @return String which represents current time in following format yyyyMMddHHmmssSSS
     */
    public String getUnformattedCurrentTimeMillis() {
        return getCurrentTimeInFormat(MILLIS_PRECISION_TIME_FORMAT_WITHOUT_SEPARATORS);
    }

    /**
     * Returns the current time formatted with the given format
     *
     * @param format
     *            needs be to non-null
     * @return current time with respect to given format is returned. If the format is null, null is
     *         returned
     */
    public String getCurrentTimeInFormat(final Format format) {
        if (format == null) {
            return null;
        }
        // Formats the epoch millisecond value as a Long; Format implementations that do not accept
        // a Number will throw.
        synchronized (format) {
            return format.format(getCurrentTimeStampFromSystem());
        }
    }

    /**
     * Generates the current time stamp for the current system
     *
     * @return Current time in long
     */
    public long getCurrentTimeStampFromSystem() {
        return System.currentTimeMillis();
    }

    /***
     * Gives the current time in java.util.Date
     *
     * @return Date object representing current time
     */
    public Date getCurrentDateFromSystem() {
        return new Date(System.currentTimeMillis());
    }

    /**
     * Parses the {@code dateString} as {@link Date} using the given {@code format}.
     *
     * @param format
     *            the {@link SimpleDateFormat} to be used for parsing
     * @param dateString
     *            the string representation of a date to be parsed
     * @return {@link Date} object
     */
    public Date parseDate(final SimpleDateFormat format, final String dateString) {
        if (format == null || dateString == null) {
            return null;
        }
        try {
            synchronized (format) {
                return format.parse(dateString);
            }
        } catch (ParseException e) {
            // Failure is only logged and null is returned, so callers cannot tell a parse error
            // from null input.
            LOGGER.error("Failed to parse {} using format {}", dateString, format.toPattern());
        }
        return null;
    }

    /**
     * Returns null on null input or on a parse failure; the failure is logged, not thrown.
     */
    public LocalDateTime parseLocalDateTime(final String dateTimeString, final DateTimeFormatter format) {
        LocalDateTime dateTime = null;
        if (format == null || dateTimeString == null) {
            return dateTime;
        }
        try {
            dateTime = LocalDateTime.parse(dateTimeString, format);
        } catch (DateTimeParseException e) {
            LOGGER.error("Failed to parse '{}' into local date-time using format '{}'", dateTimeString, format);
        }
        return dateTime;
    }

    /**
     * The formatter must supply a zone or offset, otherwise parsing fails and null is returned.
     */
    public ZonedDateTime parseZonedDateTime(final String dateTimeString, final DateTimeFormatter format) {
        ZonedDateTime dateTime = null;
        if (format == null || dateTimeString == null) {
            return dateTime;
        }
        try {
            dateTime = ZonedDateTime.parse(dateTimeString, format);
        } catch (final DateTimeParseException e) {
            LOGGER.error("Failed to parse '{}' into zoned date-time using format '{}'", dateTimeString, format);
        }
        return dateTime;
    }

    /**
     * Returns time difference between the given time and current system time
     *
     * @param time
     * @return Time difference between two times in long
     */
    public long getTimeDifference(final long time) {
        // Positive when the given time lies in the past; both values are epoch milliseconds.
        return getCurrentTimeStampFromSystem() - time;
    }

    /**
     * Returns the time difference between {@code start} and {@code end} in seconds.
     *
     * @param start
     *            start time
     * @param end
     *            end time
     * @return time difference in seconds
     */
    public Long getDiffBetweenTimestampsInSeconds(final Date start, final Date end) {
        if (start == null || end == null) {
            return null;
        }
        // Integer division truncates toward zero, so 1999 ms gives 1 and -1999 ms gives -1; a
        // start after end gives a negative result.
        final long diffInMillis = end.getTime() - start.getTime();
        return diffInMillis / TimeUnit.SECONDS.toMillis(1);
    }

    /**
     * Calculates the time difference between the given {@code time} and the next five minute mark
     * in seconds.
     *
     * @param time
     *            to perform calculation on
     * @return time difference in seconds
     */
    public Integer getSecondsToNextFiveMinuteInterval(final Date time) {
        Date dateToCalculate = time;
        if (dateToCalculate == null) {
            LOGGER.trace("Time to calculate difference is not set. Using current system time.");
            dateToCalculate = new Date();
        }
        // Rounds down to the last multiple of five minutes since the epoch, which is in UTC, so
        // marks fall on :00, :05 and so on for zones with whole-hour or half-hour offsets.
        final long previousFiveMinuteMark = dateToCalculate.getTime()
                - dateToCalculate.getTime() % FIVE_MINUTES_IN_MILLIS;
        final long nextFiveMinuteMark = previousFiveMinuteMark + FIVE_MINUTES_IN_MILLIS;
        // Always between 1 and 300 seconds for times after the epoch: exactly on a mark gives 300,
        // not 0, and 12:04:59.500 gives 0 after truncation.
        final long remainingTimeUntilNexFiveMinuteMark = (nextFiveMinuteMark - dateToCalculate.getTime())
                / TimeUnit.SECONDS.toMillis(1);

        return (int) remainingTimeUntilNexFiveMinuteMark;
    }

    /**
     * Returns the millis and nano seconds for the specified {@code time} in the specified
     * {@code unit}.
     *
     * @param time
     *            the time to convert
     * @param unit
     *            the specified unit
     * @return time in millis and nano seconds
     */
    public Pair<Long, Long> toMillisAndNanos(final long time, final TimeUnit unit) {
        if (unit == null) {
            return null;
        }
        if (unit.equals(TimeUnit.NANOSECONDS)) {
            // Only sub-millisecond units have a nonzero remainder; every coarser unit converts
            // exactly, saturating at Long bounds on overflow.
            return Pair.of(TimeUnit.NANOSECONDS.toMillis(time), time % TimeUnit.MILLISECONDS.toNanos(1));
        } else if (unit.equals(TimeUnit.MILLISECONDS)) {
            return Pair.of(time, 0L);
        } else if (unit.equals(TimeUnit.MICROSECONDS)) {
            return Pair.of(TimeUnit.MICROSECONDS.toMillis(time),
                    TimeUnit.MICROSECONDS.toNanos(time % TimeUnit.MILLISECONDS.toMicros(1)));
        } else if (unit.equals(TimeUnit.SECONDS)) {
            return Pair.of(TimeUnit.SECONDS.toMillis(time), 0L);
        } else if (unit.equals(TimeUnit.MINUTES)) {
            return Pair.of(TimeUnit.MINUTES.toMillis(time), 0L);
        } else if (unit.equals(TimeUnit.HOURS)) {
            return Pair.of(TimeUnit.HOURS.toMillis(time), 0L);
        } else {
            // DAYS is the only TimeUnit not tested above, so this branch handles it.
            return Pair.of(TimeUnit.DAYS.toMillis(time), 0L);
        }
    }

}
