/*
 * Builds a remote-cli Cli from a resource description. create first picks a builder from the
 * resource's type, and for SSH it applies the SSH-only settings while it holds the SSH view of the
 * resource. It then copies the shared connection settings onto that builder and builds it. Every
 * setting is optional: an IllegalArgumentException from reading or applying one is taken to mean
 * it is not configured, so the builder keeps its own default and the next setting is tried.
 */
package com.ericsson.commonlibrary.cd.provider;

import com.ericsson.commonlibrary.cd.model.ApplicationCliResource;
import com.ericsson.commonlibrary.cd.model.CliResource;
import com.ericsson.commonlibrary.cd.model.LocalCliResource;
import com.ericsson.commonlibrary.cd.model.SshResource;
import com.ericsson.commonlibrary.cd.model.TelnetResource;
import com.ericsson.commonlibrary.cf.spi.ProviderException;
import com.ericsson.commonlibrary.remotecli.Cli;
import com.ericsson.commonlibrary.remotecli.CliBuilder;
import com.ericsson.commonlibrary.remotecli.CliFactory;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CliProvider {
    private static final Logger LOG = LoggerFactory.getLogger(CliProvider.class);

    private CliProvider() {
        // don't instantiate
    }

    /**
     * The builder must be chosen first because the type decides which builder exists. An
     * unsupported type throws ProviderException before any setting is read.
     */
    public static Cli create(final CliResource res) {
        final CliBuilder builder = createRemoteCliBuilder(res);
        setBuilderValues(res, builder);
        return builder.build();
    }

    /**
     * Each try block stands alone, so a failure in one does not stop the later ones, and any
     * subset of settings may be left at builder defaults. The exception may come from the getter
     * or from the builder setter; both are handled the same way. The message includes the resource
     * id so trace lines can be tied to the resource.
     */
    private static void setBuilderValues(final CliResource res,
            final CliBuilder builder) {
        final String missingMessage = " was not configured for resourceId: "
                + res.getId();

        try {
            builder.setHost(res.getHost());
        } catch (IllegalArgumentException e) {
            LOG.trace("host: {} will default to localhost", missingMessage);
        }

        try {
            builder.setPort(res.getPort());
        } catch (IllegalArgumentException e) {
            LOG.trace("port: {} will use default depending on cli type",
                    missingMessage);
        }

        try {
            builder.setUsername(res.getUsername());
        } catch (IllegalArgumentException e) {
            LOG.trace("username: {}", missingMessage);
        }

        try {
            builder.setPassword(res.getPassword());
        } catch (IllegalArgumentException e) {
            LOG.trace("password: {}", missingMessage);
        }

        try {
            builder.setTerminalType(res.getTerminalType());
        } catch (IllegalArgumentException e) {
            LOG.trace("terminalType: {} will use default", missingMessage);
        }

        try {
            builder.setExpectedRegexPrompt(res.getExpectedRegexPrompt());
        } catch (IllegalArgumentException e) {
            LOG.trace("expectedRegexPrompt: {}", missingMessage);
        }

        try {
            builder.setConnectTimeoutMillis(res.getConnectTimeoutMillis());
        } catch (IllegalArgumentException e) {
            LOG.trace("connectTimeoutMillis: {} will use default",
                    missingMessage);
        }

        try {
            builder.setSendTimeoutMillis(res.getSendTimeoutMillis());
        } catch (IllegalArgumentException e) {
            LOG.trace("sendTimeoutMillis: {} will use default", missingMessage);
        }

        try {
            builder.setNewline(res.getNewline());
        } catch (IllegalArgumentException e) {
            // not configured, keep default
        }

        // Automatic connect and prompt removal are only switched on here, never off, so a false
        // value leaves the builder's default in place.
        if (res.isAutomaticConnectEnabled()) {
            builder.enableAutomaticConnect();
        }

        if (res.isAlwaysRemovePromptFromOutputEnabled()) {
            builder.enableAlwaysRemovePromptFromOutput();
        }

        // These four logging and pooling settings write no trace line when absent; they quietly
        // keep the builder default.
        try {
            builder.enableLoggingOfCommandResults(res
                    .getLoggingOfCommandResults());
        } catch (IllegalArgumentException e) {
            // not configured, keep default
        }

        try {
            builder.enableLoggingOfCommandsSent(res.getLoggingOfCommandsSent());
        } catch (IllegalArgumentException e) {
            // not configured, keep default
        }

        try {
            builder.enableIsConnectedTimeout(res.getIsConnectedTimeoutMillis());
        } catch (IllegalArgumentException e) {
            // not configured, keep default
        }

        try {
            builder.enablePooledConnections(res.getNumberOfPooledConnections());
        } catch (IllegalArgumentException e) {
            // not configured, keep default
        }
    }

    /**
     * Types are tested in this order: SSH, Telnet, local, application. The first interface
     * assignable from getType() wins, so a type that implements several gets the earliest match.
     * The casts assume res implements the interface that getType() reports.
     */
    private static CliBuilder createRemoteCliBuilder(CliResource res) {
        if (SshResource.class.isAssignableFrom(res.getType())) {
            SshResource sshres = (SshResource) res;
            final CliBuilder builder = CliFactory.newSshBuilder();

            try {
                // The pty size is applied only when exactly four values are given. They are read
                // as width and height in characters, then width and height in pixels. For example,
                // [200, 50, 0, 0] sets a 200 by 50 character terminal, while a list of any other
                // length is skipped.
                if (sshres.getPtySize().size() == 4) {
                    final Integer sshTerminalWidthCharacters = sshres
                            .getPtySize().get(0);
                    final Integer sshTerminalHeightCharacters = sshres
                            .getPtySize().get(1);
                    final Integer sshTerminalWidthPixels = sshres.getPtySize()
                            .get(2);
                    final Integer sshTerminalHeightPixels = sshres.getPtySize()
                            .get(3);
                    builder.setSshPtySize(sshTerminalWidthCharacters,
                            sshTerminalHeightCharacters,
                            sshTerminalWidthPixels, sshTerminalHeightPixels);
                }
            } catch (IllegalArgumentException e) {
                // not configured, keep default
            }

            try {
                List<String> list = sshres.getIgnoreAuthenticationMethodList();
                // An empty list leaves the builder's authentication methods untouched.
                if (!list.isEmpty()) {
                    builder.setSshIgnoreAuthenticationMethods(list
                            .toArray(new String[list.size()]));
                }
            } catch (IllegalArgumentException e) {
                // not configured, keep default
            }

            try {
                builder.enablePooledSshSessions(sshres
                        .getNumberOfPooledSessions());
            } catch (IllegalArgumentException e) {
                // not configured, keep default
            }

            return builder;
        } else if (TelnetResource.class.isAssignableFrom(res.getType())) {
            // Telnet and local builders need no type-specific setup here; all their values come
            // from setBuilderValues.
            return CliFactory.newTelnetBuilder();
        } else if (LocalCliResource.class.isAssignableFrom(res.getType())) {
            return CliFactory.newLocalBuilder();
        } else if (ApplicationCliResource.class.isAssignableFrom(res.getType())) {
            // The application builder is created from the command string that the resource
            // supplies.
            ApplicationCliResource appres = (ApplicationCliResource) res;
            return CliFactory.newApplicationBuilder(appres
                    .getApplicationCommand());
        } else {
            throw new ProviderException("No cli on of type: " + res.getType()
                    + " not supported!");
        }
    }
}
