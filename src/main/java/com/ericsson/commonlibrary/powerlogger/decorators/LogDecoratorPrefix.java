/*
 * Prepends a fixed prefix to each message; string concatenation renders a null as "null".
 */
package com.ericsson.commonlibrary.powerlogger.decorators;

public class LogDecoratorPrefix implements LogDecorator {

    private String prefix;

    LogDecoratorPrefix(final String prefix) {
        this.prefix = prefix;
    }

    @Override
    public String decorate(String msg) {
        return prefix + msg;
    }
}
