package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Automatic Connect functionality class.
 * Establishes a new NETCONF session, re-subscribe and re-send commands.
 */
class AutomaticConnectImpl {
    private static final Logger LOGGER = LoggerFactory.getLogger(AutomaticConnectImpl.class);

    private static final int WAIT_FOR_NETCONF_SESSION_TO_ESTABLISH_IN_MS = 500;

    private final AbstractTransport abstractTransport;

    AutomaticConnectImpl(final AbstractTransport abstractTransport) {
        this.abstractTransport = abstractTransport;
    }


    /**
     * Re-establish NETCONF transport connection after a connection error.
     * The High Level Design is the following:
     * <ul>
     *     <li>close NETCONF Reader</li>
     *     <li>lower/close Transport level connection</li>
     *     <li>try to connect</li>
     *     <li>if connected
     *     <ul>
     *         <li>resubscribe to previous notifications</li>
     *         <li>resend failed message</li>
     *     </ul>
     *     </li>
     * </ul>
     *
     * @param netconfMessage
     *              The failed netconf message to be resend after reconnect and subscribe again all notifications
     * @return RpcReply for the command that was sent again.
     */
    RpcReply reconnect(final String netconfMessage){
        RpcReply reply = null;
        LOGGER.info("[AUTOMATIC CONNECT] trying to reconnect.....");
        try {
            // Messages are resubscribed and resent only after the session is successfully
            // reconnected; otherwise null is returned.
            if (netconfSession()) {
                LOGGER.info("[AUTOMATIC CONNECT] NETCONF session re-established");
                if (reSubscribe()) {
                    LOGGER.info("[AUTOMATIC CONNECT] successfully re-subscribed");
                }

                // An empty message means there is nothing to resend, so the reply stays null.
                if (!netconfMessage.isEmpty()) {
                    LOGGER.info("[AUTOMATIC CONNECT] re-sending message");
                    reply = abstractTransport.sendWithoutAutoOpen(netconfMessage);
                }
            }
        } catch (NetconfException ne) {
            LOGGER.debug("Failed to re-open the session, ", ne);
        }
        return reply;
    }

    private boolean netconfSession() throws NetconfException {
        //Stopping the thread which is listening to receive the messages from netconf server
        LOGGER.info("[AUTOMATIC CONNECT] resetting old connections");
        // Session state is reset before disconnecting so the new connection negotiates hello and
        // chunked framing again.
        abstractTransport.setHelloExchanged(false);
        abstractTransport.setUseChunckedMessages(false);
        abstractTransport.serverCapabilities.clear();
        // The reader is stopped before the transport closes, so it does not react to the closed
        // stream as a message.
        Optional.ofNullable(abstractTransport.getNetconfMessageReader()).ifPresent(NetconfMessageReader::stop);
        abstractTransport.disconnectTransport();
        // Stale replies from the old session are discarded so they are not matched against the
        // resent message.
        abstractTransport.messageQueue.clear();
        LOGGER.info("[AUTOMATIC CONNECT] disconnected if any connections are dangling");
        return abstractTransport.connect(abstractTransport.properties);
    }

    private boolean reSubscribe() throws NetconfException {
        boolean status = true;
        List<String> activeSubscriptions = abstractTransport.getActiveSubscriptions();
        for (String activeSubscription : activeSubscriptions) {
            LOGGER.info("[AUTOMATIC CONNECTION] Sending subscription again '{}'", activeSubscription);
            RpcReply reply = abstractTransport.sendWithoutAutoOpen(activeSubscription);
            // A single failed subscription marks the overall result as failed, but the remaining
            // subscriptions are still sent.
            if (!reply.hasOk()) {
                status = false;
                LOGGER.info("[AUTOMATIC CONNECTION] We failed to subscribe '{}' again.", activeSubscription);
            }
        }
        if (status) {
            // Notifications are re-enabled only when every subscription succeeded.
            abstractTransport.getNetconfMessageReader().notifications(true);
        }
        return status;
    }
}
