/*
 * Wraps each message in HTML pre tags, for example "a b" becomes "<pre>a b</pre>".
 */
package com.ericsson.commonlibrary.powerlogger.decorators;

public class LogDecoratorPreformat extends LogDecoratorPrefixAndPostfix {

    LogDecoratorPreformat() {
        super("<pre>", "</pre>");
    };

}
