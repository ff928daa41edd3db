/*
 * Gives ByteArrayValue a converter that renders each byte array as a textual IP address through
 * InetAddress.
 */
package com.ericsson.commonlibrary.utilities.ip;

import com.ericsson.commonlibrary.utilities.function.ThrowingFunction;
import com.ericsson.commonlibrary.utilities.valuegenerator.ByteArrayValue;

import java.net.InetAddress;

/** Generates IP address strings starting from startingValue. */
class IpGen extends ByteArrayValue<String> {

    IpGen(final byte[] startingValue) {
        // The cast types the lambda as a ThrowingFunction, which may throw the checked
        // UnknownHostException that getByAddress raises for arrays not 4 or 16 bytes long.
        super(startingValue,
                (ThrowingFunction<byte[], String, Exception>) addr -> InetAddress.getByAddress(addr).getHostAddress());
    }
}
