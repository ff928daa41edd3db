/*
 * Static factory that maps a TransportType to a concrete SSH or TLS transport for a normal
 * session, a call-home session or a notifications session. Each method rejects a null type with
 * IllegalArgumentException and any other unhandled type with UnsupportedOperationException. The
 * properties, and where given a queue or a scheduled executor, go straight to the chosen
 * constructor.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.enums.TransportType;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class NetconfTransport {

    private static final String TRANSPORT_TYPE_NULL_MSG = "The argument 'transportType' cannot be null";

    private NetconfTransport() {
    }

    /**
     * Gives the transport its own new unbounded queue, so it shares a queue with no other
     * transport; the next overload accepts a queue from the caller instead.
     */
    public static AbstractTransport newTransport(final TransportType transportType, final NetconfProperties properties) {
        return newTransport(transportType, properties, new LinkedBlockingQueue<String>());
    }

    /**
     * The queue is passed through unchanged, so callers that hand the same queue to several
     * transports give them one common queue.
     */
    public static AbstractTransport newTransport(final TransportType transportType, final NetconfProperties properties, final BlockingQueue<String> sharedQueue) {
        // Checked before the switch, because switching on a null enum throws NullPointerException,
        // which would replace this clearer message.
        if (transportType == null) {
            throw new IllegalArgumentException(TRANSPORT_TYPE_NULL_MSG);
        }
        switch (transportType) {
        case SSH:
            return new Ssh(properties, sharedQueue);
        case TLS:
            return new Tls(properties, sharedQueue);
        default:
            throw new UnsupportedOperationException(transportType + " 'transportType' is not supported by this library yet");
        }
    }

    /**
     * Hands the transport an external NetconfScheduledTaskExecutor instead of a queue, so several
     * transports can run their scheduled tasks on one executor.
     */
    public static AbstractTransport newTransport(final TransportType transportType, final NetconfProperties properties, final NetconfScheduledTaskExecutor scheduledExecutor) {
        if (transportType == null) {
            throw new IllegalArgumentException(TRANSPORT_TYPE_NULL_MSG);
        }
        switch (transportType) {
        case SSH:
            return new Ssh(properties, scheduledExecutor);
        case TLS:
            return new Tls(properties, scheduledExecutor);
        default:
            throw new UnsupportedOperationException(transportType + " 'transportType' is not supported by this library yet");
        }
    }

    /**
     * Call-home transports receive only the properties; neither a queue nor an executor is passed
     * in.
     */
    public static AbstractTransport newCallHomeTransport(final TransportType transportType, final NetconfProperties properties) {
        if (transportType == null) {
            throw new IllegalArgumentException(TRANSPORT_TYPE_NULL_MSG);
        }
        switch (transportType) {
        case SSH:
            return new CallHomeSsh(properties);
        case TLS:
            return new CallHomeTls(properties);
        default:
            throw new UnsupportedOperationException(transportType + " 'transportType' is not supported by call home in this library yet");
        }
    }

    /**
     * Unlike newTransport, there is no overload here that creates a queue, so the caller always
     * supplies the queue the notifications transport uses.
     */
    public static AbstractTransport newNotificationsTransport(final TransportType transportType, final NetconfProperties properties, final BlockingQueue<String> sharedQueue) {
        if (transportType == null) {
            throw new IllegalArgumentException(TRANSPORT_TYPE_NULL_MSG);
        }
        switch (transportType) {
        case SSH:
            return new SshNotifications(properties, sharedQueue);
        case TLS:
            return new TlsNotifications(properties, sharedQueue);
        default:
            throw new UnsupportedOperationException(transportType + " 'transportType' is not supported by notifications in this library yet");
        }
    }

}
