/*
 * Adapts a transport-level notification subscription to the yang-level
 * `NetconfNotificationSubscription` interface by forwarding each call to the wrapped
 * `AbstractNotificationSubscription`. Start and stop translate the transport's checked
 * `NetconfException` into `NetconfYangException`, keeping the original as the cause, while the
 * subscriber methods pass their lists through unchanged.
 */
package com.ericsson.commonlibrary.yang.notifications;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.transport.AbstractNotificationSubscription;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

import java.util.List;

/**
 * This class acts as an adapter between the {@link NetconfNotificationSubscription} and the
 * {@link AbstractNotificationSubscription} classes.
 */
public class NetconfNotificationSubscriptionImpl implements NetconfNotificationSubscription {

  /**
   * The wrapped subscription holds all subscriber and notification state, and this adapter keeps
   * none of its own.
   */
  private final AbstractNotificationSubscription abstractNotificationSubscription;

  public NetconfNotificationSubscriptionImpl(AbstractNotificationSubscription abstractNotificationSubscription) {
    this.abstractNotificationSubscription = abstractNotificationSubscription;
  }

  /**
   * The throws clause is left off here, yet the method throws `NetconfYangException`, which only
   * compiles because that exception is unchecked.
   */
  @Override
  public void startSubscription() {
    try {
      abstractNotificationSubscription.startNotificationSystem();
    } catch (NetconfException ne) {
      // Wrapping keeps the `NetconfException` as the cause, so callers of the yang API see one
      // exception type but can still reach the transport error.
      throw new NetconfYangException("Could not start notification system ", ne);
    }

  }

  @Override
  public void stopSubscription() {
    try {
      abstractNotificationSubscription.stopNotificationSystem();
    } catch (NetconfException ne) {
      throw new NetconfYangException("Could not stop notification system ", ne);
    }
  }

  @Override
  public int countSubscribers() {
    return abstractNotificationSubscription.countSubscribers();
  }

  @Override
  public void addSubscribers(List<Object> subscribers) {
    abstractNotificationSubscription.addSubscribers(subscribers);
  }

  @Override
  public void removeSubscribers(List<Object> subscribers) {
    abstractNotificationSubscription.removeSubscribers(subscribers);
  }
}
