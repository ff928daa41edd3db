package com.ericsson.commonlibrary.utilities;

import org.slf4j.LoggerFactory;

/**
 * Static logging through SLF4J, under the logger of the calling class. Messages take SLF4J "{}"
 * placeholders; a trailing Throwable argument is logged with its stack trace.
 */
public final class Log {

    /**
     * RETAIN_CLASS_REFERENCE is required for getCallerClass, which otherwise throws
     * UnsupportedOperationException.
     */
    private static final StackWalker WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

    private Log() {
    }

    public static void trace(final String message, final Object... arguments) {
        // getCallerClass yields the class that called trace, and a logger is looked up on every
        // call.
        LoggerFactory.getLogger(WALKER.getCallerClass()).trace(message, arguments);
    }

    public static void debug(final String message, final Object... arguments) {
        LoggerFactory.getLogger(WALKER.getCallerClass()).debug(message, arguments);
    }

    public static void warn(final String message, final Object... arguments) {
        LoggerFactory.getLogger(WALKER.getCallerClass()).warn(message, arguments);
    }
}
