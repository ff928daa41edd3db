package com.ericsson.commonlibrary.remotecli;

import java.io.File;

/**
 * Entry point of the session layer.
 */
public final class CliFactory {

    private CliFactory() {
    }

    /** A builder of SSH sessions. */
    public static CliBuilder newSshBuilder() {
        return new CliBuilder(ImplSsh.class);
    }

    public static CliBuilder newSshBuilder(final String host, final String username, final String password, final int port) {
        return newSshBuilder().setHost(host).setUsername(username).setPassword(password).setPort(port);
    }

    public static Cli newSsh(final String host, final String username, final String password, final int port) {
        return newSshBuilder(host, username, password, port).build();
    }

    /** A builder whose implementation is chosen with setImplementation (SSH until then). */
    public static CliBuilder newBuilder() {
        return new CliBuilder(ImplSsh.class);
    }

    public static CliBuilder newTlsSocketBuilder(final String host, final int port, final File privateKeyFile, final String privateKeyPassword,
            final File certificateFile, final String certificatePassword) {
        return new CliBuilder(ImplTlsSocket.class).setHost(host).setPort(port).setTlsPrivateKeyFile(privateKeyFile)
                .setTlsPrivateKeyPassword(privateKeyPassword).setTlsCertificateFile(certificateFile).setTlsCertificatePassword(certificatePassword);
    }
}
