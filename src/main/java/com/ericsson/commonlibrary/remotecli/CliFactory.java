/*
 * Creates sessions through static methods only: builders fixed to the SSH, local shell or TLS
 * socket implementation class, and SFTP and SCP objects built straight from host, user, password
 * and port. The convenience variants just fill builder fields or a SessionDataImpl and pass them
 * on, leaving connecting to the returned object.
 */
package com.ericsson.commonlibrary.remotecli;

import com.ericsson.commonlibrary.remotecli.exceptions.SessionData;

import java.io.File;

/**
 * Entry point of the session layer.
 */
public final class CliFactory {

    /**
     * Private, so the class is never instantiated.
     */
    private CliFactory() {
    }

    /** A builder of SSH sessions. */
    public static CliBuilder newSshBuilder() {
        return new CliBuilder(ImplSsh.class);
    }

    public static CliBuilder newSshBuilder(final String host, final String username, final String password, final int port) {
        // Only these four fields are preset; every other setting keeps the builder's default.
        return newSshBuilder().setHost(host).setUsername(username).setPassword(password).setPort(port);
    }

    public static Cli newSsh(final String host, final String username, final String password, final int port) {
        return newSshBuilder(host, username, password, port).build();
    }

    /** A builder of local shell sessions. */
    public static CliBuilder newLocalBuilder() {
        return new CliBuilder(ImplLocal.class);
    }

    /** A builder whose implementation is chosen with setImplementation (SSH until then). */
    public static CliBuilder newBuilder() {
        // Starts in the same state as newSshBuilder().
        return new CliBuilder(ImplSsh.class);
    }

    /** An SFTP session, not yet connected. */
    public static Sftp newSftp(final String host, final String username, final String password, final int port) {
        return new SftpImpl(sessionData(host, username, password, port));
    }

    /** An SCP session, not yet connected. */
    public static Scp newScp(final String host, final String username, final String password, final int port) {
        return new ScpImpl(sessionData(host, username, password, port));
    }

    private static SessionData sessionData(final String host, final String username, final String password, final int port) {
        // Shared by newSftp and newScp; settings other than these four keep the SessionDataImpl
        // defaults.
        final SessionData sessionData = new SessionDataImpl();
        sessionData.setHost(host);
        sessionData.setUsername(username);
        sessionData.setPassword(password);
        sessionData.setPort(port);
        return sessionData;
    }

    public static CliBuilder newTlsSocketBuilder(final String host, final int port, final File privateKeyFile, final String privateKeyPassword,
            final File certificateFile, final String certificatePassword) {
        // The private key file opens the client key store and the certificate file the trust
        // store, each with its own password, as ImplTlsSocket loads them.
        return new CliBuilder(ImplTlsSocket.class).setHost(host).setPort(port).setTlsPrivateKeyFile(privateKeyFile)
                .setTlsPrivateKeyPassword(privateKeyPassword).setTlsCertificateFile(certificateFile).setTlsCertificatePassword(certificatePassword);
    }
}
