/*
 * Contract for turning a log message into its decorated text.
 */
package com.ericsson.commonlibrary.powerlogger.decorators;

public interface LogDecorator {
    
    String decorate(String msg);

}
