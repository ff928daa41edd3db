package com.ericsson.commonlibrary.netconf.util;

import com.ericsson.commonlibrary.netconf.exceptions.ParseException;

import java.io.BufferedInputStream;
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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

/**
 * Utility class for helper methods
 *
 */
public final class NetconfUtil {

    /**
     * Also used as a regex in hasNetconfPrompt and removeNetconfPrompt; none of its characters are
     * special there.
     */
    public static final String NETCONF_PROMPT = "]]>]]>"; // NOSONAR

    public static final String NETCONF_PROMPT_WITH_NEW_LINE = "]]>]]>\n"; // NOSONAR

    public static final String NETCONF_PROMPT_CUNKED_REGEX = ".*\\n##\\n$"; // NOSONAR

    public static final String NETCONF_PROMPT_CHUNKED = "\n##\n"; // NOSONAR

    /**
     * Matches one chunk header, for example "\n#42\n".
     */
    private static final String CHUNKED_MSG_LENGTH_REGEX_PATTERN = "\n#\\d+\n"; // NOSONAR

    private static final String LINE_FEED = "\n"; // NOSONAR

    private static final String HASH = "#"; // NOSONAR

    private static final String NETCONF_MARKER_NAME = "NETCONF_MARKER"; // NOSONAR

    private static final Marker NETCONF_MARKER = MarkerFactory
            .getMarker(NETCONF_MARKER_NAME);

    private static Logger logger = LoggerFactory.getLogger(NetconfUtil.class);

    private NetconfUtil() {
        // A private constructor will prevent the instantiation of this class.
    }

    /**
     * Returns the Netconf Marker
     *
     * @return The netconf marker
     */
    public static Marker getNetconfMarker() {
        return NETCONF_MARKER;
    }

    /**
     * Create a new xmlObject by replacing the old namespace with a new
     * namespace.
     *
     * @param xmlObject
     *            The XML object
     * @param oldNamespace
     *            The old namespace that is to be replaced
     * @param newNamespace
     *            The new namespace that will be used
     * @return The xmlObject with the new namespace
     * @throws ParseException
     *             Exception thrown if problem with the parsing
     */
    public static XmlObject replaceNamespace(final XmlObject xmlObject,
                                             final String oldNamespace, final String newNamespace)
            throws ParseException {

        // Namespace substitution applies while loading, so the object is serialized and parsed
        // again. The result is a new object built from that text.
        final XmlOptions xmlOptions = new XmlOptions();
        final Map<String, String> namespaceMap = new HashMap<String, String>();
        namespaceMap.put(oldNamespace, newNamespace);
        xmlOptions.setLoadSubstituteNamespaces(namespaceMap);
        XmlObject newXmlObject = null;
        try {
            newXmlObject = XmlObject.Factory.parse(xmlObject.toString(),
                    xmlOptions);
        } catch (final XmlException e) {
            throw new ParseException("Error while creating XmlObject after " //NOSONAR
                    + "namespace replacement", e);
        }
        return newXmlObject;
    }

    /**
     * Will validate the xml object
     *
     * @param xmlObject
     *            The xml object that is to be validated
     */
    public static void validate(final XmlObject xmlObject) {
        // Errors are only logged under the NETCONF marker. Nothing is returned or thrown, so the
        // caller carries on with an invalid object.
        final List<XmlError> xmlErrorList = new ArrayList<XmlError>();
        final XmlOptions xmlOptions = new XmlOptions();
        xmlOptions.setErrorListener(xmlErrorList);
        final boolean isValid = xmlObject.validate(xmlOptions);
        if (!isValid) {
            logger.error(NETCONF_MARKER, "Found error/s in the 'XmlObject'");
            for (final XmlError xmlError : xmlErrorList) {
                logger.error(NETCONF_MARKER, NetconfUtil
                        .getXmlErrorAsString(xmlError));
            }
        }
    }

