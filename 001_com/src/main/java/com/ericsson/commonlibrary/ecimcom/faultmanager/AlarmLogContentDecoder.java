/*
 * Parses alarm log XML with a StAX stream reader into ComAlert entries: a ComAlarm for each Alarm
 * element and a plain ComAlert for each Alert element. decode walks the events and, at each such
 * start element, hands the reader to parseAlertOrAlarm. That method reads the element's text as up
 * to ten semicolon-separated fields and stops at the next end element. Field positions come from
 * the AlertOrAlarmContent enum, and the typed getters turn a missing or malformed field into an
 * empty string, -1 or INDETERMINATE with a warning, so a short record still yields an entry. The
 * reader is closed once parsing ends.
 */
package com.ericsson.commonlibrary.ecimcom.faultmanager;

import com.ericsson.commonlibrary.faultmanagement.Severity;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlarm;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlert;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlertAlarmBuilder;
import com.ericsson.commonlibrary.faultmanagement.exception.ParseException;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Converts alarm log XML content into a {@link List} of {@link ComAlert} and {@link ComAlarm}
 */
class AlarmLogContentDecoder {

    /**
     * Target pattern for convertDate, shared by every static call.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");;

    /**
     * Maps each field to its position in the semicolon-separated text of an Alarm or Alert
     * element; the indices equal declaration order, 0 to 9.
     */
    private static enum AlertOrAlarmContent {
        EVENT_TIME(0), SOURCE(1), MAJOR_TYPE(2), MINOR_TYPE(3), SPECIFIC_PROBLEM(4), PROBABLE_CAUSE(5), SEVERITY(6), ADDITIONAL_TEXT(7), SEQUENCE_NUMBER(8), EVENT_TYPE(9);

        public final int index;

        AlertOrAlarmContent(final int index) {
            this.index = index;
        }
    }

    private final static Logger logger = LoggerFactory.getLogger(AlarmLogContentDecoder.class);

    /**
     * The reader is created before the try, so a failure to create it propagates as
     * IllegalStateException rather than ParseException, and the finally block does not run.
     * Entries are returned in document order, with alarms and alerts mixed.
     */
    static List<ComAlert> decode(final InputStream inputStream) throws ParseException {
        final XMLStreamReader xmlStreamReader = getXmlStreamReader(inputStream);
        try {
            final List<ComAlert> alarmLogEntries = new ArrayList<>();

            while (xmlStreamReader.hasNext()) {
                xmlStreamReader.next();

                // parseAlertOrAlarm leaves the reader on the closing element, so the next call to
                // next resumes after it; the two name checks are separate ifs, but an element can
                // match at most one of them.
                if (xmlStreamReader.getEventType() == XMLStreamConstants.START_ELEMENT) {
                    if (xmlStreamReader.getLocalName().equals("Alarm")) {
                        alarmLogEntries.add(parseAlarm(xmlStreamReader));
                    }

                    if (xmlStreamReader.getLocalName().equals("Alert")) {
                        alarmLogEntries.add(parseAlert(xmlStreamReader));
                    }
                }
            }

            return alarmLogEntries;
        } catch (final XMLStreamException e) {
            throw new ParseException("Error while parsing alarm log", e);
        } finally {
            closeIfNotNull(xmlStreamReader);
        }
    }

    private static XMLStreamReader getXmlStreamReader(final InputStream inputStream) throws IllegalArgumentException {
        XMLStreamReader xmlStreamReader = null;
        try {
            final XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
            // With external entity support turned off, the reader does not resolve external entity
            // references declared in the input.
            xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            logger.trace("Using XMLInputFactory: " + xmlInputFactory);
            xmlStreamReader = xmlInputFactory.createXMLStreamReader(inputStream);
            logger.trace("Using XMLStreamReader:  " + xmlStreamReader);
            return xmlStreamReader;
        } catch (final XMLStreamException e) {
            // A factory failure is rethrown as an unchecked exception that wraps the
            // XMLStreamException.
            throw new IllegalStateException("Error while instantiating XmlStreamReader", e);
        }
    }

    /**
     * A failure to close is only logged, so it cannot replace an exception already thrown out of
     * decode's try block.
     */
    private static void closeIfNotNull(final XMLStreamReader xmlStreamReader) {
        try {
            if (xmlStreamReader == null) {
                return;
            }
            xmlStreamReader.close();
        } catch (final XMLStreamException e) {
            logger.warn("Error while closing XMLStreamReader", e);
        }
    }

    private static ComAlarm parseAlarm(final XMLStreamReader xmlStreamReader) throws XMLStreamException {
        logger.trace("Parsing alarm...");
        return parseAlertOrAlarm(xmlStreamReader).buildAlarm();
    }

    private static ComAlert parseAlert(final XMLStreamReader xmlStreamReader) throws XMLStreamException {
        logger.trace("Parsing alert...");
        return parseAlertOrAlarm(xmlStreamReader).buildAlert();
    }

