package com.ericsson.commonlibrary.remotecli;

import java.io.File;

/**
 * Base builder for TLS Client connections to a TLS Server / TLS Agent.
 *
 * @param <T>
 *            Type of object to be created by the builder.
 * @param <SELF>
 *            Type of builder extending this class (used to make the
 *            builder interface fluent)
 */
public abstract class TlsBuilder<T, SELF extends TlsBuilder<T, ?>> extends BaseBuilder<T, SELF> {

    /**
     * @param tlsPrivateKeyFile
     *            the tlsPrivateKeyFile to set
     * @return builder
     */
    public SELF setTlsPrivateKeyFile(final File tlsPrivateKeyFile) {
        // Values are stored straight into the shared session data, so a later call to the same
        // setter replaces the earlier value.
        getSessionData().setTlsPrivateKeyFile(tlsPrivateKeyFile);

        // This unchecked cast is what keeps chained calls typed as the subclass; it holds only if
        // each subclass declares itself as SELF.
        return (SELF) this;
    }

    /**
     * @param tlsCertificateFile
     *            the tlsCertificateFile to set
     * @return builder
     */
    public SELF setTlsCertificateFile(final File tlsCertificateFile) {
        getSessionData().setTlsCertificateFile(tlsCertificateFile);

        return (SELF) this;
    }

    /**
     * @param tlsCaCertificateFile
     *            the tlsCaCertificateFile to set
     * @return builder
     */
    public SELF setTlsCaCertificateFile(final File tlsCaCertificateFile) {
        getSessionData().setTlsCaCertificateFile(tlsCaCertificateFile);

        return (SELF) this;
    }

    /**
     * @param tlsPrivateKeyPassword
     *            the tlsPrivateKeyPassword to set
     * @return builder
     */
    public SELF setTlsPrivateKeyPassword(final String tlsPrivateKeyPassword) {
        getSessionData().setTlsPrivateKeyPassword(tlsPrivateKeyPassword);

        return (SELF) this;
    }

    /**
     * @param tlsCertificatePassword
     *            the tlsCertificatePassword to set
     * @return builder
     */
    public SELF setTlsCertificatePassword(final String tlsCertificatePassword) {
        getSessionData().setTlsCertificatePassword(tlsCertificatePassword);

        return (SELF) this;
    }

    /**
     * @param tlsProtocol
     *            the {@link TlsProtocol} to set
     * @return builder
     */
    public SELF setTlsProtocol(final TlsProtocol tlsProtocol) {
        getSessionData().setTlsProtocol(tlsProtocol);

        return (SELF) this;
    }

    /**
     * Explicitly enable TLS Call Home for the session.
     *
     * @return builder
     */
    public SELF enableTlsCallHome() {
        // There is no matching disable method here; once enabled on the session data it stays on.
        getSessionData().enableTlsCallHome();

        return (SELF) this;
    }

}
