package com.ericsson.commonlibrary.utilities.ip;

import com.ericsson.commonlibrary.utilities.Utilities;
import com.ericsson.commonlibrary.utilities.ipver.IpVersion;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import org.apache.commons.lang3.Validate;

/**
 * Allows an sequential IP addresses to be generated.<br>
 * By default IP generator starts at IP address zero and proceeds sequentially to next IP address.<br>
 * IP generator supports both IPv4 and IPv6 address format, {@link Utilities#ipVersion()} is used for IP format resolution.
 *
 */
public class IpAddressGenerator {

    private static final int ARRAY_LEN_V4 = 4;

    private static final int ARRAY_LEN_V6 = 16;

    /**
     * These arrays are public and shared, so changing one changes the default start of every
     * generator built afterwards.
     */
    public static final byte[] DEFAULT_START_IP_V4 = new byte[ARRAY_LEN_V4];

    public static final byte[] DEFAULT_START_IP_V6 = new byte[ARRAY_LEN_V6];

    /**
     * Each IP version keeps its own counter, so IPv4 and IPv6 addresses advance independently.
     */
    protected IpGen ipGenv4, ipGenv6;

    // -------------------------------------------------------------------- //
    // ------------------------------ Constructors ------------------------ //
    // -------------------------------------------------------------------- //

    /**
     * Creates IpGenerator that starts with sequential IP addresses starting from IP address 0.0.0.0
     */
    public IpAddressGenerator() {
        this(IpVersion.IPv4, DEFAULT_START_IP_V4);
    }

    /**
     * Creates IpGenerator that starts with sequential IP addresses starting from provided address.
     *
     * @param startingValue IP address from
     *                      which to starts generating
     */
    public IpAddressGenerator(final String startingValue) {
        // A host name is resolved through DNS, and the version then comes from the resolved
        // address. Because this argument is evaluated first, an unresolvable value fails with
        // IllegalArgumentException before getVersion is reached.
        this(Utilities.ipVersion().getVersion(startingValue), toBytes(startingValue));
    }

    /**
     * Creates IpGenerator that starts with sequential String IP addresses starting from provided addresses.
     *
     * @param v4StartingValue IPv4 address from
     *                        which to starts generating
     * @param v6StartingValue IPv6 address from
     *                        which to starts generating
     */
    public IpAddressGenerator(final String v4StartingValue, final String v6StartingValue) {
        // Each string must resolve to the matching family, because the length checks below reject
        // a 16-byte value given for IPv4 and a 4-byte value given for IPv6.
        this(toBytes(v4StartingValue), toBytes(v6StartingValue));
    }

    /**
     * Creates IpGenerator that starts with sequential IP addresses starting from provided addresses.
     * IP format is resolved from {@link IpVersion}.
     *
     * @param v4StartingValue IPv4 address's 4 byte array
     *                        from which to starts generating
     */
    public IpAddressGenerator(final byte[] v4StartingValue) {
        this(IpVersion.IPv4, v4StartingValue);
    }

    /**
     * Creates IpGenerator that starts with sequential IP addresses starting from provided addresses.
     *
     * @param v4StartingValue IPv4 address's 4 byte array
     *                        from which to starts generating
     * @param v6StartingValue IPv6 address's 16 byte array
     *                        from which to starts generating
     */
    public IpAddressGenerator(final byte[] v4StartingValue, final byte[] v6StartingValue) {
        // The length checks also catch a byte array passed with the wrong IP version, such as a
        // 16-byte array given as IPv4.
        Validate.isTrue(Objects.requireNonNull(v4StartingValue).length == ARRAY_LEN_V4,
                        "Starting value array for IpVersion.%s " + "must have length=%d instead of %d",
                        IpVersion.IPv4, ARRAY_LEN_V4, v4StartingValue.length);
        Validate.isTrue(Objects.requireNonNull(v6StartingValue).length == ARRAY_LEN_V6,
                        "Starting value array for IpVersion.%s " + "must have length=%d instead of %d",
                        IpVersion.IPv6, ARRAY_LEN_V6, v6StartingValue.length);
        // IpGen is given the caller's array, so whether later changes to that array affect the
        // sequence depends on ByteArrayValue.
        ipGenv4 = new IpGen(v4StartingValue);
        ipGenv6 = new IpGen(v6StartingValue);
    }

