package com.ericsson.commonlibrary.utilities.ipver;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * IP version methods that answer in the enum type the given converter maps {@link IpVersion} to.
 */
public abstract class AbstractIpVersionUtilities<V extends Enum<V>> {

    /**
     * Maps the internal IpVersion to the enum type the subclass answers in.
     */
    private final AbstractIpVerEnumConverter<V> enumConverter;

    protected AbstractIpVersionUtilities(final AbstractIpVerEnumConverter<V> enumConverter) {
        this.enumConverter = enumConverter;
    }

    /**
     * The IP version of an address, or of the address a host name resolves to.
     *
     * @throws IllegalArgumentException if the host name does not resolve
     */
    public V getVersion(final String address) {
        try {
            // A literal address is parsed without a lookup; a host name is resolved, and only the
            // first address returned decides the version.
            final InetAddress inetAddress = InetAddress.getByName(address);
            // Any address that is not an Inet6Address counts as IPv4.
            return enumConverter.convert(inetAddress instanceof Inet6Address ? IpVersion.IPv6 : IpVersion.IPv4);
        } catch (final UnknownHostException e) {
            throw new IllegalArgumentException("Unable to resolve address: " + address, e);
        }
    }
}
