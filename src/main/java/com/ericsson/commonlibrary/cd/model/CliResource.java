/*
 * Describes the settings a command-line connection resource may carry. Each getter is annotated
 * with its documentation and, for some, a default value. CliProvider copies each getter's value to
 * a remote-cli builder, and a getter that throws IllegalArgumentException is treated there as not
 * configured, leaving the builder's own default.
 */
package com.ericsson.commonlibrary.cd.model;

import com.ericsson.commonlibrary.cf.ReturnValue;
import com.ericsson.commonlibrary.remotecli.LogLevel;

@ReturnValue(
    doc = "Base resource for multiple types of CLI:s like SSH and Telnet")
public interface CliResource extends LoginResource {
    @ReturnValue(
        doc = "Regex that should match the received prompt. https://cli-docs.example/site/remote-cli/#Example:_Prompt_handling")
    public String getExpectedRegexPrompt();

    @ReturnValue(
        doc = "You might want to change terminal type if you get strange characters in the output, Telnet defaults to vt100 and SSH to Dumb, Common options: VT100, VT52, or VTNT, XTERM, xterm-mono, VT220")
    public String getTerminalType();

    /**
     * Both timeouts are in milliseconds and are passed unchanged to the builder.
     */
    @ReturnValue(
        defaultsTo = "10000",
        doc = "Maximum time(in ms) to wait for prompt")
    public Integer getSendTimeoutMillis();

    @ReturnValue(
        defaultsTo = "400000",
        doc = "Maximum time(in ms) to wait for connection")
    public Integer getConnectTimeoutMillis();

    /**
     * CliProvider reads this flag and the prompt-removal flag without a try block, and only a true
     * value turns the feature on.
     */
    @ReturnValue(
        defaultsTo = "false",
        doc = "if it should try to automatically reconnect on send if there's no connection")
    public Boolean isAutomaticConnectEnabled();

    /**
     * Unlike getLoggingOfCommandsSent, this getter declares no default; its documentation says
     * that leaving it unset keeps command-result logging off.
     */
    @ReturnValue(
        doc = "Command result logging at: ERROR, WARN, INFO, DEBUG, TRACE, do not set this value if you want this feature disabled")
    public LogLevel getLoggingOfCommandResults();

    @ReturnValue(
        defaultsTo = "DEBUG",
        doc = "Command logging at: ERROR, WARN, INFO, DEBUG, TRACE")
    public LogLevel getLoggingOfCommandsSent();

    @ReturnValue(
        defaultsTo = "true",
        doc = "For historical reason the prompt will be the output on empty results.")
    public Boolean isAlwaysRemovePromptFromOutputEnabled();

    @ReturnValue(
        defaultsTo = "10000",
        doc = "Some servers might hang in isConnected(), then it good to set this timeout")
    public Integer getIsConnectedTimeoutMillis();

    @ReturnValue(
        doc = "The newline is used to terminate commands, Some servers might require another newline like \\r\\n https://cli-docs.example/site/remote-cli/index.html#Example:_Changing_the_newline")
    public String getNewline();

    /**
     * CliProvider applies pooled connections for every CLI type, while SshResource adds pooled
     * sessions per connection on top of them.
     */
    @ReturnValue(
        doc = "Causes the Cli to have multiple physical connections. This enables the Cli to be used for performance sensitive concurrent environments. https://cli-docs.example/site/remote-cli/index.html#Example:_CLI_pooling")
    public Integer getNumberOfPooledConnections();
}
