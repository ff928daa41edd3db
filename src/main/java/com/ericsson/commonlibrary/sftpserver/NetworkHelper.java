/*
 * Picks a free listening port and a local IP address for the SFTP server. Port probes bind a TCP
 * and a UDP socket for a moment, and each port found free goes into the static set portsInUse,
 * which all threads share; the range search skips ports already in that set, and removeUnusedPort
 * or clearPortsInUse take them out again. The IP is chosen by running traceroute to the node,
 * taking the first-hop address and picking the local interface address that shares the longest
 * leading characters with it. When that yields nothing, the address is picked by interface name
 * priority instead.
 */
package com.ericsson.commonlibrary.sftpserver;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * NetworkHelper NetworkHelper class is helping you to find an available port on
 * your system. To avoid race conditions in the multithread environment, the
 * NetworkHelper stores the all selected ports and simulates the blocking
 * effect.
 *
 */
final class NetworkHelper {

    /**
     * Highest TCP/UDP port number; a random port suggestion above it aborts the search.
     */
    private static final int PORT_MAX = 65535;

    private static final String LOOPBACK = "lo";
    private static final String INFINI_BAND = "ib";
    /**
     * Subnet matching excludes only these exact lowercase names, while the name priority path
     * drops "lo" in any case and every name starting with "ib".
     */
    private static final List<String> NON_VALID_NETWORK_INTERFACES = Arrays.asList(LOOPBACK, INFINI_BAND);

    private static final Logger logger = LoggerFactory.getLogger(NetworkHelper.class);

    /**
     * Static, so every server in the JVM shares it; isAvailable and the range search add to it,
     * and removeUnusedPort (called from SftpServerImpl.stop) or clearPortsInUse remove from it.
     */
    private static Set<Integer> portsInUse = Collections.synchronizedSet(new HashSet<Integer>());

    private static final String TROUCEROUTE_IP_REGEX = "^\\s{0,}1\\s.*\\((\\S+)\\)";

    private NetworkHelper() {
        // Throwing here also blocks creating an instance through reflection.
        throw new IllegalAccessError("Utility class");
    }

    /**
     * Finds the first available port after the desired port. First, the desired
     * port is tested, if it not available, new random port is tested until the number
     * of tries reaches the limit.
     *
     *
     * @param desiredPort
     *            port we want to use as the primary choice
     * @return first port available at or after the desired primary choice.
     */
    static int getFirstAvailablePort(final int desiredPort) throws IllegalStateException {
        logger.trace("Trying to deduce available ports, desired port: '{}'", desiredPort);
        // -1 means not found yet; it ends the loop once a real port is stored.
        int availablePort = -1;
        final int retries = 50;
        final Set<Integer> testedPorts = new HashSet<>();
        int currentPort = desiredPort;
        // getNewRandomPortAbove never returns a port already tested, so each pass adds one port to
        // the set and the loop ends after at most 50 probes.
        while ((testedPorts.size() < retries) && (availablePort == -1)) {
            logger.trace("Checking if port '{}' is availble...", currentPort);
            final boolean currentPortAvailable = isAvailable(currentPort);
            testedPorts.add(currentPort);
            if (currentPortAvailable) {
                availablePort = currentPort;
            } else {
                // New candidates are random offsets from the original desired port, not from the
                // last one tried; e.g. desired 9022 gives a value in 9022..9121.
                currentPort = getNewRandomPortAbove(desiredPort, testedPorts);

            }
        }
        if (availablePort == -1) {
            throw new IllegalStateException("Could not find an available port, tested ports:" + testedPorts);
        }
        logger.trace("port '{}' is available", availablePort);

        return availablePort;
    }

