/*
 * Relays connection state changes to registered managed-object connection listeners, and clears
 * the managed-object cache when a connection is lost. An event bus delivers each
 * ConnectionChangeEvent to eventChange, which passes it to notifyListeners. That method picks
 * connectionRestored or connectionLost from the event's alive flag and calls it on every
 * registered listener, newest registration first. Listeners are added and removed through the
 * package-private methods, and the listener set is the only state shared between registration and
 * notification.
 */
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

class ConnectionEventHandler implements ConnectionEventListener {

    private static final Logger LOGGER = LoggerFactory.getLogger(ConnectionEventHandler.class);

    /**
     * Keeps insertion order and holds no duplicates: adding the same listener twice keeps one
     * entry at its first position, and that order is what reverse flips.
     */
    private final Set<ManagedObjectConnectionListener> connectionListeners = new LinkedHashSet<>();

    private final NetconfManagedObjectCache moCache;

    public ConnectionEventHandler(final NetconfManagedObjectCache moCache) {
        this.moCache = moCache;
    }

    @Subscribe
    public void eventChange(final ConnectionChangeEvent event) {
        LOGGER.trace("Called ConnectionEventHandler with connection state {}, sessionId {}", event.isAlive(),
                event.getNetconfSessionId());
        notifyListeners(event);
    }

    private void notifyListeners(final ConnectionChangeEvent event) {

        // isAlive is compared as a Boolean object, so a null value matches neither branch: the
        // event is logged, but no listener is called and the cache is kept.
        if (Boolean.TRUE.equals(event.isAlive())) {
            LOGGER.debug("Sending connection restored to {} listeners {} ", connectionListeners.size(),
                    connectionListeners);
            for (final ManagedObjectConnectionListener listener : reverse(connectionListeners)) {
                listener.connectionRestored();
            }
        } else if (Boolean.FALSE.equals(event.isAlive())) {
            LOGGER.debug("Sending connection lost to {} listeners {}", connectionListeners.size(),
                    connectionListeners);
            for (final ManagedObjectConnectionListener listener : reverse(connectionListeners)) {
                listener.connectionLost();
            }
            // The cache is cleared only after every listener has been told of the loss.
            moCache.clear();
        }
    }

    /**
     * Reverses a set.
     *
     * @param set
     *            the set to reverse.
     * @return the result.
     * @param <T>
     *            the types of elements.
     */
    private static <T> List<T> reverse(final Set<T> set) {
        // Callbacks iterate this copy rather than the listener set itself.
        final List<T> list = new ArrayList<>(set);
        Collections.reverse(list);
        return list;
    }

    /**
     * Add listener for connection events
     */
    void addConnectionEventListener(final ManagedObjectConnectionListener listener) {
        if (listener == null) {
            LOGGER.warn("Cannot add a connection event listener if listener is null!");
            return;
        }

        LOGGER.debug("Add connection listener {}", listener);
        connectionListeners.add(listener);
    }

    /**
     * Remove listener for connection events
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
