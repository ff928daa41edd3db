package com.ericsson.commonlibrary.ecimcom.comcli;

import com.ericsson.commonlibrary.remotecli.CliBuilder;
import com.ericsson.commonlibrary.remotecli.CliFactory;
import com.ericsson.commonlibrary.remotecli.ExtendedCli;

/**
 * Helper class for constructing Ssh ComCli sessions with more configuration options.
 *
 */
final class ComCliBuilder {

    /**
     * Collects the settings; every setter returns this builder so calls can be chained before
     * build.
     */
    private final CliBuilder builder;

    /**
     *
     * @param host
     *            host of the COM CLI server
     * @param username
     *            username for COM CLI login
     * @param password
     *            password for COM CLI login
     */
    public ComCliBuilder(final String host, final String username, final String password) {
        // Uses 2023, the same as ComCli.DEFAULT_PORT.
        this(host, username, password, 2023);
    }

    /**
     *
     * @param host
     *            host of the COM CLI server
     * @param username
     *            username for COM CLI login
     * @param password
     *            password for COM CLI login
     * @param port
     *            port of the COM CLI server
     */
    public ComCliBuilder(final String host, final String username, final String password, final int port) {
        builder = CliFactory.newSshBuilder(host, username, password, port);
    }

    /**
     * Sets the PTY size for this connection.
     *
     * @param sshTerminalWidthCharacters width of the terminal in characters.
     * @param sshTerminalHeightCharacters height of the terminal in characters.
     * @param sshTerminalWidthPixels width of the terminal in pixels.
     * @param sshTerminalHeightPixels height of the terminal in pixels.
     * @return {@link ComCliBuilder} for chaining.
     */
    public ComCliBuilder setSshPtySize(final int sshTerminalWidthCharacters, //
            final int sshTerminalHeightCharacters, //
            final int sshTerminalWidthPixels, //
            final int sshTerminalHeightPixels) {
        builder.setSshPtySize(sshTerminalWidthCharacters, //
                sshTerminalHeightCharacters, //
                sshTerminalWidthPixels, //
                sshTerminalHeightPixels);
        return this;
    }

    /**
     * Set the timeout for the connection.
     *
     * @param sendTimeout in ms.
     * @return {@link ComCliBuilder} for chaining
     */
    public ComCliBuilder setSendTimeoutMillis(final int sendTimeout) {
        this.builder.setSendTimeoutMillis(sendTimeout);
        return this;
    }

    public ComCli build() {
        // The result is wrapped through ComCli(ExtendedCli), so ComCli's 60 second default timeout
        // is not applied; only a timeout set here takes effect.
        final ExtendedCli cli = (ExtendedCli) this.builder.build();
        return new ComCli(cli);
    }
}
