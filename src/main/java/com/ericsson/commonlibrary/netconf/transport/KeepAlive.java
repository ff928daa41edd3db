package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.enums.OperationType;
import com.ericsson.commonlibrary.netconf.exceptions.ParseException;
import com.ericsson.commonlibrary.netconf.exceptions.ReadException;
import com.ericsson.commonlibrary.netconf.exceptions.WriteException;
import com.ericsson.commonlibrary.netconf.notifications.ConnectionChangeEvent;
import com.ericsson.commonlibrary.netconf.notifications.ConnectionChangeEventImpl;
import com.ericsson.commonlibrary.netconf.notifications.EventSubscribers;
import com.ericsson.commonlibrary.netconf.operation.GetOperation;
import com.ericsson.commonlibrary.netconf.operation.NetconfOperation;
import com.ericsson.commonlibrary.netconf.rpc.NetconfRpc;
import com.ericsson.commonlibrary.netconf.rpc.Rpc;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.utilities.concurrent.MdcRunnable;
import com.google.common.eventbus.EventBus;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

/**
 * KeepAlive used for a session
 */
public class KeepAlive implements MdcRunnable, EventSubscribers {

    private static final Logger LOGGER = LoggerFactory.getLogger(KeepAlive.class);
    private static final int DEFAULT_LOG_INTERVAL = 10;
    private static final int DEFAULT_STRING_BUILDER_INITIAL_CAPACITY = 200;

    private AbstractTransport transport;

    /**
     * isAlive starts true and wasAlive false, so the first run that gets a good reply differs from
     * wasAlive and posts an "alive" event. A first run that fails leaves both false and posts
     * nothing.
     */
    private boolean isAlive = true;
    private boolean wasAlive = false;

    private int keepAliveLogCounter = 0;

    private boolean stopFlag = false;

    private EventBus eventBus;
    private int countSubscribers = 0;

    /**
     * Create a KeepAlive task
     * @param transport the Transport to check for KeepAlive
     */
    KeepAlive(final AbstractTransport transport) {
        this.transport = transport;
        this.eventBus = new EventBus("connection");
    }

    /**
     * Clears the stop flag and assumes the session is alive. wasAlive is left unchanged, so the
     * next run only publishes if the state differs from the last one published.
     */
    void init() {
        LOGGER.debug("Initiated the keepAlive {} for this session {} ", Thread.currentThread().getName(), transport.getNetconfSessionId());
        isAlive = true;
        stopFlag = false;
    }

    /**
     * With both flags false, the next good reply counts as a change and posts an "alive" event
     * again.
     */
    void reset() {
        isAlive = false;
        wasAlive = false;
    }

    void setStopFlag() {
        LOGGER.debug("stopFlag set for KeepAlive {} for session {} ", Thread.currentThread().getName(), transport.getNetconfSessionId());
        stopFlag = true;
    }

    void unSetStopFlag() {
        LOGGER.debug("unset stopFlag set for KeepAlive {} for session {} ", Thread.currentThread().getName(), transport.getNetconfSessionId());
        stopFlag = false;
    }

    /**
    * Sends one keep alive message and publishes the resulting connection state
    */
    @Override
    public void internalRun() {
        // A stopped task returns before building or sending anything, so later scheduled runs do
        // no I/O.
        if (stopFlag) {
            return;
        }

        final StringBuilder msg = new StringBuilder(DEFAULT_STRING_BUILDER_INITIAL_CAPACITY);
        try {
            RpcReply rpcReply = null;
            final String keepAliveMessage = newKeepAliveMessage();
            try {
                LOGGER.trace("Session {} to sendKeepAliveMsg", transport.getNetconfSessionId());
                rpcReply = transport.sendKeepAliveMsg(keepAliveMessage);
            } catch (final WriteException e) {
                isAlive = false;
                msg.append("Keep alive thread " + Thread.currentThread().getName() + " could not write message: ");
                msg.append(e.getMessage());
            } catch (final ReadException e) {
                isAlive = false;
                msg.append("Keep alive thread " + Thread.currentThread().getName() + " could not read response message: ");
                msg.append(e.getMessage());
            } catch (final ParseException e) {
                msg.append("Keep alive thread " + Thread.currentThread().getName() + " failed to parse received reply: ");
                msg.append(e.getMessage());
                isAlive = false;
            } catch (final NullPointerException e) {
                msg.append("Keep alive thread " + Thread.currentThread().getName() + " could not get outputstream from node since it is down: ");
                msg.append(e.getMessage());
                isAlive = false;
            } finally {
                // A stop requested while the send was in flight discards this run's result:
                // nothing is logged or published. Because this return is inside finally, it also
                // discards any exception from the send that the catches above did not handle.
                if (stopFlag) {
                    LOGGER.debug("Stoping KeepAlive after sendKeepAliveMsg {} for session {} in tranport {} ", Thread.currentThread().getName(), transport.getNetconfSessionId(), transport);
                    return;
                }
            }

            // This run still publishes its result. Setting the stop flag makes every later
            // scheduled run return at once until init or unSetStopFlag is called.
            if (!transport.isConnected()) {
                //if transport is closed, stop keepAlive
                isAlive = false;
                setStopFlag();
            }

            //on a successful keep alive ping but may not be a rpc reply, we also accept data as a valid reply
            if (rpcReply != null && (rpcReply.hasOk() || rpcReply.hasData())) {
                isAlive = true;
            }

            logKeepAliveMessage(msg.toString());
            notifySubscribers(isAlive, transport.getNetconfSessionId());
        } catch (RuntimeException e) {
            LOGGER.debug("This exception should not occur and must be handled! ", e);
        }
    }

