/*
 * Appends a fixed postfix to each message; string concatenation renders a null as "null".
 */
package com.ericsson.commonlibrary.powerlogger.decorators;

public class LogDecoratorPostfix implements LogDecorator {

    private String postfix;

    LogDecoratorPostfix(final String postfix) {
        this.postfix = postfix;
    }

    @Override
    public String decorate(String msg) {
        return msg + postfix;
    }
}
