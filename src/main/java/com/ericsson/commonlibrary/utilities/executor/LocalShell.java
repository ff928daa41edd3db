package com.ericsson.commonlibrary.utilities.executor;

import com.ericsson.commonlibrary.constants.StringConstants;
import com.ericsson.commonlibrary.utilities.Utilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shell utilities.
 *
 */
public final class LocalShell {

    private static final Logger LOGGER = LoggerFactory.getLogger(LocalShell.class);
    private static final String FORMAT_END = "</code>";
    private static final String FORMAT_START = "<code style=\"color:blue\">";
    private static final String MASK_REPLACE = " ***** ";

    private LocalShell() {
    }

    /**
     * Run shell command in default OS environment and in default directory.<br>
     * Note: not all commands can be executed without creating shell.
     *
     * @param command String to execute.
     * @return a {@link CommandResult} representing result status of command.
     * @throws LocalShellException if execution this command fails
     */
    public static CommandResult runCommand(final String command) throws LocalShellException {
        // Passing -1 as timeout disables the deadline check, so the call waits until the process
        // ends on its own.
        return runCommand(command, null, new String[0], -1, null, null);
    }

    /**
     * Run shell command in default OS environment.<br>
     * Note: not all commands can be executed without creating shell.
     *
     * @param command String to execute.
     * @param dir     Working directory for execution.
     * @return a {@link CommandResult} representing result status of command.
     * @throws LocalShellException if execution this command fails
     */
    public static CommandResult runCommand(final String command, final String dir) throws LocalShellException {
        return runCommand(command, dir, new String[0], -1, null, null);
    }

    /**
     * Run shell command.
     *
     * @param command       String to execute.
     * @param dir           Working directory for execution.
     * @param envParameters Array with environment parameters.
     * @return a {@link CommandResult} representing result status of command.
     * @throws LocalShellException if execution this command fails
     */
    public static CommandResult runCommand(final String command, final String dir, final String[] envParameters) throws LocalShellException {
        return runCommand(command, dir, envParameters, -1, null, null);
    }

    /**
     * Run shell command.
     *
     * @param command       String to execute.
     * @param envParameters Array with environment parameters.
     * @return a {@link CommandResult} representing result status of command.
     * @throws LocalShellException if execution this command fails
     */
    public static CommandResult runCommand(final String command, final String[] envParameters) throws LocalShellException {
        return runCommand(command, null, envParameters, -1, null, null);
    }

    /**
     * Run shell command in default OS environment with timeout.<br>
     * Note: not all commands can be executed without creating shell.
     *
     * @param command                String to execute.
     * @param dir                    Working directory for execution.
     * @param timeoutInMilliseconds  Command execution timeout (in ms).
     * @return a {@link CommandResult} representing result status of command.
     * @throws LocalShellException if execution this command fails
     */
    public static CommandResult runCommand(final String command, final String dir, final int timeoutInMilliseconds) throws LocalShellException {
        return runCommand(command, dir, new String[0], timeoutInMilliseconds, null, null);
    }

    /**
     * Run shell command with timeout.
     *
     * @param command       String to execute.
     * @param dir           Working directory for execution.
     * @param envParameters Array with environment parameters.
     * @param timeout       Command execution timeout (in ms).
     * @return a {@link CommandResult} representing result status of command.
     * @throws LocalShellException if execution this command fails
     */
    public static CommandResult runCommand(final String command, final String dir, final String[] envParameters, final int timeout)
            throws LocalShellException {
        return runCommand(command, dir, envParameters, timeout, null, null);
    }

    /**
     * Run shell command with timeout.
     *
     * @param command           String to execute.
     * @param dir               Working directory for execution.
     * @param envParameters     Array with environment parameters.
     * @param timeout           Command execution timeout (in ms).
     * @param dateAndOutputFile Save date, log and exit code to that file.
     * @return a {@link CommandResult} representing result status of command.
     * @throws LocalShellException if execution this command fails
     */
    public static CommandResult runCommand(final String command, final String dir, final String[] envParameters, final int timeout,
                                           final String dateAndOutputFile) throws LocalShellException {
        return runCommand(command, dir, envParameters, timeout, dateAndOutputFile, null);
    }

