package com.ericsson.commonlibrary.snmp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Directs SNMP log messages to an SLF4J logger and keeps track of the logged
 * entries, optionally spilling them to a temporary file on disk.
 */
public class SnmpLogger {

    private static final Logger logger = LoggerFactory.getLogger(SnmpLogger.class);

    private static final Base64.Encoder ENCODER = Base64.getEncoder();
    private static final Base64.Decoder DECODER = Base64.getDecoder();

    private final List<String> logEntries;

    private File logDump = null;

    private boolean failedToDump = false;

    private final int dumpToDiskTreshold;

    public SnmpLogger() {
        this(0);
    }

    /**
     *
     * @param dumpToDiskTreshold
     *            The amount of messages at which logs will be written to a files to prevent Out of memory. Use 0 for no writing to disk
     */
    public SnmpLogger(final int dumpToDiskTreshold) {
        this.logEntries = new ArrayList<>();
        this.dumpToDiskTreshold = dumpToDiskTreshold;
    }

    /**
     * Constructor
     *
     * @param log
     *            - ignored
     */
    @Deprecated
    public SnmpLogger(final Logger log) {
        this();
    }

    /**
     * @param target
     *            - the SnmpTarget which plays a role in this logging event
     * @param message
     *            - The SnmpMessage that was either sent or received by the
     *            SnmpTarget
     * @param bindings
     *            - variable bindings belonging to the message (not logged)
     */
    public void log(final SnmpTarget target, final SnmpMessage message, final List<SnmpVariableBinding> bindings) {
        logger.trace(message.toString() + " via " + target.getID());
    }

    /**
     * Logs an entry and records it in the log tracker
     *
     * @param logEntry
     *            - string to log
     */
    public void log(final String logEntry) {
        logger.trace(logEntry);
        // The dump runs before the add, so memory holds at most the threshold count. With a
        // threshold of 3, the fourth call writes the three held entries to the file, clears the
        // list, then keeps only the new entry.
        synchronized (this) {
            if ((dumpToDiskTreshold > 0) && (logEntries.size() >= dumpToDiskTreshold)) {
                dumpToFile();
            }
            logEntries.add(logEntry);
        }
    }

    private synchronized void dumpToFile() {
        // Once any create or write fails, the flag stays set, so every later entry stays in memory
        // and the list keeps growing.
        if (failedToDump) {
            return;
        }

        if (logDump == null) {
            try {
                // The file is created only on the first dump. Later dumps append to it, so it
                // holds every dumped entry until the tracker is cleared.
                logDump = File.createTempFile("snmpDump", "log");
            } catch (final IOException e) {
                logger.trace("Failed to create log dump file", e);
                failedToDump = true;
                return;
            }
            // The temporary file is removed when the JVM exits normally.
            logDump.deleteOnExit();
        }

        synchronized (logDump) {
            // Entries are Base64 encoded so each one occupies a single line
            try (FileWriter writer = new FileWriter(logDump, true)) {
                for (final String logEntry : logEntries) {
                    final String encoded = ENCODER.encodeToString(logEntry.getBytes("UTF-8"));
                    writer.append(encoded).append(System.lineSeparator());
                }
            } catch (final IOException e) {
                logger.trace("Failed to write to log dump file", e);
                failedToDump = true;
                return;
            }
        }
        // The list is cleared only after all entries were written. A failed write keeps them in
        // memory.
        logEntries.clear();
    }

    /**
     * Method for querying the log tracker
     *
     * @param entry
     *            - the string we want to check against
     * @return - the number of tracked log entries, in memory and in the dump
     *         file, that contain the given string
     */
    public int contains(final String entry) {
        int result = 0;
        for (final String logEntry : logEntries) {
            if (logEntry.contains(entry)) {
                result++;
            }
        }

        // After a dump failure the file is no longer read, so entries written before the failure
        // are not counted.
        if (!failedToDump && (logDump != null)) {
            result += countInDump(entry);
        }
        return result;
    }

    private int countInDump(final String entry) {
        int result = 0;
        synchronized (logDump) {
            try (BufferedReader reader = new BufferedReader(new FileReader(logDump))) {
                String line;
                while (null != (line = reader.readLine())) {
                    // Each line holds one Base64 entry, which undoes the encoding used when
                    // dumping.
                    final String decoded = new String(DECODER.decode(line), "UTF-8");
                    if (decoded.contains(entry)) {
                        result++;
                    }
                }
            } catch (final IOException e) {
                // A read error keeps the lines counted before it.
                logger.trace("Failed to read log dump file contents", e);
            }
        }
        return result;
    }

    /**
     * Method for clearing the list of log entries that have been 'logged'
     */
    public void clearLogEntryTracker() {
        logEntries.clear();

        if (logDump != null) {

            try {
                Files.delete(logDump.toPath());
            } catch (final IOException e) {
                logger.trace("Failed to delete log dump", e);
            }
            // Dropping the reference makes the next dump create a fresh file.
            logDump = null;
        }
    }

}