    /**
     * Finds the available port in the range minPort/maxPort.
     *
     *
     * @param minPort
     *            smallest port value
     * @param maxPort
     *            greatest port value
     * @return available port in the range minPort/maxPort.
     */
    static synchronized int getFirstAvailablePortInRange(final int minPort, final int maxPort) {

        int availablePort = -1;

        // -1 is the Builder's value for an unset port.
        if (minPort == -1 || maxPort == -1) {
            throw new IllegalArgumentException("Unset ports are not allowed here." + " Port maxPort '" + maxPort + "' and minPort '"
                    + minPort);
        }
        // Equal bounds are rejected too, so the range always has at least two ports.
        if (maxPort <= minPort) {
            throw new IllegalArgumentException("Max port '" + maxPort + "' is less or equal to min port '" + minPort);
        }

        final List<Integer> testedPorts = new ArrayList<>();

        // Inclusive scan upwards: for 9022..9030 with 9022 recorded, 9023 busy and 9024 free, 9024
        // is returned.
        for (int port = minPort; port <= maxPort; port++) {
            logger.trace("Checking if port '{}' is availble... (sftp-server --> node)", port);
            // Recorded ports are skipped without probing, so two servers in this JVM do not get
            // the same port from range searches.
            if (portsInUse.contains(port)) {
                logger.trace("Port '{}' is already used. Skipping...", port);
                testedPorts.add(port);
            } else {
                testedPorts.add(port);
                if (isAvailable(port)) {
                    availablePort = port;
                    break;
                }
            }
        }
        if (availablePort == -1) {
            Collections.sort(testedPorts);
            throw new IllegalStateException("Could not find an available port, tested ports:" + testedPorts);
        }

        // isAvailable has already recorded the port; adding it to the set again leaves the set
        // unchanged.
        portsInUse.add(availablePort);
        logger.trace("Using port '{}'.", availablePort);
        return availablePort;
    }

    /**
     * Draws offsets 0..99 until it finds an untested port; e.g. desired 65500 with a draw of 36
     * gives 65536 and throws.
     */
    private static int getNewRandomPortAbove(final int desiredPort, final Set<Integer> testedPorts) {
        final Random random = new Random();
        int suggestedPort;

        do {
            suggestedPort = random.nextInt(100) + desiredPort;
            if (suggestedPort > PORT_MAX) {
                throw new IllegalArgumentException("Error trying to find a port over the maximum allowed value ("
                                                   + PORT_MAX + ")");
            }
        } while (testedPorts.contains(suggestedPort));
        return suggestedPort;
    }

    /**
     * Checks if the given port is available.
     *
     * @param portNumber
     *            the given port to check
     * @return true if the port is available else - false
     */
    static boolean isAvailable(final int portNumber) {
        // A port counts as free only if both the TCP and the UDP bind succeed.
        ServerSocket ss = null;
        DatagramSocket ds = null;
        try {
            // Creating ServerSocket to check if the tcp port is available
            ss = new ServerSocket(portNumber);
            ss.setReuseAddress(true);
            // Create DatagramSocket to check if the udp port is available
            ds = new DatagramSocket(portNumber);
            ds.setReuseAddress(true);
            logger.trace("port '{}' is available", portNumber);
            // Recorded only on success; the entry stays until removeUnusedPort or clearPortsInUse,
            // although the sockets are closed at once.
            portsInUse.add(portNumber);
            return true;
        } catch (final IOException e) {
            logger.trace("port '{}' not available", portNumber);
            return false;
        } finally {
            // Closing releases the port right after the probe; a null ds (TCP bind failed first)
            // is handled by closeIO.
            closeIO(ds);
            closeIO(ss);
        }

    }

    private static void closeIO(final Closeable closeable) {
        try {

            // Null is allowed because a socket may never have been created when the other bind
            // failed.
            if (closeable == null) {
                return;
            } else {
                closeable.close();
            }
        } catch (final IOException e) {
            // Close errors are logged and swallowed so the probe result is not replaced by an
            // exception.
            logger.trace("Error while closing I/O", e);
        }
    }

    static synchronized void removeUnusedPort(final int portNumber) {
        logger.info("Removed port '{}'.", portNumber);
        portsInUse.remove(portNumber);
        logger.trace("Following ports still in use: '{}'.", portsInUse);
    }

    /**
     * Use to free ports between eg. stories. We could be facing out of ports
     * issue, this will give us a hard boost.
     *
     */
    static void clearPortsInUse() {
        // Ports still held by running servers are forgotten as well, so range searches may offer
        // them again.
        portsInUse.clear();
    }

    static String getServerHostByInterfacePriority(final boolean useIpv6) {
        // Tried in order: VLAN subinterfaces of eth0 ("eth0." prefix), eth0 itself, names starting
        // with ens, then any name.
        final InetAddress inet = getInterfaceByPriority(useIpv6, "^eth0\\.", "^eth0$", "^ens.*", ".*");
        if (inet == null) {
            throw new IllegalArgumentException("No server host found.");
        }

        // Removes an IPv6 zone suffix, e.g. "fe80::1%eth0" becomes "fe80::1".
        return inet.getHostAddress().replaceAll("%.*$", "");
    }

