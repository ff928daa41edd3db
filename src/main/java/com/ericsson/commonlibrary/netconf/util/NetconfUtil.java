/*
 * Static helpers for NETCONF messages: framing text with the "]]>]]>" end delimiter or with
 * chunked framing ("\n#<length>\n" header, "\n##\n" end), detecting either ending while a stream
 * is read byte by byte, and parsing, validating and formatting XML with XmlBeans or JDOM. The
 * stream checks append every byte they consume to the caller's StringBuilder, so the caller's
 * buffer holds the whole message. validXml, isValidXml and splitToValidXml scan tags with regular
 * expressions to split text that holds several top-level elements into one string per element. The
 * methods keep no state between calls apart from the shared logger and marker.
 */
package com.ericsson.commonlibrary.netconf.util;

import com.ericsson.commonlibrary.netconf.exceptions.ParseException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.input.sax.XMLReaders;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

/**
 * Utility class for Netconf
 */
public final class NetconfUtil {

    /**
     * End-of-message delimiter; hasNetconfPrompt and removeNetconfPrompt also use it as a regex,
     * where ']' and '>' outside a character class match themselves.
     */
    public static final String NETCONF_PROMPT = "]]>]]>";
    public static final String NETCONF_PROMPT_WITH_NEW_LINE = NETCONF_PROMPT + "\n";

    public static final String NETCONF_PROMPT_CUNKED_REGEX = ".*\\n##\\n$";
    public static final String NETCONF_PROMPT_CHUNKED = "\n##\n";
    /**
     * Matches a chunk header such as "\n#128\n", where the digits give the chunk size in bytes.
     */
    private static final String CHUNKED_MSG_LENGTH_REGEX_PATTERN = "\n#\\d+\n";
    private static final String LINE_FEED = "\n";
    private static final String HASH = "#";
    private static final String NETCONF_MARKER_NAME = "NETCONF_MARKER";
    /**
     * Passed to the log calls in validate so that logging configuration can route or filter these
     * entries by marker.
     */
    private static final Marker NETCONF_MARKER = MarkerFactory.getMarker(NETCONF_MARKER_NAME);

    private static Logger logger = LoggerFactory.getLogger(NetconfUtil.class);

    private NetconfUtil() {
    }

    public static Marker getNetconfMarker() {
        return NETCONF_MARKER;
    }

    /**
     * Replaces the old namespace to new one
     *
     * @param xmlObject
     *            the xml object
     * @param oldNamespace
     *            the old name space
     * @param newNamespace
     *            the new namspace
     * @return the xml object with the namespace replaced
     * @throws ParseException
     *             if the xml object is not in proper format, throws the exception
     */
    public static XmlObject replaceNamespace(final XmlObject xmlObject, final String oldNamespace, final String newNamespace) throws ParseException {
        // Namespace substitution applies only when a document is loaded, so the object is printed
        // to text and parsed again; the result is a new object, with oldNamespace mapped to
        // newNamespace.
        final XmlOptions xmlOptions = new XmlOptions();
        final Map<String, String> namespaceMap = new HashMap<String, String>();
        namespaceMap.put(oldNamespace, newNamespace);
        xmlOptions.setLoadSubstituteNamespaces(namespaceMap);
        XmlObject newXmlObject = null;
        try {
            newXmlObject = XmlObject.Factory.parse(xmlObject.toString(), xmlOptions);
            return newXmlObject;
        } catch (final XmlException e) {
            throw new ParseException("Error while creating XmlObject after namespace replacement", e);
        }
    }

    /**
     * validates the xml Object against its schema and logs the errors found
     *
     * @param xmlObject
     *            the Xml Object to be validate
     */
    public static void validate(final XmlObject xmlObject) {
        // validate throws nothing and returns nothing; failures show only as error log entries,
        // one per XmlError the listener collected.
        final List<XmlError> xmlErrorList = new ArrayList<XmlError>();
        final XmlOptions xmlOptions = new XmlOptions();
        xmlOptions.setErrorListener(xmlErrorList);
        final boolean isValid = xmlObject.validate(xmlOptions);
        if (!isValid) {
            logger.error(NETCONF_MARKER, "Found error/s in the 'XmlObject'");
            for (final XmlError xmlError : xmlErrorList) {
                logger.error(NETCONF_MARKER, getXmlErrorAsString(xmlError));
            }
        }
    }

