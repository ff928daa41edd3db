package com.ericsson.commonlibrary.remotecli;

import java.io.File;

/**
 * Common builder for TLS protocol settings.
 *
 * Each setter stores its value in the session data and returns the extending builder,
 * so that calls can be chained.
 *
 * @param <T>
 *            Type built by the builder.
 * @param <SELF>
 *            Extending Builder.
 */
public abstract class TlsBuilder <T, SELF extends TlsBuilder<T, ?>> extends BaseBuilder<T, SELF>{

    /**
     * Each setter writes straight into the shared session data, so a later call with the same
     * setter replaces the earlier value.
     */
    public SELF setTlsPrivateKeyFile(File file) {
        getSessionData().setTlsPrivateKeyFile(file);
        // This unchecked cast holds only when the concrete builder declares itself as SELF.
        return (SELF) this;
    }

    public SELF setTlsCertificateFile(File file) {
        getSessionData().setTlsCertificateFile(file);
        return (SELF) this;
    }

    public SELF setTlsCaCertificateFile(File file) {
        getSessionData().setTlsCaCertificateFile(file);
        return (SELF) this;
    }

    public SELF setTlsPrivateKeyPassword(String tlsPrivateKeyPassword) {
        getSessionData().setTlsPrivateKeyPassword(tlsPrivateKeyPassword);
        return (SELF) this;
    }

    public SELF setTlsCertificatePassword(String tlsCertificatePassword) {
        getSessionData().setTlsCertificatePassword(tlsCertificatePassword);
        return (SELF) this;
    }

    public SELF setTlsProtocol(TlsProtocol tlsProtocol) {
        getSessionData().setTlsProtocol(tlsProtocol);
        return (SELF) this;
    }

    /**
     * There is no matching disable call here, so once enabled, validation stays on for this
     * builder's session data.
     */
    public SELF enableTlsCertificateValidation() {
        getSessionData().enableTlsCertificateValidation();
        return (SELF) this;
    }

    /**
     * Like validation, call home can only be switched on through this builder.
     */
    public SELF enableTlsCallHome() {
        getSessionData().enableTlsCallHome();
        return (SELF) this;
    }
}
