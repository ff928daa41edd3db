/*
 * Parses an alarm-log XML stream with StAX into a list that holds a ComAlarm for each Alarm
 * element and a ComAlert for each Alert element, in document order. decode walks the events and,
 * at each matching start element, hands the reader to parseAlertOrAlarm. That method reads the
 * element's text, splits it on ';' and maps the fields by the positions in AlertOrAlarmContent.
 * The small get helpers turn a missing or unparsable field into a default plus a warning, except
 * the event time, whose parse error propagates. DTD and external entity support are switched off
 * before the reader is created.
 */
package com.ericsson.commonlibrary.ecimcom.faultmanager;

import com.ericsson.commonlibrary.faultmanagement.Severity;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlarm;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlert;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlertAlarmBuilder;
import com.ericsson.commonlibrary.faultmanagement.exception.ParseException;

import java.io.InputStream;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class AlarmLogContentDecoder {

    /**
     * Gives each field's position in the ';'-split entry text. The order here must match the field
     * order in the log, since the index alone picks the value.
     */
    private enum AlertOrAlarmContent {

        EVENT_TIME(0),
        SOURCE(1),
        MAJOR_TYPE(2),
        MINOR_TYPE(3),
        SPECIFIC_PROBLEM(4),
        PROBABLE_CAUSE(5),
        SEVERITY(6),
        ADDITIONAL_TEXT(7),
        SEQUENCE_NUMBER(8),
        EVENT_TYPE(9);

        public final int index;

        AlertOrAlarmContent(final int index) {
            this.index = index;
        }
    }

    private static final Logger logger = LoggerFactory.getLogger(AlarmLogContentDecoder.class);

    /**
     * The reader is created before the try, so a creation failure surfaces as
     * IllegalStateException with nothing to close. Stream errors become ParseException, and the
     * reader is closed on every exit from the try. All elements other than Alarm and Alert are
     * passed over.
     */
    static List<ComAlert> decode(final InputStream inputStream) throws ParseException {
        final XMLStreamReader xmlStreamReader = getXmlStreamReader(inputStream);
            try {
                final List<ComAlert> alarmLogEntries = new ArrayList<>();
                while (xmlStreamReader.hasNext()) {
                    xmlStreamReader.next();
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
            // With DTD and external entity support off, the parser does not load declared external
            // content while reading the stream.
            xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            logger.trace("Using XMLInputFactory: '{}'", xmlInputFactory);

            xmlStreamReader = xmlInputFactory.createXMLStreamReader(inputStream);
            logger.trace("Using XMLStreamReader: '{}' ", xmlStreamReader);

            return xmlStreamReader;
        } catch (final XMLStreamException e) {
            throw new IllegalStateException("Error while instantiating XmlStreamReader", e);
        }
    }

    /**
     * A close failure is only logged, so it cannot replace the list being returned or an exception
     * already in flight.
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
     * Starts on the entry's start element and advances one event at a time. Each text event sets
     * every field again, so if the parser splits the text over several events, the last one wins.
     * Any end element stops the loop, even an unexpected one, which only gets a warning. If the
     * stream ends first, the partly filled builder is returned.
     */
    private static ComAlertAlarmBuilder parseAlertOrAlarm(final XMLStreamReader xmlStreamReader) throws XMLStreamException {
        final ComAlertAlarmBuilder builder = ComAlert.newBuilder();
        boolean doneParsing = false;
        while (xmlStreamReader.hasNext() && !doneParsing) {
            switch (xmlStreamReader.getEventType()) {
                case XMLStreamConstants.END_ELEMENT: {
                    final String tagName = xmlStreamReader.getLocalName();
                    if (!tagName.equals("Alarm") && !tagName.equals("Alert")) {
                        logger.warn("Error expected </Alarm> or </Alert> but found: '</{}>'", tagName);
                    }
                    doneParsing = true;
                    break;
                }
                case XMLStreamConstants.CHARACTERS: {
                    final String[] alertOrAlarmContent = getAlertOrAlarmContent(xmlStreamReader);
                    builder.setEventTime(getDate(alertOrAlarmContent, AlertOrAlarmContent.EVENT_TIME))
                           .setManagedObject(get(alertOrAlarmContent, AlertOrAlarmContent.SOURCE))
                           .setMajorType(getInt(alertOrAlarmContent, AlertOrAlarmContent.MAJOR_TYPE))
                           .setMinorType(getInt(alertOrAlarmContent, AlertOrAlarmContent.MINOR_TYPE))
                           .setSpecificProblem(get(alertOrAlarmContent, AlertOrAlarmContent.SPECIFIC_PROBLEM))
                           .setProbableCause(getInt(alertOrAlarmContent, AlertOrAlarmContent.PROBABLE_CAUSE))
                           .setSeverity(getSeverity(alertOrAlarmContent, AlertOrAlarmContent.SEVERITY))
                           .setAdditionalText(get(alertOrAlarmContent, AlertOrAlarmContent.ADDITIONAL_TEXT))
                           .setNotificationId(
                               getLong(alertOrAlarmContent, AlertOrAlarmContent.SEQUENCE_NUMBER)
                           )
                           .setEventType(get(alertOrAlarmContent, AlertOrAlarmContent.EVENT_TYPE));
                    break;
                }
                default:
                    break;
                }

            // Not advancing after the end element leaves the reader there, and decode's own next()
            // steps past it. Advancing here as well would skip the following event, which could be
            // the next entry's start tag.
            if (!doneParsing) {
                xmlStreamReader.next();
            }
        }

        return builder;
    }

    // The element text holds the entry's fields separated by ';'
    private static String[] getAlertOrAlarmContent(final XMLStreamReader xmlr) {
        // The character array may be a shared buffer larger than this text, so only the slice
        // starting at getTextStart and of length getTextLength is used.
        final int start = xmlr.getTextStart();
        final int length = xmlr.getTextLength();
        final String contentString = new String(xmlr.getTextCharacters(), start, length);
        // String.split drops trailing empty fields, so "T;src;1;2" gives four elements and every
        // later lookup falls back to its default.
        return contentString.split(";");
    }

    /**
     * An index past the end of the array is caught and answered with "". An entry with eight
     * fields, for example, yields "" for SEQUENCE_NUMBER and EVENT_TYPE.
     */
    private static String get(final String[] alarmContent, final AlertOrAlarmContent desiredContent) {
        try {
            return alarmContent[desiredContent.index];
        } catch (final Exception e) {
            logger.warn("Error while trying to retreive '{}' from '{}', returning empty string", desiredContent, Arrays.asList(alarmContent));
            return "";
        }
    }

    /**
     * A missing field and non-numeric text such as "" both end in -1, so an entry lacking
     * MAJOR_TYPE gets major type -1.
     */
    private static int getInt(final String[] alarmContent, final AlertOrAlarmContent desiredContent) {
        try {
            return Integer.parseInt(get(alarmContent, desiredContent));
        } catch (final Exception e) {
            logger.warn("Error while trying to retreive int '{}' from '{}', returning '-1'", desiredContent, Arrays.asList(alarmContent));
            return -1;
        }
    }

    /**
     * Falls back the same way as getInt; a missing index 8 gives a notification id of -1.
     */
    private static long getLong(final String[] alarmContent, final AlertOrAlarmContent desiredContent) {
        try {
            return Long.parseLong(get(alarmContent, desiredContent));
        } catch (final Exception e) {
            logger.warn("Error while trying to retreive long '{}' from '{}', returning '-1'", desiredContent, Arrays.asList(alarmContent));
            return -1;
        }
    }

    /**
     * Severity.valueOf needs the exact constant name, with matching case and spelling. Any other
     * text, including a missing field, becomes INDETERMINATE.
     */
    private static Severity getSeverity(final String[] alarmContent, final AlertOrAlarmContent desiredContent) {
        try {
            return Severity.valueOf(get(alarmContent, desiredContent));
        } catch (final Exception e) {
            logger.warn("Error while trying to retreive Severity from '{}', returning '{}'", Arrays.asList(alarmContent), Severity.INDETERMINATE);
            return Severity.INDETERMINATE;
        }
    }

    /**
     * There is no fallback here: a missing event time gives "" from get, and parsing it throws
     * DateTimeParseException. That exception is unchecked, so it passes decode's
     * XMLStreamException handler and leaves decode.
     */
    private static ZonedDateTime getDate(final String[] alarmContent, final AlertOrAlarmContent desiredContent) {
        return convertDate(get(alarmContent, desiredContent));
    }

    /**
     * Text with an offset or zone, such as a trailing Z or +01:00, parses; a plain local date-time
     * is rejected.
     */
    private static ZonedDateTime convertDate(final String dateString) {
        return ZonedDateTime.parse(dateString, DateTimeFormatter.ISO_DATE_TIME);
    }
}