    /**
     * parse the xml string to Xml Object
     *
     * @param xml
     *            to be parsed
     * @return xml object
     * @throws ParseException
     *             if the xml is not in proper format, throws the exception
     */
    public static XmlObject parseXmlString(final String xml) throws ParseException {
        // An empty string gives an empty XmlObject instead of a parse error; isQueryEmpty tests
        // for a single object whose text is "<xml-fragment/>".
        if (xml.isEmpty()) {
            return XmlObject.Factory.newInstance();
        }
        try {
            final XmlObject xmlObject = XmlObject.Factory.parse(xml);
            return xmlObject;
        } catch (final XmlException e) {
            throw new ParseException("Failed to parse the configuration data to a XmlObject" + "\n" + xml, e);
        }
    }

    /**
     * parse the collection of xml objects to xml strings
     *
     * @param xmlObjects
     *            to be parsed
     * @return xml string collection
     */
    public static List<String> parseXmlObjectsToStrings(final Iterable<XmlObject> xmlObjects) {
        final List<String> xmlStrings = new ArrayList<>();
        for (final XmlObject xmlObject : xmlObjects) {
            final String parsedString = xmlObject.xmlText();
            xmlStrings.add(parsedString);
        }
        return xmlStrings;
    }

    /**
     * True only for a list of exactly one object with that text; an empty list or a list of two or
     * more gives false.
     */
    public static boolean isQueryEmpty(final List<XmlObject> dataList) {
        if (dataList.size() == 1) {
            return "<xml-fragment/>".equals(dataList.get(0).xmlText());
        }

        return false;
    }

    /**
     * parses the xml strings to xml objects
     *
     * @param xmls
     *            to be parse
     * @return parsed xml objects
     * @throws ParseException
     *             if not in proper format, throw the exception
     */
    public static List<XmlObject> parseXmlsToXmlObjects(final Iterable<String> xmls) throws ParseException {
        final List<XmlObject> xmlObjects = new ArrayList<>();
        for (final String xml : xmls) {
            final XmlObject xmlObject = parseXmlString(xml);
            if (xmlObject != null) {
                xmlObjects.add(xmlObject);
            }
        }
        return xmlObjects;
    }

    /**
     * Takes the text after the first message-id=" and cuts it at the next quote, so "<rpc
     * message-id=\"101\">" gives "101"; with no such attribute the split yields one part and index
     * 1 throws ArrayIndexOutOfBoundsException.
     */
    public static String getNetconfMessageId(final String message) {
        final String substring = message.split("message-id=\"")[1];
        return substring.substring(0, substring.indexOf('\"'));
    }

    /**
     * it combines the xml error to string buffer and returns string
     *
     * @param xmlError
     *            occurred to be printed
     * @return error xml to string
     */
    public static String getXmlErrorAsString(final XmlError xmlError) {
        final StringBuffer errorMessage = new StringBuffer();
        errorMessage.append("The XML error message: \n");
        errorMessage.append(xmlError.getMessage() + "\n");
        errorMessage.append("The XML error location: \n");
        errorMessage.append(xmlError.getCursorLocation().xmlText());
        return errorMessage.toString();
    }

    /**
     * Counts every occurrence of the delimiter; only exactly one gives true, so zero gives false
     * and two or more give false with a trace entry.
     */
    public static boolean hasNetconfPrompt(final String msg) {
        final int onePrompt = 1;
        int amount = 0;
        boolean hasOnePrompt = false;

        final Pattern pattern = Pattern.compile(NETCONF_PROMPT);
        final Matcher matcher = pattern.matcher(msg);

        while (matcher.find()) {
            amount++;
        }

        if (amount == onePrompt) {
            hasOnePrompt = true;
        } else if (amount > onePrompt) {
            logger.trace("Detected more than one NETCONF prompt in the netconf message");
        }

        return hasOnePrompt;
    }

