/*
 * Adds identification data and level-based logging to an AssertJ Boolean assertion by forwarding
 * each AssertAdditions call to an AssertAdditionsImpl that wraps this instance and the actual
 * value. Instances come from four package-private factories backed by InterceptorHelper. Logging
 * without an argument depends on the stored assertion status. With no status, the requested level
 * gets the automatic message. With a status, the outcome is decided by a warn-or-error branch
 * instead.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractBooleanAssert;

/**
 * Wrapper for AbstractBooleanAssert class
 */
public class FluentBooleanAssert extends AbstractBooleanAssert<FluentBooleanAssert>
        implements AssertAdditions<FluentBooleanAssert> {

    /**
     * Single owner of identification data and interceptor logging state; every overridden
     * AssertAdditions method here only forwards to it.
     */
    private AssertAdditions<FluentBooleanAssert> assertAdditions;

    FluentBooleanAssert(Boolean actual) {
        // The self-type class lets AssertJ methods such as isTrue() return this wrapper rather
        // than the base type.
        super(actual, FluentBooleanAssert.class);
        // Created after the superclass is fully built, passing this so the delegate can return the
        // wrapper from its fluent methods.
        assertAdditions = new AssertAdditionsImpl<>(this, actual);

    }

    /**
     * Plain variant; it and the three below forward this class and the actual object to the
     * matching InterceptorHelper method.
     */
    static FluentBooleanAssert get(Object actual) {
        return InterceptorHelper.get(FluentBooleanAssert.class, actual);
    }

    static FluentBooleanAssert getSoft(Object actual) {
        return InterceptorHelper.getSoft(FluentBooleanAssert.class, actual);
    }

    static FluentBooleanAssert getSkip(Object actual) {
        return InterceptorHelper.getSkip(FluentBooleanAssert.class, actual);
    }

    static FluentBooleanAssert getSoftSkip(Object actual) {
        return InterceptorHelper.getSoftSkip(FluentBooleanAssert.class, actual);
    }

    @Override
    public FluentBooleanAssert withIdentificationData(IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentBooleanAssert withIdentificationData(IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentBooleanAssert log(String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentBooleanAssert logInfo(String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentBooleanAssert logDebug(String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentBooleanAssert logTrace(String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentBooleanAssert logError(String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentBooleanAssert logWarn(String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentBooleanAssert log() {
        // Delegates to logInfo(), so the default level is info.
        return logInfo();
    }

    public FluentBooleanAssert logInfo() {
        // Early return keeps a failed or skipped assertion from also being reported at info level.
        if (logFailures()) {
            return this;
        }
        return logInfo(getLogMessage());
    }

    public FluentBooleanAssert logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentBooleanAssert logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    public FluentBooleanAssert assertSaved() {
        // Returns this after the static call so saved assertions can be checked mid-chain.
        FluentAssertApi.assertSaved();
        return this;
    }

    private boolean logFailures() {
        // The status is fetched again in each branch; all reads go through the interceptor logging
        // state held by assertAdditions.
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // Skip exceptions win over IdentifiableAssertionError, because this branch is tested
            // first.
            if (isFailureSkipException()) {
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }
            // Any recorded status ends here with true, whether or not one of the two branches
            // logged anything.
            return true;
        }
        return false;
    }

    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    private String getLogMessage() {
        // The literal "{} " prefix is joined to the interceptor's message, giving "{} text" for a
        // message "text".
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    @Override
    public void setInterceptorAutomaticAssertLogging(InterceptorHelper.InterceptorAutomaticAssertLogging automaticAssertLogging) {
        // Must be called before the no-argument log methods, which read the status and message
        // from this state.
        assertAdditions.setInterceptorAutomaticAssertLogging(automaticAssertLogging);
    }

    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return assertAdditions.getInterceptorAutomaticAssertLogging();
    }
}
