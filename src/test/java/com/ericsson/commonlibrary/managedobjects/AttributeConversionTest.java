/*
 * Checks typed lookup of struct members. getMember with a target class converts the stored string
 * value into that attribute type. When the string cannot be parsed as that type, the call throws
 * ManagedObjectAttributeConversionException.
 */
package com.ericsson.commonlibrary.managedobjects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import application.Properties;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectAttributeConversionException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AttributeConversionTest {

    @BeforeAll
    static void readProperties() {
        // As Main does: the log configuration reads the properties when the first logger is made.
        Properties.readProperties();
    }

    @Test
    void structMemberConvertsToTypeOrFailsWithConversionError() {
        final ManagedObjectStructAttribute struct = new ManagedObjectStructAttribute("fan");
        // 4000000000 is larger than Integer.MAX_VALUE (2147483647) but fits in a long, so the Long
        // conversion succeeds and the Integer one fails.
        struct.addMember(new ManagedObjectValueAttribute("speed", "4000000000"));
        struct.addMember(new ManagedObjectValueAttribute("label", "fast"));

        assertEquals("4000000000", struct.getMember("speed", ManagedObjectValueLongAttribute.class).getValue());
        final ManagedObjectAttributeConversionException tooBig = assertThrows(ManagedObjectAttributeConversionException.class,
                () -> struct.getMember("speed", ManagedObjectValueIntegerAttribute.class));
        // The cause is the NumberFormatException from parsing the value, which keeps the reason
        // for the failure.
        assertInstanceOf(NumberFormatException.class, tooBig.getCause());
        // "fast" is not a number at all, so the float conversion fails too.
        assertThrows(ManagedObjectAttributeConversionException.class,
                () -> struct.getMember("label", ManagedObjectValueFloatAttribute.class));
    }
}