    public static boolean isNotification(final String msg) {
        // Any occurrence of "hello" anywhere in the text makes the result false, even when a
        // notification element is present.
        return msg.contains("<notification xmlns=") && !msg.contains("hello");
    }

    public static String removeNetconfPrompt(final String netconfMessage) {
        return netconfMessage.replaceAll(NETCONF_PROMPT, "");
    }

    public static String removeNetconfChunkedMsgPrompt(final String netconfMessage) {
        // Strips every chunk header, then every end marker: "\n#5\nhello\n##\n" becomes
        // "hello\n##\n" and then "hello".
        return netconfMessage.replaceAll(CHUNKED_MSG_LENGTH_REGEX_PATTERN, "").replace(NETCONF_PROMPT_CHUNKED, "");
    }

    /**
     * A trailing "]]>]]>" is dropped first; text that then starts with "\n#" is taken as already
     * chunked and returned unchanged.
     */
    public static String encodeToChunkedMsg(final String message) {
        String msg = message;

        if (msg.endsWith(NETCONF_PROMPT)) {
            msg = msg.substring(0, msg.length() - NETCONF_PROMPT.length());
        }

        if (!msg.startsWith(LINE_FEED + HASH)) {
            // The header counts UTF-8 bytes, not chars: "héllo" has 5 chars but 6 bytes and
            // becomes "\n#6\nhéllo\n##\n".
            msg = LINE_FEED + HASH + msg.getBytes(StandardCharsets.UTF_8).length + LINE_FEED + msg + NETCONF_PROMPT_CHUNKED;
        }

        return msg;
    }

    /**
     * Unless the text holds exactly one delimiter, all delimiters are removed and one is appended
     * after a line feed, so "<rpc/>" becomes "<rpc/>\n]]>]]>"; text with exactly one delimiter is
     * returned as is, even if it is not at the end.
     */
    public static String addNetconfPrompt(String netconfMessage) {
        if (!hasNetconfPrompt(netconfMessage)) {
            netconfMessage = removeNetconfPrompt(netconfMessage);
            netconfMessage += newLine() + NETCONF_PROMPT;
        }

        return netconfMessage;
    }

    /**
     * returns with proper indentation and newline's, and returns
     *
     * @param xmlObject
     *            to be parse
     * @return formatted xml text
     */
    public static String getFormattedXmlText(final XmlObject xmlObject) {
        // Pretty print with one unit of offset and two spaces of indent per level;
        // setUseDefaultNamespace asks XmlBeans to prefer a default namespace over a prefix when
        // saving.
        final XmlOptions xmlOptions = new XmlOptions();
        xmlOptions.setUseDefaultNamespace();
        xmlOptions.setSavePrettyPrint();
        xmlOptions.setSavePrettyPrintOffset(1);
        xmlOptions.setSavePrettyPrintIndent(2);

        return xmlObject.xmlText(xmlOptions);
    }

    public static String newLine() {
        return LINE_FEED;
    }

    public static Instant getStartTime() {
        return Instant.now();
    }

    /**
     * Duration.between works in the type of start, so start should be an Instant such as
     * getStartTime returns; a date-only Temporal cannot give seconds and throws.
     */
    public static long getElapsedTimeInMs(final Temporal start) {
        final Instant finish = Instant.now();

        return Duration.between(start, finish).toMillis();
    }

    /**
     * Called with each byte the caller reads; that byte is appended, and on ']' the method reads
     * ahead to match "]]>]]>", appending each byte read even when the match fails.
     */
    public static boolean isEndOfMessageReached(final StringBuilder buffer, int character, final BufferedInputStream bis) throws IOException {
        boolean isEndOfMessage = false;
        buffer.append((char) character);

        // 93 is ']' and 62 is '>'; the nested checks follow the sequence 93, 93, 62, 93, 93, 62.
        if (character == 93) {
            // The read result is cast to char, so end of stream (-1) becomes 0xFFFF, which matches
            // no checked value and ends the match as false.
            character = (char) bis.read();
            buffer.append((char) character);
            if (character == 93) {
                character = (char) bis.read();
                buffer.append((char) character);
                if (character == 62) {
                    character = (char) bis.read();
                    buffer.append((char) character);
                    if (character == 93) {
                        character = (char) bis.read();
                        buffer.append((char) character);
                        if (character == 93) {
                            character = (char) bis.read();
                            buffer.append((char) character);
                            if (character == 62) {
                                isEndOfMessage = true;
                            }
                        }
                    }
                }
            }
        }

        return isEndOfMessage;
    }

