package com.ericsson.commonlibrary.remotecli;

import com.ericsson.commonlibrary.remotecli.exceptions.SessionData;

/**
 * Base builder: collects the connection settings in a {@link SessionData}.
 *
 * @param <T>
 *            Type of object to be created by the builder.
 * @param <SELF>
 *            Type of builder extending this class (used to make the builder interface fluent)
 */
@SuppressWarnings("unchecked")
public abstract class BaseBuilder<T, SELF extends BaseBuilder<T, ?>> {

    /**
     * There is one SessionData per builder, and every setter writes into it.
     */
    private final SessionData sessionData = new SessionDataImpl();

    protected SessionData getSessionData() {
        return sessionData;
    }

    public SELF setHost(final String host) {
        sessionData.setHost(host);
        // The unchecked cast holds only when a subclass names itself as SELF, as CliBuilder does
        // with TlsBuilder<Cli, CliBuilder>.
        return (SELF) this;
    }

    public SELF setPort(final int port) {
        sessionData.setPort(port);
        return (SELF) this;
    }

    public SELF setUsername(final String username) {
        sessionData.setUsername(username);
        return (SELF) this;
    }

    public SELF setPassword(final String password) {
        sessionData.setPassword(password);
        return (SELF) this;
    }

    public SELF setConnectTimeoutMillis(final int connectTimeoutMillis) {
        sessionData.setConnectTimeoutMillis(connectTimeoutMillis);
        return (SELF) this;
    }

    public SELF setSendTimeoutMillis(final int sendTimeoutMillis) {
        sessionData.setSendTimeoutMillis(sendTimeoutMillis);
        return (SELF) this;
    }

    public abstract T build();
}
