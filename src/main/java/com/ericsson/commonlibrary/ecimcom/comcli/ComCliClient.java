package com.ericsson.commonlibrary.ecimcom.comcli;

import com.ericsson.commonlibrary.remotecli.ExtendedCli;

/**
 * A COM CLI client: a {@link ComCli} session and whether connecting pings the node first. Created
 * by {@link ComCliClientFactory} through {@link ComCliClientBuilder}.
 */
public final class ComCliClient {

    private final ComCli comCli;
    private final boolean performPing;

    /**
     * Only build() calls this. The client takes the builder's values at that moment, so a later
     * performPing() call on the same builder does not change clients already built.
     */
    private ComCliClient(final ComCliClientBuilder builder) {
        this.comCli = builder.comCli;
        this.performPing = builder.performPing;
    }

    /**
     * Builder of {@link ComCliClient}; connecting does not ping unless {@link #performPing(boolean)} says so.
     */
    public static final class ComCliClientBuilder {

        private final ComCli comCli;
        private boolean performPing = false;

        /**
         * @param cli the session the COM CLI commands are sent on, wrapped in a {@link ComCli}.
         */
        public ComCliClientBuilder(final ExtendedCli cli) {
            this.comCli = new ComCli(cli);
        }

        /**
         * @param comCli the {@link ComCli} used as it is, keeping its settings.
         */
        public ComCliClientBuilder(final ComCli comCli) {
            this.comCli = comCli;
        }

        public ComCliClientBuilder performPing(final boolean performPing) {
            this.performPing = performPing;
            return this;
        }

        /**
         * Each call returns a new client, and every client built here shares the one ComCli this
         * builder holds.
         */
        public ComCliClient build() {
            return new ComCliClient(this);
        }
    }
}
