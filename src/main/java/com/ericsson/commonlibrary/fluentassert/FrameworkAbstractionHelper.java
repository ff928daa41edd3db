package com.ericsson.commonlibrary.fluentassert;

import java.util.Set;

import org.testng.SkipException;

/**
 * Hides which test framework's "skip" exception a failed assertion becomes.
 */
final class FrameworkAbstractionHelper {

    /**
     * Matched by class name, so the check works even when JUnit is not on the classpath.
     */
    private static final Set<String> SKIP_EXCEPTIONS = Set.of("org.testng.SkipException", "org.opentest4j.TestAbortedException",
            "org.junit.AssumptionViolatedException");

    private FrameworkAbstractionHelper() {
    }

    /**
     * @return true if the throwable is a test framework's skip exception (or a subclass of one)
     */
    static boolean isSkipException(final Throwable throwable) {
        // Walking the superclasses makes subclasses count. A null throwable gives false.
        for (Class<?> type = throwable == null ? null : throwable.getClass(); type != null; type = type.getSuperclass()) {
            if (SKIP_EXCEPTIONS.contains(type.getName())) {
                return true;
            }
        }
        return false;
    }

    static RuntimeException newSkipException(final String message, final Throwable cause) {
        return new SkipException(message, cause);
    }
}
