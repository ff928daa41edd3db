package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

/**
 * What the fluent asserts add to the AssertJ ones: identification data for failures, logging of the
 * asserted value, and the interceptor state of the last assertion.
 *
 * @param <SELF> the fluent assert type, returned for chaining
 */
public interface AssertAdditions<SELF> {

    /**
     * Later failures of this assert carry this data in their IdentifiableAssertionError. Null
     * leaves them unidentified.
     */
    SELF withIdentificationData(IdentificationData identificationData);

    SELF withIdentificationData(IdentificationDataBuilder identificationDataBuilder);

    IdentificationData getIdentificationData();

    SELF log(String message);

    SELF logInfo(String message);

    SELF logDebug(String message);

    SELF logTrace(String message);

    SELF logError(String message);

    SELF logWarn(String message);

    /**
     * InterceptorHelper sets this right after construction. While it is null, intercepted calls
     * run without any soft or skip handling.
     */
    void setInterceptorAutomaticAssertLogging(InterceptorHelper.InterceptorAutomaticAssertLogging automaticAssertLogging);

    InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging();
}
