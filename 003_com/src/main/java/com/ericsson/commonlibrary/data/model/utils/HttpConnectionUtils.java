/*
 * Opens HTTPS connections for the library from a URL string, always going direct with
 * Proxy.NO_PROXY, so any configured proxy or ProxySelector is bypassed. A bad URL or an I/O
 * failure while opening becomes an unchecked ConnectionException that keeps the original cause, so
 * callers need no IOException handling. The class holds no state besides its logger and cannot be
 * instantiated.
 */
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

public final class HttpConnectionUtils {

    /**
     * The private constructor stops instantiation, so only the static helpers can be used.
     */
    private HttpConnectionUtils() {
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(HttpConnectionUtils.class);

    /**
     * Synchronized on the class, so concurrent callers open connections one at a time.
     * URL.openConnection only creates the connection object and does not contact the server, so
     * callers set request properties and then connect or read. The URL must use the https scheme,
     * because any other connection type fails the cast below with a ClassCastException, which is
     * not wrapped.
     */
    public static synchronized HttpsURLConnection openHttpsConnection(final String url) {
        HttpsURLConnection connection = null;

        try {
            // MalformedURLException is a subclass of IOException, so unparsable URL text also ends
            // up in the catch below.
            final URL myURL = new URL(url);
            LOGGER.debug("Opening stream to {}", myURL);
            connection = (HttpsURLConnection) myURL.openConnection(Proxy.NO_PROXY);
        } catch (final IOException ioe) {
            // The message does not contain the URL; it can only be found through the chained
            // cause.
            throw new ConnectionException("Could not open https connection to node ", ioe);
        }
        return connection;
    }

    /**
     * Print any SSL certificate information.
     *
     * @param connection the connection whose certificate data is logged
     */
    private static void printHttpsCert(final HttpsURLConnection connection) {
        if (connection != null) {
            try {
                LOGGER.trace("Response Code : {}", connection.getResponseCode());
                LOGGER.trace("Cipher Suite : {}", connection.getCipherSuite());

                final Certificate[] certs = connection.getServerCertificates();
                for (final Certificate cert : certs) {
                    LOGGER.trace("Cert Type : {}", cert.getType());
                    LOGGER.trace("Cert Hash Code : {}", cert.hashCode());
                    LOGGER.trace("Cert Public Key Algorithm : {}", cert.getPublicKey().getAlgorithm());
                    LOGGER.trace("Cert Public Key Format : {}", cert.getPublicKey().getFormat());
                }
            } catch (final SSLPeerUnverifiedException e) {
                LOGGER.warn("Peer's identity has not been verified", e);
            } catch (final IOException e) {
                LOGGER.warn("Could not read certificate data", e);
            }
        }
    }

    /**
     * Disable SSL certificate validation.
     */
    public static void disableSslVerification() {
        try {
            // Create a trust manager that does not validate certificate chains
            final TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {

                @Override
                public void checkClientTrusted(final X509Certificate[] chain, final String authType) {
                    // No checks needed here.
                }

                @Override
                public void checkServerTrusted(final X509Certificate[] chain, final String authType) {
                    // No checks needed here.
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return null;
                }
            }};
            // Install the all-trusting trust manager
            final SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustAllCerts, new SecureRandom());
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
