package com.ericsson.commonlibrary.faultmanagement.utils;

import com.ericsson.commonlibrary.snmp.SnmpVariableBinding;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;

/**
 * This class provides helper functions for decoding SnmpTime to Date.
 */
public class SnmpDecodeHelper
{
    /**
     * Helper to decode SnmpTime fields.
     */
    enum SnmpTimeSlot
    {
        /** field at index 0 and 1, as complete 2 byte hex string. */
        YEAR(0, 1),
        /**
         * Each remaining slot is one colon-separated hex byte of the timestamp.
         */
        MONTH(2),
        DAY(3),
        HOUR(4),
        MINUTE(5),
        SECOND(6),
        TENTH_OF_SECOND(7),
        DIRECTION_FROM_UTC(8),
        HOURS_FROM_UTC(9),
        MINUTES_FROM_UTC(10);

        private final int[] indices;

        SnmpTimeSlot(final int... indices)
        {
            this.indices = indices;
        }

        /**
         * Get decoded SnmpTime field.
         *
         * @param hexArray split SnmpTime to string array.
         * @return SnmpTime field converted to appropriate decimal integer value for date construction.
         */
        public int from(final String[] hexArray)
        {
            // Concatenates the hex pairs before parsing, so the YEAR slot "07:E4" becomes "07E4" =
            // 2020. A missing index throws ArrayIndexOutOfBoundsException.
            final StringBuilder sb = new StringBuilder();
            for (int index : indices)
            {
                sb.append(hexArray[index]);
            }
            return Integer.parseInt(sb.toString(), 16);
        }
    }

    /**
     * Bound variable oid without the ".0" at the end.
     *
     * @param binding Snmp oid to be sanitized.
     * @return Snmp String without ".0" id at the end.
     */
    public static String getSanitizedOidString(final SnmpVariableBinding binding)
    {
            String oid = binding.getOID();
            oid = oid.endsWith(".0") ? oid.substring(0, oid.length() - 2) : oid;
            return oid;
    }

    /**
     * Helper to convert SNMP time string to date and time of the alarm occurrence.
     *
     * @param timestamp
     *          The SNMP timestamp String
     * @return ZonedDateTime
     *          The decoded date and time with its offset from UTC
     */
    public static ZonedDateTime getDateFromSnmpTimeString2(final String timestamp)
    {
        // Expects at least 11 colon-separated hex fields, offset included; fewer throw.
        final String[] hexArray = timestamp.split(":");

        final int year = SnmpDecodeHelper.SnmpTimeSlot.YEAR.from(hexArray);
        final int month = SnmpDecodeHelper.SnmpTimeSlot.MONTH.from(hexArray);
        final int day = SnmpDecodeHelper.SnmpTimeSlot.DAY.from(hexArray);
        final int hour = SnmpDecodeHelper.SnmpTimeSlot.HOUR.from(hexArray);
        final int minute = SnmpDecodeHelper.SnmpTimeSlot.MINUTE.from(hexArray);
        final int second = SnmpDecodeHelper.SnmpTimeSlot.SECOND.from(hexArray);
        final int tenthOfSecond = SnmpDecodeHelper.SnmpTimeSlot.TENTH_OF_SECOND.from(hexArray);
        int hoursFromUtc = SnmpDecodeHelper.SnmpTimeSlot.HOURS_FROM_UTC.from(hexArray);
        int minutesFromUtc = SnmpDecodeHelper.SnmpTimeSlot.MINUTES_FROM_UTC.from(hexArray);
        // The direction byte is an ASCII code, e.g. 2B is '+'. Any other value is treated as west
        // of UTC.
        char directionFromUtc = (char) SnmpDecodeHelper.SnmpTimeSlot.DIRECTION_FROM_UTC.from(hexArray);
        if (directionFromUtc != '+')
        {
          // Both parts are negated so ZoneOffset.ofHoursMinutes gets matching signs; mixed signs
          // would be rejected.
          hoursFromUtc = hoursFromUtc * (-1);
          minutesFromUtc = minutesFromUtc * (-1);
        }
        // Tenths are scaled to nanoseconds, e.g. 5 becomes 500000000. Values out of range throw
        // DateTimeException.
        return ZonedDateTime.of(year, month, day, hour, minute, second,
                Duration.ofMillis(tenthOfSecond * 100L).toNanosPart(),
                ZoneOffset.ofHoursMinutes(hoursFromUtc, minutesFromUtc));
    }

    /**
     * Helper to convert SNMP time string to date and time of the alarm occurrence.
     * @deprecated Use the java.time based getDateFromSnmpTimeString2 instead.
     *
     * @param timestamp
     *          The SNMP timestamp String
     * @return time/date
     *          The decoded date and time in UTC
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public static Date getDateFromSnmpTimeString(final String timestamp)
    {
        final String[] hexArray = timestamp.split(":");

        final int year = SnmpDecodeHelper.SnmpTimeSlot.YEAR.from(hexArray);
        final int month = SnmpDecodeHelper.SnmpTimeSlot.MONTH.from(hexArray);
        final int day = SnmpDecodeHelper.SnmpTimeSlot.DAY.from(hexArray);
        final int hour = SnmpDecodeHelper.SnmpTimeSlot.HOUR.from(hexArray);
        final int minute = SnmpDecodeHelper.SnmpTimeSlot.MINUTE.from(hexArray);
        final int second = SnmpDecodeHelper.SnmpTimeSlot.SECOND.from(hexArray);
        final int tenthOfSecond = SnmpDecodeHelper.SnmpTimeSlot.TENTH_OF_SECOND.from(hexArray);

        final char directionFromUtc = (char) SnmpDecodeHelper.SnmpTimeSlot.DIRECTION_FROM_UTC.from(hexArray);
        final int hoursFromUtc = SnmpDecodeHelper.SnmpTimeSlot.HOURS_FROM_UTC.from(hexArray);
        final int minutesFromUtc = SnmpDecodeHelper.SnmpTimeSlot.MINUTES_FROM_UTC.from(hexArray);

        // Moves the local time to UTC by subtracting an eastward offset, e.g. 10:00 at +2 becomes
        // 08:00. Results below 0 or above 23 are left for the lenient calendar to roll over into
        // the previous or next day.
        final int utcHour = getUtcHour(directionFromUtc, hour, hoursFromUtc);
        final int utcMinutes = getUtcMinutes(directionFromUtc, minute, minutesFromUtc);

        final GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeZone(new SimpleTimeZone(0, "UTC"));
        calendar.set(Calendar.YEAR, year);
        // Calendar months start at 0, while the SNMP month starts at 1.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, utcHour);
        calendar.set(Calendar.MINUTE, utcMinutes);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, tenthOfSecond * 100);
        return calendar.getTime();
    }

    private static int getUtcHour(final char directionFromUtc, final int hour, final int hoursFromUtc)
    {
        if (directionFromUtc == '+')
        {
            return hour - hoursFromUtc;
        }
        return hour + hoursFromUtc;
    }

    private static int getUtcMinutes(final char directionFromUtc, final int minutes, final int minutesFromUtc)
    {
        if (directionFromUtc == '+')
        {
            return minutes - minutesFromUtc;
        }
        return minutes + minutesFromUtc;
    }
}
