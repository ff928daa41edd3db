package com.ericsson.commonlibrary.utilities.executor;

import com.ericsson.commonlibrary.utilities.Result;
import com.ericsson.commonlibrary.utilities.Utilities;
import com.google.common.annotations.VisibleForTesting;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * This helper class provides method to execute a command on the local machine.
 * <p>
 * If for example you want to call grep, ps or many other commands on your local machine.
 * 
 */
public class LocalCommandExecutor {

    private static final String FAILED_TO_EXECUTE_COMMAND_FORMAT = "Failed to execute command %s in %s ms : %s";

    private static final Logger LOGGER = LoggerFactory.getLogger(LocalCommandExecutor.class);

    /**
     * message that is set when a timeout is reached
     */
    public static final String TIMEOUT_MESSAGE = "REACHED";
    
    /**
     * default timeout for command execution
     */
    public static final int DEFAULT_TIMEOUT_IN_MILLISEC = 3 * 60 * 1000;

    private File workingDirectory;

    private final Map<Thread, Process> runningProcesses = new ConcurrentHashMap<>();

    public File getWorkingDirectory() {
        return this.workingDirectory;
    }

    public void setWorkingDirectory(final File directory) {
        this.workingDirectory = directory;
    }

    /**
     * Will execute the command.
     * <p>
     * The command will be executed using a {@link ExecutorService} and in order to avoid freeze of the process (which won't end)
     * the command will be executed in a separate thread. You can also specify a timeout. As a callable will be used by the executor
     * the return value will be wrapper into a {@link Result}. So the {@link Result#isSuccess()} method will be used to get the final
     * return value.
     * <p>
     * If you have a special chain of command to run (for example x=$(ps -elf | grep ...) the very simple string split won't be usefull.
     * As so the ; char splitting will be prevented using an antislash : \;
     * 
     * Logging will be enabled by default
     * 
     * @param command
     * @return a {@link Result} with the output.
     * @see Result
     */
    public Result<String> execute(final String command) {
        return execute(command, DEFAULT_TIMEOUT_IN_MILLISEC, true);
    }

    /**
     * Will execute the command.
     * <p>
     * The command will be executed using a {@link ExecutorService} and in order to avoid freeze of the process (which won't end)
     * the command will be executed in a separate thread. You can also specify a timeout. As a callable will be used by the executor
     * the return value will be wrapper into a {@link Result}. So the {@link Result#isSuccess()} method will be used to get the final
     * return value.
     * <p>
     * If you have a special chain of command to run (for example x=$(ps -elf | grep ...) the very simple string split won't be usefull.
     * As so the ; char splitting will be prevented using an antislash : \;
     * 
     * @param command
     * @return a {@link Result} with the output.
     * @see Result
     */
    public Result<String> execute(final String command, final boolean enableLogging) {
        return execute(command, DEFAULT_TIMEOUT_IN_MILLISEC, enableLogging);
    }

    /**
     * Will execute the command.
     * <p>
     * The command will be executed using a {@link ExecutorService} and in order to avoid freeze of the process (which won't end)
     * the command will be executed in a separate thread. You can also specify a timeout. As a callable will be used by the executor
     * the return value will be wrapper into a {@link Result}. So the {@link Result#isSuccess()} method will be used to get the final
     * return value.
     * <p>
     * If you have a special chain of command to run (for example x=$(ps -elf | grep ...) the very simple string split won't be usefull.
     * As so the ; char splitting will be prevented using an antislash : \;
     * <p>
     * Logging is enabled by default
     * 
     * @param command
     * @param timeout
     * @return a {@link Result} with the output.
     * @see Result
     */
    public Result<String> execute(final String command, final int timeout) {
        return execute(command, timeout, true);
    }