    public static boolean isEndOfChunkedMessageReached(final StringBuilder buffer, final int character, final BufferedInputStream bis) throws IOException {
        boolean isEndOfMessage = false;
        int ch = character;
        buffer.append((char) ch);

        // Compares against "\n##\n" (10 is line feed, 35 is '#'); bytes read during a failed match
        // stay in the buffer. Further line feeds are read past, so data that ends with one still
        // leaves the marker's own line feed to start the match.
        if (ch == 10) {
            while (ch == 10) {
                // At end of stream -1 is cast to 0xFFFF, which is not 10, so the loop stops
                // instead of spinning.
                ch = (char) bis.read();
                buffer.append((char) ch);
            }
            if (ch == 35) {
                ch = (char) bis.read();
                buffer.append((char) ch);
                if (ch == 35) {
                    ch = (char) bis.read();
                    buffer.append((char) ch);
                    if (ch == 10) {
                        isEndOfMessage = true;
                    }
                }
            }
        }

        return isEndOfMessage;
    }

    /**
     * EITHER matches a start or self-closing tag with the text that follows it, or an end tag with
     * any trailing CR/LF; START, END and BOTH then decide which kind a match is. A tag name must
     * begin with a word character or '-', so "<?xml ...?>" and "<!-- -->" never match and are
     * skipped.
     */
    private final static Pattern EITHER = Pattern.compile("(\\<[\\w-]+.*?\\>)([^<>]*)|(\\</[\\w-]+\\>[\\r\\n]*)");
    private final static Pattern START = Pattern.compile("\\<[\\w-]+.*?\\>([^<>]*)");
    private final static Pattern END = Pattern.compile("\\</[\\w-]+\\>[\\r\\n]*");
    private final static Pattern BOTH = Pattern.compile("\\<[\\w-]+.*?/\\>[\\r\\n]*");

    private final static Pattern VALID_END = Pattern.compile("\\</[\\w-]+\\>");
    /**
     * The VALID_ patterns match tags without the text between them, so isValidXml sees only tags.
     */
    private final static Pattern VALID_EITHER = Pattern.compile("(\\<[\\w-]+.*?\\>)|(\\</[\\w-]+\\>)");
    private final static Pattern VALID_START = Pattern.compile("\\<[\\w-]+.*?\\>");
    private final static Pattern VALID_BOTH = Pattern.compile("\\<[\\w-]+.*?/\\>");

    /**
     * Text with a single top-level element comes back as a one-element list; any other text is
     * split.
     */
    public static List<String> validXml(final String xml) {

        if (!isValidXml(xml)) {
            return splitToValidXml(xml);
        } else {
            return Arrays.asList(xml);
        }

    }

    /**
     * Tracks nesting depth; a start tag found at depth 0 after the first one means a second
     * top-level element, so "<a/><b/>" gives false and "<a><b/></a>" gives true. Self-closing tags
     * leave depth unchanged, and text with no tags gives true.
     */
    public static boolean isValidXml(final String xml) {
        final Matcher matcher = VALID_EITHER.matcher(xml);
        int depth = 0;
        boolean first = true;

        while (matcher.find()) {
            final String piece = matcher.group();
            if (VALID_START.matcher(piece).matches()) {

                if (depth == 0) {
                    if (!first) {
                        return false;
                    }
                    first = false;
                }
                // A self-closing tag also matches VALID_START, so it is kept from raising the
                // depth here.
                if (!VALID_BOTH.matcher(piece).matches()) {
                    depth++;
                }
            } else if (VALID_END.matcher(piece).matches()) {
                depth--;
            }
        }
        return true;
    }

