package com.ericsson.commonlibrary.netconf;

import com.ericsson.commonlibrary.netconf.enums.TransportType;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.transport.AbstractNotificationSubscription;
import com.ericsson.commonlibrary.netconf.transport.AbstractTransport;
import com.ericsson.commonlibrary.netconf.transport.EventFilter;
import com.ericsson.commonlibrary.netconf.transport.NetconfTransport;
import com.ericsson.commonlibrary.netconf.transport.NotificationSubscription;
import com.ericsson.commonlibrary.netconf.transport.NotificationSubscriptionImpl;
import com.ericsson.commonlibrary.netconf.transport.NotificationSystem;
import com.google.common.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

/**
 * This class is to establish a connection via SSH/TLS to the remote node.
 *
 */
public final class NetconfHandler {
    //map for SessionId, AbstractTransport
    static final Map<Long, AbstractTransport> sessionIdTransportMap = new HashMap<>();

    /**
     * Private so the class is used only through its static factory methods.
     */
    private NetconfHandler() {
    }

    /**
     * <b>NOTE: kept for backwards compatibility, to be used in combination with older methods from {@link Netconf}</b>
     * <p>
     * This method is to establish a SSH connection to remote node
     *
     * @param properties
     *            all required parameters as {@link NetconfProperties#getPort()} are mandatory.
     * @return connected handler with all netconf operations supported.
     * @throws NetconfException
     *             for NetconfProperties validation, NullPointerException or SSH connection failure.
     * @throws IllegalArgumentException
     *             when not valid ip address.
     */
    @Deprecated
    public static Netconf openSshSession(final NetconfProperties properties) throws NetconfException {
        // This path uses openSession and does not register the transport in sessionIdTransportMap,
        // unlike the TLS variant below.
        AbstractTransport sshTransport = NetconfTransport.newTransport(TransportType.SSH, properties);
        sshTransport.openSession();
        return new Netconf(sshTransport);
    }

    /**
     * <b>NOTE: kept for backwards compatibility, to be used in combination with older methods from {@link Netconf}</b>
     * <p>
     * This method is to establish a SSH connection to remote node
     *
     * @param hostname
     *            Node ip address.
     * @param username
     *            to authenticate to netconf session.
     * @param password
     *            to authenticate to netconf session.
     * @param port
     *            port of the remote node.
     * @return connected handler with all netconf operations supported.
     * @throws NetconfException
     *             for NetconfProperties validation, NullPointerException or SSH connection failure.
     * @throws IllegalArgumentException
     *             when not valid ip address.
     */
    @Deprecated
    public static Netconf openSshSession(final String hostname, final String username, final String password, final Integer port) throws NetconfException {
        // Builds the properties with the fluent setters and then takes the same path as the
        // properties overload.
        final NetconfProperties properties = new NetconfProperties().setHost(hostname).setUsername(username).setPassword(password).setPort(port);
        return openSshSession(properties);
    }

    /**
     * <b>NOTE: kept for backwards compatibility, to be used in combination with older methods from {@link Netconf}</b>
     * <p>
     * This method is to establish a TLS connection to remote node
     *
     * @param properties
     *            all required parameters as {@link NetconfProperties#getPort()} are mandatory.
     * @return connected handler with all netconf operations supported.
     * @throws NetconfException
     *             for NetconfProperties validation, NullPointerException or TLS connection failure.
     */
    @Deprecated
    public static Netconf openTlsSession(final NetconfProperties properties) throws NetconfException {
        AbstractTransport tlsTransport = NetconfTransport.newTransport(TransportType.TLS, properties);
        tlsTransport.openSession();
        // The session id is read after openSession, so it is the id the server assigned; a second
        // transport with the same id replaces the first entry.
        sessionIdTransportMap.put(tlsTransport.getNetconfSessionId(), tlsTransport);
        return new Netconf(tlsTransport);
    }

