/*
 * Accepts a TCP connection opened by the remote NETCONF server and wraps it in TLS, with this side
 * acting as the TLS client. Key and trust material come from the configured key store, read either
 * as PKCS12 or as JKS with a separate trust store. That material initialises an SSLContext for the
 * configured TLS version. The TLS input stream is handed to the parent reader. Sends write to the
 * socket's output stream through checkAndSendMessage, and disconnectTransport closes the TLS
 * socket.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.WriteException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.util.KeyStoreUtil;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class CallHomeTls extends AbstractCallHome {

    private static final Logger LOGGER = LoggerFactory.getLogger(CallHomeTls.class);

    private SSLSocket sslSocket = null;

    /**
     * Constructor that instances the transport for a Call Home TLS session.
     */
    CallHomeTls(final NetconfProperties properties) {

        super(properties);
    }

    @Override
    boolean openSessionImpl() throws NetconfException {
        LOGGER.info("Creating a Call Home TLS connection to {}:{}", getProperties().getHost(), getProperties().getChTlsPort());
        // Blocks until the server connects or the call home timeout passes. A null socket returns
        // false without an exception, while TLS setup failures throw NetconfException.
        final Socket socket = createSocket(getProperties().getChTlsPort());
        if (socket == null) {
            return false;
        }

        try {
            final SSLSocketFactory sslSf = getSSLSocketFactory();
            // Layers TLS over the accepted socket. Passing false for autoClose means closing
            // sslSocket does not close the underlying plain socket.
            sslSocket = (SSLSocket) sslSf.createSocket(socket, null, socket.getPort(), false);
            // Client mode makes this side start the handshake, even though it accepted the TCP
            // connection.
            sslSocket.setUseClientMode(true);
            sslSocket.setSoTimeout(1);
        } catch (final IOException | GeneralSecurityException e) {
            throw new NetconfException("Could not create a TLS/SSL Socket for Call Home to " +
                    socket.getInetAddress().getHostAddress()  + ":" + socket.getPort(), e);
        }

        LOGGER.info("Established Call Home TLS connection to {}:{} ", getProperties().getHost(), getProperties().getChTlsPort());
        // The handshake for an SSLSocket runs on its first read or write, so handshake errors show
        // up in the reader or in send, not here.
        start();

        callHomeConnected = true;

        return true;
    }

    /**
     * If the input stream cannot be obtained, only an error is logged and no reader is started.
     */
    private void start() {
        final InputStream is;
        try {
            is = sslSocket.getInputStream();
        } catch (final IOException e) {
            LOGGER.error(
                    "The transport connection has not been correct setup so not inputstream with NETCONF data can be retreived." +
                    "Cannot start!!",
                    e);
            return;
        }

        super.start(is);
    }

    private SSLSocketFactory getSSLSocketFactory() throws GeneralSecurityException {

        KeyManager[] keyManagers = null;
        TrustManager[] trustManagers = null;

        // The store format is decided from the key store path alone.
        final KeyStoreUtil.StoreType type = KeyStoreUtil.getCryptoStoreType(getProperties().getKeyStorePath());

        switch (type) {

            case PKCS12:

                LOGGER.debug("Reading from PKCS12 File ...");
                // The PKCS12 file is converted to a JKS store to build the trust managers, then
                // loaded again for the key managers. The trust store path is not used in this
                // branch.
                final KeyStore ksjks = KeyStoreUtil
                        .importCertificateFromPkcs12ToJks(
                                KeyStoreUtil.getPkcs12KeyStore(getProperties().getKeyStorePath(), getProperties().getKeyStorePassword()),
                                getProperties().getKeyStorePassword());

                keyManagers = KeyStoreUtil
                        .getKeyManagersFromPkcs12(
                                KeyStoreUtil.getPkcs12KeyStore(getProperties().getKeyStorePath(), getProperties().getKeyStorePassword()),
                                getProperties().getKeyStorePassword());

                trustManagers = KeyStoreUtil.getTrustManagersFromPkcs12(ksjks);

                break;

            case JKS:
                LOGGER.debug("Reading from JKS Files ...");
                // The JKS branch uses a separate key store and trust store, each with its own
                // password.
                keyManagers = KeyStoreUtil.getKeyManagersFromJKS(getProperties().getKeyStorePath(),
                        getProperties().getKeyStorePassword());

                trustManagers = KeyStoreUtil.getTrustManagersFromJKS(getProperties().getTrustStorePath(),
                        getProperties().getTrustStorePassword());

                break;

            default:

                // An unchecked exception, so openSessionImpl's catch does not wrap it and it
                // reaches the caller directly.
                throw new IllegalArgumentException("Unsupported keystore format");
        }

        // The protocol name for the context comes from the configured TLS version.
        final SSLContext sslContext = SSLContext.getInstance(getProperties().getTlsVersion().getType());
        // Uses the platform's strong random source, which can block on some platforms while it
        // gathers entropy.
        sslContext.init(keyManagers, trustManagers, SecureRandom.getInstanceStrong());

        return sslContext.getSocketFactory();
    }

    /**
     * Sends a Netconf Message through the TLS socket output stream. If the message is not
     * empty, otherwise it is aborted.
     *
     * @param message The NETCONF message to be sent
     * @throws WriteException
     */
    @Override
    protected synchronized void send(final byte[] message) throws WriteException {
        if (message.length == 0) {
            LOGGER.debug(NetconfUtil.getNetconfMarker(), "Abort send command because the message is empty.");
            return;
        }

        try {
            // The stream is fetched on every send. A failure to get it is reported here,
            // separately from write failures inside checkAndSendMessage.
            final OutputStream os = sslSocket.getOutputStream();
            checkAndSendMessage(message, os);
        } catch (final IOException e) {
            throw new WriteException("Failed to create outputStream from socket for message:  '"
                    + new String(message) + "'", e);
        }

        NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER,
                "-> Message to be sent to server :\n" + new String(message));
    }

    /**
     * Disconnect the Call Home Session
     */
    @Override
    public void disconnectTransport() {

        // Cleared first, so the transport reports itself disconnected even if closing fails.
        callHomeConnected = false;
        try {
            // Close errors are ignored, so disconnectTransport never throws for them.
            sslSocket.close();
        } catch (final IOException e) {
            // ignore
        }
        LOGGER.debug("The Call home TLS session is successfully closed");
    }
}
