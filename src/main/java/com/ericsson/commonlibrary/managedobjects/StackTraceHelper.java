package com.ericsson.commonlibrary.managedobjects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Takes and trims stack traces, e.g. to show which caller outside the library made a call.
 */
public final class StackTraceHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger(StackTraceHelper.class);

    private StackTraceHelper() {
    }

    /**
     * The current thread's stack trace, starting at the caller of this method, without the frames whose
     * "class.method" contains one of the given names.
     *
     * @param allFrames
     *            true to drop every matching frame, false to drop only the matching frames on top of the trace
     * @param names
     *            package, class or "class.method" names
     * @return the trimmed stack trace
     */
    public static StackTraceElement[] getStackTrace(final boolean allFrames, final String... names) {
        return getStackTrace(null, allFrames, names);
    }

    /**
     * The stack trace of the given throwable (of the current thread, starting at the caller of this method,
     * when null), without the frames whose "class.method" contains one of the given names.
     *
     * @param throwable
     *            the throwable, or null for the current thread
     * @param allFrames
     *            true to drop every matching frame, false to drop only the matching frames on top of the trace
     * @param names
     *            package, class or "class.method" names
     * @return the trimmed stack trace
     */
    public static StackTraceElement[] getStackTrace(final Throwable throwable, final boolean allFrames,
            final String... names) {
        List<StackTraceElement> frames = new ArrayList<>();
        if (throwable != null) {
            // A throwable's trace is taken as it stands; helper and Thread frames are skipped only
            // for the current thread.
            frames.addAll(Arrays.asList(throwable.getStackTrace()));
        } else {
            // Only the leading run is skipped. Once one frame is kept, every later frame is kept
            // too, so a StackTraceHelper frame deeper in the stack stays.
            for (final StackTraceElement frame : Thread.currentThread().getStackTrace()) {
                // this helper's own frames and Thread.getStackTrace are never part of the caller's trace
                if (!frames.isEmpty() || !(matches(frame, "java.lang.Thread.getStackTrace")
                        || frame.getClassName().equals(StackTraceHelper.class.getName()))) {
                    frames.add(frame);
                }
            }
        }
        final List<StackTraceElement> result = new ArrayList<>();
        for (final StackTraceElement frame : frames) {
            // With allFrames false, dropping stops at the first frame that does not match. Frames
            // A (matches), B and C (matches) give [B, C]; with true they give [B].
            final boolean drop = (allFrames || result.isEmpty()) && matches(frame, names);
            if (!drop) {
                result.add(frame);
            }
        }
        return result.toArray(new StackTraceElement[0]);
    }

    private static boolean matches(final StackTraceElement frame, final String... names) {
        final String qualifiedMethod = frame.getClassName() + "." + frame.getMethodName();
        for (final String name : names) {
            // This is a substring test, so "Foo" also matches "a.FooBar.run". With no names
            // nothing matches, and nothing is dropped.
            if (qualifiedMethod.contains(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logs the given stack trace, one frame a line.
     *
     * @param stackTrace
     *            the frames
     */
    public static void printStackTrace(final StackTraceElement[] stackTrace) {
        for (final StackTraceElement frame : stackTrace) {
            LOGGER.warn("\tat {}", frame);
        }
    }

    /**
     * @return the frames of first followed by those of second.
     */
    public static StackTraceElement[] concatenate(final StackTraceElement[] first, final StackTraceElement[] second) {
        // copyOf leaves the tail as nulls for arraycopy to fill, e.g. lengths 2 and 3 give 5
        // frames.
        final StackTraceElement[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