    /**
     * This method is to create a subscription per provided {@link EventFilter}. Internally, a <code>NotificationSystem</code> instance is constructed.
     *
     * @param netconfProperties
     *            The NetconfProperties instance to be used to extract the needed credentials and connection settings.
     * @param filterType
     *            The filter type (subtree or xpath) to be used in case notification filtering is required.
     * @param events
     *            One or more {@link EventFilter} instances to be used for notification filtering.
     * @return A <code>NotificationSystem</code> instance to be used for listening to events/notifications.
     * @throws NetconfException
     *             In case subscription establishment cannot be finished for some reason.
     * @throws IllegalArgumentException
     *             In case some invalid values from netconfProperties instance are provided.
     */
    public static NotificationSystem createSubscription(final NetconfProperties netconfProperties, final FilterType.Enum filterType, final EventFilter... events)
            throws NetconfException {
        // Each subscription gets its own new queue, so queues are never shared between
        // NotificationSystem instances.
        return new NotificationSystem(netconfProperties, filterType, new LinkedBlockingQueue<>(), events);
    }

    /**
     * This method is to create a subscription per provided stream, filter and netconf properties.
     *
     * @param stream
     *            the notification stream to subscribe to.
     * @param filter
     *            the notification filter.
     * @param netconfProperties
     *            the connection settings.
     * @param filterType
     *            the filter type.
     * @return A <code>NotificationSubscription</code> instance to be used for listening to events/notifications.
     * @throws NetconfException
     *             In case subscription establishment cannot be finished for some reason.
     */
    public static AbstractNotificationSubscription createSubscription(final String stream, final String filter,
            final NetconfProperties netconfProperties, final FilterType.Enum filterType) throws NetconfException {
        // A new unbounded LinkedBlockingQueue is created per subscription.
        return new NotificationSubscriptionImpl(stream, filter, netconfProperties, filterType, new LinkedBlockingQueue<>());
    }

    /**
     * This method is to create a subscription per provided transport type/netconf properties and event filter.
     *
     * @param stream
     *            the notification stream to subscribe to.
     * @param filter
     *            the notification filter.
     * @param netconfProperties
     *            the connection settings.
     * @param filterType
     *            the filter type.
     * @param transportType
     *            the transport type to use.
     * @return A <code>NotificationSubscription</code> instance to be used for listening to events/notifications.
     * @throws NetconfException
     *             In case subscription establishment cannot be finished for some reason.
     */
    public static NotificationSubscription createSubscription(final String stream, final String filter, final NetconfProperties netconfProperties,
            FilterType.Enum filterType, final TransportType transportType) throws NetconfException {
        // Each call creates its own EventBus named "notifications", so subscribers of one
        // subscription do not receive events from another.
        return new NotificationSubscriptionImpl(stream, filter, netconfProperties, filterType, transportType, new EventBus("notifications"),
                new LinkedBlockingQueue<>());
    }

    /**
     * This method is to create a subscription per provided transport and event filter. Used in case of re-subscription after underlying {@link AbstractTransport}
     * has been closed or is corrupted.
     *
     * @param stream
     *            the notification stream to subscribe to.
     * @param filter
     *            the notification filter.
     * @param netconfProperties
     *            the connection settings.
     * @param filterType
     *            the filter type.
     * @param abstractTransport
     *            the transport to use.
     * @return A <code>NotificationSubscription</code> instance to be used for listening to events/notifications.
     * @throws NetconfException
     *             In case subscription establishment cannot be finished for some reason.
     */
    public static NotificationSubscription createSubscription(final String stream, final String filter, final NetconfProperties netconfProperties,
            FilterType.Enum filterType, final AbstractTransport abstractTransport) throws NetconfException {
        // The transport passed in is reused instead of opening a new one, which lets a
        // subscription be re-established on a given transport.
        return new NotificationSubscriptionImpl(stream, filter, netconfProperties, filterType, abstractTransport, new EventBus("notifications"),
                new LinkedBlockingQueue<>());
    }