    /**
     * Will execute the command.
     * <p>
     * The command will be executed using a {@link ExecutorService} and in order to avoid freeze of the process (which won't end)
     * the command will be executed in a separate thread. You can also specify a timeout. As a callable will be used by the executor
     * the return value will be wrapper into a {@link Result}. So the {@link Result#isSuccess()} method will be used to get the final
     * return value.
     * <p>
     * If you have a special chain of command to run (for example x=$(ps -elf | grep ...) the very simple string split won't be usefull.
     * As so the ; char splitting will be prevented using an antislash : \;
     * <p>
     * 
     * @param command
     * @param timeout
     * @return a {@link Result} with the output.
     * @see Result
     */
    public Result<String> execute(final String command, final int timeout, final boolean enableLogging) {
        // A new single-thread executor is created per call so that a hung command cannot block
        // other calls. It is always shut down in the finally block.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final AtomicReference<Thread> worker = new AtomicReference<>();
          final Future<CommandResult> executionResult = executor.submit(() -> {
              worker.set(Thread.currentThread());
              try {
                  return executeCommandChain(command, enableLogging);
              } finally {
                  runningProcesses.remove(Thread.currentThread());
              }
          });

        try {
            // The timeout covers the whole chain, not each command. On timeout, the worker thread
            // is interrupted and its current child process is destroyed, which ends a blocking
            // readLine.
            final CommandResult commandResult = executionResult.get(timeout, TimeUnit.MILLISECONDS);
            if (commandResult.getReturnValue() == 0) {
                return Result.success(commandResult.getOutput());
            } else {
                return Result.failure(commandResult.getOutput());
            }
        } catch (TimeoutException e) {
            executionResult.cancel(true);
            final Thread thread = worker.get();
            final Process process = thread == null ? null : runningProcesses.get(thread);
            if (process != null) {
                process.destroyForcibly();
            }
            LOGGER.error(String.format(FAILED_TO_EXECUTE_COMMAND_FORMAT, command, timeout, e.getMessage()), e);
            // Callers can tell a timeout from a command failure only by comparing the failure
            // value with TIMEOUT_MESSAGE.
            return Result.failure(TIMEOUT_MESSAGE);
        } catch (Exception e) {
            LOGGER.error(String.format(FAILED_TO_EXECUTE_COMMAND_FORMAT, command, timeout, e.getMessage()), e);
            // Any other failure, for example an IOException when the program cannot be started or
            // a null command, becomes a failure with an empty string. The cause is only logged.
            return Result.failure("");
        } finally {
            executor.shutdownNow();
        }
    }

    /**
     * Runs each command in order and does not stop at the first failure. The chain's return value
     * is the last non-zero exit code, or 0 if every command succeeded. Outputs are concatenated
     * and trimmed once at the end.
     */
    private CommandResult executeCommandChain(final String commandChain, final boolean enableLogging) throws IOException, InterruptedException {
        final CommandResult commandResult = new CommandResult();
        commandResult.setReturnValue(0);
        final StringBuilder result = new StringBuilder();
        for (String command : this.getCommandChain(commandChain)) {
            final CommandResult localCommandSenderResult = this.execute(this.getCommand(command), enableLogging);
            result.append(localCommandSenderResult.getOutput());
            if (localCommandSenderResult.getReturnValue() != 0) {
                // An earlier non-zero code is overwritten by a later one. A later zero never
                // resets it.
                commandResult.setReturnValue(localCommandSenderResult.getReturnValue());
            }
        }

        commandResult.setOutput(result.toString().trim());
        return commandResult;
    }

    /**
     * stderr is merged into stdout, so one reader drains everything and the child cannot block on
     * a full stderr pipe. The whole output is read before waitFor, which avoids a deadlock on a
     * full stdout pipe.
     */
    private CommandResult execute(final List<String> command, final boolean enableLogging) throws IOException, InterruptedException {
        final StringBuilder result = new StringBuilder();

        final ProcessBuilder pb = new ProcessBuilder(command);
        // When workingDirectory is null, ProcessBuilder uses the current directory of the JVM.
        pb.directory(this.workingDirectory);
        pb.redirectErrorStream(true);
        
        final String commandString = Utilities.list().implode(command, " ");
        final Process p = pb.start();
        runningProcesses.put(Thread.currentThread(), p);
        if (Thread.currentThread().isInterrupted()) {
            p.destroyForcibly();
        }
        // This reader is never closed.
        BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
        String line;
        
        if(enableLogging) {
            LOGGER.info(commandString);
        }

        while ((line = in.readLine()) != null) {
            // readLine strips line terminators. Every line, including the last, gets a '\n' again,
            // so the result ends with '\n' unless the output is empty.
            result.append(line).append('\n');
        }

        final String resultString = result.toString();
        if(enableLogging) {
            LOGGER.info(resultString);
        }

        final CommandResult commandResult = new CommandResult();
        commandResult.setReturnValue(p.waitFor());
        commandResult.setOutput(resultString);
        return commandResult;
    }

