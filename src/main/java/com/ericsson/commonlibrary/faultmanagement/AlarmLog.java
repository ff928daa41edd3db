package com.ericsson.commonlibrary.faultmanagement;

import java.io.Serializable;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class that includes methods that common for every Alarm Log.
 */
public abstract class AlarmLog<T extends Event> implements Serializable {

    /**
     * A list of Event objects in a generic arraylist.
     */
    List<T> alarmList;

    /**
     * To build AlarmList object. It can be constructed in child classes.
     *
     * @param alarmList list of T event.
     */
    public AlarmLog(final List<T> alarmList) {
        // The given list is stored as it is, not copied, so later changes by the caller show up in
        // this log and in every getter below.
        this.alarmList = alarmList;
    }

    /**
     * @return an Event list.
     */
    @Deprecated
    public List<T> getAllEntires() {
        return alarmList;
    }


    /**
     * @return an Event list.
     */
    public List<T> getAllEntries() {
        return alarmList;
    }

    /**
     * @param timestamp as date.
     * @return an Event list that has event time before timestamp.
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public List<T> getAllEntriesBefore(final Date timestamp) {
        // The Date is read as an instant in UTC, so the ZonedDateTime overload compares the same
        // moment whatever the default time zone is.
        final ZonedDateTime zonedTimestamp = ZonedDateTime.ofInstant(timestamp.toInstant(), ZoneOffset.UTC);
        return getAllEntriesBefore(zonedTimestamp);
    }

    /**
     * @param timestamp as zoned date time.
     * @return an event list that has event time before timestamp.
     */
    public List<T> getAllEntriesBefore(final ZonedDateTime timestamp) {
        // A new list is built on each call. Entries whose event time equals the timestamp are left
        // out, because isBefore is strict; an entry with a null event time throws a
        // NullPointerException.
        final List<T> entriesBefore = new ArrayList<>();
        for (final T e : getAllEntries()) {
            if (e.getEventTime2().isBefore(timestamp)) {
                entriesBefore.add(e);
            }
        }
        return entriesBefore;
    }

    /**
     * @param timestamp as date.
     * @return an event list that has event time after timestamp.
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public List<T> getAllEntriesAfter(final Date timestamp) {
        final ZonedDateTime zonedTimestamp = ZonedDateTime.ofInstant(timestamp.toInstant(), ZoneOffset.UTC);
        return getAllEntriesAfter(zonedTimestamp);
    }

    /**
     * @param timestamp as zoned date time.
     * @return an event list that has event time after timestamp.
     */
    public List<T> getAllEntriesAfter(final ZonedDateTime timestamp) {
        // A new list is built on each call. It is strict, like getAllEntriesBefore, so an entry
        // exactly at the timestamp is in neither result.
        final List<T> entriesAfter = new ArrayList<>();
        for (final T e : getAllEntries()) {
            if (e.getEventTime2().isAfter(timestamp)) {
                entriesAfter.add(e);
            }
        }
        return entriesAfter;
    }
}