    /**
     * <b>NOTE: kept for backwards compatibility, to be used in combination with older methods from {@link Netconf}</b>
     * <p>
     * This method is to establish a SSH connection to remote node
     *
     * @param properties
     *            all required parameters as {@link NetconfProperties#getPort()} are mandatory.
     * @return connected handler with all netconf operations supported.
     * @throws NetconfException
     *             for NetconfProperties validation, NullPointerException or SSH connection failure.
     * @throws IllegalArgumentException
     *             when not valid ip address.
     */
    public static Netconf openCallHomeSshSession(final NetconfProperties properties) throws NetconfException {
        // The null initialisation is overwritten at once; if the factory or openSession throws,
        // nothing is put in the map.
        AbstractTransport newCallHomeTransport = null;
        newCallHomeTransport = NetconfTransport.newCallHomeTransport(TransportType.SSH, properties);
        newCallHomeTransport.openSession();
        // The transport is registered only after a successful openSession, so a failed connection
        // leaves no map entry.
        sessionIdTransportMap.put(newCallHomeTransport.getNetconfSessionId(), newCallHomeTransport);
        return new Netconf(newCallHomeTransport);
    }

    /**
     * <b>NOTE: kept for backwards compatibility, to be used in combination with older methods from {@link Netconf}</b>
     * <p>
     * This method is to establish a TLS connection to remote node
     *
     * @param properties
     *            all required parameters as {@link NetconfProperties#getPort()} are mandatory.
     * @return connected handler with all netconf operations supported.
     * @throws NetconfException
     *             for NetconfProperties validation, NullPointerException or TLS connection failure.
     */
    public static Netconf openCallHomeTlsSession(final NetconfProperties properties) throws NetconfException {
        AbstractTransport newCallHomeTransport = null;
        newCallHomeTransport = NetconfTransport.newCallHomeTransport(TransportType.TLS, properties);
        newCallHomeTransport.openSession();
        sessionIdTransportMap.put(newCallHomeTransport.getNetconfSessionId(), newCallHomeTransport);
        return new Netconf(newCallHomeTransport);
    }

    /**
     * This method establish a Call Home TLS connection to remote node
     *
     * @param properties
     *            all required parameters as {@link NetconfProperties#getPort()} are mandatory.
     * @return connected handler with all netconf operations supported.
     * @throws NetconfException
     *             for NetconfProperties validation, NullPointerException or TLS connection failure.
     */
    public static Netconf11 openCallHomeTlsSessionNetconf11(final NetconfProperties properties) throws NetconfException {
        AbstractTransport newCallHomeTransport = null;
        newCallHomeTransport = NetconfTransport.newCallHomeTransport(TransportType.TLS, properties);
        newCallHomeTransport.openSession();
        sessionIdTransportMap.put(newCallHomeTransport.getNetconfSessionId(), newCallHomeTransport);
        // Same call home TLS setup as openCallHomeTlsSession, but the transport is wrapped in
        // Netconf11Impl instead of Netconf.
        return new Netconf11Impl(newCallHomeTransport);
    }

    /**
     * This method establish a Call Home SSH connection to remote node
     *
     * @param properties
     *            all required parameters as {@link NetconfProperties#getPort()} are mandatory.
     * @return connected handler with all netconf operations supported.
     * @throws NetconfException
     *             for NetconfProperties validation, NullPointerException or SSH connection failure.
     */
    public static Netconf11 openCallHomeSshSessionNetconf11(final NetconfProperties properties) throws NetconfException {
        AbstractTransport newCallHomeTransport = null;
        newCallHomeTransport = NetconfTransport.newCallHomeTransport(TransportType.SSH, properties);
        newCallHomeTransport.openSession();
        sessionIdTransportMap.put(newCallHomeTransport.getNetconfSessionId(), newCallHomeTransport);
        return new Netconf11Impl(newCallHomeTransport);
    }

