package com.ericsson.commonlibrary.remotecli;

/**
 * Level at which the session layer logs what it does; OFF logs nothing.
 */
public enum LogLevel {
    /**
     * Keep-alive logs at the chosen level; OFF logs nothing.
     */
    OFF, ERROR, WARN, INFO, DEBUG, TRACE
}
