/*
 * Collects connection settings into a SessionData and builds a Cli chain from them. build clones
 * that data and creates the implementation reflectively through its SessionData constructor. It
 * then wraps the implementation in the optional isConnected timeout decorator and after that in
 * the added decorators, the last one added innermost. Because each build works on its own clone,
 * one builder can build several sessions.
 */
package com.ericsson.commonlibrary.remotecli;

import com.ericsson.commonlibrary.remotecli.exceptions.RemoteCliException;
import com.ericsson.commonlibrary.remotecli.exceptions.SessionData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Builds a {@link Cli}: an implementation (made with its SessionData constructor) under the
 * decorators, the first added being the outermost, called first.
 */
public class CliBuilder extends TlsBuilder<Cli, CliBuilder> {

    private final List<Decorator> decorators = new ArrayList<>();
    /**
     * 0 leaves the timeout off; only a positive value adds the decorator in build.
     */
    private int isConnectedTimeoutMillis;

    CliBuilder(final Class<? extends Cli> implementation) {
        getSessionData().setCliType(implementation);
    }

    public CliBuilder setImplementation(final Class<? extends Cli> implementation) {
        getSessionData().setCliType(implementation);
        return this;
    }

    public CliBuilder setExpectedRegexPrompt(final String expectedRegexPrompt) {
        getSessionData().setExpectedRegexPrompt(expectedRegexPrompt);
        return this;
    }

    public CliBuilder setSshSubsystem(final String sshSubsystem) {
        getSessionData().setSshSubsystem(sshSubsystem);
        return this;
    }

    public CliBuilder setSshPublicKeyPassword(final String password) {
        getSessionData().setSshPublicKeyPassword(password);
        return this;
    }

    public CliBuilder setSshPtySize(final int widthCharacters, final int heightCharacters, final int widthPixels, final int heightPixels) {
        getSessionData().setSshTerminalWidthCharacters(widthCharacters);
        getSessionData().setSshTerminalHeightCharacters(heightCharacters);
        getSessionData().setSshTerminalWidthPixels(widthPixels);
        getSessionData().setSshTerminalHeightPixels(heightPixels);
        return this;
    }

    /**
     * isConnected() answers false when the probe takes longer than the timeout.
     */
    public CliBuilder enableIsConnectedTimeout(final int timeoutMillis) {
        this.isConnectedTimeoutMillis = timeoutMillis;
        return this;
    }

    /**
     * Each send connects first and disconnects after, so no session stays open between commands.
     */
    public CliBuilder enableNewConnectOnEverySend() {
        return addDecoratorInExecutionOrder(new NewConnectOnEverySendDecorator());
    }

    public CliBuilder addDecoratorInExecutionOrder(final Decorator decorator) {
        decorators.add(decorator);
        return this;
    }

    @Override
    public Cli build() {
        // Each Cli gets a clone rather than the builder's own SessionData, so the builder can go
        // on being changed and reused.
        final SessionData sessionData = getSessionData().cloneSessionData();
        ExtendedCli cli;
        try {
            // The implementation needs a public constructor taking SessionData; a class that is
            // not an ExtendedCli fails the cast with a ClassCastException, which is not wrapped.
            cli = (ExtendedCli) sessionData.getCliType().getConstructor(SessionData.class).newInstance(sessionData);
        } catch (final ReflectiveOperationException e) {
            throw new RemoteCliException("Cannot create " + sessionData.getCliType(), e);
        }
        if (isConnectedTimeoutMillis > 0) {
            // Wrapped first, so the timeout decorator sits right above the implementation, below
            // every added decorator.
            cli = wrap(new IsConnectedTimeoutDecorator(isConnectedTimeoutMillis), cli);
        }
        // Walking backwards makes the first added decorator the outermost: with A then B added, B
        // wraps the inner link and A wraps B, so a call reaches A first.
        for (int i = decorators.size() - 1; i >= 0; i--) {
            cli = wrap(decorators.get(i), cli);
        }
        return cli;
    }

    private static ExtendedCli wrap(final Decorator decorator, final ExtendedCli inner) {
        decorator.setInnerDecorator(inner);
        return decorator;
    }

    /**
     * All three short send overloads go through the full one in this class, so every variant
     * connects before the command and disconnects after it.
     */
    private static final class NewConnectOnEverySendDecorator extends Decorator {
        @Override
        public String send(final String command, final String temporaryExpectedRegexPrompt, final int timeoutMilliSec) {
            connect();
            try {
                return super.send(command, temporaryExpectedRegexPrompt, timeoutMilliSec);
            } finally {
                // In finally, so the session is closed even when the send throws, e.g. on a read
                // timeout.
                disconnect();
            }
        }

        @Override
        public String send(final String command) {
            return send(command, getExpectedRegexPrompt(), getSendTimeoutMillis());
        }

        @Override
        public String send(final String command, final String temporaryExpectedRegexPrompt) {
            return send(command, temporaryExpectedRegexPrompt, getSendTimeoutMillis());
        }

        @Override
        public String send(final String command, final int timeoutMilliSec) {
            return send(command, getExpectedRegexPrompt(), timeoutMilliSec);
        }
    }

    private static final class IsConnectedTimeoutDecorator extends Decorator {
        private final int timeoutMillis;
        /**
         * Daemon threads keep a hung probe from holding the JVM open; the cached pool starts a new
         * thread when an earlier probe is still stuck.
         */
        private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
            final Thread t = new Thread(r, "isConnected");
            t.setDaemon(true);
            return t;
        });

        IsConnectedTimeoutDecorator(final int timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }

        @Override
        public boolean isConnected() {
            // The inner isConnected runs on a pool thread, so this thread can stop waiting at the
            // timeout.
            final Future<Boolean> probe = executor.submit(super::isConnected);
            try {
                return probe.get(timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (final TimeoutException | ExecutionException e) {
                // cancel(true) interrupts a probe that is still running; a probe that threw is
                // also reported as not connected.
                probe.cancel(true);
                return false;
            } catch (final InterruptedException e) {
                // Restores the interrupt flag that was cleared when InterruptedException was
                // thrown, so code higher up still sees the interrupt.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
