package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectConnectionListener;
import com.ericsson.commonlibrary.netconf.notifications.ConnectionChangeEvent;
import com.ericsson.commonlibrary.netconf.transport.ConnectionEventListener;
import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class ConnectionEventHandler, subscribes to connection events.
 */
class ConnectionEventHandler implements ConnectionEventListener {

    private static final Logger LOGGER = LoggerFactory.getLogger(ConnectionEventHandler.class);
    /**
     * Insertion order is kept so that reverse() can notify the most recently added listener first;
     * a listener added twice is stored once, as decided by its equals/hashCode.
     */
    private final Set<ManagedObjectConnectionListener> connectionListeners = new LinkedHashSet<ManagedObjectConnectionListener>();
    private final NetconfManagedObjectCache moCache;

    /**
     * Both flags are null until the first event, so the first event always notifies, whatever its
     * value.
     */
    private Boolean isAlive;
    private Boolean wasAlive;

    /**
     * @param moCache
     *     the cache that is cleared when the connection is lost
     */
    public ConnectionEventHandler(final NetconfManagedObjectCache moCache) {
        this.moCache = moCache;
    }

    /**
     * Handles a change in the connection status.
     *
     * @param event
     *     the event for change in the connection status.
     */
    @Subscribe
    public void eventChange(final ConnectionChangeEvent event) {
        LOGGER.trace("Called ConnectionEventHandler with arg value {}", event.isAlive());
        isAlive = event.isAlive();

        // Only transitions are forwarded: repeated alive or repeated lost events notify nobody and
        // leave the cache untouched.
        if (wasAlive == null || Boolean.compare(wasAlive, isAlive) != 0) {
            notifyListeners();
            // Updated only after listeners have run, so if a listener throws, the same transition
            // is delivered again on the next identical event.
            wasAlive = isAlive;
        }
    }

    /**
     * Notify listeners.
     */
    private void notifyListeners() {
        if (Boolean.TRUE.equals(isAlive)) {
            LOGGER.debug("Sending connection restored to {} listeners {} ", connectionListeners.size(), connectionListeners);

            // Iterates over a copy, so a listener may add or remove listeners during the callback
            // without a ConcurrentModificationException.
            for (final ManagedObjectConnectionListener listener : reverse(connectionListeners)) {
                listener.connectionRestored();
            }
        } else if (Boolean.FALSE.equals(isAlive)) {
            LOGGER.debug("Sending connection lost to {} listeners {}", connectionListeners.size(), connectionListeners);

            for (final ManagedObjectConnectionListener listener : reverse(connectionListeners)) {
                listener.connectionLost();
            }

            // The cache is cleared after the listeners run, so during connectionLost they can
            // still read the cached objects.
            moCache.clear();
        }
    }

    /**
     * @param set
     * @param <T>
     *     type for the list
     * @return List in reversed order
     */
    private static <T> List<T> reverse(final Set<T> set) {
        // Copies the set before reversing; the set itself keeps insertion order.
        final List<T> list = new ArrayList<T>(set);
        Collections.reverse(list);
        return list;
    }

    /**
     * Adds the connection event listener.
     *
     * Listeners are notified in reverse order of insertion. Implement hashCode/equal
     *
     * @param listener
     *     the listener
     */
    void addConnectionEventListener(final ManagedObjectConnectionListener listener) {
        if (listener == null) {
            LOGGER.warn("Cannot add a connection event listener if listener is null!");
            return;
        }
        LOGGER.debug("Add connection listener {}", listener);
        // Adding a listener that is already present has no effect and does not change its
        // position.
        connectionListeners.add(listener);
    }

    /**
     * Removed the connection event listener.
     *
     * @param listener
     *     the listener
     */
    void removeConnectionEventListener(final ManagedObjectConnectionListener listener) {
        if (listener == null) {
            LOGGER.warn("Cannot remove a connection event listener if listener is null!");
            return;
        }
        LOGGER.debug("Remove connection listener {}", listener);
        connectionListeners.remove(listener);
    }
}