    /**
     * Creates IpGenerator that starts with sequential IP addresses starting from provided address.
     *
     * @param ipVersion     IP version of startingValue, must not be {@code null}
     * @param startingValue IP address from
     *                      which to starts generating; the other IP version starts from its default initial value
     */
    public IpAddressGenerator(final IpVersion ipVersion, final byte[] startingValue) {
        // Only the version that matches ipVersion takes startingValue; the other starts from its
        // all-zero default. A null ipVersion throws NullPointerException.
        this(ipVersion.isV4() ? startingValue : DEFAULT_START_IP_V4,
             ipVersion.isV6() ? startingValue : DEFAULT_START_IP_V6);
    }

    // -------------------------------------------------------------------- //
    // ------------------------------ Methods ----------------------------- //
    // -------------------------------------------------------------------- //

    // ------------------------------------------------------ //
    // --------------------- nextIpv4() --------------------- //
    // ------------------------------------------------------ //

    /**
     * Generates next IPV4 address
     *
     * @return a string containing the next IPV4 address
     */
    public String nextIpv4() {
        return ipGenv4.next();
    }

    /**
     * Generates next <i>size</i> IPV4 addresses
     *
     * @param size the size of the list of IPv4 address
     *
     * @return a list of strings containing the next <i>size</i> IP addresses
     */
    public List<String> nextIpv4(final int size) {
        // A negative size throws IllegalArgumentException from limit(); zero returns an empty list
        // without using up any address.
        return Stream.generate(ipGenv4::next).limit(size).toList();
    }

    // ------------------------------------------------------ //
    // --------------------- nextIpv6() --------------------- //
    // ------------------------------------------------------ //

    /**
     * Generates next IPV6 address
     *
     * @return a string containing the next IPV6 address
     */
    public String nextIpv6() {
        return ipGenv6.next();
    }

    /**
     * Generates next <i>size</i> IPV6 addresses
     *
     * @param size the size of the list of IPv6 address
     *
     * @return a list of strings containing the next <i>size</i> IPV6 addresses
     */
    public List<String> nextIpv6(final int size) {
        return Stream.generate(ipGenv6::next).limit(size).toList();
    }

    // ------------------------------------------------------ //
    // ----------------------- nextIp() --------------------- //
    // ------------------------------------------------------ //

    /**
     * Generates next IP address
     *
     * @param ipVersion IPVersion
     *
     * @return String Ip address
     * @see com.ericsson.commonlibrary.utilities.ipver.IpVersion
     */
    public String nextIp(final IpVersion ipVersion) {
        // Any version that is not IPv4, null excepted, is treated as IPv6.
        return ipVersion.isV4() ? nextIpv4() : nextIpv6();
    }

    /**
     * Generates next <i>size</i> IP address
     *
     * @param ipVersion IPVersion
     * @param size      the size of the list of IP address
     *
     * @return a list of strings containing the  IP address
     * @see com.ericsson.commonlibrary.utilities.ipver.IpVersion
     */
    public List<String> nextIp(final IpVersion ipVersion, final int size) {
        return ipVersion.isV4() ? nextIpv4(size) : nextIpv6(size);
    }

    /**
     * Helper method to transform IP to byte[] format. For that method {@link InetAddress} is used.
     * {@link InetAddress#getAddress()} returns IP in network byte order, the most significant byte is
     * in the zeroth element.
     *
     * @param ipAddress String representation of IP address
     *
     * @return byte array representing the IP address
     */
    private static byte[] toBytes(final String ipAddress) {
        try {
            // getAddress() gives 4 bytes for IPv4 and 16 for IPv6, which matches the length checks
            // in the constructor.
            return InetAddress.getByName(ipAddress).getAddress();
        } catch (final UnknownHostException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
