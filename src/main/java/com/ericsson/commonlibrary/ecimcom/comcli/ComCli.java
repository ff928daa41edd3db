package com.ericsson.commonlibrary.ecimcom.comcli;

import com.ericsson.commonlibrary.ecimcom.exception.ComCliCommandException;
import com.ericsson.commonlibrary.ecimcom.exception.ComCliException;
import com.ericsson.commonlibrary.managedobjects.exception.ConnectionException;
import com.ericsson.commonlibrary.managedobjects.exception.InvalidLdnException;
import com.ericsson.commonlibrary.managedobjects.utils.DistinguishedNameUtils;
import com.ericsson.commonlibrary.remotecli.CliFactory;
import com.ericsson.commonlibrary.remotecli.Decorator;
import com.ericsson.commonlibrary.remotecli.ExtendedCli;
import com.ericsson.commonlibrary.remotecli.exceptions.RemoteCliException;
import com.ericsson.commonlibrary.remotecli.exceptions.SessionData;
import com.ericsson.commonlibrary.remotecli.exceptions.WriteException;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements the functionality of the COM CLI.
 *
 */
public class ComCli extends ExtendedCli {

    private static final String NOT_IMPLEMENTED = "Not implemented in ecimcom";
    private static final Logger logger = LoggerFactory.getLogger(ComCli.class);

    public static final int DEFAULT_PORT = 2023;

    private static final String DEFAULT_PROMPT = ">";
    private static final String NEW_PROMPT_WITHOUT_ANGLE_BRACKET = "comcli";
    private final ExtendedCli comCli;
    boolean isConfigMode = false;

    static final String CMD_EXIT = "exit";
    static final String CMD_LENGTH = "length";
    static final String CMD_WIDTH = "width";
    static final String CMD_PROMPT = "prompt";
    static final String CMD_SHOW = "show";
    static final String CMD_SHOW_CONFIG = "show-config";
    static final String CMD_SHOW_MIB = "show-mib";
    static final String CMD_SHOW_TABLE = "show-table";
    static final String CMD_SHOW_ALL = "show --recursive";
    static final String CMD_SHOW_VERBOSE = "show --verbose";
    static final String CMD_SHOW_COUNTERS = "show-counters";
    static final String CMD_SHOW_MOC = "show --recursive --moc";
    static final String CMD_TOP = "top";
    static final String CMD_UP = "up";
    static final String CMD_DN = "dn";
    static final String CMD_SHOW_DN = "show-dn";
    static final String CMD_CONFIGURE = "configure";
    static final String CMD_INSERT = "insert";
    static final String CMD_NO = "no";
    static final String CMD_ABORT = "abort";
    static final String CMD_COMMIT = "commit";
    static final String CMD_END = "end";
    static final String CMD_VALIDATE = "validate";

    static final String SPACE = " ";
    static final String ERROR = "ERROR:";

    static final int DEFAULT_TIMEOUT_TIME_MS = 60_000;

    /**
     * Olde way of creating a ComCli
     *
     * @param host
     * @param username
     * @param password
     * @deprecated
     */
    @Deprecated
    public ComCli(final String host, final String username, final String password) {
        // Uses the same port value as DEFAULT_PORT, written out as a literal, so changing the
        // constant does not change this overload.
        this(host, username, password, 2023);
    }

    /**
     * Olde way of creating a ComCli
     *
     * @param host
     * @param username
     * @param password
     * @param port
     * @deprecated
     */
    @Deprecated
    public ComCli(final String host, final String username, final String password, final int port) {
        // The cast assumes CliFactory.newSsh returns an ExtendedCli; any other type fails here
        // with a ClassCastException.
        comCli = (ExtendedCli) CliFactory.newSsh(host, username, password, port);
        // Only these deprecated constructors apply the 60 second send timeout; a cli passed to
        // ComCli(ExtendedCli) keeps its own timeout.
        comCli.setSendTimeoutMillis(DEFAULT_TIMEOUT_TIME_MS);
    }

