/*
 * Extends AssertJ's Byte assertion with identification data and logging through an
 * AssertAdditionsImpl delegate that wraps this wrapper and the actual value. InterceptorHelper
 * supplies instances through four factories. The interceptor logging state stored on the delegate
 * decides what the message-free log calls do. When it holds no assertion status, they log the
 * automatic message at their own level. When it holds one, they hand the status to a warn-or-error
 * check and stop.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractByteAssert;

/**
 * Wrapper for AbstractByteAssert class
 */
public class FluentByteAssert extends AbstractByteAssert<FluentByteAssert>
        implements AssertAdditions<FluentByteAssert> {

    /**
     * Delegate for identification, logging and interceptor state; the public overrides below
     * simply return its results.
     */
    private AssertAdditions<FluentByteAssert> assertAdditions;

    FluentByteAssert(Byte actual) {
        // Supplying the class lets AssertJ's fluent methods return FluentByteAssert instead of the
        // abstract base.
        super(actual, FluentByteAssert.class);
        // Built after super(...) so this is a fully constructed object when handed to the
        // delegate.
        assertAdditions = new AssertAdditionsImpl<>(this, actual);

    }

    /**
     * Forwards the class and the untyped actual value to InterceptorHelper; the next three
     * factories differ only in which helper method they use.
     */
    static FluentByteAssert get(Object actual) {
        return InterceptorHelper.get(FluentByteAssert.class, actual);
    }

    static FluentByteAssert getSoft(Object actual) {
        return InterceptorHelper.getSoft(FluentByteAssert.class, actual);
    }

    static FluentByteAssert getSkip(Object actual) {
        return InterceptorHelper.getSkip(FluentByteAssert.class, actual);
    }

    static FluentByteAssert getSoftSkip(Object actual) {
        return InterceptorHelper.getSoftSkip(FluentByteAssert.class, actual);
    }

    @Override
    public FluentByteAssert withIdentificationData(IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentByteAssert withIdentificationData(IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentByteAssert log(String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentByteAssert logInfo(String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentByteAssert logDebug(String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentByteAssert logTrace(String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentByteAssert logError(String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentByteAssert logWarn(String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentByteAssert log() {
        // Shortcut for logInfo(), keeping its failure-first behaviour.
        return logInfo();
    }

    public FluentByteAssert logInfo() {
        // A true result means the status was already handled, so returning here stops a second,
        // info-level message.
        if (logFailures()) {
            return this;
        }
        return logInfo(getLogMessage());
    }

    public FluentByteAssert logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentByteAssert logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    public FluentByteAssert assertSaved() {
        // Forwards to the static FluentAssertApi.assertSaved() and returns the same wrapper.
        FluentAssertApi.assertSaved();
        return this;
    }

    private boolean logFailures() {
        // A null status means no outcome was recorded, and the caller logs normally; the logging
        // state itself must already be set.
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // Tested before the IdentifiableAssertionError branch, so skip-type statuses are
            // always warnings here.
            if (isFailureSkipException()) {
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }
            // Also returned for a status matching neither branch, so nothing is logged for it at
            // any level.
            return true;
        }
        return false;
    }

    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    private String getLogMessage() {
        // Prepends "{} " to the interceptor's assertion message, turning "msg" into "{} msg".
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    @Override
    public void setInterceptorAutomaticAssertLogging(InterceptorHelper.InterceptorAutomaticAssertLogging automaticAssertLogging) {
        // Sets the state that supplies the status and message used by logFailures and
        // getLogMessage.
        assertAdditions.setInterceptorAutomaticAssertLogging(automaticAssertLogging);
    }

    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return assertAdditions.getInterceptorAutomaticAssertLogging();
    }
}
