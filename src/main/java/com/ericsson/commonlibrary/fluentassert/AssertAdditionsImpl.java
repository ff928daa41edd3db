/*
 * Holds one assert's identification data and interceptor state, and logs messages with the value
 * under test as the single placeholder argument. Each method that returns SELF hands back the
 * assert passed in, so calls chain on it.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link AssertAdditions} every fluent assert delegates to. A message's "{}" stands for the
 * value under test.
 *
 * @param <SELF> the fluent assert type, returned for chaining
 */
class AssertAdditionsImpl<SELF> implements AssertAdditions<SELF> {

    /**
     * Named after FluentAssertApi, so every fluent assert logs under that one logger name.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(FluentAssertApi.class);

    private final SELF self;
    private final Object actual;
    /**
     * Null until set; IdentifiableAssertionError then reports the failure as not identified.
     */
    private IdentificationData identificationData;
    /**
     * Set by InterceptorHelper after the assert is built; while this is null, the Dispatcher lets
     * calls pass without interception.
     */
    private InterceptorHelper.InterceptorAutomaticAssertLogging automaticAssertLogging;

    AssertAdditionsImpl(final SELF self, final Object actual) {
        this.self = self;
        this.actual = actual;
    }

    @Override
    public SELF withIdentificationData(final IdentificationData identificationData) {
        this.identificationData = identificationData;
        return self;
    }

    @Override
    public SELF withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        // The builder is built now, so later changes to it are not seen.
        return withIdentificationData(identificationDataBuilder.build());
    }

    @Override
    public IdentificationData getIdentificationData() {
        return identificationData;
    }

    @Override
    public SELF log(final String message) {
        return logInfo(message);
    }

    @Override
    public SELF logInfo(final String message) {
        // SLF4J puts actual into the first "{}": "value is {}" with actual 5 logs "value is 5". A
        // message without "{}" logs as written.
        LOGGER.info(message, actual);
        return self;
    }

    @Override
    public SELF logDebug(final String message) {
        LOGGER.debug(message, actual);
        return self;
    }

    @Override
    public SELF logTrace(final String message) {
        LOGGER.trace(message, actual);
        return self;
    }

    @Override
    public SELF logError(final String message) {
        LOGGER.error(message, actual);
        return self;
    }

    @Override
    public SELF logWarn(final String message) {
        LOGGER.warn(message, actual);
        return self;
    }

    @Override
    public void setInterceptorAutomaticAssertLogging(final InterceptorHelper.InterceptorAutomaticAssertLogging automaticAssertLogging) {
        this.automaticAssertLogging = automaticAssertLogging;
    }

    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return automaticAssertLogging;
    }
}
