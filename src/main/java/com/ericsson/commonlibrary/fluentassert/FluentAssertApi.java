package com.ericsson.commonlibrary.fluentassert;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the fluent asserts. {@code assertThat} fails at once; {@code saveAssertThat} saves a
 * failure until {@link #assertSaved()} is called in the same thread.
 */
public final class FluentAssertApi {

    /**
     * Saved failures are kept per thread, so assertSaved never throws a failure saved in another
     * thread. The list grows until assertSaved is called.
     */
    private static final ThreadLocal<List<Throwable>> SAVED = ThreadLocal.withInitial(ArrayList::new);

    private FluentAssertApi() {
    }

    public static <A extends Comparable<? super A>> FluentComparableAssert<A> assertThat(final A actual) {
        return FluentComparableAssert.get(actual);
    }

    public static FluentBooleanAssert saveAssertThat(final boolean actual) {
        return FluentBooleanAssert.getSoft(actual);
    }

    public static <A extends Comparable<? super A>> FluentComparableAssert<A> saveAssertThat(final A actual) {
        return FluentComparableAssert.getSoft(actual);
    }

    /**
     * Throws the failures saved in this thread, if any, and forgets them: a single one as it is, several
     * as one AssertionError listing them.
     */
    public static void assertSaved() {
        // The list is copied and cleared before anything is thrown, so this thread starts empty
        // again even though this method throws.
        final List<Throwable> saved = new ArrayList<>(SAVED.get());
        SAVED.get().clear();
        if (saved.isEmpty()) {
            return;
        }
        if (saved.size() == 1) {
            final Throwable failure = saved.get(0);
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            }
            // Only the interceptor saves failures, and each is an Error or a RuntimeException skip
            // exception, so one of the two casts holds.
            throw (Error) failure;
        }
        // For example, two failures give "2 saved assertions failed:", followed by "1) first
        // message" and "2) second message", each on its own line.
        final StringBuilder message = new StringBuilder(saved.size() + " saved assertions failed:");
        for (int i = 0; i < saved.size(); i++) {
            message.append(System.lineSeparator()).append(i + 1).append(") ").append(saved.get(i).getMessage());
        }
        final AssertionError error = new AssertionError(message.toString());
        // Each original is attached as suppressed, so its stack trace and identification data stay
        // reachable.
        saved.forEach(error::addSuppressed);
        throw error;
    }

    static void save(final Throwable failure) {
        SAVED.get().add(failure);
    }
}
