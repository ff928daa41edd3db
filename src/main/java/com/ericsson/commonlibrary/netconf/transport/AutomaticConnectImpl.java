/*
 * Rebuilds a lost NETCONF session for the transport it wraps and replays work. It tears down the
 * old connection state, connects again with the stored properties, re-sends each active
 * subscription and then re-sends the pending message. reconnect returns the reply to that message.
 * It returns null when connect reports failure, when a NetconfException is thrown, or when the
 * message is empty.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class AutomaticConnectImpl {

    private static final Logger LOGGER = LoggerFactory.getLogger(AutomaticConnectImpl.class);
    private static final int WAIT_FOR_NETCONF_SESSION_TO_ESTABLISH_IN_MS = 500;

    private final AbstractTransport abstractTransport;

    AutomaticConnectImpl(final AbstractTransport abstractTransport) {
        this.abstractTransport = abstractTransport;
    }

    RpcReply reconnect(final String netconfMessage) {
        RpcReply reply = null;
        LOGGER.info("[AUTOMATIC CONNECT] trying to reconnect.....");
        try {
            // The resubscription outcome only affects logging and notification enabling; the
            // message is still re-sent when some subscriptions failed.
            if (netconfSession()) {
                LOGGER.info("[AUTOMATIC CONNECT] NETCONF session re-established");
                if (reSubscribe()) {
                    LOGGER.info("[AUTOMATIC CONNECT] successfully re-subscribed");
                }
                // An empty message restores only the session and subscriptions. A null message
                // would throw here, because isEmpty is called on it.
                if (!netconfMessage.isEmpty()) {
                    LOGGER.info("[AUTOMATIC CONNECT] re-sending message");
                    reply = abstractTransport.sendWithoutAutoOpen(netconfMessage);
                }
            }
        } catch (final NetconfException ne) {
            // Exceptions from connecting, resubscribing or re-sending all end here at debug level,
            // and the method returns null.
            LOGGER.debug("Failed to re-open the session, ", ne);
        }
        return reply;
    }

    private boolean netconfSession() throws NetconfException {
        LOGGER.info("[AUTOMATIC CONNECT] resetting old connections");

        // Hello, framing and capability state are reset first, so the new connection starts fresh
        // instead of reusing the old session's settings.
        abstractTransport.setHelloExchanged(false);
        abstractTransport.setUseChunckedMessages(false);
        abstractTransport.serverCapabilities.clear();
        // The reader is stopped before disconnecting, and the queue is cleared only afterwards, so
        // messages queued from the old session before or during the disconnect are dropped.
        abstractTransport.getNetconfMessageReader().stop();

        abstractTransport.disconnectTransport();
        abstractTransport.messageQueue.clear();

        LOGGER.info("[AUTOMATIC CONNECT] disconnected if any connections are dangling");
        return abstractTransport.connect(abstractTransport.properties);
    }

    private boolean reSubscribe() throws NetconfException {
        boolean status = true;
        final List<String> activeSubscriptions = abstractTransport.getActiveSubscriptions();
        for (final String activeSubscription : activeSubscriptions) {
            LOGGER.info("[AUTOMATIC CONNECTION] Sending subscription again '{}'", activeSubscription);
            final RpcReply reply = abstractTransport.sendWithoutAutoOpen(activeSubscription);
            // One non-ok reply marks the whole resubscription as failed, but the loop still
            // re-sends the remaining subscriptions.
            if (!reply.hasOk()) {
                status = false;
                LOGGER.info("[AUTOMATIC CONNECTION] We failed to subscribe '{}' again.", activeSubscription);
            }
        }
        // Notifications are re-enabled only when every subscription succeeded. With no active
        // subscriptions the status stays true, so they are enabled anyway.
        if (status) {
            abstractTransport.getNetconfMessageReader().notifications(true);
        }

        return status;
    }
}