    /**
     * The interfaces are listed once and reused for every pattern; the first pattern that yields
     * an address wins.
     */
    private static InetAddress getInterfaceByPriority(final boolean useIpV6, final String... names) {
        List<NetworkInterface> networkInterfaces = getNetworkInterfaces();
        InetAddress inetAddress;
        for (final String name : names) {
            inetAddress = getInetAddressByInterfaceName(networkInterfaces, name, useIpV6);
            if (inetAddress != null) {
                return inetAddress;
            }
        }
        return null;
    }

    private static List<NetworkInterface> getNetworkInterfaces() {
        final Enumeration<NetworkInterface> nets;
        try {
            nets = NetworkInterface.getNetworkInterfaces();
        } catch (final SocketException e) {
            throw new IllegalStateException("Failed to fetch NetworkInterface", e);
        }
        List<NetworkInterface> networkInterfaces = Collections.list(nets);
        return networkInterfaces;
    }

    /**
     * All matching interfaces are visited and each can replace the address chosen so far, so a
     * later interface can override an earlier one.
     */
    private static InetAddress getInetAddressByInterfaceName(final List<NetworkInterface> networkInterfaces,
                                                             final String networkInterfaceNameRegex,
                                                             final boolean useIpv6) {
        final Pattern p = Pattern.compile(networkInterfaceNameRegex);

        InetAddress localAddress = null;
        for (final NetworkInterface netint : networkInterfaces) {
            logger.info("NetworkInterface: {}", netint);
            final String name = netint.getName();
            // Loopback is dropped by exact name in any case, InfiniBand by prefix, e.g. "ib0".
            if (!name.equalsIgnoreCase(LOOPBACK) && !name.toLowerCase().startsWith(INFINI_BAND)) {
                if (p.matcher(name).find()) {
                    localAddress = getAnyInetAddressByNetworksInterface(useIpv6, localAddress, netint);
                }
            }
        }
        return localAddress;
    }

    private static InetAddress getAnyInetAddressByNetworksInterface(final boolean useIpv6,
                                                                    final InetAddress localAddressParam,
                                                                    final NetworkInterface netint) {
        InetAddress localAddress = localAddressParam;
        final Enumeration<InetAddress> inetAddresses = netint.getInetAddresses();

        for (final InetAddress inetAddress : Collections.list(inetAddresses)) {
            logger.info("InetAddress: {}", inetAddress);
            localAddress = getValidInetAddress(useIpv6, localAddress, inetAddress);
        }
        return localAddress;
    }

    /**
     * In IPv4 mode each IPv4 address replaces the current one, so the last one seen wins; in IPv6
     * mode the first IPv6 address is kept until a global one replaces it.
     */
    private static InetAddress getValidInetAddress(final boolean useIpv6,
                                                   final InetAddress localAddressParam,
                                                   final InetAddress inetAddress) {
        InetAddress localAddress = localAddressParam;
        if (useIpv6 && (inetAddress instanceof Inet6Address)) { // IPv6
            if (localAddress == null || isGlobal((Inet6Address) inetAddress)) {
                localAddress = inetAddress;
            }
        } else if (!useIpv6 && (inetAddress instanceof Inet4Address)) { // IPv4
            localAddress = inetAddress;
        }
        return localAddress;
    }

    /**
     * Global here means neither link-local nor site-local by the InetAddress checks; other scopes
     * such as unique local are not excluded.
     */
    private static boolean isGlobal(final Inet6Address inet6Address) {
        return !inet6Address.isLinkLocalAddress() && !inet6Address.isSiteLocalAddress();
    }

    static String getIpInterfaceInSameSubnetAsNode(final String ipAddressNode) {
        final String firstIp = getFirstIpInSameSubnetAsNode(ipAddressNode);
        String ipAddressInSameSubnetAsNode = getNetworkIpInterfaceInSameSubnetAsFirstIp(firstIp);
        // An empty result covers both a traceroute that found no hop and no local address sharing
        // a prefix with it.
        if (ipAddressInSameSubnetAsNode.isEmpty()) {
            ipAddressInSameSubnetAsNode = fallBackSolution(ipAddressNode);
        }
        return ipAddressInSameSubnetAsNode;
    }

