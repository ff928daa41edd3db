/*
 * Adds a blocking listen-and-accept step for transports where the remote server opens the
 * connection back to this side. createSocket binds a server socket to the given port and waits for
 * one incoming connection, up to the call home connect timeout, then returns that socket.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;

import java.net.ServerSocket;
import java.net.Socket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class serves as an abstract transport base for Call Home.
 */
public abstract class AbstractCallHome extends AbstractBaseTransport {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractCallHome.class);

    AbstractCallHome(final NetconfProperties properties) {
        super(properties);
    }

    /**
     * Returns null on any failure, including an accept timeout, and logs only a warning. Callers
     * must check for null.
     */
    Socket createSocket(int port) {
        Socket socket = null;

        try (
            final ServerSocket serverSocket = new ServerSocket(port)) {
            // Set before accept so that accept gives up after the timeout; a value of 0 waits with
            // no limit.
            serverSocket.setSoTimeout(properties.getCallHomeConnectTimeout());
            LOGGER.info("Call Home  listening on port [{}]", port);
            // Only the accepted socket outlives the try block. The listening socket is closed
            // automatically, so each call accepts exactly one connection.
            socket = serverSocket.accept();
            LOGGER.info("Call Home accepted connection on host '{}' [{}]", socket.getInetAddress().getHostAddress(), port);
        } catch (final Exception e) {
            LOGGER.warn("Failed to create a TCP socket on port" + port, e);
        }
        return socket;
    }
}
