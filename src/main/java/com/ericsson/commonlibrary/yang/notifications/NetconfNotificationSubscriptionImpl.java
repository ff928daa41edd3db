/*
 * Adapts a NETCONF AbstractNotificationSubscription to the NetconfNotificationSubscription
 * interface by forwarding every call to the one wrapped instance, which holds all subscription
 * state. Start, stop, pause and resume catch the checked NetconfException and rethrow it as
 * NetconfYangException, with a short message and the original as cause. Because start and stop
 * omit a throws clause yet throw it, NetconfYangException must be unchecked. The subscriber add,
 * remove and count calls and the stop-without-close-session call pass straight through.
 */
package com.ericsson.commonlibrary.yang.notifications;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.transport.AbstractNotificationSubscription;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

import java.util.List;

public class NetconfNotificationSubscriptionImpl implements NetconfNotificationSubscription {
    private final AbstractNotificationSubscription abstractNotificationSubscription;

    /**
     * The argument is stored with no null check, so a null wrapped subscription only fails, with a
     * NullPointerException, at the first forwarded call.
     */
    public NetconfNotificationSubscriptionImpl(final AbstractNotificationSubscription abstractNotificationSubscription) {
        this.abstractNotificationSubscription = abstractNotificationSubscription;
    }

    @Override
    public void startSubscription() {
        try {
            this.abstractNotificationSubscription.startNotificationSystem();
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Could not start notification system ", ne);
        }
    }

    @Override
    public void stopSubscription() {
        try {
            this.abstractNotificationSubscription.stopNotificationSystem();
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Could not stop notification system ", ne);
        }
    }

    /**
     * Unlike the other lifecycle calls this one has no catch, so anything the wrapped method
     * throws reaches the caller unchanged.
     */
    @Override
    public void stopSubscriptionWithoutCloseSession() {
        this.abstractNotificationSubscription.stopNotificationSystemWithoutSendingCloseSession();
    }

    @Override
    public void pauseSubscription() throws NetconfYangException {
        try {
            this.abstractNotificationSubscription.pauseNotificationSystem();
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Could not pause notification system ", ne);
        }
    }

    @Override
    public void resumeSubscription() throws NetconfYangException {
        try {
            this.abstractNotificationSubscription.resumeNotificationSystem();
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Could not resume notification system ", ne);
        }
    }

    @Override
    public int countSubscribers() {
        return this.abstractNotificationSubscription.countSubscribers();
    }

    /**
     * The list is handed to the wrapped subscription without being copied or filtered here.
     */
    @Override
    public void addSubscribers(final List<Object> subscribers) {
        this.abstractNotificationSubscription.addSubscribers(subscribers);
    }

    @Override
    public void removeSubscribers(final List<Object> subscribers) {
        this.abstractNotificationSubscription.removeSubscribers(subscribers);
    }
}
