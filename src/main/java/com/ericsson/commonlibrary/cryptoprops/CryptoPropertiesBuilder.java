package com.ericsson.commonlibrary.cryptoprops;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

import javax.crypto.Cipher;

/**
 * Builds a {@link CryptoProperties} object instance.
 *
 */
public final class CryptoPropertiesBuilder {

    /**
     * Without any setter calls, build yields empty Properties and a pass-through NullCipher.
     */
    private Data data = new Data();
    /**
     * Each properties setter replaces this loader, so the last call wins.
     */
    private PropertyLoader propsLoader = new PropertyLoaderNull();
    private CipherFactory cipherFactory = new CipherFactoryNull();

    CryptoPropertiesBuilder() {
    }

    /**
     * A null file argument is ignored.
     */
    public CryptoPropertiesBuilder loadPropertiesFromFile(File file) {
        if (file != null) {
            this.propsLoader = new PropertyLoaderFile(file);
        }
        return this;
    }

    /**
     * A null reader argument is ignored.
     */
    public CryptoPropertiesBuilder loadPropertiesFromReader(Reader reader) {
        if (reader != null) {
            this.propsLoader = new PropertyLoaderReader(reader);
        }
        return this;
    }

    /**
     * A null stream argument is ignored.
     */
    public CryptoPropertiesBuilder loadPropertiesFromStream(InputStream in) {
        if (in != null) {
            // The stream is decoded with the platform default charset.
            this.propsLoader = new PropertyLoaderReader(new InputStreamReader(in));
        }
        return this;
    }

    /**
     * Load the CryptoProperties from the given file path or classpath
     * location. If no file exists at the path, any "classpath:" keyword is
     * removed and the path is loaded from the classpath.
     * A null path argument is ignored.
     */
    public CryptoPropertiesBuilder loadPropertiesFromPath(String path) {
        if (path != null) {
            File file = new File(path);
            // An existing file always wins; only otherwise is the path treated as a classpath
            // resource.
            if (file.exists()) {
                loadPropertiesFromFile(file);
            } else {
                // Every occurrence is removed, not only a leading prefix.
                if (path.contains("classpath:")) {
                    path = path.replace("classpath:", "");
                }
                // The resource is only looked up in build, so a bad path fails there, not here.
                this.propsLoader = new PropertyLoaderClasspath(path);
            }
        }

        return this;
    }

    /**
     * A null Properties argument is ignored.
     */
    public CryptoPropertiesBuilder loadProperties(final Properties properties) {
        if (properties != null) {
            this.propsLoader = new PropertyLoader() {
                @Override
                Properties load() throws IOException {
                    return properties;
                }
            };
        }
        return this;
    }

    public CryptoPropertiesBuilder loadSecretKeyFromPath(String path) {
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                loadSecretKeyFromFile(file);
            } else {
                if (path.contains("classpath:")) {
                    path = path.replace("classpath:", "");
                }
                this.cipherFactory = new CipherFactoryClasspath(path);
            }
        }

        return this;
    }

    public CryptoPropertiesBuilder loadSecretKeyFromFile(File file) {
        if (file != null) {
            this.cipherFactory = new CipherFactoryFile(file);
        }
        return this;
    }

    public CryptoPropertiesBuilder loadSecretKeyFromReader(Reader reader) {
        this.cipherFactory = new CipherFactoryReader(reader);
        return this;
    }

    public CryptoPropertiesBuilder loadSecretKeyFromStream(InputStream in) {
        // A null stream fails here with NullPointerException, since InputStreamReader rejects it.
        this.cipherFactory = new CipherFactoryReader(new InputStreamReader(in));
        return this;
    }

    public CryptoPropertiesBuilder loadSecretKeyFromString(String secretKey) {
        if (secretKey != null) {
            this.cipherFactory = new CipherFactoryString(secretKey);
        }
        return this;
    }

    /**
     * Set the name of the algorithm that will be used to
     * initialize the underlying {@link Cipher} instances.
     *
     * <pre>
     * A transformation is of the form:
     *
     *  "algorithm/mode/padding" or
     *
     *  "algorithm"
     *
     * (in the latter case,
     *  provider-specific default values for the mode and padding scheme
     *  are used).
     * For example, the following are valid transformations:
     *
     *  Cipher.getInstance("AES/CBC/PKCS5Padding");
     *
     *  Cipher.getInstance("AES");
     *
     * </pre>
     *
     * @throws NullPointerException if the given algorithmName argument is null.
     */
    public CryptoPropertiesBuilder setAlgorithmName(String algorithmName) {
        if (algorithmName == null) {
            throw new NullPointerException("Null argument.");
        }

        // The same name is used for the key spec and for Cipher.getInstance, so
        // "AES/CBC/PKCS5Padding" also becomes the key-spec algorithm.
        this.data.algorithmName = algorithmName;
        return this;
    }

    /**
     * Build the CryptoProperties object with the given
     *  Properties object, cryptographic algorithm and encryption(or secret) key.
     */
    public CryptoProperties build() {
        // init key-spec
        this.cipherFactory.initSecretKeySpec(this.data.algorithmName);

        // create ciphers
        this.data.encryptCipher = this.cipherFactory.newCipher(Cipher.ENCRYPT_MODE);
        // Both ciphers share one key spec, and the key is loaded only once.
        this.data.decryptCipher = this.cipherFactory.newCipher(Cipher.DECRYPT_MODE);

        // get properties
        this.data.props = getProperties();

        // The key is loaded before the properties, so a key error is reported before the
        // properties source is read.
        return new CryptoProperties(this.data);
    }

    private Properties getProperties() {
        try {
            return propsLoader.load();
        } catch (IOException e) {
            String errorMsg = "Unable to load Properties from the given source: '"
                + propsLoader + "'.";
            throw new CryptoPropertiesException(errorMsg, e);
        }
    }
}