    /**
     * Run shell command with timeout.
     *
     * @param command           String to execute.
     * @param dir               Working directory for execution.
     * @param envParameters     Array with environment parameters.
     * @param timeout           Command execution timeout (in ms).
     * @param dateAndOutputFile Save date, log and exit code to that file.
     * @param maskRegex         Parts of the command matching this regex are replaced with " ***** " when the command is logged.
     * @return a {@link CommandResult} representing result status of command.
     * @throws LocalShellException if execution this command fails
     */
    public static CommandResult runCommand(final String command, String dir, final String[] envParameters, int timeout,
                                           String dateAndOutputFile, String maskRegex) throws LocalShellException {
        // Validation runs first, so a null or blank command never writes a date line to the output
        // file or reaches the logs.
        ensureCommandIsSet(command);

        logCurrentDateToFile(dateAndOutputFile);

        String[] commandToExecute;
        // Reads a JVM system property, not an environment variable: only
        // -Dcheck.pipedcommand.failure=true switches to bash, so a failing stage of a pipe makes
        // the whole command fail.
        if (Boolean.getBoolean("check.pipedcommand.failure")) {
            // The "|| true" keeps the command running under a bash that rejects pipefail, so
            // behaviour then matches the plain sh path.
            commandToExecute = new String[]{"bash", "-c", "set -o pipefail || true; " + command};
        } else {
            commandToExecute = new String[]{"/bin/sh", "-c", command};
        }
        logInputParameters(command, dir, envParameters, timeout, dateAndOutputFile, maskRegex, commandToExecute[0]);

        // A null array becomes empty, so the branches below only need to test the length.
        final String[] environmentVariables = Utilities.validation().getDefaultIfNull(envParameters, new String[0]);
        final Process process;
        try {
            // Each exec overload is picked so that an empty environment inherits the parent
            // environment instead of starting with none.
            if (dir == null && environmentVariables.length == 0) {
                process = Runtime.getRuntime().exec(commandToExecute);
            } else if (dir == null) {
                process = Runtime.getRuntime().exec(commandToExecute, environmentVariables);
            } else {
                // an empty environment array means the default OS environment is inherited
                process = Runtime.getRuntime().exec(commandToExecute,
                        environmentVariables.length == 0 ? null : environmentVariables, dir.isEmpty() ? null : new File(dir));
            }

            // The streams are drained inside the wait loop, so a child that fills its output pipe
            // cannot block and outlive the timeout.
            final Pair<String, String> output = waitForTermination(process, timeout);
            // stderr is appended to stdout in one string, so callers that parse the output also
            // see any error text at its end.
            final CommandResult result = new CommandResult(process.exitValue(), output.getLeft() + formatErrorOutput(output.getRight()));

            logResult(result, dateAndOutputFile);
            return result;
        } catch (final IOException ex) {
            // Only IOException is wrapped; a bad working directory or missing shell comes out
            // here.
            throw new LocalShellException(ex);
        }
    }

    private static void ensureCommandIsSet(final String command) throws LocalShellException {
        if (command == null) {
            throw new LocalShellException("Command to run is not set (it has null value!)");
        } else if (command.trim().isEmpty()) {
            throw new LocalShellException("Invalid command: it's an empty string or contains only whitespaces!");
        }
    }

    /**
     * Returns stdout on the left and stderr on the right. A negative timeout means no limit;
     * otherwise a timeout of 500 ms gives up on the first poll after start plus 500 ms.
     */
    private static Pair<String, String> waitForTermination(final Process process, final int timeout) {
        final BufferedReader processOutputBuffer = new BufferedReader(new InputStreamReader(process.getInputStream()));
        final BufferedReader processErrorBuffer = new BufferedReader(new InputStreamReader(process.getErrorStream()));
        final long endTime = System.currentTimeMillis() + timeout;
        final StringBuilder out = new StringBuilder();
        final StringBuilder err = new StringBuilder();
        while (isProcessRunning(process)) {
            // On timeout the process is destroyed and awaited so that exitValue() in the caller
            // does not throw; the result then holds whatever output was read up to that point.
            if (timeout >= 0 && System.currentTimeMillis() > endTime) {
                LOGGER.error("Timeout occurred after {} milliseconds.", timeout);
                try {
                    process.destroy();
                    process.waitFor();
                } catch (final Exception e) {
                    LOGGER.error(e.getMessage(), e);
                }
                break;
            }
            // Polls every 100 ms, so the timeout can be overshot by up to one sleep plus the time
            // spent reading.
            Utilities.sleep().silentSleep(100, TimeUnit.MILLISECONDS);
            out.append(readNewText(processOutputBuffer));
            err.append(readNewText(processErrorBuffer));
        }
        // take output after process terminated
        out.append(readNewText(processOutputBuffer));
        err.append(readNewText(processErrorBuffer));
        final Pair<String, String> result = Pair.of(out.toString(), err.toString());

        IOUtils.closeQuietly(processOutputBuffer);
        IOUtils.closeQuietly(processErrorBuffer);

        return result;
    }