    /**
     * Will parse the xml string and return a XmlObject
     *
     * @param xml
     *            The xml string that is to be parsed
     * @return the XmlObject representing the xml string
     * @throws ParseException
     *             Exception thrown if problem with the parsing
     */
    public static XmlObject parseXmlString(final String xml) throws ParseException {
        // An empty string yields an empty XmlObject rather than a parse error. Null is not
        // accepted and throws NullPointerException from isEmpty.
        if (xml.isEmpty()) {
            return XmlObject.Factory.newInstance();
        } // NOSONAR

        try {
            return XmlObject.Factory.parse(xml);
        } catch (final XmlException e) {
            // The failing input is appended to the message so the log shows what could not be
            // parsed.
            throw new ParseException("Failed to parse the configuration data to a " //NOSONAR
                    + "XmlObject\n" + xml, e);
        }
    }

    /**
     * Parse a list of strings into a list of XmlObjects.
     *
     * @param xmls List of strings
     * @return List of XmlObjects
     * @throws ParseException Exception thrown if problem with the parsing
     */
    public static List<XmlObject> parseXmlsToXmlObjects(final Iterable<String> xmls)
            throws ParseException {
        final List<XmlObject> xmlObjects = new ArrayList<>();
        for (final String xml: xmls) {
            final XmlObject xmlObject = parseXmlString(xml);

            if (xmlObject != null) {
                xmlObjects.add(xmlObject);
            }
        }
        return xmlObjects;
    }

    /**
     * Extract the NETCONF message-id.
     *
     * @param message
     *            The NETCONF message that the message-id will be extracted from
     * @return The message-id if it exists
     */
    public static String getNetconfMessageId(final String message) {
        // Only the first message-id attribute is used. Example: "<rpc message-id=\"101\" ...>"
        // returns "101". Without that attribute, split yields one element and indexing [1] throws
        // ArrayIndexOutOfBoundsException.
        final String substring = message.split("message-id=\"")[1]; //NOSONAR
        return substring.substring(0, substring.indexOf('"'));
    }

    /**
     * Get the XmlError as a String
     *
     * @param xmlError
     *            The XmlError that will be returned as a string
     * @return The XmlError as a string
     */
    public static String getXmlErrorAsString(final XmlError xmlError) {
        final StringBuffer errorMessage = new StringBuffer();
        errorMessage.append("The XML error message: \n");
        errorMessage.append(xmlError.getMessage() + LINE_FEED); //NOSONAR
        errorMessage.append("The XML error location: \n");
        errorMessage.append(xmlError.getCursorLocation().xmlText());
        return errorMessage.toString();
    }

