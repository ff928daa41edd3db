package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.FactoryBasedNavigableIterableAssert;
import org.assertj.core.api.ObjectAssert;
import org.assertj.core.api.ObjectAssertFactory;

/**
 * Assertion class that extends
 * {@link FactoryBasedNavigableIterableAssert<FluentIterableAssert<T>, Iterable<? extends T>, T, ObjectAssert<T>>}
 * from the assertj library. This class also adds on the the presence of the
 * AssertAdditions API methods.
 */
public class FluentIterableAssert<T> extends
        FactoryBasedNavigableIterableAssert<FluentIterableAssert<T>, Iterable<? extends T>, T, ObjectAssert<T>> implements
        AssertAdditions<FluentIterableAssert<T>> {

    /**
     * The field uses the raw FluentIterableAssert type, so the delegating methods below return a
     * raw type that the compiler accepts as FluentIterableAssert<T> with an unchecked conversion.
     */
    private AssertAdditions<FluentIterableAssert> assertAdditions;

    /**
     * creates a new <code>{@link FluentIterableAssert}</code>to make assertions
     * on actual iterable.
     * 
     * @param actual
     *            the iterable we want to make assertions on
     */
    FluentIterableAssert(final Iterable<T> actual) {
        // ObjectAssertFactory is the factory the navigable parent uses to build an ObjectAssert
        // for single elements, for example first() or element(i).
        super(actual, FluentIterableAssert.class, new ObjectAssertFactory<T>());
        // The helper is built only after super() returns, because it is handed this object and the
        // same iterable the assertion checks.
        assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }

    /**
     * Uses the InterceptorHelper to apply automatic assertion calling logic for
     * the purpose of interception.
     * 
     * @param actual
     *            iterable whose content we want to check
     * @return an assertAdditions which represents the actual being passed into
     *         it. The returned assertAdditions may be a proxy of this
     *         assertAdditions or a new object. The default case is for an new
     *         FluentIterableAssert to be created .
     */
    static FluentIterableAssert get(final Object actual) {
        // The result is a raw FluentIterableAssert that may be a proxy, so callers should use the
        // returned object and not build one with the constructor.
        return InterceptorHelper.get(FluentIterableAssert.class, actual);
    }

    /**
     * Uses the InterceptorHelper to apply automatic assertion calling logic for
     * the purpose of Soft Assertion interception.
     * {@link #InterceptorHelper.get()}
     * 
     * @param actual
     *            iterable whose content we want to check
     * @return an assertAdditions which represents the actual being passed into
     *         it. The returned assertAdditions may be a proxy of this
     *         assertAdditions or a new object. The default case is for an new
     *         FluentIterableAssert to be created .
     */
    static FluentIterableAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentIterableAssert.class, actual);
    }

    /**
     * Uses the InterceptorHelper to apply automatic assertion calling logic for
     * the purpose of Failure Skip interception.
     * {@link #InterceptorHelper.get()}
     * 
     * @param actual
     *            iterable whose content we want to check
     * @return an assertAdditions which represents the actual being passed into
     *         it. The returned assertAdditions may be a proxy of this
     *         assertAdditions or a new object. The default case is for an new
     *         FluentIterableAssert to be created .
     */
    static FluentIterableAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentIterableAssert.class, actual);
    }

    /**
     * Uses the InterceptorHelper to apply automatic assertion calling logic for
     * the purpose of Soft Assertion and Failure Skip interception.
     * {@link #InterceptorHelper.get()}
     * 
     * @param actual
     *            iterable whose content we want to check
     * @return an assertAdditions which represents the actual being passed into
     *         it. The returned assertAdditions may be a proxy of this
     *         assertAdditions or a new object. The default case is for an new
     *         FluentIterableAssert to be created .
     */
    static FluentIterableAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentIterableAssert.class, actual);
    }

    @Override
    public FluentIterableAssert<T> withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentIterableAssert<T> withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentIterableAssert<T> log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentIterableAssert<T> logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentIterableAssert<T> logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentIterableAssert<T> logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentIterableAssert<T> logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentIterableAssert<T> logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentIterableAssert<T> log() {
        // The no-argument log() is the same as logInfo(), so it also logs failures at error or
        // warn level instead of info.
        return logInfo();
    }

    public FluentIterableAssert<T> logInfo() {
        // When the interceptor already holds an assertion status, the failure is logged at warn or
        // error level and the info message is not written a second time.
        if (logFailures()) {
            return this;
        }
        return logInfo(getLogMessage());
    }

    public FluentIterableAssert<T> logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentIterableAssert<T> logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    public FluentIterableAssert<T> assertSaved() {
        // Returns this so the chain can go on after the saved assertions are checked.
        FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * This method logs when assert is failed either error or warn and returns
     * true. If assert passed it returns false.
     * 
     * @return true if the assertion failed, otherwise false.
     */
    private boolean logFailures() {
        // Any non-null status counts as a failure, and true is returned even when the status is
        // neither a skip nor an IdentifiableAssertionError, in which case nothing is logged.
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // The skip check comes first, so a skip status is logged as a warning even when it is
            // also an IdentifiableAssertionError.
            if (isFailureSkipException()) {
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }
            return true;
        }
        return false;
    }

    /**
     * This method verifies if the exception type is for the frameworks skip or
     * not.
     * 
     * @return true if it is a skip exception, otherwise returns false.
     */
    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    /**
     * This method returns log message calling
     * getInterceptorAutomaticAssertLogging()
     * 
     * @return log message
     */
    private String getLogMessage() {
        // The leading "{}" is a placeholder that the logging call fills in, so it must stay at the
        // start of the message.
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    @Override
    public void setInterceptorAutomaticAssertLogging(final InterceptorHelper.InterceptorAutomaticAssertLogging interceptor) {
        assertAdditions.setInterceptorAutomaticAssertLogging(interceptor);
    }

    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return assertAdditions.getInterceptorAutomaticAssertLogging();
    }

}
