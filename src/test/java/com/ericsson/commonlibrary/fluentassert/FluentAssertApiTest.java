/*
 * Exercises three fluent assert modes. Hard asserts throw IdentifiableAssertionError carrying any
 * identification data given, and they record passing checks in an interceptor. Saved asserts
 * collect failures until assertSaved throws them as one error. Skip asserts turn a failure into
 * TestNG's SkipException and record it as the assertion status.
 */
package com.ericsson.commonlibrary.fluentassert;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.testng.SkipException;

class FluentAssertApiTest {

    @BeforeAll
    static void readProperties() {
        // As Main does: the log configuration reads the properties when the first logger is made.
        application.Properties.readProperties();
    }

    @Test
    void hardAssertThrowsIdentifiedFailureAndRecordsPassingOnes() {
        FluentComparableAssert<TimeUnit> passing = FluentAssertApi.assertThat(TimeUnit.SECONDS).isIn(TimeUnit.SECONDS, TimeUnit.DAYS);
        // A passing check leaves the status null and records a message built from the method name
        // and its arguments, here "isIn([SECONDS, DAYS])".
        assertNull(passing.getInterceptorAutomaticAssertLogging().getAssertionStatus());
        assertEquals("isIn([SECONDS, DAYS])", passing.getInterceptorAutomaticAssertLogging().getAssertLoggingMessage());

        IdentificationData data = IdentificationData.newBuilder().setIdentificationCode("X1").build();
        // withFailMessage replaces the default failure text, and the identification data reaches
        // the error as the same instance.
        IdentifiableAssertionError error = assertThrows(IdentifiableAssertionError.class,
                () -> FluentAssertApi.assertThat(TimeUnit.SECONDS).withIdentificationData(data).withFailMessage("bad").isIn(TimeUnit.DAYS));
        assertEquals("bad", error.getMessage());
        assertSame(data, error.getIdentificationData());
    }

    @Test
    void savedFailuresAreThrownTogetherOnce() {
        // Both saved checks fail but throw nothing yet; their failures are kept until assertSaved
        // runs.
        FluentAssertApi.saveAssertThat(true).withFailMessage("first").isFalse();
        FluentAssertApi.saveAssertThat(TimeUnit.SECONDS).withFailMessage("second").isEqualByComparingTo(TimeUnit.DAYS);
        // The single AssertionError states the count in its message and attaches each saved
        // failure as a suppressed exception.
        AssertionError error = assertThrows(AssertionError.class, FluentAssertApi::assertSaved);
        assertTrue(error.getMessage().startsWith("2 saved assertions failed:"));
        assertEquals(2, error.getSuppressed().length);
        // A second assertSaved call must not throw, which shows the first call cleared the saved
        // failures.
        FluentAssertApi.assertSaved();
    }

    @Test
    void skipAssertTurnsFailureIntoSkip() {
        FluentBooleanAssert skipping = FluentBooleanAssert.getSkip(false);
        assertThrows(SkipException.class, skipping::isTrue);
        // The recorded status is the skip exception itself, which the framework helper recognises.
        assertTrue(FrameworkAbstractionHelper.isSkipException(skipping.getInterceptorAutomaticAssertLogging().getAssertionStatus()));
    }
}
