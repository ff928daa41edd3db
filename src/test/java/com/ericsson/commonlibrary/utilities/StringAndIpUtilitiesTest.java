/*
 * Checks string helpers and IP version detection obtained from the Utilities factory: ordinal
 * suffixes, null-or-empty checks, line splitting, and classifying address literals, including a
 * malformed one.
 */
package com.ericsson.commonlibrary.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.commonlibrary.utilities.ipver.IpVersion;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StringAndIpUtilitiesTest {

    @BeforeAll
    static void readProperties() {
        // As Main does: the log configuration reads the properties when the first logger is made.
        application.Properties.readProperties();
    }

    private final StringUtilities strings = Utilities.string();

    @Test
    void ordinalTakesThSuffixForTheTeens() {
        // The teens rule: 11, 12 and 113 end in 1, 2 or 3 yet take th, while 22 takes nd.
        assertEquals(List.of("1st", "2nd", "3rd", "4th", "11th", "12th", "113th", "22nd"),
                List.of(strings.ordinal(1), strings.ordinal(2), strings.ordinal(3), strings.ordinal(4),
                        strings.ordinal(11), strings.ordinal(12), strings.ordinal(113), strings.ordinal(22)));
    }

    @Test
    void nullAndEmptyChecks() {
        // A null varargs array counts as containing a null.
        assertTrue(strings.isAnyNullOrEmpty((String[]) null));
        assertTrue(strings.isAnyNullOrEmpty("a", ""));
        // With no arguments there is nothing null or empty, so the result is false.
        assertFalse(strings.isAnyNullOrEmpty());
        // Both CRLF and LF split the text, and the trailing empty lines are dropped, so
        // "a\r\nb\n\n" gives just a and b.
        assertEquals(List.of("a", "b"), strings.splitByNewLine("a\r\nb\n\n"));
    }

    @Test
    void ipVersionOfLiteralsAndBadAddress() {
        IpVersionUtilities ip = Utilities.ipVersion();
        assertEquals(IpVersion.IPv4, ip.getVersion("127.0.0.1"));
        assertEquals(IpVersion.IPv6, ip.getVersion("::1"));
        // An opening bracket with no closing one is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ip.getVersion("[::1"));
    }
}
