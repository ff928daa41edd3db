/*
 * Callback contract; EventBus invokes the @Subscribe method for each posted event.
 */
package com.ericsson.commonlibrary.utilities.logevents;

import com.google.common.eventbus.Subscribe;

public interface LogSubscriber {

    @Subscribe
    void handleLogEvent(LogEvent logEvent);
}
