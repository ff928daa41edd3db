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

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

/**
 * This class is an implementation which check if a NETCONF sessions/node is alive. It will periodically send a
 * NETCONF-Message (get operation) towards the node and return if node is alive. It will also notify other classes if
 * connection status changes.
 */
public class KeepAlive implements MdcRunnable, EventSubscribers {

  private static final Logger LOGGER = LoggerFactory.getLogger(KeepAlive.class);

  private static final int DEFAULT_LOG_INTERVAL = 10;
  private static final int DEFAULT_STRING_BUILDER_INITIAL_CAPACITY = 200;
  private final AbstractTransport transport;
  /**
   * Starts true so the first failed check counts as a change, and wasAlive starts false so the
   * first successful check posts an event.
   */
  private boolean isAlive = true;
  /**
   * A transition is posted only when this differs from the new state, so after reset() the next
   * successful check is reported again.
   */
  private boolean wasAlive = false; // Set back to false in reset()

  private int keepAliveLogCounter = 0;
  /**
   * Checked both before and after the send, so a stop requested while the send is blocked
   * suppresses notification for that run.
   */
  private boolean stopFlag = false;
  private final EventBus eventBus;
  private int countSubscribers = 0;
  private List<Object> registeredSubscribers = new ArrayList<>();

  /**
   * Creates a new {@link KeepAlive} instance. Will be used internally in the {@link AbstractTransport} to keep track if
   * connection goes down
   *
   * @param transport
   *          {@link AbstractTransport}
   */
  KeepAlive(AbstractTransport transport) {
    this.transport = transport;
    eventBus = new EventBus("connection");
  }

  /**
   * Sets isAlive to true and clears the stop flag.
   */
  void init() {
    LOGGER.debug("Initiated the keepAlive {} for this session {} ", Thread.currentThread().getName(),
        transport.getNetconfSessionId());
    isAlive = true;
    stopFlag = false;
  }

  /**
   * To reset the current keepAlive variables
   */
  void reset() {
    isAlive = false;
    wasAlive = false;
  }

  /**
   * To set the flag for stopping keep alive monitoring
   */
  void setStopFlag() {
    LOGGER.debug("stopFlag set for KeepAlive {} for session {} ", Thread.currentThread().getName(),
        transport.getNetconfSessionId());
    stopFlag = true;
  }

  /**
   * To reset the flag for keep alive to be able to resume it
   */
  void unSetStopFlag() {
    LOGGER.debug("unset stopFlag set for KeepAlive {} for session {} ", Thread.currentThread().getName(),
        transport.getNetconfSessionId());
    stopFlag = false;
  }

  /**
   * Construct and send an {@code <get>} message, which is generated in {@link #newKeepAliveMessage()} to the node and
   * check if we have a reply. Subscribers are notified of the resulting connection state unless the keep-alive has been
   * stopped meanwhile.
   */
  @Override
  public void internalRun() {
    // When stopped, each scheduled run returns at once, until init() or unSetStopFlag() clears the
    // flag.
    if (stopFlag) {
      return;
    }
    StringBuilder msg = new StringBuilder(DEFAULT_STRING_BUILDER_INITIAL_CAPACITY);
    try {
      RpcReply rpcReply = null;
      String keepAliveMessage = newKeepAliveMessage();
      try {
        LOGGER.trace("Session {} to sendKeepAliveMsg,current isAlive {}", transport.getNetconfSessionId(), isAlive);
        rpcReply = transport.sendKeepAliveMsg(keepAliveMessage);
      } catch (WriteException e) {
        isAlive = false;
        msg.append("Keep alive thread " + Thread.currentThread().getName() + " could not write message: ");
        msg.append(e.getMessage());
      } catch (ReadException e) {
        isAlive = false;
        msg.append("Keep alive thread " + Thread.currentThread().getName() + " could not read response message: ");
        msg.append(e.getMessage());
      } catch (ParseException e) {
        msg.append("Keep alive thread " + Thread.currentThread().getName() + " failed to parse received reply: ");
        msg.append(e.getMessage());
        isAlive = false;
      } catch (NullPointerException e) {
        msg.append("Keep alive thread " + Thread.currentThread().getName()
            + " could not get outputstream from node since it is down: ");
        msg.append(e.getMessage());
        isAlive = false;
      } finally {
        LOGGER.trace("isAlive in finally is {}", isAlive);
        // Returning from finally also discards any exception still in flight, so a stop during the
        // send always ends the run quietly.
        if (stopFlag) {
          LOGGER.debug("Stoping KeepAlive after sendKeepAliveMsg {} for session {} in tranport {} ",
              Thread.currentThread().getName(), transport.getNetconfSessionId(), transport);
          return;
        }
      }

      // A reply without ok or data, such as an rpc-error, counts as not alive just like no reply
      // at all.
      if (rpcReply != null && (rpcReply.hasOk() || rpcReply.hasData())) {
        // Either an "<ok/>" or a "<data>" reply means the session is alive
        LOGGER.trace("Got KeepAlive reply, Set isAlive to true");
        isAlive = true;
      } else {
        isAlive = false;
      }
      if (!isAlive) {
        LOGGER.debug("Stopping KeepAlive since we have no connection.");
        // Monitoring stops itself after the first failed check; a later run does nothing until the
        // flag is cleared again.
        setStopFlag();
      }
      notifySubscribers(isAlive, transport.getNetconfSessionId());
      logKeepAliveMessage(msg.toString());
    } catch (RuntimeException e) {
      LOGGER.debug("This exception should not occur and must be handled! ", e);
    }
  }