    static String fallBackSolution(final String ipAddressNode) {
        logger.info("A matching network ip interface was not found with linux traceroute command. Fallback solution is now used, where a network ip interface is selected by a name instead.");
        // An empty or dotted-quad node selects IPv4, anything else IPv6.
        return NetworkHelper.getServerHostByInterfacePriority(!isIPv4Address(ipAddressNode));
    }

    private static boolean isIPv4Address(final String ipAddressNode) {
        if (ipAddressNode.isEmpty()) {
            return true;
        }
        final Pattern p = Pattern.compile("^\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}$");
        return p.matcher(ipAddressNode).find();
    }

    private static String getNetworkIpInterfaceInSameSubnetAsFirstIp(final String firstIp) {
        // Empty means traceroute gave no first hop; the empty return makes the caller fall back.
        if (firstIp.isEmpty()) {
            return "";
        }
        final Map<Integer, String> candidates = new HashMap<>();
        final List<NetworkInterface> allNetworkInterfaces = getNetworkInterfaces();
        for (final NetworkInterface networkInterface : allNetworkInterfaces) {
            final String nameOfNetworkInterface = networkInterface.getName();
            if (NON_VALID_NETWORK_INTERFACES.contains(nameOfNetworkInterface.toLowerCase())) {
                logger.info("Not valid networkInterface: '{}'", nameOfNetworkInterface);
                continue;
            }
            logger.info("Valid networkInterface: '{}'", nameOfNetworkInterface);
            for (final InetAddress inet : Collections.list(networkInterface.getInetAddresses())) {
                logger.info("inet address of network interface '{}': '{}'", nameOfNetworkInterface, inet.getHostAddress());
                putMatchingIpAddresses(candidates, firstIp, inet.getHostAddress());
            }
        }

        return getBestMatchingCandidate(candidates);
    }

    private static String getBestMatchingCandidate(final Map<Integer, String> candidates) {
        if (candidates.isEmpty()) {
            return "";
        }
        // The highest score wins; keys are unique scores, so one address per score.
        final int maxPoint = Collections.max(candidates.keySet());
        return candidates.get(maxPoint);
    }

    private static void putMatchingIpAddresses(final Map<Integer, String> candidates,
                                               final String firstIp,
                                               final String inetIp) {
        int matchingPoints = 0;
        // Drops the IPv6 zone part so the stored address and the comparison use the bare address.
        final String inetIpTmp = inetIp.split("%")[0]; // Remove interface
                                                       // name for IPv6
                                                       // address

        for (int i = 0; i < firstIp.toCharArray().length && i < inetIpTmp.length(); i++) {
            if (firstIp.charAt(i) == inetIpTmp.charAt(i)) {
                matchingPoints++;
            } else {
                break;
            }
        }

        // A score of zero is ignored, and on a tie the address seen first keeps the key.
        if (matchingPoints > 0 && !candidates.containsKey(matchingPoints)) {
            candidates.put(matchingPoints, inetIpTmp);
        }
    }

    private static String getFirstIpInSameSubnetAsNode(final String ipAddressNode) {
        // No node means traceroute is not run, which later leads to the name priority fallback.
        return ipAddressNode.isEmpty() ? "" : getTracerouteResult(ipAddressNode, TROUCEROUTE_IP_REGEX);
    }

    private static String getTracerouteResult(final String ipAddressNode, final String regEx) {
        Process p = null;
        String line = "";
        String result = "";
        final Pattern pattern = Pattern.compile(regEx);

        try {
            // The array form passes the node as one argument to traceroute without a shell.
            p = Runtime.getRuntime().exec(new String[] { "traceroute", ipAddressNode });
            final BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));

            // Reading stops at the first matching line; later hops are not read.
            while (((line = br.readLine()) != null)) {
                final Matcher matcher = pattern.matcher(line);
                if (matcher.find()) {
                    result = matcher.group(1);
                    break;
                }
            }

            // Waits for traceroute to exit before destroying the process.
            p.waitFor();
            p.destroy();
        } catch (final IOException | InterruptedException e) {
            logger.warn("Faild to run command traceroute in Linux.", e);
            // On failure the result stays empty so the caller falls back, and the interrupt flag
            // is restored for callers.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
        return result;
    }

}
