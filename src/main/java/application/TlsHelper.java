/*
 * Builds a TlsConfiguration for one client from its key and certificate files. prepareTlsSettings
 * creates a timestamped key store and trust store on disk through getKeystore. It fills the key
 * store either by copying a PKCS12 file (copyPkcs12) or by parsing PEM files (loadKeyPair,
 * parsePemFile, PemHolder, convertPEMToPKCS12). Both routes put the key under the alias "cert". It
 * then adds the trusted CA certificate as "ca-cert" and saves both stores with the same password,
 * KS_PASSWORD. The BouncyCastle provider must be registered before parsing, because the converters
 * ask for provider "BC".
 */
package application;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMDecryptorProvider;
import org.bouncycastle.openssl.PEMEncryptedKeyPair;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JcePEMDecryptorProviderBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.api.TlsConfiguration;

public class TlsHelper {
  public static Logger log = LoggerFactory.getLogger(TlsHelper.class);
  /**
   * Random for each class load, so stores written during one JVM run cannot be opened with this
   * password in a later run. New file names for each call avoid reopening old stores.
   */
  private static final String KS_PASSWORD = UUID.randomUUID().toString();
  private static final String TS_PASSWORD = "trustSecret";

  /**
   * Records the two store paths in data first, because later steps read them back through
   * data.getInternalKeyStore() and data.getInternalTrustStore().
   */
  public static TlsConfiguration prepareTlsSettings(ClientData data) {
    // Registers the "BC" provider that the PEM and certificate converters below look up by name.
    Security.addProvider(new BouncyCastleProvider());
    // Each store name includes the current millisecond time. The two names come from separate
    // clock calls, so their numbers may differ.
    data.setInternalKeyStore(Properties.getKeystorePath() + File.separator + "keystore_"
        + System.currentTimeMillis() + ".jks");
    data.setInternalTrustStore(Properties.getTruststorePath() + File.separator + "truststore_"
        + System.currentTimeMillis() + ".jks");
    // getKeystore writes an empty store to each new path straight away, so both files exist before
    // any entries are added.
    KeyStore keyStore = getKeystore(data.getInternalKeyStore(), NetconfSingleHostClient.KeyStoreType.JKS);
    KeyStore trustStore = getKeystore(data.getInternalTrustStore(), NetconfSingleHostClient.KeyStoreType.JKS);
    try {

      // PKCS12 is the only format that is copied. Any other format is parsed as PEM.
      if (data.getCertFormat() == NetconfSingleHostClient.CertificateFormat.PKCS12) {
        copyPkcs12(data, keyStore);
      } else {
        convertPEMToPKCS12(data, keyStore);
      }
      // Only the first PEM object in the trusted certificate file is used, and it is cast to a
      // certificate holder.
      X509Certificate caCert = loadCertificateFromPem(new File(data.getTrustedCertPath()));
      trustStore.setCertificateEntry("ca-cert", caCert);
      // The trust store is saved with KS_PASSWORD, and the same password is passed as both
      // passwords to the builder below.
      trustStore.store(new FileOutputStream(data.getInternalTrustStore()), KS_PASSWORD.toCharArray());
    } catch (IOException e) {
      e.printStackTrace();
      throw new IllegalStateException("TLS settings could not be prepared", e);
    } catch (CertificateException e) {
      e.printStackTrace();
      throw new IllegalStateException("TLS settings could not be prepared", e);
    } catch (KeyStoreException e) {
      e.printStackTrace();
      throw new IllegalStateException("TLS settings could not be prepared", e);
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
      throw new IllegalStateException("TLS settings could not be prepared", e);
    }
    TlsConfiguration.TlsConfigurationBuilder builder = new TlsConfiguration.TlsConfigurationBuilder(data.getInternalKeyStore(), data.getInternalTrustStore(), KS_PASSWORD, KS_PASSWORD);
    return builder.build();
  }


  /**
   * Reads a single object from the file, so any further certificates in it are ignored.
   */
  private static X509Certificate loadCertificateFromPem(File certFile) throws IOException, CertificateException {
    try (PEMParser parser = new PEMParser(new FileReader(certFile))) {
      X509CertificateHolder obj = (X509CertificateHolder) parser.readObject();
      return new JcaX509CertificateConverter().setProvider("BC").getCertificate(obj);
    }
  }