  /**
   * Log keep-alive message.
   *
   * @param msg
   *          the msg
   */
  private void logKeepAliveMessage(String msg) {
    // Example: with an interval of 10, healthy runs log at counts 0 and then again at 11, so once
    // every 12 heartbeats, while every failed run logs.
    if (!isAlive || keepAliveLogCounter > DEFAULT_LOG_INTERVAL) {
      // Always log if exception and reset counter so that we get the interval printed again after an exception
      keepAliveLogCounter = 0;
    }
    if (keepAliveLogCounter == 0) {
      // LOG only once per DEFAULT_LOG_INTERVAL heartbeats
      LOGGER.debug("{}\nIs the NETCONF session {} alive? {}", msg, transport.getNetconfSessionId(), isAlive);
    }
    keepAliveLogCounter++;
  }

  /**
   * Depending on the keep-alive status the subscribers for connection status will be notified
   *
   * @param keepAlive
   *          if connection is still alive
   * @param sessionId
   *          session id
   */
  void notifySubscribers(boolean keepAlive, long sessionId) {
    if (!keepAlive) {
      // A lost connection forces a new hello exchange before the session can be used again.
      transport.setHelloExchanged(false);
    }
    // Uses the field rather than the parameter; the two are equal when called from internalRun().
    sendEventToSubscribers(isAlive, sessionId);
  }

  /**
   * Indicate if node is alive
   *
   * @return {@code true} if alive false if not
   */
  boolean isAlive() {
    return isAlive;
  }

  /**
   * Post the {@link ConnectionChangeEvent} to EventBus
   *
   * @param isAlive
   *          connection is possibly down or not
   * @param sessionId
   *          session id
   */
  private void sendEventToSubscribers(boolean isAlive, long sessionId) {
    LOGGER.trace("sendEventToSubscribers sessionId '{}' isAlive '{}' wasAlive '{}'", sessionId, isAlive, wasAlive);
    setConnectionState(isAlive);
    // Events are posted only on a state change, so repeated successes or failures produce no
    // further events.
    if (Boolean.compare(wasAlive, isAlive) != 0) {
      // EventBus delivers synchronously on this thread, so a slow subscriber delays the next
      // keep-alive step.
      ConnectionChangeEvent connectionChangeEvent = new ConnectionChangeEventImpl(isAlive, sessionId);
      eventBus.post(connectionChangeEvent);
      wasAlive = isAlive;
    }
  }

  /**
   * Stores the connection state in the transport's callHomeConnected flag.
   *
   * @param isAlive
   *          current connection state
   */
  private void setConnectionState(boolean isAlive) {
    // Written on every check, not only on change, so it always mirrors the latest result.
    transport.callHomeConnected = isAlive;
    LOGGER.trace("Set callHomeConnected parameter to '{}'", isAlive);
  }

  /**
   * Prepare a NETCONF <code>Rpc</code> {@code <get>} message with a subtree filter.
   *
   * @return String representation of this <code>Rpc</code> with the NETCONF prompt added
   */
  String newKeepAliveMessage() {
    Rpc newRpc = NetconfRpc.newRpc();

    GetOperation getOperation = (GetOperation) NetconfOperation.newOperation(OperationType.GET);
    // A subtree filter with no content keeps the get reply small while still proving the session
    // answers.
    getOperation.setFilterType(FilterType.SUBTREE);

    newRpc.addOperation(getOperation);
    return NetconfUtil.addNetconfPrompt(newRpc.toString());
  }

  /** {@inheritDoc} */
  @Override
  public void addSubscribers(List<Object> subscribers) {
    for (Object subscriber : subscribers) {
      // Duplicates are skipped so the count and the EventBus registrations stay in step.
      if (!registeredSubscribers.contains(subscriber)) {
        eventBus.register(subscriber);
        registeredSubscribers.add(subscriber);
        countSubscribers++;
      }
    }
  }

  /** {@inheritDoc} */
  @Override
  public void removeSubscribers(List<Object> subscribers) {
    for (Object subscriber : subscribers) {
      try {
        if (registeredSubscribers.contains(subscriber)) {
          // The guard on registeredSubscribers normally prevents this; the catch covers a
          // subscriber registered or removed elsewhere.
          eventBus.unregister(subscriber); // Might throw IllegalArgumentException if subscriber is not registered
          registeredSubscribers.remove(subscriber);
          countSubscribers--;
        }
      } catch (IllegalArgumentException iae) {
        LOGGER.debug("Failed to unregister subscriber '{}' since it is not registered", subscriber, iae);
      }
    }
  }

  /** {@inheritDoc} */
  @Override
  public int countSubscribers() {
    return countSubscribers;
  }

}