    /**
     * Creates a ComCli wrapping the supplied cli.
     *
     * @param cli used to send the comcli commands
     */
    public ComCli(final ExtendedCli cli) {
        // Every call is delegated to this wrapped cli, and ComCli keeps no session state of its
        // own apart from isConfigMode.
        this.comCli = cli;
    }

    /**
     * @return The host that this ComCli is targeting
     */
    String getHost() {
        return comCli.getSessionData().getHost();
    }

    /**
     * @param output
     *            to be checked for comcli error
     * @return true if given String contains comcli error message.
     */
    public static boolean containsError(final String output) {
        // A null output counts as no error, so callers can pass output from any send without
        // checking it first.
        return output != null && output.contains(ERROR);
    }

    @Override
    public void connect() {
        // The plain ">" prompt has to be expected before connecting, because the session does not
        // yet have the "comcli" prompt that changePrompt sets afterwards.
        comCli.setExpectedRegexPrompt(DEFAULT_PROMPT);
        try {
            // The flag is cleared before connecting because a new session never starts in
            // configure mode, even if the previous one was left there.
            isConfigMode = false;
            comCli.connect();
            logger.debug("Connected to COM CLI");
        } catch (final RemoteCliException e) {
            throw new ConnectionException("Failed to connect to COM CLI", e);
        }
        // Runs only after a successful connect; the expected prompt becomes "comcli>", which is
        // more specific than a bare ">".
        changePrompt(NEW_PROMPT_WITHOUT_ANGLE_BRACKET);
    }

    public void connect(final int connectTimeoutMillis) {
        // The caller's timeout applies to this one connect only; the finally block puts the old
        // value back even if connect throws.
        final int oldTimeout = comCli.getSessionData().getConnectTimeoutMillis();
        comCli.getSessionData().setConnectTimeoutMillis(connectTimeoutMillis);
        try {
            connect();
        } finally {
            comCli.getSessionData().setConnectTimeoutMillis(oldTimeout);
        }
    }

    @Override
    public void disconnect() {
        try {
            isConfigMode = false;
            comCli.disconnect();
            logger.debug("Disconnected from COM CLI");
        } catch (final RemoteCliException e) {
            throw new ConnectionException("Failed to disconnect from COM CLI", e);
        }
    }

    @Override
    public String getExpectedRegexPrompt() {
        return comCli.getExpectedRegexPrompt();
    }

    @Override
    public String getMatchedPrompt() {
        return comCli.getMatchedPrompt();
    }

    @Override
    public int getSendTimeoutMillis() {
        return comCli.getSendTimeoutMillis();
    }

    @Override
    public boolean isConnected() {
        return comCli.isConnected();
    }

    @Override
    public String send(final String command) {
        // Connects on demand, so any command method can be called on a ComCli that has not been
        // connected yet.
        if (!comCli.isConnected()) {
            connect();
        }
        try {
            return sendWithComCliConnected(command);
        } catch (final WriteException e) {
            // Retries exactly once; if the second attempt throws WriteException, that exception
            // reaches the caller. Reconnecting also resets isConfigMode and the prompt, so any
            // uncommitted configure session on the node is not resumed.
            logger.debug("Lost COM CLI connection while sending command, retrying once...");
            disconnect();
            connect();
            return sendWithComCliConnected(command);
        }
    }

    private String sendWithComCliConnected(final String command) {
        logger.debug("Send COM CLI command: {}", command);
        final String output = comCli.send(command);
        logger.debug(output);
        return output;
    }

    @Override
    public void setExpectedRegexPrompt(final String regex) {
        comCli.setExpectedRegexPrompt(regex);
    }

    @Override
    public void setSendTimeoutMillis(final int timeoutMillis) {
        comCli.setSendTimeoutMillis(timeoutMillis);
    }

