/*
 * Connection listener contract that also accepts reconnect tasks and can be stopped.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.util.AbstractMdcCallable;
import com.ericsson.commonlibrary.yang.notifications.TransportConnectionListener;

public interface AutomaticConnect extends TransportConnectionListener {
    void stop();

    void addTask(AbstractMdcCallable<Boolean> task);
}
