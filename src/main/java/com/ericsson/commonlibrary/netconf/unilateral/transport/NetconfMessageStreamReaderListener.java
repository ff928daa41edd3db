package com.ericsson.commonlibrary.netconf.unilateral.transport;

import java.util.List;

/**
 * Defines the framework for all Netconf message or Netconf notification subscribers and publishers.
 *
 */
public interface NetconfMessageStreamReaderListener {

    /**
     * Registers Netconf message subscribers or Netconf notification subscribers to corresponding message bus.
     *
     * @param objects list of Netconf message subscribers or Netconf notification subscribers
     */
    void register(final List<Object> objects);

    /**
     * Unregisters Netconf message subscribers or Netconf notification subscribers from corresponding message bus.
     *
     * @param listeners list of Netconf message subscribers or Netconf notification subscribers
     */
    void unregister(final List<Object> listeners);
}