    /**
     * This method establish a SSH connection to remote node pending netconf v10
     * 
     * @param properties
     *            all required parameters as {@link NetconfProperties#getPort()} are mandatory.
     * @return connected handler with all netconf operations supported.
     * @throws NetconfException
     *             for NetconfProperties validation, NullPointerException or SSH connection failure.
     * @throws IllegalArgumentException
     *             when not valid ip address.
     */
    public static Netconf10 openSshSessionNetconf10(final NetconfProperties properties) throws NetconfException {
        AbstractTransport sshTransport = NetconfTransport.newTransport(TransportType.SSH, properties);
        // These methods use connect(properties) instead of openSession, unlike the older
        // openSshSession and openTlsSession methods.
        sshTransport.connect(properties);
        sessionIdTransportMap.put(sshTransport.getNetconfSessionId(), sshTransport);
        // The returned Netconf is used as the Netconf10 instance.
        return new Netconf(sshTransport);
    }

    /**
     * This method establish a TLS connection to remote node pending netconf v10
     * 
     * @param properties
     *            all required parameters as {@link NetconfProperties#getPort()} are mandatory.
     * @return connected handler with all netconf operations supported.
     * @throws NetconfException
     *             for NetconfProperties validation, NullPointerException or TLS connection failure.
     * @throws IllegalArgumentException
     *             when not valid ip address.
     */
    public static Netconf10 openTlsSessionNetconf10(final NetconfProperties properties) throws NetconfException {
        AbstractTransport tlsTransport = NetconfTransport.newTransport(TransportType.TLS, properties);
        tlsTransport.connect(properties);
        sessionIdTransportMap.put(tlsTransport.getNetconfSessionId(), tlsTransport);
        return new Netconf(tlsTransport);
    }

    /**
     * This method establish a SSH connection to remote node pending netconf v11
     * 
     * @param properties
     *            all required parameters as {@link NetconfProperties#getPort()} are mandatory.
     * @return connected handler with all netconf operations supported.
     * @throws NetconfException
     *             for NetconfProperties validation, NullPointerException or SSH connection failure.
     * @throws IllegalArgumentException
     *             when not valid ip address.
     */
    public static Netconf11 openSshSessionNetconf11(final NetconfProperties properties) throws NetconfException {
        AbstractTransport sshTransport = NetconfTransport.newTransport(TransportType.SSH, properties);
        sshTransport.connect(properties);
        sessionIdTransportMap.put(sshTransport.getNetconfSessionId(), sshTransport);
        // Same setup as openSshSessionNetconf10, but the transport is wrapped in Netconf11Impl.
        return new Netconf11Impl(sshTransport);
    }

    /**
     * This method establish a TLS connection to remote node pending netconf v11
     * 
     * @param properties
     *            all required parameters as {@link NetconfProperties#getPort()} are mandatory.
     * @return connected handler with all netconf operations supported.
     * @throws NetconfException
     *             for NetconfProperties validation, NullPointerException or TLS connection failure.
     * @throws IllegalArgumentException
     *             when not valid ip address.
     */
    public static Netconf11 openTlsSessionNetconf11(final NetconfProperties properties) throws NetconfException {
        AbstractTransport tlsTransport = NetconfTransport.newTransport(TransportType.TLS, properties);
        tlsTransport.connect(properties);
        sessionIdTransportMap.put(tlsTransport.getNetconfSessionId(), tlsTransport);
        return new Netconf11Impl(tlsTransport);
    }

    /**
     * Get the netconf transport by netconf session id
     * 
     * @param sessionId
     *            the netconf session id
     * @return the registered transport, or null if none is registered for the id
     */
    public static AbstractTransport getAbstractTransport(final Long sessionId) {
        // A plain HashMap lookup; an unknown id returns null, and with no synchronisation
        // concurrent opens and lookups are not coordinated.
        return sessionIdTransportMap.get(sessionId);
    }

    /**
     * Remove session from map
     * 
     * @param sessionId
     *            the netconf session id
     */
    static void removeSession(final Long sessionId) {
        // Only the map entry is removed; the transport itself is not closed here.
        sessionIdTransportMap.remove(sessionId);
    }

}
