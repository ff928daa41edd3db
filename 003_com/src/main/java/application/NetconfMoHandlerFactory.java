/*
 * Creates NETCONF handlers of two implementations, NetconfMoHandlerLegacy and NetconfYangClient.
 * Each comes in three credential variants: user and password, key and certificate files with an
 * optional trusted certificate, or a PKCS#12 keystore with its password. Every call builds a new
 * instance behind the NetconfMoHandler interface.
 */
package application;

import application.NetconfSingleHostClient.CertificateFormat;

/**
 * NetconfMoHandlerFactory class wrapper.
 */
public class NetconfMoHandlerFactory {

    /**
     * newLegacyNetconfMoHandler.
     */
    public NetconfMoHandler newLegacyNetconfMoHandler(final String ip, final int port, final String user, final String passwd) {
        // User and password login; the arguments are passed through unchanged.
        return new NetconfMoHandlerLegacy(ip, port, user, passwd);
    }

    /**
     * newLegacyNetconfMoHandler.
     */

    public NetconfMoHandler newLegacyNetconfMoHandler(
            final String ip, final int port, final String keyfile, final String cert, final String passwd, final String trustedCert,
            final CertificateFormat certificateFormat) {
        // All credential arguments are Strings, so mixing up keyfile, cert, passwd and trustedCert
        // still compiles and fails only at connect time.
        return new NetconfMoHandlerLegacy(ip, port, keyfile, cert, passwd, trustedCert, certificateFormat);
    }

    /**
     * newLegacyNetconfMoHandler.
     */
    public NetconfMoHandler newLegacyNetconfMoHandler(
            final String ip, final int port, final String passwd, final String pkcs12, final CertificateFormat certificateFormat) {
        // Here passwd comes before pkcs12, unlike the key-file variant where the password is the
        // fifth argument.
        return new NetconfMoHandlerLegacy(ip, port, passwd, pkcs12, certificateFormat);
    }

    /**
     * newNetconfYangClient.
     */
    public NetconfMoHandler newNetconfYangClient(final String ip, final int port, final String user, final String passwd) {
        // Same user and password form as the legacy variant, but building a NetconfYangClient.
        return new NetconfYangClient(ip, port, user, passwd);
    }

    /**
     * newNetconfYangClient.
     */
    public NetconfMoHandler newNetconfYangClient(
            final String ip, final int port, final String keyfile, final String cert, final String passwd, final String trustedCert,
            final CertificateFormat certificateFormat) {
        return new NetconfYangClient(ip, port, keyfile, cert, passwd, trustedCert, certificateFormat);
    }

    /**
     * newNetconfYangClient.
     */
    public NetconfMoHandler newNetconfYangClient(
            final String ip, final int port, final String passwd, final String pkcs12, final CertificateFormat certificateFormat) {
        // Keystore variant; the argument order must match the legacy form.
        return new NetconfYangClient(ip, port, passwd, pkcs12, certificateFormat);
    }
}
