package com.ericsson.commonlibrary.ecimcom.comcli;

import com.ericsson.commonlibrary.remotecli.CliBuilder;
import com.ericsson.commonlibrary.remotecli.CliFactory;
import com.ericsson.commonlibrary.remotecli.ExtendedCli;

import java.io.File;

import se.elnolia.jcat.msrbs.library.netconf.api.TlsConfiguration;

/**
 * ComCli client factory for creating the different types of ComCli clients.
 *
 */
public final class ComCliClientFactory {

    /**
     * Only static factory methods; this class is never instantiated.
     */
    private ComCliClientFactory() {
    }

    /**
     * Create a new {@link ComCliClient} SSH object with default build settings.
     *
     * @param nodeSshAddress the SSH address of the NODE.
     * @param userName state user name.
     * @param password state password.
     * @return instance of {@link ComCliClient}
     */
    public static ComCliClient newComCliClientSsh(final String nodeSshAddress, final String userName, final String password) {
        // Uses ComCli.DEFAULT_PORT so this overload and the constant stay in step.
        final CliBuilder builder = CliFactory.newSshBuilder(nodeSshAddress, userName, password, ComCli.DEFAULT_PORT);
        final ExtendedCli cli = (ExtendedCli) builder.build();
        // No ping setting is given, so the builder's own default applies.
        return new ComCliClient.ComCliClientBuilder(cli).build();
    }

    /**
     * Create a new {@link ComCliClient} SSH object with default build settings.
     *
     * @param nodeSshAddress the SSH address of the NODE.
     * @param userName state user name.
     * @param password state password.
     * @param port port of the node
     * @return instance of {@link ComCliClient}
     */
    public static ComCliClient newComCliClientSsh(final String nodeSshAddress, final String userName, final String password, final int port) {
        final CliBuilder builder = CliFactory.newSshBuilder(nodeSshAddress, userName, password, port);
        final ExtendedCli cli = (ExtendedCli) builder.build();
        return new ComCliClient.ComCliClientBuilder(cli).build();
    }

    /**
     * Create a new {@link ComCliClient} SSH object with default build settings.
     *
     * @param nodeSshAddress the SSH address of the NODE.
     * @param userName state user name.
     * @param password state password.
     * @param port port of the node
     * @param performPing boolean value specified how Cli will connect
     * @return instance of {@link ComCliClient}
     */
    public static ComCliClient newComCliClientSsh(final String nodeSshAddress, final String userName, final String password, final int port,
                                                  final boolean performPing) {
        final CliBuilder builder = CliFactory.newSshBuilder(nodeSshAddress, userName, password, port);
        final ExtendedCli cli = (ExtendedCli) builder.build();
        ComCliClient.ComCliClientBuilder comCliBuilder = new ComCliClient.ComCliClientBuilder(cli);
        // Only these overloads that take performPing pass it to the builder; the others leave the
        // builder default.
        return comCliBuilder.performPing(performPing).build();
    }

    /**
     * Create a new {@link ComCliClient} using the supplied {@link ComCli}.
     *
     * @param comCli the {@link ComCli} that should be used
     * @return instance of {@link ComCliClient}
     */
    public static ComCliClient newComCliClientSsh(final ComCli comCli) {
        // Wraps an existing ComCli, so that ComCli's connection and timeout settings are kept.
        return new ComCliClient.ComCliClientBuilder(comCli).build();
    }

    /**
     * Create a new {@link ComCliClient} using the supplied {@link ComCli}.
     *
     * @param comCli the {@link ComCli} that should be used
     * @param performPing boolean value specified how Cli will connect
     * @return instance of {@link ComCliClient}
     */
    public static ComCliClient newComCliClientSsh(final ComCli comCli, final boolean performPing) {
        ComCliClient.ComCliClientBuilder comCliBuilder = new ComCliClient.ComCliClientBuilder(comCli);
        return comCliBuilder.performPing(performPing).build();
    }

    /**
     * Create a new {@link ComCliClient} using the supplied {@link ExtendedCli}.
     * <p>
     * <b>Note</b> Because the underlying session is an {@link ExtendedCli} it's up to the connection to handle authentication, Once that's handled communication can be handled
     * as if not using ssh.
     * </p>
     *
     * @param cli the {@link ExtendedCli} that should be used.
     * @return instance of {@link ComCliClient}
     */
    public static ComCliClient newComCliClient(final ExtendedCli cli) {
        return new ComCliClient.ComCliClientBuilder(cli).build();
    }

    /**
     * Create a new {@link ComCliClient} using the supplied {@link ExtendedCli}.
     * <p>
     * <b>Note</b> Because the underlying session is an {@link ExtendedCli} it's up to the connection to handle authentication, Once that's handled communication can be handled
     * as if not using ssh.
     * </p>
     *
     * @param cli the {@link ExtendedCli} that should be used.
     * @param performPing boolean value specified how Cli will connect
     * @return instance of {@link ComCliClient}
     */
    public static ComCliClient newComCliClient(final ExtendedCli cli, final boolean performPing) {
        ComCliClient.ComCliClientBuilder comCliBuilder = new ComCliClient.ComCliClientBuilder(cli);
        return comCliBuilder.performPing(performPing).build();
    }

    /**
     * Create a new {@link ComCliClient} TLS socket object with default build settings.
     *
     * @param host the host.
     * @param port the port of ComCLI server.
     * @param tlsConfiguration the TLS configuration.
     * @return instance of {@link ComCliClient}
     */
    public static ComCliClient newComCliClientTls(final String host, final int port, final TlsConfiguration tlsConfiguration) {
        // The key store and trust store paths are turned into Files here; whether the files exist
        // is only found out by the builder or on connect.
        final CliBuilder builder = CliFactory.newTlsSocketBuilder(host, port, //
                new File(tlsConfiguration.getKeyStorePath()), tlsConfiguration.getKeyStorePassword(), //
                new File(tlsConfiguration.getTrustStorePath()), tlsConfiguration.getTrustStorePassword());
        // The cast assumes the TLS builder produces an ExtendedCli.
        final ExtendedCli cli = (ExtendedCli) builder.build();
        return new ComCliClient.ComCliClientBuilder(cli).build();
    }

    /**
     * Create a new {@link ComCliClient} TLS socket object with default build settings.
     *
     * @param host the host.
     * @param port the port of ComCLI server.
     * @param performPing boolean value specified how Cli will connect
     * @param tlsConfiguration the TLS configuration.
     * @return instance of {@link ComCliClient}
     */
    public static ComCliClient newComCliClientTls(final String host, final int port, final boolean performPing, final TlsConfiguration tlsConfiguration) {
        final CliBuilder builder = CliFactory.newTlsSocketBuilder(host, port, //
                new File(tlsConfiguration.getKeyStorePath()), tlsConfiguration.getKeyStorePassword(), //
                new File(tlsConfiguration.getTrustStorePath()), tlsConfiguration.getTrustStorePassword());
        final ExtendedCli cli = (ExtendedCli) builder.build();
        ComCliClient.ComCliClientBuilder comCliBuilder = new ComCliClient.ComCliClientBuilder(cli);
        return comCliBuilder.performPing(performPing).build();
    }
}
