/*
 * Resolves property values written as vault references such as $(vault:secrets/sample) by reading
 * the secret from a Vault server, acting as a read-only CryptoProperties source. The reference
 * string itself serves as the key: containsKey accepts anything that starts with the vault prefix,
 * and decrypt turns the reference into a path and hands it to a nested client. That client is
 * created on first use and reused afterwards. Encrypting and storing throw, and key listing
 * returns nothing.
 */
package com.ericsson.commonlibrary.cryptoprops;

import io.github.jopenlibs.vault.SslConfig;
import io.github.jopenlibs.vault.Vault;
import io.github.jopenlibs.vault.VaultConfig;
import io.github.jopenlibs.vault.VaultException;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Collections;
import java.util.Set;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class CryptoPropertiesVault extends CryptoProperties {
    private static final String VAULT_PATH_PREFIX = "$(vault:";
    /**
     * Requires the prefix, one or more slash-separated segments of letters, digits, '-' or '_',
     * and a closing parenthesis; find() lets the match sit anywhere in the value.
     */
    private static final Pattern VAULT_PATH_PATTERN = Pattern.compile("\\$\\(vault\\:([A-Za-z0-9-_]+\\/)*+[A-Za-z0-9-_]+\\)");
    private String vaultUrl;
    private String vaultToken;
    private VaultApi vaultApi;

    CryptoPropertiesVault(String vaultUrl, String vaultToken) {
        super(null);
        this.vaultUrl = vaultUrl;
        this.vaultToken = vaultToken;
    }

    private String decryptWithVault(String toDecrypt){
        if(vaultApi == null){
            // Created lazily, so constructing this source opens no connection, and a bad URL or
            // token surfaces only on the first decrypt.
            vaultApi = new VaultApi(this.vaultUrl, this.vaultToken);
        }
        return vaultApi.getSecretValue(parseVaultPath(toDecrypt));
    }

    /**
     * Vault secrets are referenced with path e.g. $(vault:secrets/sample)
     * with this method we retrieve the vault path
     * @param vaultPath secret value from properties in vault path format $(vault: path)
     * @return vault path
     */
    private static String parseVaultPath(String vaultPath){
        if(VAULT_PATH_PATTERN.matcher(vaultPath).find()) {
            // Strips the prefix and every ')' character, e.g. $(vault:secrets/sample) becomes
            // secrets/sample.
            return vaultPath.replace(VAULT_PATH_PREFIX, "").replace(")", "");
        }
        throw new CryptoPropertiesException(String.format("Vault path format is incorrect: %s", vaultPath), null);
    }
    @Override
    public String decrypt(String toDecrypt, String def) {
        if (toDecrypt == null) {
            throw new NullPointerException("Null argument.");
        }
        // Only the prefix is checked here; the full format is checked in parseVaultPath, which
        // throws CryptoPropertiesException if it does not match.
        if(containsKey(toDecrypt)) {
            return decryptWithVault(toDecrypt);
        }
        return def;
    }

    @Override
    public String decrypt(String toDecrypt) {
        if (toDecrypt == null) {
            throw new NullPointerException("Null argument.");
        }
        if(containsKey(toDecrypt)) {
            return decryptWithVault(toDecrypt);
        }
        throw new IllegalArgumentException("Encrypted property '" + toDecrypt + "' not found.");
    }

    @Override
    public String getEncryptedValue(String name) {
        if (name == null) {
            throw new NullPointerException("Null argument.");
        }
        // this method returns just encrypted value, so here we have exception.
        //for vault implementation whole property value is encrypted.
        return name;
    }

    @Override
    public Set<String> getKeys() {
        return Collections.emptySet();
    }

    @Override
    public boolean containsKey(String name){
        // A null name throws NullPointerException here, which is why both decrypt methods check
        // for null before calling this.
        if((!name.isEmpty()) && name.startsWith(VAULT_PATH_PREFIX)){
            return true;
        }
        return false;
    }

    @Override
    public boolean isCryptoDisabled() {
        return false;
    }

    @Override
    public String getAlgorithmName() {
        return "Vault";
    }

    @Override
    public void encrypt(String name, String message) {
        throw new UnsupportedOperationException("Not possible to encrypt with CryptoPropertiesVault");
    }

    @Override
    public void storeProperties(File out) throws IOException {
        throw new UnsupportedOperationException("Not possible to store CryptoPropertiesVault");
    }

    @Override
    public void storeProperties(Writer writer) throws IOException {
        throw new UnsupportedOperationException("Not possible to store CryptoPropertiesVault");
    }

    @Override
    public void storeProperties(OutputStream out) throws IOException {
        throw new UnsupportedOperationException("Not possible to store CryptoPropertiesVault");
    }

    private static class VaultApi {
        private static final Logger LOGGER = LoggerFactory.getLogger(VaultApi.class);
        private static final int MAX_RETRIES = 5;
        private static final int RETRY_INTERVAL_MILLISECONDS = 1000;
        private final Vault vault;
        private static final char SLASH = '/';

        public VaultApi(String host, String token) {
            try {
                final VaultConfig config =
                        new VaultConfig().address(host).token(token).sslConfig(new SslConfig().verify(true).build()).build();
                vault = Vault.create(config);
            } catch (final VaultException e) {
                throw new CryptoPropertiesException(
                        String.format("Failed to create vault instance with the provided config settings on %s", host), e);
            }
        }

        /**
         * Retrieves secret/property from vault server
         * @param path the vault path
         * @return returns secret/property from vault, e.g. secretPassword
         */
        String getSecretValue(String path) {
            // The part after the last slash is the field within the secret, e.g. secrets/sample
            // reads the secret at secrets and returns its field sample.
            String secretPath = path.substring(0, path.lastIndexOf(SLASH));
            String secretKey = path.substring(path.lastIndexOf(SLASH) + 1);
            String result = "";
            try {
                // Up to MAX_RETRIES retries, 1000 ms apart, are left to the Vault client; a
                // VaultException that still escapes is logged, and the empty string is returned
                // instead of throwing.
                result = vault.withRetries(MAX_RETRIES, RETRY_INTERVAL_MILLISECONDS).logical().read(secretPath).getData().get(secretKey);
            } catch (VaultException e) {
                LOGGER.error("Failed to read secret on vault path: {}, {}", path, e);
            }

            return result;
        }
    }
}
