package com.ericsson.commonlibrary.yang.notifications;

import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

import java.util.List;

/**
 * Contains methods for handling and controlling an active notification subscription
 */
public interface NetconfNotificationSubscription {

  /**
   * Add a list objects to receive the consumed notifications.
   *
   * @param subscribers list of subscribers to set
   */
  void addSubscribers(List<Object> subscribers);

  /**
   * Remove a list objects from the group of receivers of the consumed notifications.
   *
   * @param subscribers list of subscribers to remove
   */
  void removeSubscribers(List<Object> subscribers);

  /**
   * Get the number of subscribers that are currently set to the notification system
   *
   * @return int count of the subscribers
   */
  int countSubscribers();

  /**
   * Start a subscription. When the subscription starts, all of the received notifications are going
   * to be handled by the registered at that time subscribers.
   *
   * @throws NetconfYangException when notification system cannot be started
   */
  void startSubscription() throws NetconfYangException;

  /**
   * Stop the subscription. When the subscription is stopped all of the received notifications are
   * not going to be delivered to the subscribers anymore.
   *
   * @throws NetconfYangException when notification system cannot be stopped
   */
  void stopSubscription() throws NetconfYangException;

}
