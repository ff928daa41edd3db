/*
 * Base for call-home transports, where the remote device opens the connection: createSocket
 * listens on a local port and waits for one incoming TCP connection.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the abstract base for callhome transport.
 
 */
public abstract class AbstractCallHome extends AbstractBaseTransport {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractCallHome.class);

    /**
     * Instantiates a new call home.
     *
     * @param properties
     *            the properties
     */
    AbstractCallHome(final NetconfProperties properties) {
        super(properties);
    }

    Socket createSocket(final int port) {
        Socket socket = null;
        // Try-with-resources closes only the listening socket after accept, while the accepted
        // connection stays open and is returned.
        try (ServerSocket serverSocket = new ServerSocket();) {
            serverSocket.bind(new InetSocketAddress(port));
            // SO_TIMEOUT is in milliseconds and bounds how long accept waits; a value of 0 means
            // it waits forever.
            serverSocket.setSoTimeout(properties.getCallHomeConnectTimeout());
            LOGGER.info("Call Home  listening on port [{}]", port);
            socket = serverSocket.accept();
        } catch (final Exception e) {
            LOGGER.warn("Failed to create a TCP server socket: ", e);
        }
        return socket;
    }
}
