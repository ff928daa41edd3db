package com.ericsson.commonlibrary.data.model.utils;

import com.ericsson.commonlibrary.managedobjects.exception.ConnectionException;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class contains convenience methods to help when creating HTTPS connections, it also provide a method to disable
 * SSL host name verification.
 */
public final class HttpConnectionUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(HttpConnectionUtils.class);

    /**
     * These defaults are used only by the single-argument openHttpsConnection: 10 * 1000 = 10000
     * ms (10 s) to connect and 30 * 1000 = 30000 ms (30 s) to read.
     */
    public static final int CONNECTION_TIMEOUT_IN_MILLISECONDS = 10 * 1000;
    public static final int READ_TIMEOUT_IN_MILLISECONDS = 30 * 1000;

    private HttpConnectionUtils() {
        // Utility class - contains only static helper methods and constants
    }

    /**
     * This method is used to create a https connection without proxy settings and with default connection/read timeouts.
     * 
     * @param httpsUrl
     * @return HttpsURLConnection
     */
    public static synchronized HttpsURLConnection openHttpsConnection(final String httpsUrl) {
        // This only builds and configures the connection; no request is sent until the caller
        // connects or reads. A malformed URL is an IOException, so it also surfaces as
        // ConnectionException. A non-https URL makes the cast fail with ClassCastException, which
        // is not caught.
        HttpsURLConnection connection = null;
        try {
            final URL myURL = new URL(httpsUrl);
            LOGGER.debug("Opening stream to {}", myURL);
            // NO_PROXY connects directly and ignores any JVM-wide proxy settings.
            final Proxy proxy = Proxy.NO_PROXY;
            connection = (HttpsURLConnection) myURL.openConnection(proxy);
            connection.setConnectTimeout(CONNECTION_TIMEOUT_IN_MILLISECONDS);
            connection.setReadTimeout(READ_TIMEOUT_IN_MILLISECONDS);
        } catch (final IOException ioe) {
            throw new ConnectionException("Could not open https connection to node ", ioe);
        }

        return connection;
    }

    /**
     * This method is used to create a https connection without proxy settings, with specified connection and read
     * timeouts in milliseconds.
     * 
     * @param httpsUrl
     * @param connectionTimeoutInMs
     * @param readTimeoutInMs
     * @return HttpsURLConnection
     */
    public static synchronized HttpsURLConnection openHttpsConnection(final String httpsUrl, final int connectionTimeoutInMs, final int readTimeoutInMs) {
        // A timeout of 0 means wait without limit. A negative timeout makes the setter throw
        // IllegalArgumentException, which the IOException handler does not catch.
        HttpsURLConnection connection = null;
        try {
            final URL myURL = new URL(httpsUrl);
            LOGGER.debug("Opening stream to {}", myURL);
            // NO_PROXY means we don't use a proxy but connect directly.
            final Proxy proxy = Proxy.NO_PROXY;
            connection = (HttpsURLConnection) myURL.openConnection(proxy);
            connection.setConnectTimeout(connectionTimeoutInMs);
            connection.setReadTimeout(readTimeoutInMs);
        } catch (final IOException ioe) {
            throw new ConnectionException("Could not open https connection to node ", ioe);
        }

        return connection;
    }

    /**
     * Method to print out some interesting certificate information
     * 
     * @param con
     */
    private static void printHttpsCert(final HttpsURLConnection con) {

        // A null connection is skipped without logging. getResponseCode runs first because it
        // sends the request if needed, and getServerCertificates throws IllegalStateException on a
        // connection that is not yet connected.
        if (con != null) {
            try {
                LOGGER.debug("Response Code : {}", con.getResponseCode());
                LOGGER.trace("Cipher Suite : {}", con.getCipherSuite());

                final Certificate[] certs = con.getServerCertificates();
                for (final Certificate cert : certs) {
                    LOGGER.trace("Cert Type : {}", cert.getType());
                    LOGGER.trace("Cert Hash Code : {}", cert.hashCode());
                    LOGGER.trace("Cert Public Key Algorithm : {}", cert.getPublicKey().getAlgorithm());
                    LOGGER.trace("Cert Public Key Format : {}", cert.getPublicKey().getFormat());
                }

            } catch (final SSLPeerUnverifiedException e) {
                // SSLPeerUnverifiedException is a subclass of IOException, so this handler must
                // stay before the IOException one.
                LOGGER.warn("Peer's identity has not been verified", e);
            } catch (final IOException e) {
                LOGGER.warn("Could not read certificate data", e);
            }
        }
    }

    /**
     * Disables SSL host-name checking by trusting any certificate details, and creating a HostnameVerifier that simply
     * verifies everything.
     */
    public static void disableSslVerification() {
        // This replaces JVM-wide defaults, so it affects every HttpsURLConnection created
        // afterwards, not ones already created. Failures are only logged, and the caller cannot
        // tell whether the defaults changed.
        try {

            // Create a trust manager that does not validate certificate chains
            final TrustManager[] trustAllCerts = new TrustManager[] { new X509TrustManager() {
                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return null;
                }

                @Override
                public void checkClientTrusted(final X509Certificate[] certs, final String authType) {
                    // Trust everything
                }

                @Override
                public void checkServerTrusted(final X509Certificate[] certs, final String authType) {
                    // Trust everything
                }
            } };

            // Install the all-trusting trust manager
            final SSLContext sc = SSLContext.getInstance("SSL");
            // Null key managers mean no client certificate is offered during the handshake.
            sc.init(null, trustAllCerts, new SecureRandom());
            // The socket factory is installed before the hostname verifier. If getInstance or init
            // throws, neither default is changed.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());

            // Create all-trusting host name verifier
            final HostnameVerifier allHostsValid = (hostname, session) -> true;

            // Install the all-trusting host verifier
            HttpsURLConnection.setDefaultHostnameVerifier(allHostsValid);
        } catch (final NoSuchAlgorithmException e) {
            LOGGER.error("No such algorithm", e);
        } catch (final KeyManagementException e) {
            LOGGER.error("Key Management problem", e);
        }

    }

}
