package com.ericsson.commonlibrary.faultmanagement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * POJO representing an alarm log. The {@link AlarmLog} wraps the {@link List}
 * actually holding the alarm log contents. Further methods are specifically
 * tailored to improve the usage of alarm logs.
 * 
 * @param <T>
 *            generic type representing the contents of the alarm log list
 * 
 */
public abstract class AlarmLog<T extends Event> implements Serializable {

    /**
     * List of Alarms.
     */
    List<T> alarmList;

    /**
     * Creates an AlarmLog from a list of alarms.
     * 
     * @param alarmList
     *            list of alarms
     */
    public AlarmLog(List<T> alarmList) {
        // The given list is kept by reference, not copied.
        this.alarmList = alarmList;
    }

    /**
     * Returns the full list of {@link Event} entries that the alarm log contains.
     * 
     * @return the full {@link List} of alarms
     * @deprecated Use {@link #getAllEntries()} instead.
     */
    @Deprecated
    public List<T> getAllEntires() {
        // Returns the internal list itself, so changes by the caller alter this log.
        return alarmList;
    }

    /**
     * Returns the full list of {@link Event} entries that the alarm log contains.
     * 
     * @return the full {@link List} of alarms
     */
    public List<T> getAllEntries() {
        return alarmList;
    }

    /**
     * Returns a {@link List} of {@link Event} entries which occurred before a given Date.
     * 
     * @param timestamp
     *            the timestamp to use as a cutoff point when searching
     * @return a {@link List} containing alarms which occurred before the given time-stamp
     */
    public List<T> getAllEntriesBefore(Date timestamp) {
        List<T> entriesBefore = new ArrayList<>();
        for (T e : getAllEntires()) {
            // Entries exactly at the timestamp match neither this nor getAllEntriesAfter.
            if (e.getEventTime().before(timestamp)) {
                entriesBefore.add(e);
            }
        }

        return entriesBefore;
    }

    /**
     * Returns a {@link List} of {@link Event} entries which occurred after a given {@link Date}.
     * 
     * @param timestamp
     *            the timestamp to use as a cutoff point when searching
     * @return a {@link List} containing alarms which occurred after the given time-stamp
     */
    public List<T> getAllEntriesAfter(Date timestamp) {
        List<T> entriesAfter = new ArrayList<>();
        // A null event time on any entry throws NullPointerException here.
        for (T e : getAllEntires()) {
            if (e.getEventTime().after(timestamp)) {
                entriesAfter.add(e);
            }
        }

        return entriesAfter;
    }

}
