/*
 * Extends AssertJ's OptionalDouble assertions with identification data and logging, all of which
 * is handed to an AssertAdditionsImpl made in the constructor. Instances come from four static
 * factories, which differ only in which InterceptorHelper method receives the class and the actual
 * value. The parameterless logInfo, logDebug and logTrace first ask logFailures whether an
 * assertion status was recorded. If one was, that status is logged as a warning or an error and
 * nothing more is written. If not, the stored assertion message is logged at the requested level.
 * The delegate holds the shared logging state, and chainable calls return this or its result.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.util.OptionalDouble;

import org.assertj.core.api.AbstractOptionalDoubleAssert;

public class FluentOptionalDoubleAssert extends AbstractOptionalDoubleAssert<FluentOptionalDoubleAssert> implements AssertAdditions<FluentOptionalDoubleAssert> {
    /**
     * Delegate that owns the identification data and the interceptor logging state read by the log
     * helpers further down.
     */
    private AssertAdditions<FluentOptionalDoubleAssert> assertAdditions;


    FluentOptionalDoubleAssert(OptionalDouble actual) {
        super(actual, FluentOptionalDoubleAssert.class);
        // Created once the superclass holds the value, so the delegate is given this assert and
        // the same OptionalDouble.
        assertAdditions = new AssertAdditionsImpl<FluentOptionalDoubleAssert>(this, actual);
    }

    static FluentOptionalDoubleAssert get(Object actual) {
        // Leaves creation to InterceptorHelper, passing the class token and the actual value
        // untyped; the three factories after it vary only the helper method used.
        return InterceptorHelper.get(FluentOptionalDoubleAssert.class, actual);
    }

    static FluentOptionalDoubleAssert getSoft(Object actual) {
        return InterceptorHelper.getSoft(FluentOptionalDoubleAssert.class, actual);
    }

    static FluentOptionalDoubleAssert getSkip(Object actual) {
        return InterceptorHelper.getSkip(FluentOptionalDoubleAssert.class, actual);
    }

    static FluentOptionalDoubleAssert getSoftSkip(Object actual) {
        return InterceptorHelper.getSoftSkip(FluentOptionalDoubleAssert.class, actual);
    }

    @Override
    public FluentOptionalDoubleAssert withIdentificationData(IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentOptionalDoubleAssert withIdentificationData(IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentOptionalDoubleAssert log(String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentOptionalDoubleAssert logInfo(String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentOptionalDoubleAssert logDebug(String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentOptionalDoubleAssert logTrace(String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentOptionalDoubleAssert logError(String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentOptionalDoubleAssert logWarn(String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentOptionalDoubleAssert log() {
        // Defaults to the info level.
        return logInfo();
    }

    public FluentOptionalDoubleAssert logInfo() {
        // If logFailures returns true, a recorded status has been handled, so the plain message is
        // not logged as well.
        if (logFailures()) {
            return this;
        }
        return logInfo(getLogMessage());
    }

    public FluentOptionalDoubleAssert logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentOptionalDoubleAssert logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    public FluentOptionalDoubleAssert assertSaved() {
        // Invokes FluentAssertApi.assertSaved and returns this so more calls can follow.
        FluentAssertApi.assertSaved();
        return this;
    }

    private boolean logFailures() {
        // A present status always yields true. The skip-exception check runs before the
        // IdentifiableAssertionError check, so a status matching the first is logged only at warn.
        // A status matching neither is not logged, yet it still stops the normal message.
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

    private String getLogMessage() {
        // Prepends "{} " to the interceptor's stored message; all log calls in this class use this
        // text.
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    @Override
    public void setInterceptorAutomaticAssertLogging(InterceptorHelper.InterceptorAutomaticAssertLogging interceptorAutomaticAssertLogging) {
        assertAdditions.setInterceptorAutomaticAssertLogging(interceptorAutomaticAssertLogging);
    }

    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return assertAdditions.getInterceptorAutomaticAssertLogging();
    }
}
