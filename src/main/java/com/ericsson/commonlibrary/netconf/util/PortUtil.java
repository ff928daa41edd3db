package com.ericsson.commonlibrary.netconf.util;

import com.ericsson.commonlibrary.remotecli.exceptions.PortNotAvailableException;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Utility class for port
 */
public final class PortUtil {
    private static final int MAX_NR_OF_PORTS = 65535;
    private static final int STARTING_PORT = 50022;
    private static int portSearch = STARTING_PORT;

    private PortUtil() {
    }

    public static synchronized int findAvailablePort() {
        // The search resumes where the last call stopped, so successive calls hand out increasing
        // ports. Port 65535 is never tried.
        while (portSearch < MAX_NR_OF_PORTS) {
            if (isTcpPortAvailable(portSearch)) {
                portSearch++;
                return portSearch - 1;
            }
            portSearch++;
        }

        // When exhausted, the search restarts from the starting port before throwing, so the next
        // call scans again.
        portSearch = STARTING_PORT;
        throw new PortNotAvailableException("No port available");
    }

    /**
     * Check if port is available
     *
     * @param port
     *            the port
     * @return true if a server socket could be opened on the port
     */
    public static boolean isTcpPortAvailable(final int port) {
        // A port is taken as free if a server socket can be bound; it may still be taken by
        // someone else before the caller uses it.
        try (ServerSocket ss = new ServerSocket(port);) {
            // ServerSocket is auto closeable
            ss.setReuseAddress(true);
            return true;
        } catch (final IOException e) {
            return false;
        }
    }
}