    /**
     * Builds each element in b: a self-closing tag seen before any open element is emitted alone,
     * the first start tag fixes the name to close on, and an end tag with that name emits b and
     * starts over. Example: "<a>1</a><b/>" gives ["<a>1</a>", "<b/>"]. Text EITHER does not match
     * is dropped, and an element never closed stays in b and is not returned.
     */
    public static List<String> splitToValidXml(final String text) {
        final List<String> xmls = new ArrayList<>();
        final Matcher m = EITHER.matcher(text);

        final StringBuilder b = new StringBuilder();
        String beginTagName = null;
        boolean first = true;
        while (m.find()) {
            final String piece = m.group();
            // The trimmed copy decides the kind of piece, but the untrimmed piece is appended, so
            // the whitespace between tags stays in the output.
            final String xml = piece.trim();
            if (BOTH.matcher(xml).matches()) {
                if (first) {
                    b.append(piece);
                    xmls.add(b.toString());
                    b.setLength(0);
                } else {
                    b.append(piece);
                }
            } else if (START.matcher(xml).matches()) {
                if (first) {
                    beginTagName = getTagName(piece, true);
                    first = false;
                }
                b.append(piece);
            } else if (END.matcher(piece).matches()) {
                b.append(piece);

                final String endTagName = getTagName(piece, false);
                if ((beginTagName != null) && beginTagName.equals(endTagName)) {
                    xmls.add(b.toString());
                    b.setLength(0);
                    first = true;
                }

            }
        }
        return xmls;
    }

    /**
     * The name ends at the first space when that space comes before the first '>', otherwise at
     * '>'; end tags skip the two characters "</". Example: "<rpc message-id=\"1\">" gives "rpc"
     * and "</rpc>" gives "rpc".
     */
    private static String getTagName(final String element, final boolean isStartTag) {
        String tagName = "";
        final int indexStart = element.indexOf('<');
        final int indexEnd = element.indexOf('>');
        final int indexFirstSpace = element.indexOf(' ');

        if (element.contains(" ") && (indexFirstSpace < indexEnd)) {
            final int indexEndTagName = element.indexOf(' ', indexStart);
            tagName = isStartTag ? element.substring(indexStart + 1, indexEndTagName) : element.substring(indexStart + 2, indexEndTagName);
        } else {
            tagName = isStartTag ? element.substring(indexStart + 1, indexEnd) : element.substring(indexStart + 2, indexEnd);
        }

        return tagName;

    }

    public static String hideSecret(final String password) {
        // Whitespace-only text counts as no password here, the same as null.
        if (password != null && !password.isBlank()) {
            // The whole password is masked as one "*", for example "ab12cd" becomes "*".
            return "*";
        } else {
            return "No password provided";
        }
    }

    public static boolean isGetSchemaRequest(final String msg) {
        return msg.contains("<get-schema xmlns=");
    }

    /**
     * Constructs XML element from the netconf xml response
     *
     * @param xmlString
     *            the xml response to parse
     * @return the root element of the parsed response
     */
    public static org.jdom2.Element constructXmlElementsFromResponse(final String xmlString) {
        // Uses a non-validating reader; any entity lookups, such as an external DTD reference, go
        // to DtdResolver.
        final SAXBuilder builder = new SAXBuilder();
        builder.setXMLReaderFactory(XMLReaders.NONVALIDATING);
        builder.setEntityResolver(new DtdResolver());
        Document doc = null;
        String response = null;
        response = xmlString;

        try {
            // The string is encoded to UTF-8 bytes before parsing; malformed or empty input leads
            // to a RuntimeException whose message holds the full input text.
            doc = builder.build(new ByteArrayInputStream(response.getBytes(StandardCharsets.UTF_8)));
        } catch (JDOMException | IOException e) {
            throw new RuntimeException("Failed to parse XML response " + xmlString, e);
        }

        return doc.getRootElement();
    }
}
