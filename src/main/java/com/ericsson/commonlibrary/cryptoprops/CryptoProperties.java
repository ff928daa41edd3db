package com.ericsson.commonlibrary.cryptoprops;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Set;

import javax.crypto.NullCipher;

/**
 * CryptoProperties wraps a {@link java.util.Properties} map where
 * values can be encrypted and decrypted.
 *
 */
public class CryptoProperties {

    private Data data;

    CryptoProperties(Data data) {
        this.data = data;
    }

    /**
     * Encrypts the given value and stores it into the internal {@code Properties}
     * map using the given key.
     *
     * @param name The key name.
     * @param message The plain-text message to encrypt.
     *
     * @throws NullPointerException If any argument is null.
     * @throws IllegalStateException If cryptographic capabilities are
     *          disabled in this {@code CryptoProperties} object.
     * @throws CryptoPropertiesException If anything prevents the given
     *          value to be encrypted.
     */
    public void encrypt(String name, String message) {
        if (name == null) {
            throw new NullPointerException("'name' argument is null");
        }
        if (message == null) {
            throw new NullPointerException("'message' argument is null");
        }
        if (isCryptoDisabled()) {
            String errorMsg = "Crypto capabilities are disabled. Can not encrypt: " + name;
            throw new IllegalStateException(errorMsg);
        }

        data.props.setProperty(name, encrypt(message));
    }

    /**
     * Encrypts the given {@code message} using the key and algorithm of this
     * {@code CryptoProperties} object. Note that this
     * {@code CryptoProperties} object has key and algorithm defined.
     *
     * @param message The message to encrypt.
     * @return The encrypted message.
     */
    String encrypt(String message) {
        try {
            byte[] encrypted = data.encryptCipher.doFinal(message.getBytes());
            return Util.byteArrayToHexString(encrypted);
        } catch (Exception e) {
            String errorMsg = "Unable to encrypt message.";
            throw new CryptoPropertiesException(errorMsg, e);
        }
    }

    /**
     * Uses this object's encrypt key and chipher together
     * with {@link #containsKey(String)} method to look up the given property key.
     * If the key is found, then it will be
     * decrypted and the resulting decrypted result will be returned.
     * If the key is not found, then the specified default value is returned.
     *
     * @param name The name of the key whose value will be looked up.
     * @param def The default value, that will be returned only if the key is not found.
     * @return If the key is found, then its value
     *      will be decrypted and returned. If the provided key does not exist
     *      then the given {@code def} default value will be returned.
     * @throws CryptoPropertiesException If the decryption operation fails.
     * @throws IllegalStateException If cryptographic capabilities are not
     *        enabled in the underlying {@link Data} instance and the {@code name}
     *        key exists.
     * @throws NullPointerException If the given key is null.
     */
    public String decrypt(String name, String def) {
        if (name == null) {
            throw new NullPointerException("Null argument.");
        }

        if (containsKey(name)) {
            return decrypt(name);
        } else {
            return def;
        }
    }

    /**
     * Uses this object's encrypt key and chipher together
     * with {@link #containsKey(String)} method to look up the given property key.
     * If the key is found, then it will be
     * decrypted and the resulting decrypted result will be returned.
     *
     * @param name The name of the key whose value will be looked up.
     * @return The decrypted value of the given key.
     * @throws IllegalArgumentException If the provided key does not exist.
     * @throws CryptoPropertiesException If the decryption operation fails.
     * @throws IllegalStateException If cryptographic capabilities are not
     *        enabled in the underlying {@link Data} instance.
     * @throws NullPointerException If the given key is null.
     */
    public String decrypt(String name) {
        if (name == null) {
            throw new NullPointerException("Null argument.");
        }

        if (!containsKey(name)) {
            throw new IllegalArgumentException("Encrypted property '"
                    + name + "' not found.");
        }

        if (isCryptoDisabled()) {
            String errorMsg = "Crypto capabilities are disabled. Can not decrypt: " + name;
            throw new IllegalStateException(errorMsg);
        }

        String message = null;
        try {
            message = data.props.getProperty(name);
            byte[] decrypted = data.decryptCipher.doFinal(Util.hexStringToByteArray(message));
            return new String(decrypted);
        } catch (Exception e) {
            String errorMsg = "Unable to decrypt message: '" + message
                    + "'" + " from property: '" + name + "'.";
            throw new CryptoPropertiesException(errorMsg, e);
        }
    }

