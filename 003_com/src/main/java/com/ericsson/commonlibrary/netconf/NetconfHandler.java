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
 * The NetconfHandlerClass is responsible to setup the protocol type to be used and the customer setup parameters
 * including optional ones, the user need to configure the parameters for the protocol using the builder NetconfProperties.
 *
 */
public final class NetconfHandler {

    /**
     * Static and unsynchronized, shared by all sessions. Only TLS sessions are added here; SSH and
     * call-home sessions never are. Entries stay until removeSession is called.
     */
    static final Map<Long, AbstractTransport> sessionIdTlsTransportMap = new HashMap<>();

    /**
     * Private constructor: only the static factory methods are used.
     */
    private NetconfHandler() {
    }

    /**
     * Opens a netconf session over ssh using specified netconf properties.
     *
     * @param netconfProperties
     * @return Netconf session
     * @throws NetconfException
     */
    @Deprecated
    public static Netconf openSshSession(NetconfProperties netconfProperties) throws NetconfException {
        AbstractTransport sshTransport = NetconfTransport.newTransport(TransportType.SSH, netconfProperties);
        // The session is opened before the Netconf wrapper is made, so an opening failure throws
        // and no wrapper is returned.
        sshTransport.openSession();
        return new Netconf(sshTransport);
    }

    /**
     * Opens a netconf session over ssh using the given host, credentials and port.
     *
     * @param hostname
     * @param username
     * @param password
     * @param port
     * @return Netconf session
     * @throws NetconfException
     */
    @Deprecated
    public static Netconf openSshSession(String hostname, String username, String password, Integer port) throws NetconfException {
        // Builds properties from the four values and hands off to the properties overload.
        NetconfProperties netconfProperties = new NetconfProperties().setHost(hostname).setUsername(username).setPassword(password).setPort(port);
        return openSshSession(netconfProperties);
    }

    /**
     * Opens a netconf session over tls using specified netconf properties.
     *
     * @param netconfProperties
     * @return Netconf session
     * @throws NetconfException
     */
    @Deprecated
    public static Netconf openTlsSession(NetconfProperties netconfProperties) throws NetconfException {
        AbstractTransport tlsTransport = NetconfTransport.newTransport(TransportType.TLS, netconfProperties);
        tlsTransport.openSession();
        // Registered under the session id reported after the session opens. A repeated id replaces
        // the earlier transport in the map.
        sessionIdTlsTransportMap.put(tlsTransport.getSessionId(), tlsTransport);
        return new Netconf(tlsTransport);
    }

    /**
     * Method to create a notification subscription.
     *
     * @param netconfProperties netconf properties
     * @param events            optional events
     * @param filterType        filter type
     * @return
     * @throws NetconfException if netconf exception occurs
     */
    public static NotificationSystem createSubscription(NetconfProperties netconfProperties, FilterType.Enum filterType, EventFilter... events)
            throws NetconfException {
        // Each call gets its own new unbounded queue.
        return new NotificationSystem(netconfProperties, filterType, new LinkedBlockingQueue(), events);
    }

    /**
     * Method to create a subscription to the given stream.
     *
     * @param properties
     * @param streamType
     * @param valueFilter
     * @param filterType
     * @return
     * @throws NetconfException
     */
    public static AbstractNotificationSubscription createSubscription(String streamType, String valueFilter, NetconfProperties properties,
            FilterType.Enum filterType) throws NetconfException {
        // Leaves out the transport type, unlike the overload below.
        return new NotificationSubscriptionImpl(streamType, valueFilter, properties, filterType, new LinkedBlockingQueue());
    }

    /**
     * Method to create a subscription using type stream and TransportType.SSH or TransportType.TLS.
     *
     * @param properties
     * @param streamType
     * @param valueFilter
     * @param filterType
     * @return
     * @throws NetconfException
     */
    public static NotificationSubscription createSubscription(String streamType, String valueFilter, NetconfProperties properties,
            FilterType.Enum filterType, TransportType transportType) throws NetconfException {
        // A new event bus named "notifications" and a new queue are created for every
        // subscription, so subscriptions share neither.
        return new NotificationSubscriptionImpl(streamType, valueFilter, properties, filterType, transportType, new EventBus("notifications"),
                new LinkedBlockingQueue());
    }

    public static Netconf openCallHomeSshSession(NetconfProperties netconfProperties) throws NetconfException {
        AbstractTransport newCallHomeTransport = null;
        // Call-home transports come from a separate factory and are not put in the TLS session
        // map, even for TLS.
        newCallHomeTransport = NetconfTransport.newCallHomeTransport(TransportType.SSH, netconfProperties);
        newCallHomeTransport.openSession();
        return new Netconf(newCallHomeTransport);
    }

    public static Netconf openCallHomeTlsSession(NetconfProperties netconfProperties) throws NetconfException {
        AbstractTransport newCallHomeTransport = null;
        newCallHomeTransport = NetconfTransport.newCallHomeTransport(TransportType.TLS, netconfProperties);
        newCallHomeTransport.openSession();
        return new Netconf(newCallHomeTransport);
    }

    // Opens a Netconf 1.0 session over ssh
    public static Netconf10 openSshSessionNetconf10(NetconfProperties netconfProperties) throws NetconfException {
        AbstractTransport sshTransport = NetconfTransport.newTransport(TransportType.SSH, netconfProperties);
        sshTransport.openSession();
        // Returns the same Netconf class as the deprecated openers, typed as Netconf10.
        return new Netconf(sshTransport);
    }

    // Opens a Netconf 1.0 session over tls
    public static Netconf10 openTlsSessionNetconf10(NetconfProperties netconfProperties) throws NetconfException {
        AbstractTransport tlsTransport = NetconfTransport.newTransport(TransportType.TLS, netconfProperties);
        tlsTransport.openSession();
        // As in openTlsSession, the transport is recorded so getSession can find it by id.
        sessionIdTlsTransportMap.put(tlsTransport.getSessionId(), tlsTransport);
        return new Netconf(tlsTransport);
    }

    /**
     * Opens a netconf session using specified netconf properties.
     *
     * @param netconfProperties
     * @return Netconf 1.1 session
     * @throws NetconfException
     */
    public static Netconf11 openSshSessionNetconf11(NetconfProperties netconfProperties) throws NetconfException {
        AbstractTransport sshTransport = NetconfTransport.newTransport(TransportType.SSH, netconfProperties);
        sshTransport.openSession();
        // Only the 1.1 openers wrap the transport in Netconf11Impl; the others use Netconf.
        return new Netconf11Impl(sshTransport);
    }

    /**
     * Opens a netconf session using specified netconf properties.
     *
     * @param netconfProperties
     * @return Netconf 1.1 session
     * @throws NetconfException
     */
    public static Netconf11 openTlsSessionNetconf11(NetconfProperties netconfProperties) throws NetconfException {
        AbstractTransport tlsTransport = NetconfTransport.newTransport(TransportType.TLS, netconfProperties);
        tlsTransport.openSession();
        // The 1.1 TLS session is registered in the same map as 1.0 sessions, so ids must be unique
        // across both.
        sessionIdTlsTransportMap.put(tlsTransport.getSessionId(), tlsTransport);
        return new Netconf11Impl(tlsTransport);
    }

    static AbstractTransport getSession(final Long sessionId) {
        // Returns null for ids never registered, including every SSH and call-home session.
        return sessionIdTlsTransportMap.get(sessionId);
    }

    static void removeSession(final Long sessionId) {
        // Removes only the map entry; the transport itself is not closed here.
        sessionIdTlsTransportMap.remove(sessionId);
    }

}
