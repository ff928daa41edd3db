/*
 * Wraps each message between a fixed prefix and postfix, for example "[" and "]" turn "hi" into
 * "[hi]".
 */
package com.ericsson.commonlibrary.powerlogger.decorators;

public class LogDecoratorPrefixAndPostfix implements LogDecorator {

    private String prefix;
    private String postfix;

    LogDecoratorPrefixAndPostfix(final String prefix, final String postfix) {
        this.prefix = prefix;
        this.postfix = postfix;
    }

    @Override
    public String decorate(String msg) {
        return prefix + msg + postfix;
    }
}
