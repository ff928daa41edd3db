/*
 * Forwards every session call to one inner ExtendedCli, which is either another decorator or the
 * implementation at the bottom of the chain. The add and remove methods splice the chain by
 * rewriting inner links, and the targeted removals recurse down the chain until the decorator
 * directly above the target unlinks it.
 */
package com.ericsson.commonlibrary.remotecli;

import com.ericsson.commonlibrary.remotecli.exceptions.SessionData;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Passes every call on to its inner {@link ExtendedCli}; subclasses override the calls they change.
 */
public abstract class Decorator extends ExtendedCli {

    /**
     * Must be set before any forwarded call, since each call dereferences it and a null inner
     * fails with NullPointerException.
     */
    private ExtendedCli inner;

    @Override
    public void addInnerDecorator(final ExtendedCli decorator) {
        // The new decorator goes in right below this one.
        if (decorator instanceof Decorator) {
            // Example: with A -> B -> impl, A.addInnerDecorator(X) gives A -> X -> B -> impl; a
            // non-Decorator argument skips this and simply replaces inner.
            decorator.setInnerDecorator(inner);
        }
        inner = decorator;
    }

    @Override
    public ExtendedCli getInnerDecorator() {
        return inner;
    }

    @Override
    public void setInnerDecorator(final ExtendedCli innerDecorator) {
        inner = innerDecorator;
    }

    @Override
    public void removeInnerDecorator() {
        if (inner instanceof Decorator) {
            // Takes the inner's own inner; when inner is the implementation nothing changes, so
            // the bottom of the chain is never dropped here.
            inner = inner.getInnerDecorator();
        }
    }

    @Override
    public void removeInnerDecorator(final ExtendedCli decoratorToRemove) {
        // Matched by identity; on a match this decorator is the one directly above the target.
        if (inner == decoratorToRemove) {
            removeInnerDecorator();
        } else if (inner != null) {
            inner.removeInnerDecorator(decoratorToRemove);
        }
    }

    @Override
    public void removeInnerDecorator(final Class<? extends Decorator> decoratorOfTypeToRemove) {
        // The search starts at this decorator, so if this decorator is itself of that type found
        // is this and nothing is removed; otherwise the first match below is unlinked.
        final ExtendedCli found = getInnerDecorator(decoratorOfTypeToRemove);
        if (found != null && found != this) {
            removeInnerDecorator(found);
        }
    }

    @Override
    public void connect() {
        // A subclass overriding one of these calls keeps the chain intact only if it still calls
        // super.
        inner.connect();
    }

    @Override
    public void disconnect() {
        inner.disconnect();
    }

    @Override
    public boolean isConnected() {
        return inner.isConnected();
    }

    @Override
    public String send(final String command) {
        return inner.send(command);
    }

    @Override
    public String send(final String command, final String temporaryExpectedRegexPrompt) {
        return inner.send(command, temporaryExpectedRegexPrompt);
    }

    @Override
    public String send(final String command, final int timeoutMilliSec) {
        return inner.send(command, timeoutMilliSec);
    }

    @Override
    public String send(final String command, final String temporaryExpectedRegexPrompt, final int timeoutMilliSec) {
        return inner.send(command, temporaryExpectedRegexPrompt, timeoutMilliSec);
    }

    @Override
    public void sendAsync(final String charactersToSend) {
        inner.sendAsync(charactersToSend);
    }

    @Override
    public StringBuilder readUntilPrompt() {
        return inner.readUntilPrompt();
    }

    @Override
    public StringBuilder readUntilRegex(final String regex) {
        return inner.readUntilRegex(regex);
    }

    @Override
    public StringBuilder readCurrent() {
        return inner.readCurrent();
    }

    @Override
    public void clearBuffer() {
        inner.clearBuffer();
    }

    @Override
    public InputStream getInputStream() {
        return inner.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() {
        return inner.getOutputStream();
    }

    @Override
    public InputStream getErrorStream() {
        return inner.getErrorStream();
    }

    @Override
    public SessionData getSessionData() {
        return inner.getSessionData();
    }

    @Override
    public void setExpectedRegexPrompt(final String regex) {
        inner.setExpectedRegexPrompt(regex);
    }

    @Override
    public String getExpectedRegexPrompt() {
        return inner.getExpectedRegexPrompt();
    }

    @Override
    public String getMatchedPrompt() {
        return inner.getMatchedPrompt();
    }

    @Override
    public void setSendTimeoutMillis(final int timeoutMillis) {
        inner.setSendTimeoutMillis(timeoutMillis);
    }

    @Override
    public int getSendTimeoutMillis() {
        return inner.getSendTimeoutMillis();
    }
}
