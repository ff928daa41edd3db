package com.ericsson.commonlibrary.faultmanagement;

/**
 * Interface used by FaultManagement users for receiving events (such as received alarms).
 *
 */
public interface EventListener<T extends Event> {

    /**
     * Method to be invoked when an event occurs and is received as a notification by the fault handler.
     *
     * @param event
     *            the received {@link Event}
     */
    void eventReceived(final T event);

    /**
     * Method to be invoked when an event is cleared by the fault handler.
     *
     * @param event
     *            the cleared {@link Event}
     */
    void eventCleared(final T event);

    /**
     * Method to be invoked when an alarm list rebuild starts. This is for information purposes only.
     *
     * @param info
     *            information about the alarm list
     */
    void alarmListRebuilt(final AlarmListInfo info);
}
