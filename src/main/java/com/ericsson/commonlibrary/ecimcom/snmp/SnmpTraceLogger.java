package com.ericsson.commonlibrary.ecimcom.snmp;

import com.ericsson.commonlibrary.snmp.SnmpLogger;

import org.slf4j.Logger;

/**
 *
 * Class needed to override the default SnmpManager loggers.
 * Log entries are written at trace level to the given logger.
 *
 */
class SnmpTraceLogger extends SnmpLogger {

    private final Logger logger;

    /**
     * Create new instance of {@link SnmpLogger}.
     *
     * @param logger
     *            the logger to write entries to
     */
    public SnmpTraceLogger(final Logger logger) {
        // The logger is kept locally as well, because log() writes to it directly at trace level.
        super(logger);
        this.logger = logger;
    }

    @Override
    public void log(String logEntry) {
        // A null logger turns logging into a no-op instead of throwing.
        if (logger != null) {
            logger.trace(logEntry);
        }
    }

    @Override
    public int contains(String entry) {
        // No entries are tracked, so this always reports zero matches.
        return 0;
    }

    @Override
    public void clearLogEntryTracker() {

    }

}
