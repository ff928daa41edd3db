/*
 * Sets up NETCONF Call Home over TLS. openSessionImpl gets a plain socket for the Call Home TLS
 * port, layers a client-mode TLS socket over it using key and trust managers built from the
 * configured stores, and marks the call home as connected. send writes messages straight to the
 * TLS output stream. The reuse-transport property picks the read path: with reuse, start hands the
 * TLS input stream to a stream reader handler and read polls messageQueue; without it, read parses
 * the stream itself through a buffered stream kept across calls. disconnectTransport closes the
 * TLS socket and clears the connected flag.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.ReadException;
import com.ericsson.commonlibrary.netconf.exceptions.WriteException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.unilateral.transport.NetconfMessageStreamReaderHandler;
import com.ericsson.commonlibrary.netconf.util.KeyStoreUtil;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class CallHomeTls extends AbstractCallHome {

    private static final Logger LOGGER = LoggerFactory.getLogger(CallHomeTls.class);

    /**
     * Set by openSessionImpl; send, start, readMessageStream and disconnectTransport all use it,
     * so they expect a successful openSessionImpl first.
     */
    private SSLSocket sslSocket = null;

    /**
     * Created lazily by readMessageStream and reused by later reads; reset to null whenever a new
     * TLS socket is made.
     */
    private BufferedInputStream bufferedInput = null;

    CallHomeTls(NetconfProperties properties) {
        super(properties);

    }

    @Override
    boolean openSessionImpl() throws NetconfException {
        LOGGER.info("Creating a Call Home TLS connection to {}:{}", properties.getHost(), properties.getChTlsPort());

        Socket socket = createSocket(properties.getChTlsPort());

        // A null socket returns false without throwing, leaving sslSocket and callHomeConnected as
        // they were.
        if(socket == null) {
            return false;
        }

        try {
            SSLSocketFactory sslSf = getSSLSocketFactory();
            // Wraps the already connected socket rather than opening a new one; the host argument
            // is null and the port is taken from the plain socket.
            sslSocket = (SSLSocket) sslSf.createSocket(socket, null, socket.getPort(), false);
            // Drops any buffered stream tied to an earlier socket, so the next stream read wraps
            // this socket's input.
            bufferedInput = null;
            // The TLS handshake runs in the client role on this side.
            sslSocket.setUseClientMode(true);
        } catch (IOException | GeneralSecurityException e) {
            // Only I/O and security failures are converted here; the IllegalArgumentException for
            // an unknown store type is unchecked and passes through unchanged.
            throw new NetconfException(
                    "Could not create a TLS/SSL Socket for Call Home to "
                            + socket.getInetAddress().getHostAddress() + ":" + socket.getPort(), e);
        }
        LOGGER.info("Established Call Home TLS connection to {}:{} ",
                properties.getHost(), properties.getChTlsPort());

        // In reuse mode the reader handler is started before callHomeConnected is set.
        if(properties.isReuseTransport()) {
            start();
        }
        callHomeConnected = true;
        return true;
    }

    /**
     * Starts the message listener at transport level
     */
    @Override
    public void start() {
        InputStream is;
        try {
            is = sslSocket.getInputStream();
        } catch (IOException e) {
            LOGGER.error("The transport connection has not been correct setup so not inputstream with NETCONF data can be retreived.Cannot start!!", e);
            return;
        }
        netconfMessageStreamReaderHandler = new NetconfMessageStreamReaderHandler(is);
        // Registers this object as the only listener of the handler.
        netconfMessageStreamReaderHandler.register(Arrays.asList(this));
        netconfMessageStreamReaderHandler.start();
    }

    private SSLSocketFactory getSSLSocketFactory() throws GeneralSecurityException {
        KeyManager[] keyManagers = null;
        TrustManager[] trustManagers = null;

        // Get SSL context
        KeyStoreUtil.StoreType type = KeyStoreUtil.getCryptoStoreType(getProperties().getKeyStorePath());
        // The store type is judged from the key store path; only PKCS12 and JKS are handled.
        switch (type) {
            case PKCS12:
                LOGGER.debug("Reading from PKCS12 File ...");
                // The PKCS12 file is loaded twice: once converted to a JKS store that supplies the
                // trust managers, once for the key managers, so the trust store path and password
                // are not used in this branch.
                KeyStore ksjks = KeyStoreUtil.importCertificateFromPkcs12ToJks(KeyStoreUtil.getPkcs12KeyStore(properties.getKeyStorePath(), properties.getKeyStorePassword()), properties.getKeyStorePassword());
                keyManagers = KeyStoreUtil.getKeyManagersFromPkcs12(KeyStoreUtil.getPkcs12KeyStore(properties.getKeyStorePath(), properties.getKeyStorePassword()), properties.getKeyStorePassword());
                trustManagers = KeyStoreUtil.getTrustManagersFromPkcs12(ksjks);
                break;
            case JKS:
                LOGGER.debug("Reading from JKS Files ...");
                keyManagers = KeyStoreUtil.getKeyManagersFromJKS(properties.getKeyStorePath(), properties.getKeyStorePassword());
                // JKS uses separate files: keys from the key store path and trust from the trust
                // store path, each with its own password.
                trustManagers = KeyStoreUtil.getTrustManagersFromJKS(properties.getTrustStorePath(), properties.getTrustStorePassword());
                break;
            default:
                throw new IllegalArgumentException("Unsupported keystore format");
        }

        // Create TLS socket
        SSLContext sslContext = SSLContext.getInstance( getProperties().getTlsVersion().getType() );
        // The protocol name comes from the configured TLS version; randomness comes from the
        // platform's strong SecureRandom.
        sslContext.init( keyManagers, trustManagers, SecureRandom.getInstanceStrong());

        return sslContext.getSocketFactory();
    }

    /**
     * Read from buffer
     *
     * @return String
     */
    @Override
    protected synchronized String read() throws ReadException {
        return readMessage();
    }

    /**
     * Sends a netconf message over a TLS socket connection
     *
     * @param message Message to send
     */
    @Override protected synchronized void send(byte[] message) throws WriteException {
        OutputStream os = null;
        try {
            // The whole array is written and flushed at once; the method is synchronized, so two
            // messages cannot interleave on the stream.
            os = sslSocket.getOutputStream();
            os.write(message);
            os.flush();
            NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER, "-> Message sent to server :\n" + new String(message));
        } catch (IOException e) {
            // The error text holds the whole message, decoded with the platform default charset.
            throw new WriteException("Failed to write <rpc> message:  '" + new String(message) + "'", e);
        }
    }

    /**
     * Disconnect TLS socket connection/session
     */
    @Override
    public void disconnectTransport() {
        try {
            // Close failures are swallowed, so the connected flag is still cleared.
            sslSocket.close();
        } catch (IOException ioe) {
            // Ignore
        }
        callHomeConnected = false;
        LOGGER.debug("The Call home TLS session is successfully closed");
    }

    /**
     * Reads message from the SSLSocket input stream until end of message is reached.
     * Message is returned without the end of message delimiter
     * <p/>
     *
     * @return String
     */
    private String readMessage() throws ReadException {
        // The same property that decides whether start runs in openSessionImpl picks the read path
        // here, so the two stay consistent for a session.
        if(properties.isReuseTransport()) {
            return readMessageFromQueue();
        }
        return readMessageStream();
    }

    private String readMessageFromQueue() throws ReadException {
        String message = null;
        try {
            // With a send timeout of 5000, the call waits up to 5000 ms; a null result means the
            // wait expired and becomes a ReadException.
            message = messageQueue.poll(properties.getSendTimeout(), TimeUnit.MILLISECONDS);
            if(message == null) {
                throw new ReadException("No <rpc-reply> message received within '" + properties.getSendTimeout() + "' '" + TimeUnit.MILLISECONDS.toString() + "'");
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the method then returns null instead of throwing, so
            // callers can receive a null message.
            Thread.currentThread().interrupt();
            LOGGER.warn("MessageQueue 'poll'- operation was interrupted!");
        }
        return message;
    }

    private String readMessageStream() throws ReadException {
        int character = 1;
        StringBuilder buffer = new StringBuilder(12096);

        try {
            if (bufferedInput == null) {
                // The buffered stream may read ahead past the end of the message, so it is kept
                // for later calls instead of being made anew each time.
                bufferedInput = new BufferedInputStream(sslSocket.getInputStream());
            }
            BufferedInputStream bis = bufferedInput;
            // This loop never appends to the buffer itself; NetconfUtil.isEndOfMessageReached gets
            // the buffer and the stream and decides when the end of the message is seen. The loop
            // also stops at end of stream (-1) and returns whatever was gathered.
            do {
                character = bis.read();
            } while (!NetconfUtil.isEndOfMessageReached(buffer, character, bis) && character != -1);

        } catch (IOException e) {
            try {
                // A read failure closes the TLS socket, so the session cannot be read again
                // without reopening.
                sslSocket.close();
            } catch (IOException e1) {
                // Ignore
            }
            throw new ReadException("Failed to read <rpc-reply> message", e);
        } finally {
            // Logs the buffer even on failure, showing any partial message.
            NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER, "<- Message received from server :\n" + buffer + "\n");
        }
        // The prompt is stripped before the text is returned.
        return NetconfUtil.removeNetconfPrompt(buffer.toString());
    }

}
