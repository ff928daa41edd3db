/*
 * Adds identification data and logging to AssertJ's assertion over short arrays. A single
 * AssertAdditionsImpl receives the array and this object, and all identification and
 * message-logging overrides forward to it and return its result for chaining. Creation goes
 * through four package-private factories that delegate to InterceptorHelper. The no-argument log
 * methods decide between reporting a recorded failure and logging the interceptor's message at the
 * requested level. They rely on the interceptor held in the delegate.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractShortArrayAssert;

public class FluentShortArrayAssert extends AbstractShortArrayAssert<FluentShortArrayAssert> implements AssertAdditions<FluentShortArrayAssert> {

    /**
     * Delegate shared by every forwarding method. It is assigned once, in the constructor, and
     * never replaced in this class.
     */
    private AssertAdditions<FluentShortArrayAssert> assertAdditions;

    FluentShortArrayAssert(final short[] actual) {
        super(actual, FluentShortArrayAssert.class);
        // The delegate is built after the AssertJ base has stored the array, and it is given this
        // instance and the same array.
        assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }

    /**
     * Each factory passes this class and the value unchanged to InterceptorHelper. Only the helper
     * method differs between the plain, soft, skip and soft-skip variants.
     */
    static FluentShortArrayAssert get(final Object actual) {
        return InterceptorHelper.get(FluentShortArrayAssert.class, actual);
    }

    static FluentShortArrayAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentShortArrayAssert.class, actual);
    }

    static FluentShortArrayAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentShortArrayAssert.class, actual);
    }

    static FluentShortArrayAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentShortArrayAssert.class, actual);
    }

    @Override
    public FluentShortArrayAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentShortArrayAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentShortArrayAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentShortArrayAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentShortArrayAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentShortArrayAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentShortArrayAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentShortArrayAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    /**
     * Uses the no-argument logInfo, so recorded failures take priority over the info-level
     * message.
     */
    public FluentShortArrayAssert log() {
        return logInfo();
    }

    public FluentShortArrayAssert logInfo() {
        // If logFailures reports a status, the warn or error line it wrote replaces the info line.
        // When there is no status, the interceptor's message is logged at info.
        if (logFailures()) {
            return this;
        }
        return logInfo(getLogMessage());
    }

    public FluentShortArrayAssert logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentShortArrayAssert logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    /**
     * Triggers FluentAssertApi.assertSaved, then returns this so the chain can go on.
     */
    public FluentShortArrayAssert assertSaved() {
        FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * A null status means nothing was recorded, so the method returns false. A non-null status is
     * checked for a skip exception first and then for IdentifiableAssertionError, and true is
     * returned in every non-null case, including statuses that match neither check and so log
     * nothing.
     */
    private boolean logFailures() {
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            if (isFailureSkipException()) {
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    /**
     * Builds the shared message: the fixed "{} " followed by the text the interceptor supplies.
     */
    private String getLogMessage() {
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    /**
     * Keeps the interceptor in the delegate. The no-argument log methods call it through
     * getInterceptorAutomaticAssertLogging, so it must be present first.
     */
    @Override
    public void setInterceptorAutomaticAssertLogging(final InterceptorHelper.InterceptorAutomaticAssertLogging interceptor) {
        assertAdditions.setInterceptorAutomaticAssertLogging(interceptor);
    }

    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return assertAdditions.getInterceptorAutomaticAssertLogging();
    }

}
