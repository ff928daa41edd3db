/*
 * Immutable holder of the key store and trust store paths and passwords for a NETCONF over TLS
 * session. It is made by constructing a TlsConfigurationBuilder with all four values and calling
 * build(), which copies them across.
 */
package se.elnolia.jcat.msrbs.library.netconf.api;

/**
 * The key store (client key and certificate) and trust store of a NETCONF over TLS session.
 */
public final class TlsConfiguration {

    private final String keyStorePath;
    private final String trustStorePath;
    private final String keyStorePassword;
    private final String trustStorePassword;

    /**
     * Private, so TlsConfigurationBuilder.build() is the only way to create one.
     */
    private TlsConfiguration(final TlsConfigurationBuilder builder) {
        this.keyStorePath = builder.keyStorePath;
        this.trustStorePath = builder.trustStorePath;
        this.keyStorePassword = builder.keyStorePassword;
        this.trustStorePassword = builder.trustStorePassword;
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

    public static final class TlsConfigurationBuilder {
        private final String keyStorePath;
        private final String trustStorePath;
        private final String keyStorePassword;
        private final String trustStorePassword;

        /**
         * The public constructor is the entry point. The four strings are kept as given, null
         * included, in the order key store path, trust store path, then the two passwords.
         */
        public TlsConfigurationBuilder(final String keyStorePath, final String trustStorePath, final String keyStorePassword,
                final String trustStorePassword) {
            this.keyStorePath = keyStorePath;
            this.trustStorePath = trustStorePath;
            this.keyStorePassword = keyStorePassword;
            this.trustStorePassword = trustStorePassword;
        }

        /**
         * Each call returns a new instance holding the same values.
         */
        public TlsConfiguration build() {
            return new TlsConfiguration(this);
        }
    }
}
