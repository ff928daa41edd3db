/*
 * Immutable record of one log event, stamped with the local clock time when it is created;
 * LogManager builds one per log call and posts it to subscribers. Equality and hashing use all
 * four fields, so two events with the same type, level and message are equal only if their
 * timestamps also match.
 */
package com.ericsson.commonlibrary.utilities.logevents;

import java.time.LocalDateTime;
import java.util.Objects;

public class LogEvent {

    private final LocalDateTime timestamp;
    private final LogType logType;
    private final LogLevel logLevel;
    private final String message;

    /**
     * Package-private, so events can be created only inside this package, as LogManager.log does.
     * The timestamp comes from the system clock in the default time zone.
     */
    LogEvent(LogType logType, LogLevel logLevel, String message) {
        this.timestamp = LocalDateTime.now();
        this.logType = logType;
        this.logLevel = logLevel;
        this.message = message;
    }

    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public LogType getLogType() {
        return logType;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LogEvent{");
        sb.append("timestamp=").append(timestamp);
        sb.append(", logType=").append(logType);
        sb.append(", logLevel=").append(logLevel);
        sb.append(", message=").append(message);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Seed 7 and multiplier 41 fold the fields in a fixed order. A null field adds 0, because
        // Objects.hashCode returns 0 for null.
        int hash = 7;
        hash = 41 * hash + Objects.hashCode(timestamp);
        hash = 41 * hash + Objects.hashCode(logType);
        hash = 41 * hash + Objects.hashCode(logLevel);
        hash = 41 * hash + Objects.hashCode(message);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a plain LogEvent.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final LogEvent other = (LogEvent) obj;
        if (!Objects.equals(this.message, other.message)) {
            return false;
        }
        if (!Objects.equals(this.timestamp, other.timestamp)) {
            return false;
        }
        // Enum constants are singletons, so comparing them by identity is enough.
        if (this.logType != other.logType) {
            return false;
        }
        return this.logLevel == other.logLevel;
    }
}