    /**
     * Starts on the Alarm or Alert start element and advances one event at a time; the first end
     * element of any name ends the loop, and the reader stays on it. For a well-formed record that
     * is the element's own end tag; any other name only produces a warning.
     */
    private static ComAlertAlarmBuilder parseAlertOrAlarm(final XMLStreamReader xmlStreamReader) throws XMLStreamException {
        final ComAlertAlarmBuilder builder = ComAlert.newBuilder();

        boolean doneParsing = false;
        while (xmlStreamReader.hasNext() && !doneParsing) {
            switch (xmlStreamReader.getEventType()) {
            case XMLStreamConstants.END_ELEMENT:
                final String tagName = xmlStreamReader.getLocalName();
                if (!(tagName.equals("Alarm")) && !(tagName.equals("Alert"))) {
                    logger.warn("Error expected </Alarm> or </Alert> but found: '</{}>'", tagName);
                }

                doneParsing = true;
                break;

            // Every field is set from this one text event; a missing or malformed field falls back
            // through the getters below instead of stopping the parse.
            case XMLStreamConstants.CHARACTERS:
                final String[] alertOrAlarmContent = getAlertOrAlarmContent(xmlStreamReader);
                builder.setEventTime(getDate(alertOrAlarmContent, AlertOrAlarmContent.EVENT_TIME))

                .setManagedObject(get(alertOrAlarmContent, AlertOrAlarmContent.SOURCE))

                .setMajorType(getInt(alertOrAlarmContent, AlertOrAlarmContent.MAJOR_TYPE))

                .setMinorType(getInt(alertOrAlarmContent, AlertOrAlarmContent.MINOR_TYPE))

                .setSpecificProblem(get(alertOrAlarmContent, AlertOrAlarmContent.SPECIFIC_PROBLEM))

                .setProbableCause(getInt(alertOrAlarmContent, AlertOrAlarmContent.PROBABLE_CAUSE))

                .setSeverity(getSeverity(alertOrAlarmContent, AlertOrAlarmContent.SEVERITY))

                .setAdditionalText(get(alertOrAlarmContent, AlertOrAlarmContent.ADDITIONAL_TEXT))

                .setNotificationId(getLong(alertOrAlarmContent, AlertOrAlarmContent.SEQUENCE_NUMBER))

                .setEventType(get(alertOrAlarmContent, AlertOrAlarmContent.EVENT_TYPE));
                break;

            default:
                // do nothing, just get next event
                break;
            }

            // Not advancing after an end element leaves that event for decode's loop to step past.
            if (!doneParsing) {
                // move to the next event
                xmlStreamReader.next();
            }
        }

        return builder;
    }

    /**
     * Only the range from getTextStart with length getTextLength is valid in the array returned by
     * getTextCharacters, so the string is cut from that range. String.split drops trailing empty
     * fields, so "a;b;;" gives two elements, not four.
     */
    private static String[] getAlertOrAlarmContent(final XMLStreamReader xmlr) {
        final int start = xmlr.getTextStart();
        final int length = xmlr.getTextLength();
        final String contentString = new String(xmlr.getTextCharacters(), start, length);

        return contentString.split(";");
    }

    // ~~~~ HELPER METHODS ~~~~

    private static String get(final String[] alarmContent, final AlertOrAlarmContent desiredContent) {
        // Any failure, such as an index past the end of a short record, is logged and answered
        // with an empty string; for the text "a;b", every field from MAJOR_TYPE onward comes back
        // empty.
        try {
            return alarmContent[desiredContent.index];
        } catch (final Exception e) {
            logger.warn("Error while trying to retreive '{}' from '{}', returning empty string", desiredContent, Arrays.asList(alarmContent));
        }

        return "";
    }

    private static int getInt(final String[] alarmContent, final AlertOrAlarmContent desiredContent) {
        // Builds on get, so a missing field means parsing "", which fails; any parse failure
        // returns -1 with a warning. For "a;b", majorType, minorType and probableCause all become
        // -1.
        try {
            return Integer.parseInt(get(alarmContent, desiredContent));
        } catch (final Exception e) {
            logger.warn("Error while trying to retreive int '{}' from '{}', returning '-1'", desiredContent, Arrays.asList(alarmContent));
        }

        return -1;
    }

    private static long getLong(final String[] alarmContent, final AlertOrAlarmContent desiredContent) {
        // Same fallback as getInt, applied to the sequence number that becomes the notification
        // id: "42" gives 42, and a missing or non-numeric field gives -1.
        try {
            return Long.parseLong(get(alarmContent, desiredContent));
        } catch (final Exception e) {
            logger.warn("Error while trying to retreive long '{}' from '{}', returning '-1'", desiredContent, Arrays.asList(alarmContent));
        }

        return -1;
    }

    private static Severity getSeverity(final String[] alarmContent, final AlertOrAlarmContent desiredContent) {
        // Matches the field to a Severity constant by exact name, case included; an empty, unknown
        // or missing value gives INDETERMINATE.
        try {
            return Severity.valueOf(get(alarmContent, desiredContent));
        } catch (final Exception e) {
            logger.warn("Error while trying to retreive Severity from '{}', returning '{}'", Arrays.asList(alarmContent), Severity.INDETERMINATE);
        }

        return Severity.INDETERMINATE;
    }

    private static Date getDate(final String[] alarmContent, final AlertOrAlarmContent desiredContent) {
        // A missing field reaches convertDate as an empty string, and LogDecodeHelper decides the
        // result.
        return convertDate(get(alarmContent, desiredContent));
    }

    /**
     * Converts a timestamp string such as "2020-01-01T12:00:00Z" into a {@link Date}.
     *
     * @param dateString
     *            the timestamp string to convert.
     * @return the parsed date.
     */
    private static Date convertDate(final String dateString) {
        // Every T becomes a space and every Z is dropped, so "2020-01-01T12:00:00Z" becomes
        // "2020-01-01 12:00:00", which fits dateFormat.
        final String modifiedDateString = dateString.replace("T", " ").replace("Z", "");
        return LogDecodeHelper.timestampStringToDate(modifiedDateString, dateFormat);
    }
}