    /**
     * Returns the stored (encrypted) value of the given property key
     * without decrypting it.
     *
     * @param name The name of the key whose stored value will be looked up.
     * @return The stored value of the given key.
     * @throws IllegalArgumentException If the provided key does not exist.
     * @throws NullPointerException If the given key is null.
     */
    public String getEncryptedValue(String name) {
        if (name == null) {
            throw new NullPointerException("Null argument.");
        }

        if (!containsKey(name)) {
            throw new IllegalArgumentException("Encrypted property '" + name + "' not found.");
        }

        return data.props.getProperty(name);
    }

    /**
     * Returns a set containing all the property keys in this {@link CryptoProperties}
     * object, or an empty set if none are present.
     *
     * @return The set of all keys in this map.
     */
    public Set<String> getKeys() {
        return data.props.stringPropertyNames();
    }

    /**
     * Indicates whether the specified name argument is present in this
     * {@link CryptoProperties} object or not.
     *
     * @param name The property key name that will be searched in the internal map.
     * @return {@code true} if the given argument is an existing property key
     * of the {@link CryptoProperties} object, {@code false} otherwise.
     * @throws NullPointerException If the argument is null.
     */
    public boolean containsKey(String name) {
        if (name == null) {
            throw new NullPointerException("Null argument.");
        }

        return data.props.containsKey(name);
    }

    /**
     * Indicates whether cryptographic capabilities are disabled or not
     * in the underlying {@link Data} instance. Crypto capabilities are disabled
     * in case the underlying {@link Data} object's decrypt cipher
     * is a {@link NullCipher} object instance.
     *
     * @return {@code true} if the underlying {@link Data} instance's
     * decrypt cipher is a {@link NullCipher} object instance.
     * {@code false} otherwise.
     */
    public boolean isCryptoDisabled() {
        return data.decryptCipher instanceof NullCipher;
    }

    /**
     * Returns the algorithm name used for encryption and decryption. This method
     * can be called only if the cryptographic algorithms are defined in the internal
     * {@link Data} object, otherwise this method throws {@link IllegalStateException}.
     *
     * @return The algorithm name that is used in the underlying encrypt and decrypt
     *      cipher objects.
     * @throws IllegalStateException If cryptographic capabilities are disabled.
     */
    public String getAlgorithmName() {
        if (isCryptoDisabled()) {
            String errorMsg = "Crypto capabilities are disabled."
                    + " No algorithm name available.";
            throw new IllegalStateException(errorMsg);
        }

        return data.algorithmName;
    }

    /**
     * Stores all key-value pairs from the underlying {@link Data}
     * property map into the given file.
     *
     * @param file The properties file to store all plain text
     * and encrypted key-value pairs.
     * @throws IllegalStateException If cryptographic capabilities are disabled.
     * @throws NullPointerException If any argument is null.
     */
    public void storeProperties(File file) throws IOException {
        if (file == null) {
            throw new NullPointerException("Null argument.");
        }

        if (isCryptoDisabled()) {
            String errorMsg = "Crypto capabilities are disabled."
                    + " Storing property list is prohibited in this state.";
            throw new IllegalStateException(errorMsg);
        }

        FileWriter fw = new FileWriter(file);
        try {
            data.props.store(fw, "");
        } finally {
            fw.close();
        }
    }

    /**
     * Stores all key-value pairs from the underlying {@link Data}
     * property map into the given writer.
     *
     * @param writer The writer to store all plain text
     * and encrypted key-value pairs.
     * @throws IllegalStateException If cryptographic capabilities are disabled.
     * @throws NullPointerException If any argument is null.
     */
    public void storeProperties(Writer writer) throws IOException {
        if (writer == null) {
            throw new NullPointerException("Null argument.");
        }

        if (isCryptoDisabled()) {
            String errorMsg = "Crypto capabilities are disabled."
                    + " Storing property list is prohibited in this state.";
            throw new IllegalStateException(errorMsg);
        }

        data.props.store(writer, "");
    }

    /**
     * Stores all key-value pairs from the underlying {@link Data}
     * property map into the given output stream.
     *
     * @param out The output stream to store all plain text
     * and encrypted key-value pairs.
     * @throws IllegalStateException If cryptographic capabilities are disabled.
     * @throws NullPointerException If any argument is null.
     */
    public void storeProperties(OutputStream out) throws IOException {
        if (out == null) {
            throw new NullPointerException("Null argument.");
        }

        if (isCryptoDisabled()) {
            String errorMsg = "Crypto capabilities are disabled."
                    + " Storing property list is prohibited in this state.";
            throw new IllegalStateException(errorMsg);
        }

        data.props.store(out, "");
    }
}
