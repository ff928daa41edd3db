/*
 * Callable that tries once to reconnect an existing Netconf11 session and reports the outcome as a
 * Boolean, logging the elapsed time either way. Only sessions that are AbstractNetconfBase
 * instances can be reconnected; any other kind yields false with neither a reconnect attempt nor a
 * disconnect.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.AbstractNetconfBase;
import com.ericsson.commonlibrary.netconf.Netconf11;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.util.AbstractMdcCallable;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

import java.time.Instant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Task for re-establishing the {@link Netconf11} NETCONF connection.
 */
class ReconnectTask extends AbstractMdcCallable<Boolean> {

    private static final Logger LOGGER = LoggerFactory.getLogger(ReconnectTask.class);
    private final Netconf11 netconf;

    public ReconnectTask(final Netconf11 netconf) {
        this.netconf = netconf;
    }

    @Override
    public Boolean internalCall() {
        final Instant startTime = NetconfUtil.getStartTime();
        if (netconf instanceof AbstractNetconfBase) {
            try {
                ((AbstractNetconfBase) netconf).reconnect();
                final long elapsedTimeInMs = NetconfUtil.getElapsedTimeInMs(startTime);
                LOGGER.info("[AUTOMATIC CONNECT] Re-established NETCONF OPERATIONS connection in '{}' milliseconds. ", elapsedTimeInMs);
            } catch (final NetconfException ne) {
                final long elapsedTimeInMs = NetconfUtil.getElapsedTimeInMs(startTime);
                // The elapsed time fills the single placeholder, and the exception, as SLF4J's
                // trailing throwable, is logged with its stack trace. The session is then
                // disconnected before false is returned.
                LOGGER.info("[AUTOMATIC CONNECT] Could not re-establish NETCONF OPERATIONS connection '{}'.", elapsedTimeInMs, ne);
                disconnect(netconf);
                return false;
            }
            return true;
        }
        return false;
    }

    static void disconnect(final Netconf11 netconf) {
        netconf.disconnect();
    }

}