    /**
     * @param newPrompt
     *            new prompt used by the comcli session
     */
    public void changePrompt(final String newPrompt) {
        // The expected prompt is set before the command is sent, so send() waits for the new
        // prompt that the command itself produces, for example "comcli>".
        setExpectedRegexPrompt(newPrompt + DEFAULT_PROMPT);
        send(CMD_PROMPT + " " + newPrompt);
    }

    /**
     * @param managedObjectOrAttributeDn
     *            managed object LDN or managed object attribute LDN
     * @return show command output
     */
    public String show(final String managedObjectOrAttributeDn) {
        // The DN is checked locally, so an invalid DN throws InvalidLdnException without anything
        // being sent.
        if (!DistinguishedNameUtils.isDnValid(managedObjectOrAttributeDn)) {
            throw new InvalidLdnException("Invalid DN (distinguished name): " + managedObjectOrAttributeDn);
        }
        return send(CMD_SHOW + SPACE + managedObjectOrAttributeDn);
    }

    /**
     * @param managedObjectLdn managed object LDN to be checked
     * @return true if the managed object can be navigated to, else false
     */
    public boolean managedObjectExists(final String managedObjectLdn) {
        // Starts from the top so the outcome does not depend on the current position. As a side
        // effect the session stays at the object, or at top if it does not exist.
        top();
        boolean isExisting = true;
        try {
            dn(managedObjectLdn);
        } catch (final ComCliException e) {
            isExisting = false;
        }
        return isExisting;
    }

    /**
     * @return show-config command output
     */
    public String showConfig() {
        return send(CMD_SHOW_CONFIG);
    }

    /**
     * @return show-mib command output
     */
    public String showMib() {
        return send(CMD_SHOW_MIB);
    }

    /**
     * @param managedObjectLdn
     *            managed object LDN
     * @return show-mib command output
     */
    public String showMib(final String managedObjectLdn) {
        // Unlike show, this does not validate the LDN before sending it.
        return send(CMD_SHOW_MIB + SPACE + managedObjectLdn);
    }

    /**
     * @return show-table command output
     */
    public String showTable() {
        return send(CMD_SHOW_TABLE);
    }

    /**
     * @param managedObjectLdn
     *            managed object LDN
     * @return show command output passing --recursive parameter to show all details for MO and its
     *         children.
     */
    public String showAll(final String managedObjectLdn) {
        // Same text as CMD_SHOW_ALL, written as a literal.
        return send("show --recursive" + SPACE + managedObjectLdn);
    }

    /**
     * @param managedObjectType
     *            Managed Object Class type e.g. EutranCellTDD
     * @return show command output filtered by MOC
     */
    public String showMoc(final String managedObjectType) {
        return send(CMD_SHOW_MOC + SPACE + managedObjectType);
    }

    /**
     * @return show command output passing --recursive parameter to show all details for current MO
     *         and its children.
     */
    public String showAll() {
        return send(CMD_SHOW_ALL);
    }

    /**
     * @param managedObjectOrAttributeDn
     *            managed object LDN or managed object attribute LDN
     * @return show --verbose command output
     */
    public String showVerbose(final String managedObjectOrAttributeDn) {
        if (!DistinguishedNameUtils.isDnValid(managedObjectOrAttributeDn)) {
            throw new InvalidLdnException("Invalid DN (distinguished name): " + managedObjectOrAttributeDn);
        }
        return send(CMD_SHOW_VERBOSE + SPACE + managedObjectOrAttributeDn);
    }

    /**
     * @param managedObjectLdn
     *            managed object LDN
     * @return show-counters command output
     */
    public String showCounters(final String managedObjectLdn) {
        // Navigates first because show-counters acts on the current managed object; if navigation
        // fails, ComCliException is thrown and nothing more is sent.
        dn(managedObjectLdn);
        return send(CMD_SHOW_COUNTERS);
    }

    /**
     * Send exit command to COM CLI and disconnect.
     */
    public void exit() {
        // After exit the prompt may never come back; disconnect runs only if send returns
        // normally.
        send(CMD_EXIT);
        disconnect();
    }