    private void logKeepAliveMessage(final String msg) {
        // Make sure that logs are not triggered too often
        if (!isAlive || keepAliveLogCounter > DEFAULT_LOG_INTERVAL) {
            keepAliveLogCounter = 0;
        }

        // Log every n times to avoid clogging the log file
        if (keepAliveLogCounter == 0) {
            LOGGER.trace("{}\nIs the NETCONF session {} alive? {}", msg, transport.getNetconfSessionId(), (isAlive));
        }

        keepAliveLogCounter++;
    }

    /**
     * Publishes the current keep alive state (field "isAlive") to the subscribers.
     * This applies to normal (direct connect) as well as callHome connections.
     * When KA FAILS
     * 1. Set the helloExchanged as "false"
     * 2. isConnected (which checks the socket connection) status is not modified.
     */
    void notifySubscribers(final boolean keepAlive, final long sessionId) {
        // The keepAlive argument only controls the hello reset, which happens on every failed run,
        // not just on a change. The event itself is built from the isAlive field.
        if (!keepAlive) {
            transport.setHelloExchanged(false);
        }
        sendEventToSubscribers(isAlive, sessionId);
    }

    boolean isAlive() {
        return isAlive;
    }

    /**
     * Notify all subscribers of event
     *
     * @param isAlive the current keep alive state
     * @param sessionId the NETCONF session id
     */
    private void sendEventToSubscribers(final boolean isAlive, final long sessionId) {
        LOGGER.trace("sendEventToSubscribers sessionId '{}' isAlive '{}' wasAlive '{}'", sessionId, isAlive, wasAlive);

        //compare if current keepAlive state is not same as previous one.
        //if they are different then only publish event and update connected state as well.
        if (Boolean.compare(wasAlive, isAlive) != 0) {
            final ConnectionChangeEvent connectionChangeEvent = new ConnectionChangeEventImpl(isAlive, sessionId);
            // The flag is updated before posting. Subscribers invoked during the post then already
            // see the new callHomeConnected value.
            setConnectionState(isAlive);
            eventBus.post(connectionChangeEvent);
            wasAlive = isAlive;
        }
    }

    private void setConnectionState(final boolean isAlive) {
        // callHomeConnected is only maintained for transports whose properties enable reuse.
        if (transport.getProperties().isReuseTransport()) {
            LOGGER.info("Set isConnected parameter to '{}'", isAlive);
            if (isAlive) {
                transport.callHomeConnected = true;
            } else {
                transport.callHomeConnected = false;
            }
        }
    }

    private String newKeepAliveMessage() {
        Rpc newRpc = NetconfRpc.newRpc();
        // The keep-alive probe is a NETCONF get with a subtree filter. A fresh rpc is built on
        // every run.
        GetOperation getOperation = (GetOperation) NetconfOperation.newOperation(OperationType.GET);
        getOperation.setFilterType(FilterType.SUBTREE);
        newRpc.addOperation(getOperation);
        return NetconfUtil.addNetconfPrompt(newRpc.toString());
    }

    @Override
    public void addSubscribers(List<Object> subscribers) {
        for (Object subscriber : subscribers) {
            eventBus.register(subscriber);
            // The counter tracks calls, not distinct subscribers, so registering the same object
            // twice counts twice. If register throws, the count is not incremented.
            countSubscribers++;
        }
    }

    @Override
    public void removeSubscribers(List<Object> subscribers) {
        for (Object subscriber : subscribers) {
            eventBus.unregister(subscriber);
            // If unregister throws for an object not registered, the loop stops before
            // decrementing the count, and later entries are not removed.
            countSubscribers--;
        }
    }

    @Override
    public int countSubscribers() {
        return countSubscribers;
    }
}