    /**
     * Will return true if there only is one NETCONF prompt (]]>]]>) for the
     * message
     *
     * @param msg
     *            The msg that is to be checked
     * @return True if only one NETCONF prompt was found
     */
    public static boolean hasNetconfPrompt(final String msg) {
        // Exactly one occurrence counts as having the prompt. Zero and several both return false,
        // which makes addNetconfPrompt strip the prompt and add it again.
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
            logger.trace("Detected more than one NETCONF prompt in the "
                    + "netconf message");
        }
        return hasOnePrompt;
    }

    /**
     * Is this message a notification.
     * @param msg The message
     * @return True if this is a notification
     */
    public static boolean isNotification(final String msg) {
        // Requires the literal text "<notification xmlns=", so a prefixed or unqualified
        // notification element does not count. Any occurrence of "hello", even in payload text,
        // makes the result false.
        return msg.contains("<notification xmlns=") && !msg.contains("hello");
    }

    /**
     * Remove the NETCONF prompt (]]>]]>) from the Netconf message.
     *
     * @param netconfMessage
     *            The Netconf message
     * @return The Netconf message without the prompt
     */
    public static String removeNetconfPrompt(final String netconfMessage) {
        return netconfMessage.replaceAll(NETCONF_PROMPT, "");
    }

    /**
     * Removes the chunk length headers and the terminating chunked prompt,
     * i.e.: "\n#&lt;length&gt;\n" and "\n##\n".
     *
     * @param netconfMessage The message to remove the prompts from.
     * @return The modified message.
     */
    public static String removeNetconfChunkedMsgPrompt(final String netconfMessage) {
        // Length headers are removed wherever they occur, and then the terminator. Example:
        // "\n#3\nabc\n#2\nde\n##\n" becomes "abcde".
        return netconfMessage.replaceAll(CHUNKED_MSG_LENGTH_REGEX_PATTERN, "")
                             .replace(NETCONF_PROMPT_CHUNKED, "");
    }

    /**
     *
     * @param message The message to be converted to a IETF NETCONF chunked message
     * @return The chunked message.
     */
    public static String encodeToChunkedMsg(final String message) {
        // A trailing end-of-message prompt is dropped first so it does not end up inside the
        // chunk. Input already starting with "\n#" is taken as chunked and returned as is. The
        // length is counted in UTF-8 bytes, not chars, so "héllo" becomes "\n#6\nhéllo\n##\n".
        String msg = message;
        if (msg.endsWith(NetconfUtil.NETCONF_PROMPT)) {
            msg = msg.substring(0, msg.length() - NetconfUtil.NETCONF_PROMPT.length());
        }
        if (!msg.startsWith(NetconfUtil.LINE_FEED + NetconfUtil.HASH)) {
            msg = NetconfUtil.LINE_FEED + NetconfUtil.HASH
                    + msg.getBytes(StandardCharsets.UTF_8).length
                    + NetconfUtil.LINE_FEED + msg + NetconfUtil.NETCONF_PROMPT_CHUNKED;
        }
        return msg;
    }

    /**
     * Add the NETCONF prompt (]]>]]>) at the end of the Netconf message if it
     * does not already contain the prompt. If the message contains duplicate
     * prompts, the duplicates will be removed before the prompt is added.
     *
     * @param netconfMessage
     *            The Netconf message
     * @return The Netconf message including the prompt
     */
    public static String addNetconfPrompt(String netconfMessage) {
        // A message with exactly one prompt is returned unchanged, wherever that prompt sits.
        // Otherwise all prompts are removed and one is appended after a line feed, so "<rpc/>"
        // becomes "<rpc/>\n]]>]]>".
        if (!hasNetconfPrompt(netconfMessage)) {
            netconfMessage = NetconfUtil.removeNetconfPrompt(netconfMessage);
            netconfMessage += newLine() + NETCONF_PROMPT; // NOSONAR
        }
        return netconfMessage;
    }

    /**
     * Returns the pretty printed XML text of the XmlObject, using the default
     * namespace.
     *
     * @param xmlObject
     *            The object to be formatted
     * @return the formatted XML text
     */
    public static String getFormattedXmlText(final XmlObject xmlObject) {
        final XmlOptions xmlOptions = new XmlOptions();
        xmlOptions.setUseDefaultNamespace();

        xmlOptions.setSavePrettyPrint();
        xmlOptions.setSavePrettyPrintOffset(1);
        xmlOptions.setSavePrettyPrintIndent(2);

        return xmlObject.xmlText(xmlOptions);
    }

    /**
     * Get a newline character
     *
     * @return a newline character
     */
    public static String newLine() {
        return LINE_FEED;
    }

    /**
     * Get the start time instance using the java.time.Instant class for
     * retrieval as a Temporal used in Java Time API.
     *
     * @return The start time instance.
     */
    public static Instant getStartTime() {
        return Instant.now();
    }

    /**
     * Get the elapsed time in milliseconds using the java.time.Instant class
     * and java.time.Duration.
     *
     * @param start The start time instance.
     * @return the amount of milliseconds elapsed.
     */
    public static long getElapsedTimeInMs(Temporal start) {
        // start should be an Instant, such as one from getStartTime. A temporal that cannot be
        // measured against an Instant makes Duration.between throw DateTimeException. Fractions of
        // a millisecond are truncated.
        final java.time.Instant finish = Instant.now();
        return java.time.Duration.between(start, finish).toMillis();
    }

    /**
     * Is this character the last character resulting from a subscription/action response
     * (i.e. the end of the NETCONF prompt ]]>]]>)?
     * The
     * checks continues till there are no more characters that needs reading
     * from the notificationResponseMsg.
     * <p>
     * This is required for multi-line operations, multiple chunks might be
     * read. The data returned will be cumulative based on the amount of chunks
     * that was read.
     *
     * @param buffer    The String that the char will be appended to.
     * @param character The character read from the message.
     * @param bis       A BufferedInputStream containing the rest of the message
     *                  to be read from.
     * @return True if this is the last character, otherwise false.
     * @throws IOException If there is a problem getting the next character to
     *                     check against
     */
    public static boolean isEndOfMessageReached(final StringBuilder buffer,
            final int character, final BufferedInputStream bis)
            throws IOException {
        // Reads ahead from the stream only after a ']'. Every byte it reads is appended to the
        // buffer whether it matches or not, so the caller must not pass those bytes in again. The
        // result is true only when character and the next five bytes spell "]]>]]>". Each byte
        // becomes one char, so a multi-byte UTF-8 character lands in the buffer as several chars.
        boolean isEndOfMessage = false;
        buffer.append((char) character);
        if (character == ']') {
            int ch = (char) bis.read();
            buffer.append((char) ch);
            if (ch == ']') {
                ch = (char) bis.read();
                buffer.append((char) ch);
                if (ch == '>') {
                    ch = (char) bis.read();
                    buffer.append((char) ch);
                    if (ch == ']') {
                        ch = (char) bis.read();
                        buffer.append((char) ch);
                        if (ch == ']') {
                            ch = (char) bis.read();
                            buffer.append((char) ch);
                            if (ch == '>') {
                                isEndOfMessage = true;
                            }
                        }
                    }
                }

            }
        }
        return isEndOfMessage;
    }


    /**
     * Is this character the last character resulting from a IETF chunked subscription/action response
     * (i.e. the end of the chunked prompt "\n##\n")?
     * The
     * checks continues till there are no more characters that needs reading
     * from the notificationResponseMsg.
     * <p>
     * This is required for multi-line operations, multiple chunks might be
     * read. The data returned will be cumulative based on the amount of chunks
     * that was read.
     *
     * @param buffer    The String that the char will be appended to.
     * @param character The character read from the message.
     * @param bis       A BufferedInputStream containing the rest of the message
     *                  to be read from.
     * @return True if this is the last character, otherwise false.
     * @throws IOException If there is a problem getting the next character to
     *                     check against
     */
    public static boolean isEndOfChunkedMessageReached(final StringBuilder buffer,
            final int character, final BufferedInputStream bis)
            throws IOException {
        // Uses the same read-ahead rule for the chunked terminator "\n##\n". A chunk header such
        // as "\n#12\n" reads '#' and then '1', returns false and leaves "\n#1" in the buffer, so
        // the caller continues from the '2'.
        boolean isEndOfMessage = false;
        buffer.append((char) character);
        if (character == '\n') {
            int ch = '\n';
            while (ch == '\n') {
                ch = (char) bis.read();
                buffer.append((char) ch);
            }
            if (ch == '#') {
                ch = (char) bis.read();
                buffer.append((char) ch);
                if (ch == '#') {
                    ch = (char) bis.read();
                    buffer.append((char) ch);
                    if (ch == '\n') {
                        isEndOfMessage = true;
                    }
                }
            }

        }
        return isEndOfMessage;
    }

    // Tag patterns used when splitting a message into separate xml documents
    private static final Pattern EITHER = // NOSONAR
            Pattern.compile("(\\<[\\w-]+.*?\\>)([^<>]*)|(\\</[\\w-]+\\>" + // NOSONAR
                    "[\\r\\n]*)");
    private static final Pattern START = // NOSONAR
            Pattern.compile("\\<[\\w-]+.*?\\>([^<>]*)");
    private static final Pattern END = Pattern.compile("\\</[\\w-]+\\>[\\r\\n]*"); //NOSONAR
    private static final Pattern BOTH = // NOSONAR
            Pattern.compile("\\<[\\w-]+.*?/\\>[\\r\\n]*");

    private static final Pattern VALID_END = Pattern.compile("\\</[\\w-]+\\>"); //NOSONAR
    private static final Pattern VALID_EITHER = // NOSONAR
            Pattern.compile("(\\<[\\w-]+.*?\\>)|(\\</[\\w-]+\\>)");
    private static final Pattern VALID_START = Pattern.compile("\\<[\\w-]+.*?\\>"); //NOSONAR
    private static final Pattern VALID_BOTH = Pattern.compile("\\<[\\w-]+.*?/\\>"); //NOSONAR

    /**
     * Returns the xml as is if it is a valid xml ? otherwise will return the
     * xml split into
     * multiple xmls.
     *
     * @param xml The xml to split.
     * @return The valid xml.
     */
    public static List<String> validXml(String xml) {
        if (!isValidXml(xml)) {
            return splitToValidXml(xml);
        }

        return Arrays.asList(xml);
    }

    /**
     * Returns true if this is a valid xml, meaning that it has only one root
     * element.
     *
     * @param  xml A string to be checked.
     * @return True if the xml is valid.
     */
    public static boolean isValidXml(String xml) { // NOSONAR
        // Tracks nesting depth over start and end tags; self-closing tags do not change the depth.
        // Returns false as soon as a second start tag appears at depth 0. Otherwise it returns
        // true, including for empty or tag-free input. Example: "<a><b/></a>" is true and
        // "<a/><b/>" is false.
        boolean valid = true;
        int depth = 0;
        Matcher matcher = VALID_EITHER.matcher(xml);
        boolean first = true;

        while (matcher.find()) {
            String piece = matcher.group();

            if (VALID_START.matcher(piece).matches()) {
                if (depth == 0) {
                    if (first) {
                        first = false;
                    } else {
                        return false;
                    }
                }

                if (!VALID_BOTH.matcher(piece).matches()) {
                    depth++;
                }

            } else if (VALID_END.matcher(piece).matches()) {
                depth--;
            }
        }
        return valid;
    }

    // Splits the input into separate xml documents, one per root element
    public static List<String> splitToValidXml(String input) {
        // Splits into one string per root element. The first start tag's name is remembered, and
        // the root ends at the first end tag with that same name. Everything matched in between is
        // copied, including text that follows tags. A self-closing root is emitted at once.
        // Anything still buffered when the input ends is not returned. Example: "<a
        // x='1'>t</a>\n<b/>" gives ["<a x='1'>t</a>\n", "<b/>"].
        List<String> xmls = new ArrayList<>();
        Matcher matcher = EITHER.matcher(input);
        StringBuilder buffer = new StringBuilder();
        String beginTagName = null;
        boolean first = true;

        while(matcher.find()) {
            String piece = matcher.group();
            String xml = piece.trim();

            if (BOTH.matcher(xml).matches()) {
                if (first) {
                    buffer.append(piece);
                    xmls.add(buffer.toString());
                    buffer.setLength(0);
                } else {
                    buffer.append(piece);
                }

            } else if (START.matcher(xml).matches()) {
                if (first) {
                    beginTagName = getTagName(piece, true);
                    first = false;
                }
                buffer.append(piece);

            } else if (END.matcher(piece).matches()) {
                buffer.append(piece);
                String endTagName = getTagName(piece, false);
                if (beginTagName != null && beginTagName.equals(endTagName)) {
                    xmls.add(buffer.toString());
                    buffer.setLength(0);
                    first = true;
                }
            }
        }

        return xmls;
    }

    /**
     * The name ends at the first space if that comes before the first '>', otherwise at the '>'.
     * End tags skip the two characters "</". Example: "<rpc-reply xmlns='x'>" gives "rpc-reply"
     * and "</data>\n" gives "data". Tabs and line breaks are not treated as separators.
     */
    private static String getTagName(String element, boolean isStartTag) {
        String tagName = "";
        int indexStart = element.indexOf('<');
        int indexEnd = element.indexOf('>');
        int indexFirstSpace = element.indexOf(' ');

        if (element.contains(" ") && indexFirstSpace < indexEnd) {
            int indexEndTagName = element.indexOf(' ');
            tagName = isStartTag ? element.substring(indexStart + 1, indexEndTagName) : element
                            .substring(indexStart + 2, indexEndTagName);
        } else {
            tagName = isStartTag ? element.substring(indexStart + 1, indexEnd) : element
                            .substring(indexStart + 2, indexEnd);
        }

        return tagName;
    }

    /**
     * Replace the whole password with "*" .
     *
     * @param password to be hidden
     * @return "*", so no part of the password is shown
     */
    public static String hideSecret(String password) {
        // The whole password is masked as one '*'. Null or blank input returns a fixed text
        // instead.
        if (password == null || password.isBlank()) {
            return "No password provided";
        }

        return "*";
    }
}
