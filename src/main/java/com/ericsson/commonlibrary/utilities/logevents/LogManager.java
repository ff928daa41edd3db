/*
 * Static entry point backed by one shared Guava EventBus. Subscribers register on it, and each log
 * call wraps its arguments in a timestamped LogEvent and posts it.
 */
package com.ericsson.commonlibrary.utilities.logevents;

import com.google.common.eventbus.EventBus;

public final class LogManager {

    private static final EventBus eventBus = new EventBus();

    private LogManager(){}

    public static void register(LogSubscriber logSubscriber) {
        eventBus.register(logSubscriber);
    }

    public static void unregister(LogSubscriber logSubscriber) {
        eventBus.unregister(logSubscriber);
    }

    /**
     * With no subscriber registered, Guava posts a DeadEvent instead, and this call still returns
     * normally.
     */
    public static void log(LogType logType, LogLevel logLevel, String message) {
        LogEvent logEvent = new LogEvent(logType, logLevel, message);
        // Post the log event to the event bus (notifying all subscribed handlers)
        eventBus.post(logEvent);

    }
}
