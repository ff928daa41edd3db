/*
 * Adds SSH-only settings to the CLI resource, and CliProvider chooses the SSH builder for it. The
 * port defaults to 22 and is limited to -1 through 65535. The pty size is used only when it holds
 * four values, an empty ignore list is skipped, and pooled sessions come on top of pooled
 * connections.
 */
package com.ericsson.commonlibrary.cd.model;

import com.ericsson.commonlibrary.cf.ReturnValue;

import java.util.List;

@ReturnValue(
    doc = "SshResource with will automatically select SSH CLI implementation")
public interface SshResource extends CliResource {
    @Override
    @ReturnValue(
        defaultsTo = "22",
        min = -1L,
        max = 65535L,
        doc = "Which port to connect to")
    public Integer getPort();

    @ReturnValue(
        doc = "You don't have to set the pty size in the average case. Some problem SSH servers will need this to handle large commands.")
    public List<Integer> getPtySize();

    @ReturnValue(
        doc = "Makes it possible to remove authentication method that you know will fail anyway. This will speed up the authentication")
    public List<String> getIgnoreAuthenticationMethodList();

    @ReturnValue(
        doc = "Causes the Cli to have multiple sessions per connection. This enables the Cli to be used for performance sensitive concurrent environments. https://cli-docs.example/site/remote-cli/index.html#Example:_CLI_pooling")
    public Integer getNumberOfPooledSessions();
}
