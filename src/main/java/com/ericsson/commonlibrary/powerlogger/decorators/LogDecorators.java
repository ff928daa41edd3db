/*
 * Static factory for the decorators, whose constructors are package-private. preformat always
 * returns one shared instance, since its strings are fixed. The other methods create a new
 * decorator on each call, holding the given strings.
 */
package com.ericsson.commonlibrary.powerlogger.decorators;

public final class LogDecorators {

    /**
     * Safe to share because the decorator keeps only its two fixed strings and decorate changes
     * neither.
     */
    private static final LogDecoratorPreformat LOG_DECORATOR_PREFORMAT = new LogDecoratorPreformat();

    private LogDecorators() {
    }

    public static LogDecoratorPreformat preformat() {
        return LOG_DECORATOR_PREFORMAT;
    }

    public static LogDecoratorPrefix prefix(final String prefix) {
        return new LogDecoratorPrefix(prefix);
    }

    public static LogDecoratorPostfix postfix(final String postfix) {
        return new LogDecoratorPostfix(postfix);
    }

    public static LogDecoratorPrefixAndPostfix prefixAndPostfix(final String prefix, final String postfix) {
        return new LogDecoratorPrefixAndPostfix(prefix, postfix);
    }

}