    /**
     * Reads only what is available without blocking, so a still-running process never stalls the
     * polling loop. Returns an empty string on an I/O error, dropping any text read so far.
     */
    private static String readNewText(final BufferedReader reader) {
        try {
            StringBuilder out = new StringBuilder();
            while (reader.ready()) {
                char[] buf = new char[10000];
                // ready() was true, so read() returns at least one character here and the length
                // is never -1.
                final String str = new String(buf, 0, reader.read(buf));
                LOGGER.trace("Data Read: {}", str);
                out.append(str);
            }
            return out.toString();
        } catch (final IOException e) {
            LOGGER.error(e.getMessage(), e);
        }
        return "";
    }

    /**
     * Process.exitValue() throws while the child is still alive, and that exception is used as the
     * "running" signal.
     */
    private static boolean isProcessRunning(final Process process) {
        try {
            process.exitValue();
            LOGGER.trace("Process is not running.");
            return false;
        } catch (final IllegalThreadStateException ex) {
            LOGGER.trace("Process is running. Message: " + ex.getMessage(), ex);
            return true;
        }
    }

    /**
     * maskRegex is applied before newlines are escaped, so a pattern must match the raw command
     * text. Line breaks become literal \n and \r so the command stays on one log line.
     */
    static void logInputParameters(final String command, final String dir, final String[] envParameters, final int timeoutInMiliseconds,
                                   final String dateAndOutputFile, final String maskRegex, final String shell) {
        final String formattedCommand;
        if (StringUtils.isNotBlank(maskRegex)) {
            // replaceAll treats maskRegex as a regular expression, so characters such as $ or \ in
            // it are read as regex syntax, not as plain text.
            formattedCommand = command.replaceAll(maskRegex, MASK_REPLACE)
                                      .replaceAll("\n", "\\\\n").replaceAll("\r", "\\\\r");
        } else {
            formattedCommand = command
                    .replaceAll("\n", "\\\\n").replaceAll("\r", "\\\\r");
        }

        // Produces a prefix such as "bash: " or "/bin/sh: ".
        final String shellTypePrefix = StringUtils.appendIfMissing(shell, ": ");

        // When an output file is given, the command goes to that file instead of the debug log;
        // dir, environment and timeout are still logged either way.
        if (dateAndOutputFile == null) {
            LOGGER.debug("{}{}{}{}", shellTypePrefix, FORMAT_START, formattedCommand, FORMAT_END);
        } else {
            Utilities.file().logToFile(formattedCommand, dateAndOutputFile, true);
        }

        if (dir != null) {
            LOGGER.debug("{}{}cd {}{}", shellTypePrefix, FORMAT_START, dir, FORMAT_END);
        }

        if (envParameters != null) {
            List<String> environmentVariables = Arrays.asList(envParameters);
            if (!Utilities.list().isNullOrEmpty(environmentVariables)) {
                LOGGER.debug("{}{}Environment variables:\n{}{}", shellTypePrefix, FORMAT_START, environmentVariables, FORMAT_END);
            }
        }

        if (timeoutInMiliseconds >= 0) {
            LOGGER.debug("{}{}Timeout: {} milliseconds {}", shellTypePrefix, FORMAT_START, timeoutInMiliseconds, FORMAT_END);
        }
    }

    /**
     * Output string and return code should be logged.
     */
    private static void logResult(final CommandResult result, final String dateAndOutputFile) {
        // Angle brackets are escaped so command output shows up as text inside the HTML <pre>
        // block.
        final String formattedOutput = result.getOutput().replaceAll("<", "&lt;").replace(">", "&gt;");

        if (dateAndOutputFile == null) {
            LOGGER.debug("<pre>{}</pre>", formattedOutput);
            LOGGER.debug("[Exit code: {}]", result.getReturnValue());
        } else {
            Utilities.file().logToFile(formattedOutput + StringConstants.NEW_LINE + "[Exit code: " +
                    result.getReturnValue() + "]", dateAndOutputFile, true);
        }
    }

    /**
     * Date when commands is executed should be saved if output file was given.
     */
    private static void logCurrentDateToFile(final String dateAndOutputFile) {
        if (dateAndOutputFile != null) {
            // Called before the command is logged, so each entry in the file starts with its
            // timestamp.
            Utilities.file().logToFile(Utilities.dateTime().getCurrentTimeInMilliseconds(), dateAndOutputFile, true);
        }
    }

    /**
     * A blank stderr adds nothing, so the output of a quiet command is returned unchanged.
     */
    private static String formatErrorOutput(final String errorOutput) {
        if (Utilities.string().isBlank(errorOutput)) {
            return "";
        }
        return " (stderr : " + errorOutput + ")";
    }

}