    private static final Pattern LENGTH_PATTERN = Pattern.compile("length (\\d+)");

    /**
     * @return length command output that is the number of displayed CLI output rows until display is
     *         suspended
     */
    public int getLength() {
        final String output = send(CMD_LENGTH);
        final Matcher matcher = LENGTH_PATTERN.matcher(output);
        // Takes the first "length N" in the output, for example "length 40" gives 40. Digits too
        // large for an int make parseInt throw NumberFormatException.
        if (matcher.find()) {
            return Integer.parseInt(matcher.group(1));
        }
        throw new ComCliException("Failed to get number of displayed CLI output rows until " + "display is suspended");
    }

    /**
     *
     * @param length number of displayed CLI output rows
     * @return length command output
     */
    public String setLength(final int length) {
        return send(CMD_LENGTH + SPACE + length);
    }

    private static final Pattern WIDTH_PATTERN = Pattern.compile("width (\\d+)");

    /**
     *
     * @return width command output that is the number of displayed CLI output columns
     */
    public int getWidth() {
        final String output = send(CMD_WIDTH);
        final Matcher matcher = WIDTH_PATTERN.matcher(output);
        // Takes the first "width N" in the output, for example "width 200" gives 200.
        if (matcher.find()) {
            return Integer.parseInt(matcher.group(1));
        }
        throw new ComCliException("Failed to get number of displayed CLI output columns");
    }

    /**
     * @param width
     *            number of displayed CLI output columns
     * @return width command output
     */
    public String setWidth(final int width) {
        return send(CMD_WIDTH + SPACE + width);
    }

    /**
     * @param managedObjectLdn
     *            managed object LDN
     */
    public void dn(final String managedObjectLdn) {
        final String output = send(CMD_DN + SPACE + managedObjectLdn);
        // Failure is detected only by an "ERROR:" marker in the output, because the CLI reports
        // errors as text rather than as exceptions.
        if (containsError(output)) {
            throw new ComCliException(
                    "Failed to navigate to managed object LDN: " + managedObjectLdn + ". Command output: " + output);
        }
    }

    /**
     * @return show-dn command output
     */
    public String showDn() {
        // Trimmed because the raw output carries surrounding whitespace and line breaks.
        return send(CMD_SHOW_DN).trim();
    }

    /**
     * Send top command to COM CLI
     */
    public void top() {
        send(CMD_TOP);
    }

    /**
     * Send up command to COM CLI
     */
    public void up() {
        send(CMD_UP);
    }

    /**
     * Send configure command to COM CLI
     */
    public void configure() {
        send(CMD_CONFIGURE);
        // The flag is set without checking the reply, so it only records that configure was sent.
        isConfigMode = true;
    }

    /**
     * @param managedObjectLdn
     *            managed object LDN
     * @param sequenceAttribute
     *            managed object attribute
     * @param insertBeforeElement
     *            managed object attribute sequence element to insert before
     * @param newElement
     *            new element
     * @return insert command output
     */
    public String insert(final String managedObjectLdn, final String sequenceAttribute, final String insertBeforeElement,
            final String newElement) {
        // Builds the text attr[before]=value, for example "seq[2]=x" for sequenceAttribute "seq",
        // insertBeforeElement "2" and newElement "x".
        final String insertElement = sequenceAttribute + "[" + insertBeforeElement + "]=" + newElement;
        dn(managedObjectLdn);
        final String output = send(CMD_INSERT + SPACE + insertElement);
        if (containsError(output)) {
            throw new ComCliException("Failed to insert sequence element: " + insertElement + " for managed object: "
                    + managedObjectLdn + ". Command output: " + output);
        }
        return output;
    }