    @VisibleForTesting
    protected List<String> getCommandChain(final String chain) {
        final List<String> result = new ArrayList<>();
        // Split first on the escaped separator "\;" so its pieces can be glued back with a literal
        // ";" below. The regex "\\\\;" is the two characters backslash and semicolon. Example:
        // "a;b\;c;d" becomes ["a;b", "c;d"].
        final String[] firstSplitedChain = chain.split("\\\\;");
        for (int i = 0; i < firstSplitedChain.length; i++) {
            // Plain ";" separates independent commands. split drops trailing empty strings, so
            // "a;" gives only "a". An empty middle piece such as in "a;;b" is kept and later
            // tokenizes to an empty argument list.
            final String[] commands = firstSplitedChain[i].split(";");
            for (int e = 0; e < commands.length; e++) {
                // The first piece of every chunk after the first continues the last command of the
                // previous chunk, because an escaped ";" stood between them. Joining the pieces
                // restores a literal ";" in one command. Example: "a;b\;c;d" yields ["a", "b;c",
                // "d"].
                if (e == 0 && i != 0) {
                    // There is always a previous entry here, since String.split returns at least
                    // one element for chunk zero. The escape still fails at the very start of the
                    // input, because split drops no leading empty strings, so "\;x" yields [";x"].
                    final String halfCommand = result.get(result.size() - 1);
                    result.remove(result.size() - 1);
                    result.add(halfCommand + ";" + commands[e]);
                } else {
                    result.add(commands[e]);
                }
            }
        }
        return result;
    }

    private List<String> getCommand(final String input) {
        // Tokens are split on whitespace only. Quotes are not honoured and no shell runs, so
        // pipes, redirects and "$(...)" reach the program as literal arguments. For example, "grep
        // 'a b'" gives the three tokens grep, 'a and b'.
        final StringTokenizer tokenizer = new StringTokenizer(input);
        final List<String> result = new ArrayList<>();
        while (tokenizer.hasMoreTokens()) {
            result.add(tokenizer.nextToken());
        }
        return result;
    }

    /***
     * Executes a command and its parameters.
     *
     * @param commandAndParameters
     * @return Result of the command
     */
    public Result<String> localScriptExecutor(final String... commandAndParameters) {
        final StringBuilder result = new StringBuilder();
        // The varargs array is copied into a list before logging and starting. Unlike execute,
        // this method has no timeout, no working directory and no exit-code check: success only
        // means the output could be read.
        final List<String> commandAndParametersList = new ArrayList<String>(Arrays.asList(commandAndParameters));
        LOGGER.info("Command and parameters: {}", commandAndParametersList);
        final ProcessBuilder pb = new ProcessBuilder(commandAndParametersList);
        pb.redirectErrorStream(true);
        // The exit value is never read, so a command that fails still returns success with its
        // merged output.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(pb.start().getInputStream()))) {
            String line;
            while ((line = br.readLine()) != null) {
                result.append(line).append("\n");
            }
        } catch (Exception e) {
            // Start or read errors, for example an unknown program or an empty argument array, are
            // returned as a failure instead of being thrown.
            return Result.failure(e.getMessage(), e, "Failed to execute script [" + commandAndParametersList+ "]");
        }
        final String stringResult = result.toString();
        LOGGER.info("Result: {}", stringResult);
        return Result.success(stringResult);
    }
}
