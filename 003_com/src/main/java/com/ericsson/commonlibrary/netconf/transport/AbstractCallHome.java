/*
 * Lets call home subclasses wait for the server to connect in. createSocket listens on the given
 * port and blocks with no timeout until one connection arrives. It then closes the listening
 * socket and returns the accepted socket, or returns null after logging any failure.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractCallHome extends AbstractBaseTransport {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractCallHome.class);

    AbstractCallHome(final NetconfProperties properties) {
        super(properties);
    }

    Socket createSocket(final int port) {

        Socket socket = null;
        try (ServerSocket serverSocket = new ServerSocket()) {
            serverSocket.bind(new InetSocketAddress(port));
            serverSocket.setSoTimeout(0);

            LOGGER.info("Call Home  listening on port [{}]", port);
            socket = serverSocket.accept();
        } catch (final Exception e) {
            LOGGER.warn("Failed to create a TCP server socket: ", e);
        }
        return socket;
    }
}