    /**
     * @param managedObjectOrAttributeDn
     *            managed object LDN or managed object attribute LDN
     * @return no command output
     */
    public String no(final String managedObjectOrAttributeDn) {
        final String output = send(CMD_NO + SPACE + managedObjectOrAttributeDn);
        if (containsError(output)) {
            // The raw output is also passed to the exception so callers can inspect it.
            throw new ComCliCommandException("Failed to delete managed object or attribute value: "
                    + managedObjectOrAttributeDn + ". Command output: " + output, output);
        }
        return output;
    }

    /**
     * Send abort command to COM CLI
     */
    public void abort() {
        isConfigMode = false;
        send(CMD_ABORT);
    }

    /**
     * Send commit command to COM CLI
     *
     * @return commit command output
     */
    public String commit() {
        // The flag is cleared before sending; a failed commit then sends abort, which leaves
        // configure mode.
        isConfigMode = false;
        final String reply = send(CMD_COMMIT);
        if (containsError(reply)) {
            abort();
        }
        return reply;
    }

    /**
     * Send commit command with stay in config mode option
     *
     * @return commit -s command output
     */
    public String commitStay() {
        // Does not touch isConfigMode, since "-s" keeps the session in config mode.
        return send(CMD_COMMIT + " -s");
    }

    /**
     * Send end command to COM CLI
     */
    public void end() {
        isConfigMode = false;
        send(CMD_END);
    }

    /**
     * Send validate command to COM CLI
     *
     * @return validate command output
     */
    public String validate() {
        return send(CMD_VALIDATE);
    }

    /**
     *
     * @return true if in config mode, false otherwise
     */
    public boolean isConfigMode() {
        return isConfigMode;
    }

    // Methods only for interface implementation

    @Override
    public void removeInnerDecorator() {
        comCli.removeInnerDecorator();
    }

    @Override
    public void addInnerDecorator(final ExtendedCli decorator) {
        comCli.addInnerDecorator(decorator);
    }

    @Override
    public ExtendedCli getInnerDecorator() {
        return comCli.getInnerDecorator();
    }

    @Override
    public void removeInnerDecorator(final ExtendedCli decoratorToRemove) {
        comCli.removeInnerDecorator(decoratorToRemove);
    }

    @Override
    public void setInnerDecorator(final ExtendedCli innerDecorator) {
        comCli.setInnerDecorator(innerDecorator);
    }

    @Override
    public void clearBuffer() {
        comCli.clearBuffer();
    }

    @Override
    public InputStream getInputStream() {
        return comCli.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() {
        return comCli.getOutputStream();
    }

    @Override
    public SessionData getSessionData() {
        return comCli.getSessionData();
    }

    @Override
    public StringBuilder readCurrent() {
        return comCli.readCurrent();
    }

    @Override
    public StringBuilder readUntilPrompt() {
        return comCli.readUntilPrompt();
    }

    @Override
    public StringBuilder readUntilRegex(final String regex) {
        return comCli.readUntilRegex(regex);
    }

    @Override
    public void sendAsync(final String charactersToSend) {
        comCli.sendAsync(charactersToSend);
    }

    @Override
    public InputStream getErrorStream() {
        return comCli.getErrorStream();
    }

    @Override
    public String send(final String command, final String temporaryExpectedRegexPrompt) {
        return comCli.send(command, temporaryExpectedRegexPrompt);
    }

    @Override
    public String send(final String command, final String temporaryExpectedRegexPrompt, final int timeoutMilliSec) {
        return comCli.send(command, temporaryExpectedRegexPrompt, timeoutMilliSec);
    }

    @Override
    public void removeInnerDecorator(final Class<? extends Decorator> decoratorOfTypeToRemove) {
        // Overrides the interface only to reject the call; callers get
        // UnsupportedOperationException.
        throw new UnsupportedOperationException(NOT_IMPLEMENTED);
    }

    @Override
    public String send(final String command, final int timeoutMilliSec) {
        // This timeout overload is rejected as well; the overload with a prompt and a timeout is
        // delegated instead.
        throw new UnsupportedOperationException(NOT_IMPLEMENTED);
    }

}
