/*
 * Immutable holder of the key store and trust store paths and passwords for a TLS session. The
 * only way to get one is the static builder(...) method, whose Builder takes all four values at
 * once and copies them into the configuration on build().
 */
package com.ericsson.commonlibrary.yang;

/**
 * Key material of a NETCONF over TLS session: the key store holding the client's certificate and key, and the
 * trust store holding the certificates the server's certificate is checked against.
 */
public final class NetconfTlsConfiguration {

    private final String keyStorePath;
    private final String trustStorePath;
    private final String keyStorePassword;
    private final String trustStorePassword;

    /**
     * Private and reached only through Builder.build(), which passes itself so the four fields are
     * copied from it.
     */
    private NetconfTlsConfiguration(final Builder builder) {
        this.keyStorePath = builder.keyStorePath;
        this.trustStorePath = builder.trustStorePath;
        this.keyStorePassword = builder.keyStorePassword;
        this.trustStorePassword = builder.trustStorePassword;
    }

    /**
     * Arguments go in the same order as the fields and are stored as given, null included.
     */
    public static Builder builder(final String keyStorePath, final String trustStorePath,
            final String keyStorePassword, final String trustStorePassword) {
        return new Builder(keyStorePath, trustStorePath, keyStorePassword, trustStorePassword);
    }

    public String getKeyStorePath() {
        return keyStorePath;
    }

    public String getTrustStorePath() {
        return trustStorePath;
    }

    public String getKeyStorePassword() {
        return keyStorePassword;
    }

    public String getTrustStorePassword() {
        return trustStorePassword;
    }

    /**
     * Builder of {@link NetconfTlsConfiguration}.
     */
    public static final class Builder {
        private final String keyStorePath;
        private final String trustStorePath;
        private final String keyStorePassword;
        private final String trustStorePassword;

        /**
         * Private, so this class's builder(...) method is the only entry point.
         */
        private Builder(final String keyStorePath, final String trustStorePath, final String keyStorePassword,
                final String trustStorePassword) {
            this.keyStorePath = keyStorePath;
            this.trustStorePath = trustStorePath;
            this.keyStorePassword = keyStorePassword;
            this.trustStorePassword = trustStorePassword;
        }

        /**
         * Each call returns a new instance with the same four values.
         */
        public NetconfTlsConfiguration build() {
            return new NetconfTlsConfiguration(this);
        }
    }
}
