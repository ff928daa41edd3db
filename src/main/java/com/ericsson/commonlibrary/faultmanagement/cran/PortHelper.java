/*
 * Finds a local port that is free for both TCP and UDP. The search starts at the desired port and
 * then tries random ports up to 99 above it. getFirstAvailablePort drives the search,
 * getNewRandomPortAbove picks candidates not yet tried, and portAvailable probes each one by
 * briefly binding both socket types.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PortHelper {

    private static final int PORT_MAX = 65535;
    private static final int RETRY_TIMES = 50;
    private static final Logger LOGGER = LoggerFactory.getLogger(PortHelper.class);
    private static final Random random = new Random();

    private PortHelper() {
        // non-instanciable
    }

    /**
     * Tests at most 50 distinct ports. Example: desired port 162 is busy, so the next candidate is
     * an untried port from 162 to 261. If all 50 tested ports fail, an IllegalStateException lists
     * them.
     */
    public static int getFirstAvailablePort(int desiredTrapPort) {
        LOGGER.trace("Trying to deduce available ports, desired port: '{}'", desiredTrapPort);
        int availablePort = -1;
        int retries = RETRY_TIMES;
        Set<Integer> testedPorts = new HashSet<>();
        int currentPort = desiredTrapPort;
        while (testedPorts.size() < retries && availablePort == -1) {
            LOGGER.trace("Checking if port '{}' is availble...", currentPort);
            boolean currentPortAvailable = portAvailable(currentPort);
            testedPorts.add(currentPort);
            if (currentPortAvailable) {
                availablePort = currentPort;
            } else {
                currentPort = getNewRandomPortAbove(desiredTrapPort, testedPorts);
            }
        }
        if (availablePort == -1) {
            throw new IllegalStateException("Could not find an available port, tested ports:" + testedPorts);
        }
        LOGGER.trace("port '{}' is available", availablePort);
        return availablePort;
    }

    private static int getNewRandomPortAbove(int desiredTrapPort, Set<Integer> testedPorts) {
        int suggestedPort;
        do {
            // nextInt(100) yields 0 to 99, so candidates stay within 99 of the desired port, and
            // already tested ports are drawn again.
            suggestedPort = random.nextInt(100) + desiredTrapPort;
            // A candidate above 65535 aborts the whole search: with desired port 65500, a draw of
            // 40 gives 65540 and throws IllegalArgumentException.
            if (suggestedPort > PORT_MAX) {
                throw new IllegalArgumentException("Error trying to find a port over the maximum allowed value (" + PORT_MAX + ")");
            }
        } while (testedPorts.contains(suggestedPort));
        return suggestedPort;
    }

    /**
     * Both sockets are closed by try-with-resources before returning, so a port is only known to
     * be free at the moment of the probe; any IOException counts as unavailable.
     */
    private static boolean portAvailable(int portNumber) {
        try (ServerSocket ss = new ServerSocket(portNumber);
                DatagramSocket ds = new DatagramSocket(portNumber)) {
            ss.setReuseAddress(true);
            ds.setReuseAddress(true);
            LOGGER.trace("port '{}' is available", portNumber);
            return true;
        } catch (IOException e) {
            LOGGER.trace("port '{}' not available", portNumber, e);
            return false;
        }
    }

}
