package com.ericsson.commonlibrary.utilities.executor;

import com.ericsson.commonlibrary.utilities.Utilities;
import com.ericsson.commonlibrary.utilities.constants.StringConstants;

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
 * This class helps you to run command. In order to run command we use /bin/sh through {@link Runtime#exec(String[])}.
 * <p>
 * Running a command has little advantages over implementing shell functions on Java level:
 * <ul>
 * <li>You don't have to implement the functionality of dozens shell commands like grep, ls, etc. and then maintain them.</li>
 * <li>The method to get the command has has no fixed return format, command developers can change the result format.</li>
 * <li>Effective shell command implementations have been developed and tested for long years. No need to reinvent the wheel.</li>
 * </ul>
 * This class is designed to overcome the limitations of the original {@link Runtime} class. You can set environment variables, a working
 * directory and a timeout for your command.
 * 
 * As we use /bin/sh you can provide the command (with all the pipes, redirects an so on) in one String just like
 * on the command line: <code> String command = ps -ef | grep \'java com.ericsson.PlusApiServer\' | grep -v grep |wc -l</code>.
 * <p>
 * The result and the return value will be packaged to the {@link CommandResult} class and returned by the appropriate methods.
 * <p>
 * Here are some code snippets: <h4>simple run</h4>
 * 
 * <pre>
 * String command = "ps -ef | grep 'java com.ericsson.PlusApiServer' | grep -v grep |wc -l";
 * CommandResult commandResult = LocalShell.runCommand(command);
 * System.out.println("Return value: " + commandResult.getReturnValue());
 * System.out.println("Result: " + commandResult.getOutput());
 * </pre>
 * 
 * <h4>default format</h4>
 * 
 * <pre>
 * ps -ef | grep 'java com.ericsson.PlusApiServer' | grep -v grep |wc -l
 * Return value: 0
 * Result: 0
 * 
 * </pre>
 * 
 * <h4>run with environment variable</h4>
 * 
 * <pre>
 * String command = "ps -ef | grep $process";
 * CommandResult commandResult = LocalShell.runCommand(command, "/home/user", new String[] { "process=java com.ericsson.PlusApiServer" });
 * System.out.println("Return value: " + commandResult.getReturnValue());
 * System.out.println("Result: " + commandResult.getOutput());
 * </pre>
 * 
 * <h4>default format</h4>
 * 
 * <pre>
 * ps -ef | grep $process
 * Return value: 0
 * Result: root      3006  2956  0 Aug21 ?        00:01:00 /bin/sh -c ps -ef | grep 'java com.ericsson.PlusApiServer' | grep -v grep |wc -l
 * root     10772  3006  0 12:10 pts/1    00:00:00 -bash
 * 
 * </pre>
 * 
 * <h4>stdout and stderr</h4>
 * 
 * <pre>
 * String command = "ls -l /notfound";
 * CommandResult commandResult = LocalShell.runCommand(command);
 * System.out.println("Return value: " + commandResult.getReturnValue());
 * System.out.println("Result: " + commandResult.getOutput());
 * </pre>
 * 
 * Both stdout and stderr are returned. It helps to find the root cause of an error. Default format of the above code snippet:
 * 
 * <pre>
 * ls -l /notfound
 * Return value: 1
 * Result:  (stderr : ls: /notfound: No such file or directory
 * )
 * 
 * </pre>
 * 
 * <h4>logging multiple lines</h4>
 * Multiple lines will be displayed in HTML <code>pre</code> block:
 * 
 * <pre>
 * sh: <code style="color:blue">
 * a
 * b
 * c
 * d
 * e
 * </code>
 * Return value: 0
 * Result: a
 * b
 * c
 * d
 * e
 * </pre>
 * 
 * <h4>logging environment variables</h4>
 * 
 * <pre>
 * sh: <code style="color:blue">echo Hi!</code>
 * sh: <code style="color:blue">Environment variables:
 * [Var1=value1, Var2=value2]</code>
 * Return value: 0
 * Result: Hi!
 * 
 * </pre>
 * 
 * <h4>per command debugging</h4>
 * 
 * <pre>
 * runCommand(command, null, new String[] { "Var1=value1", "Var2=value2" }, SHELL_TIMEOUT, "shelllogfile");
 * </pre>
 * 
 * The result of this command is the same as the previous. However the log message is not printed to the console or log file but to the file
 * {@code shelllogfile} passed as additional parameter. In this case the value of the command is not indented.
 * 
 * <h4>In memory timeout handling</h4>
 * There is a Milliseconds as double format in this example:
 * 
 * <pre>
 * String command = "i=0;while [ $i -lt 10 ];do date +%H:%M:%S.%s%3N;i=$((i+1));sleep .1;done";
 * int timeoutInMilliseconds = 550;
 * CommandResult commandResult = LocalShell.runCommand(command, null, new String[0], timeoutInMilliseconds);
 * System.out.println("Return value: " + commandResult.getReturnValue());
 * System.out.println("Result: " + commandResult.getOutput());
 * </pre>
 * 
 * In memory timeout handling default format:
 * 
 * <pre>
 * i=0;while [ $i -lt 10 ];do date +%H:%M:%S.%s%3N;i=$((i+1));sleep .1;done
 * Timeout: 550 milliseconds
 * ERROR Timeout occurred after 550 milliseconds.
 * Return value: 134
 * Result: 00:16:32.1526108552382
 * 00:16:32.1556119992228
 * 00:16:32.1585125552508
 * 00:16:32.1614133532810
 * 00:16:32.1645142522799
 * 
 * </pre>
 * 
 * <h4>timeout handling in log files</h4>
 * 
 * <pre>
 * String command = "i=0;while [ $i -lt 10 ];do date +%H:%M:%S.%s%3N;i=$((i+1));sleep .1;done";
 * int timeoutInMilliseconds = 550;
 * String outputFile = "shelllogfile";
 * CommandResult commandResult = LocalShell.runCommand(command, null, new String[0], timeoutInMilliseconds, outputFile);
 * System.out.println("Return value: " + commandResult.getReturnValue());
 * System.out.println("Result: " + commandResult.getOutput());
 * </pre>
 * 
 * Handling of timeout in log files default format:
 * 
 * <pre>
 * i=0;while [ $i -lt 10 ];do date +%H:%M:%S.%s%3N;i=$((i+1));sleep .1;done
 * sh: <code style="color:blue">Timeout: 550 milliseconds </code>
 * Return value: 134
 * Result: 00:41:59.1525856753676
 * 00:41:59.1555859443612
 * 00:41:59.1585875815685
 * 00:41:59.1615876105860
 * 00:41:59.1645880875777
 * 
 * </pre>
 * 
 * <h4>sensitive data handling</h4>
 * 
 * <pre>
 * String command = "musicstats --url http://last.fm/my/user --apiKey 0123456789abcdef";
 * String maskPattern = "--apiKey\\s+\\w+";
 * runCommand(command, null, new String[0], -1, null, maskPattern);
 * </pre>
 * 
 * In case of command logging to console:
 * 
 * <pre>
 * sh: <code style="color:blue">musicstats --url http://last.fm/my/user ***** </code>
 * Return value: 0
 * Result: List of last 10 songs: ...
 * </pre>
 * 
 * In case of command logging to file (log level is not logged):
 * 
 * <pre>
 * musicstats --url http://last.fm/my/user ***** 
 * [Exit code: 0]
 * </pre>
 * 
 * 
 */
public final class LocalShell {

    private static final Logger LOGGER = LoggerFactory.getLogger(LocalShell.class);

    private static final String FORMAT_END = "</code>";
    private static final String FORMAT_START = "sh: <code style=\"color:blue\">";
    private static final String MASK_REPLACE = " ***** ";

    private LocalShell() {
        // instantiation is not needed
    }

    /**
     * Calls all overloaded {@link #runCommand(String, String, String[], int, String, String)} methods with with parameters null,
     * empty string array and -1.
     * 
     * @throws LocalShellException
     *             Throws if the command is null.
     * @throws LocalShellException
     *             Throws if the command contains only whitespaces.
     * @see #runCommand(String, String, String[], int, String, String)
     */
    public static CommandResult runCommand(final String command) throws LocalShellException {
        return runCommand(command, null, new String[] {}, -1, null, null);
    }

    /**
     * Calls all overloaded {@link #runCommand(String, String, String[], int, String, String)} methods with with parameters <code>dir</code>
     * while passing null, empty string array and -1 for the other parameters.
     * 
     * @param dir
     *            The working directory to run the {@code command} from. If empty string is set then the current working dir will be used
     *            (which is where your java is executed).
     * @throws LocalShellException
     *             Throws if the command is null.
     * @throws LocalShellException
     *             Throws if the command contains only whitespaces.
     * @see #runCommand(String, String, String[], int, String, String)
     */
    public static CommandResult runCommand(final String command, final String dir) throws LocalShellException {
        return runCommand(command, dir, new String[] {}, -1, null, null);
    }

    /**
     * Calls all overloaded {@link #runCommand(String, String, String[], int, String, String)} methods with with parameters <code>dir</code>
     * and <code>env</code> while passing null and -1 for the other parameters.
     *
     * @param dir
     *            The working directory to run the {@code command} from. If empty string is set then the current working dir will be used
     *            (which is where your java is executed).
     * @param env
     *            The environment variables to pass. If null, then the current environment will be used (which means the environment of your
     *            java process).
     * @throws LocalShellException
     *             Throws if the command is null.
     * @throws LocalShellException
     *             Throws if the command contains only whitespaces.
     * @see #runCommand(String, String, String[], int, String, String)
     */
    public static CommandResult runCommand(final String command, final String dir, final String[] env) throws LocalShellException {
        return runCommand(command, dir, env, -1, null, null);
    }

    /**
     * Calls all overloaded {@link #runCommand(String, String, String[], int, String, String)} methods with with parameters <code>env</code>
     * while passing {@code null} and -1 for the other parameters.
     *
     * @param env
     *            The environment variables to pass. If null, then the current environment will be used (which means the environment of your
     *            java process).
     * @throws LocalShellException
     *             Throws if the command is null.
     * @throws LocalShellException
     *             Throws if the command contains only whitespaces.
     * @see #runCommand(String, String, String[], int, String, String)
     */
    public static CommandResult runCommand(final String command, final String[] env) throws LocalShellException {
        return runCommand(command, null, env, -1, null, null);
    }

    /**
     * Calls all overloaded {@link #runCommand(String, String, String[], int, String, String)} methods with with parameters <code>dir</code>
     * and timeout while passing null, empty string array for the other parameters.
     * 
     * @param dir
     *            The working directory to run the {@code command} from. If empty string is set then the current working dir will be used
     *            (which is where your java is executed).
     * @param timeoutInMilliseconds
     *            The maximum number of milliseconds that can elapse from the start of execution of the command until it timeouts. If no
     *            timeout is defined set -1.
     * @throws LocalShellException
     *             Throws if the command is null.
     * @throws LocalShellException
     *             Throws if the command contains only whitespaces.
     * @throws LocalShellException
     *             In case of I/O error.
     * @see #runCommand(String, String, String[], int, String, String)
     */
    public static CommandResult runCommand(final String command, final String dir, final int timeoutInMilliseconds) throws LocalShellException {
        return runCommand(command, dir, new String[] {}, timeoutInMilliseconds, null, null);
    }

    /**
     * Calls all overloaded {@link #runCommand(String, String, String[], int, String, String)} methods while passing null for
     * <code>outputFile</code> and <code>maskPattern</code>.
     *
     * @param dir
     *            The working directory to run the command from. If empty string is set then the current working dir will be used (which is
     *            where your java is executed).
     * @param env
     *            The environment variables to pass. If null, then the current environment will be used (which means the environment of your
     *            java process).
     * @param timeout
     *            The maximum number of milliseconds that can elapse from the start of execution of the command until it timeouts. If no
     *            timeout is defined set -1.
     * @throws LocalShellException
     *             Throws if the command is null.
     * @throws LocalShellException
     *             Throws if the command contains only whitespaces.
     * @throws LocalShellException
     *             In case of I/O error.
     * @see #runCommand(String, String, String[], int, String, String)
     */
    public static CommandResult runCommand(final String command, final String dir, final String[] env, final int timeout)
            throws LocalShellException {
        return runCommand(command, dir, env, timeout, null, null);
    }

    /**
     * Method used to pass the directory to start, environment variables, timeout and the file name.
     *
     * @param dir
     *            The working directory to run the command from. If empty string is set then the current working dir will be used (which is
     *            where your java is executed).
     * @param env
     *            The environment variables to pass. If null, then the current environment will be used (which means the environment of your
     *            java process).
     * @param timeout
     *            The maximum number of milliseconds that can elapse from the start of execution of the command until it timeouts. If no
     *            timeout is defined set -1.
     * @param outputFile
     *            The output of the command execution is printed into this file instead of the console.
     * @throws LocalShellException
     *             Throws if the command is null.
     * @throws LocalShellException
     *             Throws if the command contains only whitespaces.
     * @throws LocalShellException
     *             In case of I/O error.
     * @see #runCommand(String, String, String[], int, String, String)
     */
    public static CommandResult runCommand(final String command, final String dir, final String[] env, final int timeout,
            final String outputFile) throws LocalShellException {
        return runCommand(command, dir, env, timeout, outputFile, null);
    }

    /**
     * Will execute a command and collect the output and the return value of it into one {@link CommandResult}.
     * <p>
     * The command will be run through <code>/bin/sh -c command</code> using {@link Runtime#exec(String[])}. As so you can
     * provide the command (with all the pipes, redirects an so on) in one String just like on the command line. The result and the return
     * value will be packaged to the {@link CommandResult} class and returned.
     * 
     * There is a possibility to set environment variables which are only valid to the process has been run from that JVM.
     * <p>
     * Handling of System parameters by run command:
     * 
     * <ul>
     * <li>Working directory: If a directory is set here, then the command is run from the given directory. It does not affect other
     * commands.
     * <li>Environment variables: the parameters set here won't affect other commands thus they are valid to the process has been run from
     * the JVM.
     * </ul>
     * 
     * <p>
     * Compatibility and limitations:
     * <ul>
     * <li>As we use /bin/sh the command (with all the pipes, redirects an so on) can be provided in one String just
     * like on the command line: <code> String command = ps -ef | grep \'java com.ericsson.PlusApiServer\' | grep -v grep |wc -l</code></li>
     * </ul>
     * 
     * <p>
     * Sample code. Testing if the <code>PlusApiServer</code> java process is running:
     * 
     * <pre>
     * String command = "ps -ef | grep 'java com.ericsson.PlusApiServer' | grep -v grep |wc -l";
     *  CommandResult commandResult = runCommand(command, "", new String[] {}, -1, null, null);
     *  assertEquals(commandResult.getReturnValue(), 0);
     *  assertEquals(commandResult.getOutput(), "1");
     * </pre>
     * 
     * @param command
     *            The command to be executed.
     * @param dir
     *            The working directory to run the command from. If empty string is set then the current working dir will be used (which is
     *            where your java is executed).
     * @param env
     *            The environment variables to pass. If null, then the current environment will be used (which means the environment of your
     *            java process).
     * @param timeout
     *            The maximum number of milliseconds that can elapse from the start of execution of the command until it timeouts. If no
     *            timeout is defined set -1.
     * @param outputFile
     *            The output of the command execution is printed into this file instead of the console.
     * @param maskPattern
     *            The regular expression to mask sensitive data. If not set then all the command characters will be logged in there original
     *            form.
     * @throws LocalShellException
     *             Throws if the command is null.
     * @throws LocalShellException
     *             Throws if the command contains only whitespaces.
     * @throws LocalShellException
     *             In case of I/O error.
     * @return result of command.
     */
    public static CommandResult runCommand(final String command, final String dir, final String[] env, final int timeout,
            final String outputFile, final String maskPattern) throws LocalShellException {
        ensureCommandIsSet(command);
        logInputParameters(command, dir, env, timeout, outputFile, maskPattern);

        // The command goes to "/bin/sh -c" as one argument, so the shell does all the parsing:
        // pipes, quotes and variable expansion. This needs a system that has /bin/sh.
        final String[] commandToExecute = new String[] { "/bin/sh", "-c", command };
        // A null env is treated as no variables, which makes every branch below inherit the JVM's
        // environment.
        final String[] environmentVariables = Utilities.validation().getDefaultIfNull(env, new String[] {});
        try {
            final Process process;
            // Three branches pick the exec overload that fits the given parameters. When env has
            // entries it replaces the whole environment instead of adding to it, so the child does
            // not see PATH unless it is passed.
            if (dir == null && environmentVariables.length == 0) {
                process = Runtime.getRuntime().exec(commandToExecute);
            } else if (dir == null) {
                process = Runtime.getRuntime().exec(commandToExecute, environmentVariables);
            } else {
                // no variables given: inherit the environment of the current process
                process = Runtime.getRuntime().exec(commandToExecute,
                        environmentVariables.length == 0 ? null : environmentVariables, dir.isEmpty() ? null : new File(dir));
            }

            final Pair<String, String> output = waitForTermination(process, timeout);
            // exitValue is safe here because waitForTermination returns only after the process has
            // ended: either isProcessRunning was false, or destroy and waitFor ran. If waitFor was
            // interrupted, exitValue can throw IllegalThreadStateException, which is not caught
            // here.
            final CommandResult result = new CommandResult(process.exitValue(), output.getLeft() + formatErrorOutput(output.getRight()));
            logResult(result, outputFile);

            return result;
        } catch (final IOException e) {
            throw new LocalShellException(e);
        }
    }

    /**
     * Checks if the command is set.
     * 
     * @throws LocalShellException
     *             Throws if the command is not set.
     * @throws LocalShellException
     *             Throws if the command contains only whitespaces.
     * */
    private static void ensureCommandIsSet(final String command) throws LocalShellException {
        // A null command is checked first so that the trim below cannot throw.
        if (command == null) {
            throw new LocalShellException("Command to run is not set (it has null value!)");
        } else if (command.trim().isEmpty()) {
            throw new LocalShellException("Invalid command: it's an empty string or contains only whitespaces!");
        }
    }

    /**
     * Will wait for process termination and returns stdout and stderr.
     * 
     * @param process
     *            The instance which contains the process.
     * @param timeout
     *            The timeout of waiting in milliseconds.
     * @return stdout and stderr
     * */
    private static Pair<String, String> waitForTermination(final Process process, final int timeout) {
        // stdout and stderr are two separate pipes. Both are polled in the same loop so that
        // neither fills up and blocks the child.
        final BufferedReader processOutputBuffer = new BufferedReader(new InputStreamReader(process.getInputStream()));
        final BufferedReader processErrorBuffer = new BufferedReader(new InputStreamReader(process.getErrorStream()));
        // With a negative timeout endTime is meaningless; the check below skips it. A timeout of 0
        // still allows one poll, because the check uses "<=". Example: a timeout of 550 allows
        // about five or six 100 ms polls, which matches the five output lines in the class
        // example.
        final long endTime = System.currentTimeMillis() + timeout;

        final StringBuilder out = new StringBuilder();
        final StringBuilder err = new StringBuilder();

        while (isProcessRunning(process)) {
            // A timeout of -1 or any negative value means wait without limit.
            if ((timeout < 0) || (System.currentTimeMillis() <= endTime)) {
                // The loop sleeps before reading, so even a fast command takes at least about 100
                // ms unless it has already ended by the first check.
                Utilities.sleep().silentSleep(100, TimeUnit.MILLISECONDS);
                out.append(readNewText(processOutputBuffer));
                err.append(readNewText(processErrorBuffer));
            } else {
                LOGGER.error("Timeout occurred after {} milliseconds.", timeout);
                try {
                    // destroy is followed by waitFor so that exitValue is valid afterwards. The
                    // killed process's exit code is reported as if it were normal, for example 134
                    // in the class example.
                    process.destroy();
                    process.waitFor();
                } catch (final Exception e) {
                    LOGGER.error(e.getMessage(), e);
                }
                break;
            }
        }

        // One last drain after the process ends, to collect output written between the final poll
        // and the process exiting.
        out.append(readNewText(processOutputBuffer));
        err.append(readNewText(processErrorBuffer));

        final Pair<String, String> result = Pair.of(out.toString(), err.toString());

        IOUtils.closeQuietly(processOutputBuffer);
        IOUtils.closeQuietly(processErrorBuffer);
        return result;
    }

    /**
     * Read the newly available characters from the buffer to continuously consume the output of the process.
     * 
     * @param reader
     *            The reader of the out/error buffer.
     * @return the new available content or an empty string.
     */
    private static String readNewText(final BufferedReader reader) {
        try {
            final StringBuilder out = new StringBuilder();
            while (reader.ready()) {
                final char[] buf = new char[10000];
                // read() is only called while ready() is true, so it does not block and does not
                // return -1 in this loop. A new 10000-char buffer is made on every round.
                final String str = new String(buf, 0, reader.read(buf));
                LOGGER.trace("Data Read: {}", str);
                out.append(str);
            }
            // Read errors are logged and turned into empty text, so partial output may be returned
            // without any sign of the error.
            return out.toString();
        } catch (final IOException e) {
            LOGGER.error(e.getMessage(), e);
            return "";
        }
    }

    /**
     * Small trick to check if process has finished its execution.
     * 
     * @param process
     *            The process to check
     * */
    private static boolean isProcessRunning(final Process process) {
        try {
            // exitValue throws IllegalThreadStateException while the process is still alive. This
            // works as a non-blocking liveness check.
            process.exitValue();
            LOGGER.trace("Process is not running.");
            return false;
        } catch (final IllegalThreadStateException e) {
            LOGGER.trace("Process is running. Message: " + e.getMessage(), e);
            return true;
        }
    }

    /**
     * Log the input parameters.
     * 
     * @param command
     *            The command to execute.
     * @param dir
     *            Working directory where the command is executed
     * @param env
     *            Environment variables for the session.
     * @param timeoutMillis
     *            Timeout for the command
     * @param outputFile
     *            Log file for the session
     * @param maskPattern
     *            Pattern for masking sensitive data
     * */
    static void logInputParameters(final String command, final String dir, final String[] env, final int timeoutMillis,
            final String outputFile, final String maskPattern) {
        String formattedCommand;
        if (StringUtils.isNotBlank(maskPattern)) {
            // The mask is applied only to the logged text. The command itself runs unmasked.
            // maskPattern is a regex, and each match becomes " ***** ", as in "--apiKey\\s+\\w+".
            formattedCommand = command.replaceAll(maskPattern, MASK_REPLACE);
        } else {
            formattedCommand = command;
        }

        // Newlines are escaped so that a multi-line command logs as a single line, for example
        // "a\nb" is logged as the text a\nb.
        formattedCommand = formattedCommand.replaceAll("\n", "\\\\n").replaceAll("\r", "\\\\r");

        if (outputFile == null) {
            LOGGER.info("{}{}{}", FORMAT_START, formattedCommand, FORMAT_END);
        } else {
            // With an output file, the command goes only to that file without the HTML markup, and
            // it is appended (true).
            Utilities.file().logToFile(formattedCommand, outputFile, true);
        }
        if (dir != null) {
            LOGGER.debug("{}cd {}{}", FORMAT_START, dir, FORMAT_END);
        }
        if (env != null) {
            final List<String> environmentVariables = Arrays.asList(env);
            // Empty env arrays are passed by the shorter overloads, so this check keeps them out
            // of the log.
            if (!Utilities.list().isNullOrEmpty(environmentVariables)) {
                LOGGER.debug("{}Environment variables:\n{}{}", FORMAT_START, environmentVariables, FORMAT_END);
            }
        }
        if (timeoutMillis >= 0) {
            LOGGER.debug("{}Timeout: {} milliseconds {}", FORMAT_START, timeoutMillis, FORMAT_END);
        }
    }

    /**
     * Log the result of the command.
     * 
     * @param result
     *            The result structure
     * @param outputFile
     *            The log file for the result string
     * */
    private static void logResult(final CommandResult result, final String outputFile) {
        // Angle brackets are escaped so the output cannot break the surrounding <pre> HTML in the
        // log. The output stored in the CommandResult is unchanged.
        final String formattedOutput = result.getOutput().replaceAll("<", "&lt;").replace(">", "&gt;");
        if (outputFile == null) {
            LOGGER.info("<pre>{}</pre>", formattedOutput);
            LOGGER.info("[Exit code: {}]", result.getReturnValue());
        } else {
            Utilities.file().logToFile(formattedOutput + StringConstants.NEW_LINE + "[Exit code: " + result.getReturnValue() + "]",
                    outputFile, true);
        }
    }

    /**
     * Formats the content of stderr so that it can be appended to stdout.
     * 
     * @param errorOutput
     *            The content of stderr
     * @return the formatted stderr, or an empty string if it is blank
     */
    private static String formatErrorOutput(final String errorOutput) {
        // Empty or blank stderr adds nothing. Otherwise it is wrapped and appended after stdout,
        // for example "" + " (stderr : ls: ...)" as shown in the class example.
        if (Utilities.string().isBlank(errorOutput)) {
            return "";
        }
        return " (stderr : " + errorOutput + ")";
    }
}
