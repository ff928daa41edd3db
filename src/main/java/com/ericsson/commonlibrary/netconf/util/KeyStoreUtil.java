package com.ericsson.commonlibrary.netconf.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility methods to get keystore objects.
 *
 */
@SuppressWarnings({ "findbugs:SIC_INNER_SHOULD_BE_STATIC_ANON", "findbugs:OS_OPEN_STREAM", "CheckstyleJavaDoc" })
public final class KeyStoreUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(KeyStoreUtil.class);
    private static final String PKCS12_KEYSTORE = "PKCS12";
    private static final String JKS_KEYSTORE = "JKS";

    private KeyStoreUtil() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Keystore types (currently PKCS12 and JKS are supported)
     */
    public enum StoreType {

        PKCS12,
        JKS,
        UNSUPPORTED;
    }

    /**
     * Checks the Keystore type based on file extension.
     *
     * path
     *            to Keystore file
     * @return {@link StoreType}
     */
    public static StoreType getCryptoStoreType(final String path) {

        if (StringUtils.isBlank(path)) {
            LOGGER.debug("private key/certificate is null");
            return StoreType.UNSUPPORTED;
        }

        // Matching below uses endsWith, not equality, so an extension such as "myks" still counts
        // as JKS.
        final String fileExt = FileHelper.getFileExtension(new File(path));

        // PKCS12 extensions are tested first; "pkcs12" would otherwise not match the JKS list
        // anyway, but order matters for any extension ending in both.
        if (fileExt.endsWith("p12") || fileExt.endsWith("pkcs12") || fileExt.endsWith("pfx")) {
            return StoreType.PKCS12;
        } else if (fileExt.endsWith("jks") || fileExt.endsWith("ks") || fileExt.endsWith("keystore")) {
            return StoreType.JKS;
        } else {
            LOGGER.info("Not a valid file extension '{}' ", fileExt);
            return StoreType.UNSUPPORTED;
        }
    }

    /**
     * Returns instance of KeyStore with type PKCS12.
     *
     * path
     *            location of KeyStore file
     * password
     *            of KeyStore
     * @return instance of KeyStore
     *
     * @throws GeneralSecurityException
     *             if the KeyStore cannot be obtained or loaded
     * @see {@link KeyStore}
     */
    public static KeyStore getPkcs12KeyStore(final String path,
            final String password) throws GeneralSecurityException {

        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance(PKCS12_KEYSTORE);
        } catch (final KeyStoreException kse) {
            throw new GeneralSecurityException("No provider supports this keystore", kse);
        }

        try (
                final FileInputStream fileInputStream = new FileInputStream(path);) {

            // A null password throws NullPointerException here rather than a
            // GeneralSecurityException.
            keyStore.load(fileInputStream, password.toCharArray());
            return keyStore;
        } catch (NoSuchAlgorithmException | CertificateException | IOException e) {
            throw new GeneralSecurityException("Could not load keystore: " + path, e);
        }

    }

    /**
     * Returns instance of KeyManager array from KeyStore with type PKCS12.
     *
     * keyStore
     *            instance of KeyStore
     * password
     *            of KeyStore
     * @return array of {@link KeyManager}
     *
     * @throws GeneralSecurityException
     *             if {@link KeyManagerFactory} cannot be obtained
     * @see {@link KeyManager}
     */
    public static KeyManager[] getKeyManagersFromPkcs12(final KeyStore keyStore, final String password)
            throws GeneralSecurityException {

        KeyManagerFactory kmf = null;
        try {
            final String defaultAlgorithm = KeyManagerFactory.getDefaultAlgorithm();
            LOGGER.info("Using algorithm '{}' for KeyManager ", defaultAlgorithm);
            //
            // Initialize the KeyManagerFactory with the key store.
            //
            kmf = KeyManagerFactory.getInstance(defaultAlgorithm);
            // KeyStoreException and UnrecoverableKeyException from init are not caught here but
            // are GeneralSecurityException subtypes, so they still match the throws clause.
            kmf.init(keyStore, password.toCharArray());

        } catch (final NoSuchAlgorithmException nsae) {
            throw new GeneralSecurityException("Could not get KeyManagers from PKCS12 KeyStore", nsae);
        }
        // kmf is non-null here because every failure above leaves by exception.
        return kmf.getKeyManagers();
    }

    /**
     * Returns instance of TrustManager array from KeyStores with type PKCS12.
     *
     * trustStore
     *            instance of KeyStore
     * @return array of {@link TrustManager}
     *
     * @throws GeneralSecurityException
     *             if {@link TrustManagerFactory} cannot be obtained
     * @see {@link KeyStore}
     */
    public static TrustManager[] getTrustManagersFromPkcs12(final KeyStore trustStore)
            throws GeneralSecurityException {

        TrustManagerFactory tmf = null;
        try {
            final String defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            LOGGER.info("Using algorithm '{}' for TrustManager ", defaultAlgorithm);
            tmf = TrustManagerFactory.getInstance(defaultAlgorithm);

            // A KeyStoreException from init propagates unwrapped; it is a
            // GeneralSecurityException.
            tmf.init(trustStore);
        } catch (final NoSuchAlgorithmException nsae) {
            throw new GeneralSecurityException("Could not get TrustManagers from PKCS12 KeyStore", nsae);
        }
        return tmf.getTrustManagers();
    }

    /**
     * Returns instance of KeyManager array from KeyStore with type JKS.
     *
     * path
     *            to Java KeyStore file
     * password
     *            to Java KeyStore
     * @return array of {@link KeyManager}
     *
     * @throws GeneralSecurityException
     *             if KeyStore file cannot be read, password is incorrect or {@link KeyManagerFactory} cannot be obtained
     * @see {@link KeyStore}
     */
    public static KeyManager[] getKeyManagersFromJKS(final String path, final String password)
            throws GeneralSecurityException {

        KeyManagerFactory kmf;
        try (final InputStream keyStoreResource = new FileInputStream(path);) {

            // The same password unlocks both the store and its keys; a differing key password
            // makes init throw UnrecoverableKeyException.
            final char[] keyStorePassword = password.toCharArray();
            final KeyStore keyStore = KeyStore.getInstance(JKS_KEYSTORE);
            keyStore.load(keyStoreResource, keyStorePassword);

            final String defaultAlgorithm = KeyManagerFactory.getDefaultAlgorithm();
            LOGGER.info("Using algorithm '{}' for KeyManager ", defaultAlgorithm);
            kmf = KeyManagerFactory.getInstance(defaultAlgorithm);
            // Both load and init use one password, so store and key passwords must match.
            kmf.init(keyStore, keyStorePassword);
        } catch (IOException | KeyStoreException | NoSuchAlgorithmException | CertificateException
                | UnrecoverableKeyException ioe) {

            throw new GeneralSecurityException("Could not get KeyManagers from Java KeyStore.", ioe);
        }

        return kmf.getKeyManagers();
    }

    /**
     * Returns instance of TrustManager array from KeyStores with type JKS.
     *
     * path
     *            to Java KeyStore file
     * password
     *            to Java KeyStore file
     * @return array of {@link TrustManager}
     *
     * @throws GeneralSecurityException
     *             if KeyStore file cannot be read or {@link TrustManagerFactory} cannot be obtained
     * @see {@link KeyStore}
     */
    public static TrustManager[] getTrustManagersFromJKS(final String path,
            final String password) throws GeneralSecurityException {

        TrustManagerFactory tmf;
        try (final InputStream trustStoreResource = new FileInputStream(path);) {
            final char[] trustStorePassword = password.toCharArray();
            final KeyStore trustStore = KeyStore.getInstance(JKS_KEYSTORE);
            trustStore.load(trustStoreResource, trustStorePassword);

            final String defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            LOGGER.info("Using algorithm '{}' for TrustManager ", defaultAlgorithm);
            tmf = TrustManagerFactory.getInstance(defaultAlgorithm);
            // Only IOException is wrapped; keystore, algorithm and certificate errors propagate as
            // their own GeneralSecurityException subtypes.
            tmf.init(trustStore);
        } catch (final IOException ioe) {

            throw new GeneralSecurityException("Could not get TrustManagers from Java KeyStore.", ioe);
        }
        return tmf.getTrustManagers();
    }

    public static KeyStore importCertificateFromPkcs12ToJks(final KeyStore kspkcs,
            final String password) throws GeneralSecurityException {

        final Enumeration<String> enumeration = kspkcs.aliases();
        final List<Certificate> trustedCerts = new ArrayList<>();
        final List<Certificate> clientCerts = new ArrayList<>();
        while (enumeration.hasMoreElements()) {
            final String alias = enumeration.nextElement();
            LOGGER.trace("Alias: {}", alias);
            // Key entries split their chain: the first certificate is the client certificate and
            // the rest are added as trusted issuers.
            if (kspkcs.isKeyEntry(alias)) {
                LOGGER.trace("Adding key for alias: {}", alias);
                // The cast assumes every key entry is a private key entry; a secret key entry
                // throws ClassCastException.
                final KeyStore.PrivateKeyEntry certEntry = (KeyStore.PrivateKeyEntry) kspkcs.getEntry(alias,
                        new KeyStore.PasswordProtection(password.toCharArray()));
                final List<Certificate> chain = new ArrayList<>(Arrays.asList(certEntry.getCertificateChain()));
                // Removing index 0 throws IndexOutOfBoundsException on an empty chain.
                clientCerts.add(chain.remove(0));
                trustedCerts.addAll(chain);
            } else {
                // add to list of trusted certs
                trustedCerts.addAll(Arrays.asList(kspkcs.getCertificateChain(alias)));
            }
        }

        LOGGER.trace("Client Cert size: {} ", clientCerts.size());
        LOGGER.trace("Trusted Cert size: {}", trustedCerts.size());
        // Only the first key entry's certificate is used; with no key entries, get(0) throws
        // IndexOutOfBoundsException.
        final X509Certificate clientCert = (X509Certificate) clientCerts.get(0);
        final String issuerName = clientCert.getIssuerDN().getName();
        Certificate selectedCert = null;
        for (final Certificate trustedCert : trustedCerts) {
            final X509Certificate xtrustedCert = (X509Certificate) trustedCert;
            // Issuer is matched by DN string equality, so equal DNs written in another form are
            // not found; the first match wins.
            if (issuerName.equals(xtrustedCert.getSubjectDN().getName())) {
                selectedCert = trustedCert;
                LOGGER.trace("Trusted cert subject name is {}", xtrustedCert.getSubjectDN().getName());
                break;
            }
        }

        final KeyStore ksjks = KeyStore.getInstance(JKS_KEYSTORE);
        try {
            // initialize an empty key store
            ksjks.load(null);
        } catch (NoSuchAlgorithmException | CertificateException | IOException e) {
            throw new GeneralSecurityException("Could not import Certificate from PKCS12 to JKS KeyStore", e);
        }

        // When no issuer matches, the returned store is empty.
        if (selectedCert != null) {
            // Only the client's issuer is stored, under a fixed alias; the client certificate and
            // key are not copied.
            ksjks.setCertificateEntry("ca-cert", selectedCert);
        }
        return ksjks;
    }
}
