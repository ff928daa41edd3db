/*
 * Opens a TLS client socket, by dialling host and port or, with call home, by accepting one
 * inbound TCP connection on the port, then runs the client handshake and waits for the first
 * prompt. newSslContext builds key and trust managers from the session data's files, and read sets
 * a per-call socket timeout and afterwards restores the send timeout set at connect.
 */
package com.ericsson.commonlibrary.remotecli;

import com.ericsson.commonlibrary.remotecli.exceptions.ConnectionToServerException;
import com.ericsson.commonlibrary.remotecli.exceptions.NotConnectedException;
import com.ericsson.commonlibrary.remotecli.exceptions.SessionData;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS socket session. The private key file is the key store (JKS or PKCS12) with the client key and
 * certificate; the certificate file is the trust store with the certificates the server must present,
 * and a CA certificate file (X.509) is trusted as well. With TLS call home the server opens the TCP
 * connection to the port, and this side is still the TLS client.
 */
public class ImplTlsSocket extends AbstractCliImpl {

    private SSLSocket socket;

    public ImplTlsSocket(final SessionData sessionData) {
        super(sessionData);
    }

    /**
     * Connects the socket and waits for the first prompt.
     */
    @Override
    protected void connectImpl() {
        // Handshake errors therefore surface as ConnectionToServerException before any prompt is
        // read.
        connectTlsSocket();
        readUntilRegex(getExpectedRegexPrompt(), sessionData.getConnectAutoFindPromptTimeoutMillis());
    }

    protected void connectTlsSocket() {
        try {
            final SSLSocketFactory factory = newSslContext().getSocketFactory();
            if (sessionData.isTlsCallHomeEnabled()) {
                // The listener lives only until one connection arrives; try-with-resources closes
                // it while the accepted socket stays open.
                try (ServerSocket serverSocket = new ServerSocket(sessionData.getPort())) {
                    // No caller within the connect timeout raises SocketTimeoutException, an
                    // IOException, reported like any connect failure.
                    serverSocket.setSoTimeout(sessionData.getConnectTimeoutMillis());
                    final Socket plain = serverSocket.accept();
                    // Wrapped with auto-close, so closing the TLS socket closes the accepted one;
                    // the peer's address and port are given as the session's host and port.
                    socket = (SSLSocket) factory.createSocket(plain, plain.getInetAddress().getHostAddress(), plain.getPort(), true);
                }
            } else {
                socket = (SSLSocket) factory.createSocket();
                socket.connect(new InetSocketAddress(sessionData.getHost(), sessionData.getPort()), sessionData.getConnectTimeoutMillis());
            }
            // Needed for call home, where this side accepted the TCP connection but must still act
            // as TLS client.
            socket.setUseClientMode(true);
            if (sessionData.getTlsProtocol() != TlsProtocol.DEFAULT) {
                // Any protocol but DEFAULT restricts the socket to that one protocol name.
                socket.setEnabledProtocols(new String[] { sessionData.getTlsProtocol().getName() });
            }
            socket.setSoTimeout(sessionData.getSendTimeoutMillis());
            // An explicit handshake makes certificate or protocol errors fail here rather than on
            // the first read or write.
            socket.startHandshake();
        } catch (final IOException | GeneralSecurityException e) {
            // Closes a partly opened socket so a failed connect leaves the field null.
            disconnectImpl();
            throw new ConnectionToServerException("Could not connect over TLS", sessionData, e);
        }
    }

    private SSLContext newSslContext() throws IOException, GeneralSecurityException {
        KeyManagerFactory kmf = null;
        if (sessionData.getTlsPrivateKeyFile() != null) {
            kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The store password also unlocks the private key, so the two must match.
            kmf.init(loadKeyStore(sessionData.getTlsPrivateKeyFile(), sessionData.getTlsPrivateKeyPassword()),
                    password(sessionData.getTlsPrivateKeyPassword()));
        }
        TrustManagerFactory tmf = null;
        if (sessionData.getTlsCertificateFile() != null || sessionData.getTlsCaCertificateFile() != null) {
            final KeyStore trustStore = sessionData.getTlsCertificateFile() != null
                    ? loadKeyStore(sessionData.getTlsCertificateFile(), sessionData.getTlsCertificatePassword())
                    : KeyStore.getInstance(KeyStore.getDefaultType());
            if (sessionData.getTlsCertificateFile() == null) {
                // A new key store must be loaded before entries can be added; load(null, null)
                // makes it empty, so only the CA certificate is trusted.
                trustStore.load(null, null);
            }
            if (sessionData.getTlsCaCertificateFile() != null) {
                try (InputStream in = new FileInputStream(sessionData.getTlsCaCertificateFile())) {
                    trustStore.setCertificateEntry("ca", java.security.cert.CertificateFactory.getInstance("X.509").generateCertificate(in));
                }
            }
            tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trustStore);
        }
        final SSLContext context = SSLContext.getInstance(sessionData.getTlsProtocol().getName());
        // A null array makes the context use the platform's default managers, so without trust
        // files the default trust store decides which servers are accepted.
        context.init(kmf == null ? null : kmf.getKeyManagers(), tmf == null ? null : tmf.getTrustManagers(), null);
        return context;
    }

    private static KeyStore loadKeyStore(final File file, final String password) throws IOException, GeneralSecurityException {
        // The store type, such as JKS or PKCS12, is detected from the file's content.
        return KeyStore.getInstance(file, password(password));
    }

    private static char[] password(final String password) {
        return password == null ? new char[0] : password.toCharArray();
    }

    @Override
    protected void disconnectImpl() {
        if (socket != null) {
            try {
                // A failing close is ignored; the field is cleared either way.
                socket.close();
            } catch (final IOException e) {
                // closing anyway
            }
            socket = null;
        }
    }

    @Override
    public boolean isConnected() {
        // Socket.isConnected stays true after close, hence the separate isClosed check.
        return socket != null && socket.isConnected() && !socket.isClosed() && !socket.isInputShutdown();
    }

    @Override
    int read(final byte[] buffer, final int timeoutMillis) throws IOException {
        final SSLSocket s = socket();
        // At least 1 ms, because a socket timeout of 0 means no limit; e.g. timeoutMillis 0 makes
        // the read wait 1 ms.
        s.setSoTimeout(Math.max(1, timeoutMillis));
        try {
            return s.getInputStream().read(buffer);
        } catch (final SocketTimeoutException e) {
            // A timeout reads as 0 bytes; end of stream still gives -1.
            return 0;
        } finally {
            // Restored even after a timeout or error, so other reads keep the send timeout.
            s.setSoTimeout(sessionData.getSendTimeoutMillis());
        }
    }

    private SSLSocket socket() {
        if (socket == null) {
            throw new NotConnectedException("No TLS connection to " + sessionData.getHost() + ":" + sessionData.getPort());
        }
        return socket;
    }

    @Override
    public InputStream getInputStream() {
        try {
            return socket().getInputStream();
        } catch (final IOException e) {
            throw new NotConnectedException("No TLS connection to " + sessionData.getHost() + ":" + sessionData.getPort(), e);
        }
    }

    @Override
    public OutputStream getOutputStream() {
        try {
            return socket().getOutputStream();
        } catch (final IOException e) {
            throw new NotConnectedException("No TLS connection to " + sessionData.getHost() + ":" + sessionData.getPort(), e);
        }
    }

    /** A TLS socket has no error stream; an empty stream is returned. */
    @Override
    public InputStream getErrorStream() {
        return InputStream.nullInputStream();
    }
}
