/*
 * Carries X11 forwarding settings on top of the SSH library's X11ServerData: local host, port,
 * single-connection flag, enabled flag and the real X11 cookie as raw bytes. The package-private
 * constructor decodes the cookie from a hex string during construction. A malformed or
 * wrong-length cookie therefore fails there with an exception rather than later. enableForwarding
 * lets callers switch forwarding on after construction.
 */
package com.ericsson.commonlibrary.remotecli;

import com.ericsson.commonlibrary.remotecli.exceptions.RemoteCliException;
import com.ericsson.commonlibrary.remotecli.exceptions.X11ForwardingDataException;
import com.trilead.ssh2.channel.X11ServerData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Container holding data for X11Forwarding. This class is subclass of {@link X11ServerData} and adds some additional
 * configuration attributes that are needed for setting up the X11 local server.
 */
public class X11ForwardingData extends X11ServerData {
    private static final int MAGIC_COOKIE_LENGTH = 16;
    private static final Logger LOG = LoggerFactory.getLogger(X11ForwardingData.class);

    /**
     * These defaults are replaced by the constructor, which assigns every one of these fields.
     */
    String host = "";
    int port = -1;
    boolean singleConnection = false;
    boolean forwardingEnabled = false;
    byte[] x11_magic_cookie = null;

    public boolean isSingleConnection() {
        return singleConnection;
    }

    public void enableForwarding() {
        this.forwardingEnabled = true;
    }

    X11ForwardingData(final String host, final int port, final String x11_magic_cookie, final boolean singleConnection, final boolean forwardingEnabled) {
        this.host = host;
        this.port = port;
        this.x11_magic_cookie = magicCookietoBytes(x11_magic_cookie);
        this.singleConnection = singleConnection;
        this.forwardingEnabled = forwardingEnabled;

    }

    /**
     * Returns null for a null cookie, which also skips the length check.
     */
    private byte[] magicCookietoBytes(final String magicCookie) throws RemoteCliException {

        if (magicCookie == null) {
            return null;
        }
        final List<Integer> values = new ArrayList<Integer>();
        final Iterator<Integer> it = magicCookie.chars().iterator();

        // every two hex characters form one byte of the cookie
        while (it.hasNext()) {
            final Integer highBit = it.next();
            // An odd number of characters makes this second next() throw NoSuchElementException.
            final Integer lowBit = it.next();
            final String hexValue = (Character.toString(highBit) + Character.toString(lowBit));
            // Characters that are not hex digits make parseInt throw NumberFormatException.
            final int decFromHex = Integer.parseInt(hexValue, 16);
            // byteValue keeps the low eight bits, so for example "ff" parses to 255 and is stored
            // as -1.
            final byte bteValue = BigInteger.valueOf(decFromHex).byteValue();
            values.add((int) bteValue);
        }
        LOG.trace("magiccookie length: {}", values.size());
        final byte[] magicCookieBytes = new byte[values.size()];

        // The length is checked on the freshly sized, still empty array. A 32-character cookie (16
        // bytes) passes, and anything else throws before any copying.
        checkMagicCookieLength(magicCookieBytes);

        for (int i = 0; i < values.size(); i++) {
            magicCookieBytes[i] = values.get(i).byteValue();
        }
        return magicCookieBytes;
    }

    /**
     * A null array passes; only a non-null array whose length differs from 16 is rejected.
     */
    private void checkMagicCookieLength(final byte[] x11_magic_cookie) {
        if (x11_magic_cookie != null && (x11_magic_cookie.length != MAGIC_COOKIE_LENGTH)) {
            throw new X11ForwardingDataException(String.format("The real X11 cookie has an invalid length %s not %s !", x11_magic_cookie.length, MAGIC_COOKIE_LENGTH));
        }
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public boolean isForwardingEnabled() {
        return forwardingEnabled;
    }

    public byte[] getX11_magic_cookie() {
        return x11_magic_cookie;
    }

    @Override
    public String toString() {
        return String.format("Request X11Forwarding with : [host=%s, port=%s, cookie=%s, singleConnection=%s, forwardingEnabled=%s]", host, port, x11_magic_cookie, singleConnection, forwardingEnabled);
    }

}