  /**
   * Opens an existing store with KS_PASSWORD. A new path instead gets an empty store, which is
   * saved at once. type.name() is passed as the KeyStore type, for example "JKS".
   */
  private static KeyStore getKeystore(String keyStorePath, NetconfSingleHostClient.KeyStoreType type) {
    KeyStore keyStore = null;
    log.info("creating store of type: " + type.name());
    try {
      File file = new File(keyStorePath);
      keyStore = KeyStore.getInstance(type.name());
      if (file.exists()) {
        keyStore.load(new FileInputStream(file), KS_PASSWORD.toCharArray());
      } else {
        keyStore.load(null, null);
        keyStore.store(new FileOutputStream(file), KS_PASSWORD.toCharArray());
      }
    } catch (FileNotFoundException e) {
      log.info("Exception occured", e);
      System.out.println(e);
    } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
      log.info("Exception occured", e);
      System.out.println(e);
    }
    log.info("Created store of type: " + keyStore.getType());
    return keyStore;
  }


  /**
   * Collects the key pair and certificate chain found while PEM files are parsed. The chain is
   * stored and returned as an unmodifiable view.
   */
  private static class PemHolder {
    private List<X509Certificate> chain;
    private KeyPair keyPair;

    void setChain(List<X509Certificate> chain) {
      this.chain = Collections.unmodifiableList(chain);
    }

    void setKeyPair(KeyPair keyPair) {
      this.keyPair = keyPair;
    }

    List<X509Certificate> getChain() {
      return Collections.unmodifiableList(chain);
    }

    KeyPair getKeyPair() {
      return keyPair;
    }
  }


  /**
   * Puts the private key and the whole parsed chain under the alias "cert", protected by
   * KS_PASSWORD, then writes the store to the internal key store path. If saving fails with
   * NoSuchAlgorithmException, that is only logged and the method returns normally.
   */
  private static void convertPEMToPKCS12(ClientData data, KeyStore ks) throws IOException, CertificateException, KeyStoreException {
    PemHolder pemHolder = loadKeyPair(data);
    List<X509Certificate> chain = pemHolder.getChain();
    X509Certificate[] completeChain = chain.toArray(new X509Certificate[chain.size()]);
    ks.setKeyEntry("cert", pemHolder.getKeyPair().getPrivate(), KS_PASSWORD.toCharArray(), completeChain);
    try {
      ks.store(new FileOutputStream(data.getInternalKeyStore()), KS_PASSWORD.toCharArray());
    } catch (NoSuchAlgorithmException e) {
      log.info("keystore issue", e);
    }
  }


  /**
   * The key and its certificate chain of the PKCS12 keystore (the key file, opened with the
   * passphrase) go under the alias "cert", as a key read from PEM files does.
   */
  private static void copyPkcs12(ClientData data, KeyStore ks) throws IOException, CertificateException, KeyStoreException, NoSuchAlgorithmException {
    char[] passphrase = data.getPassphrase() == null ? new char[0] : data.getPassphrase().toCharArray();
    KeyStore pkcs12 = KeyStore.getInstance(new File(data.getKeyfile()), passphrase);
    for (String alias : Collections.list(pkcs12.aliases())) {
      if (pkcs12.isKeyEntry(alias)) {
        try {
          ks.setKeyEntry("cert", pkcs12.getKey(alias, passphrase), KS_PASSWORD.toCharArray(), pkcs12.getCertificateChain(alias));
        } catch (UnrecoverableKeyException e) {
          throw new IOException("The private key could not be decrypted", e);
        }
      }
    }
    ks.store(new FileOutputStream(data.getInternalKeyStore()), KS_PASSWORD.toCharArray());
  }

  /**
   * The key file is parsed before the PEM file, and both fill the same holder. Each parse replaces
   * the chain, so the chain comes from the PEM file. A key is replaced only if the later file also
   * holds one. Example: a key file with only a key and a PEM file with two certificates give that
   * key and a two-certificate chain.
   */
  private static PemHolder loadKeyPair(ClientData data) throws IOException, CertificateException {
    PemHolder ph = new PemHolder();
    String[] files = {data.getKeyfile(), data.getPemFile()};
    for (String file : files) {
      parsePemFile(data, ph, file);
    }
    return ph;
  }

  /**
   * Reads PEM objects in file order, adding certificates to the chain in the order they appear,
   * and sets the key pair from whichever key form it meets. When one file holds several keys, the
   * last one read wins.
   */
  private static void parsePemFile(ClientData data, PemHolder ph, String file) throws CertificateException, IOException {
    try (PEMParser parser = new PEMParser(new FileReader(file))) {
      List<X509Certificate> chain = new ArrayList<X509Certificate>(1);
      JcaPEMKeyConverter converter = new JcaPEMKeyConverter().setProvider("BC");
      Object object;
      while ((object = parser.readObject()) != null) {
        if (object instanceof X509CertificateHolder) {
          X509CertificateHolder certHolder = (X509CertificateHolder) object;
          X509Certificate cert = new JcaX509CertificateConverter().setProvider("BC").getCertificate(certHolder);
          log.trace("Read certificate: " + cert.toString());
          chain.add(cert);
        }
        // A traditional encrypted key is decrypted with the passphrase (-w).
        if (object instanceof PEMEncryptedKeyPair) {
          log.trace("Encrypted key PKCS#1 - we will use provided password");
          PEMDecryptorProvider decryptorProvider = new JcePEMDecryptorProviderBuilder()
                  .build(data.getPassphrase().toCharArray());
          KeyPair keyPair = converter.getKeyPair(((PEMEncryptedKeyPair) object)
                  .decryptKeyPair(decryptorProvider));
          ph.setKeyPair(keyPair);
        }
        if (object instanceof PEMKeyPair) {
          log.trace("Unencrypted key PKCS#1 - no password needed");
          KeyPair keyPair = converter.getKeyPair((PEMKeyPair) object);
          ph.setKeyPair(keyPair);
        }
        // A PKCS#8 key carries no public key, so the pair has a null public half. Only
        // getPrivate() is used later.
        if (object instanceof PrivateKeyInfo) {
          log.trace("Unencrypted key PKCS#8 - no password needed");
          PrivateKeyInfo privateKeyInfo = (PrivateKeyInfo) object;
          PrivateKey privateKey = converter.getPrivateKey(privateKeyInfo);
          KeyPair keyPair = new KeyPair(null, privateKey);
          ph.setKeyPair(keyPair);
        }
      }
      // Set even when the file held no certificates, so an empty list replaces any chain set
      // earlier.
      ph.setChain(chain);
    } catch (IOException e) {
      throw new IOException("The private key could not be decrypted", e);
    }
  }
}
