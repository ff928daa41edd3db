/*
 * Checks CryptoProperties built through the factory builder. With a generated secret key, encrypt
 * stores a ciphertext under the property name, and decrypt turns it back into the plain value.
 * decrypt with a default returns that default for an absent name, while decrypt without one throws
 * IllegalArgumentException. Built without a key, the object reports crypto as disabled and refuses
 * to encrypt.
 */
package com.ericsson.commonlibrary.cryptoprops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CryptoPropertiesTest {

    @BeforeAll
    static void readProperties() {
        // As Main does: the log configuration reads the properties when the first logger is made.
        application.Properties.readProperties();
    }

    @Test
    void encryptedValueIsHexAndDecryptsBack() {
        CryptoProperties props = CryptoFactory.newCryptoPropertiesBuilder()
                .loadSecretKeyFromString(KeyGenerator.generate()).loadProperties(new Properties()).build();
        props.encrypt("password", "secret");
        String stored = props.getEncryptedValue("password");
        assertNotEquals("secret", stored);
        // The pattern requires at least one character and only lowercase hex digits, so an empty
        // value or uppercase hex would both fail.
        assertTrue(stored.matches("[0-9a-f]+"));
        assertEquals("secret", props.decrypt("password"));
        assertEquals("def", props.decrypt("missing", "def"));
        assertThrows(IllegalArgumentException.class, () -> props.decrypt("missing"));
    }

    @Test
    void withoutSecretKeyCryptoIsDisabled() {
        // No loadSecretKeyFromString call is made, and that is what puts the built object into the
        // disabled state.
        CryptoProperties props = CryptoFactory.newCryptoPropertiesBuilder().loadProperties(new Properties()).build();
        assertTrue(props.isCryptoDisabled());
        assertThrows(IllegalStateException.class, () -> props.encrypt("a", "b"));
    }
}
