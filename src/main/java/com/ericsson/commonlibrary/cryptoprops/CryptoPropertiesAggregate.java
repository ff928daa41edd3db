/*
 * Combines several CryptoProperties sources behind one CryptoProperties view, so callers can look
 * up properties that may live in any of them. Lookups walk the sources in list order and delegate
 * to the first source that contains the key, so earlier sources shadow later ones. Encryption goes
 * only to the first source, and storing is refused.
 */
package com.ericsson.commonlibrary.cryptoprops;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

final class CryptoPropertiesAggregate extends CryptoProperties {

    private List<CryptoProperties> list;

    /**
     * Rejects the whole aggregate if any source reports crypto as disabled; the list is kept as
     * given, so its order sets lookup priority.
     */
    CryptoPropertiesAggregate(List<CryptoProperties> list) {
        super(null);
        this.list = list;
        boolean disabled = list.stream().map(c -> c.isCryptoDisabled()).anyMatch(b -> b);
        if (disabled) {
            throw new IllegalStateException("a Crypto capabilities are disabled.");
        }
    }

    @Override
    public void encrypt(String name, String message) {
        // Writes only into the first source; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        list.get(0).encrypt(name, message);
    }

    @Override
    public String decrypt(String name, String def) {
        if (name == null) {
            throw new NullPointerException("Null argument.");
        }
        //traverse through CryptoProperties list and check for desired key/value pair
        for(CryptoProperties crypto : list){
            // If sources A and B both contain the key, A answers and B is never consulted.
            if(crypto.containsKey(name)){
                return crypto.decrypt(name);
            }
        }
        // Reached only when no source contains the key, including when the list is empty.
        return def;
    }

    @Override
    public String decrypt(String name) {
        //traverse through CryptoProperties list and check for desired key/value pair

        for(CryptoProperties crypto : list){
            if(crypto.containsKey(name)){
                return crypto.decrypt(name);
            }
        }
        // no source has the key: let the first source decide how to handle it
        for (CryptoProperties crypto : list) {
            return crypto.decrypt(name);
          }
        // Reached only when the list is empty, since the loop above returns on its first pass.
        throw new IllegalArgumentException("Encrypted property '" + name + "' not found.");
    }

    @Override
    public String getEncryptedValue(String name) {
        if (name == null) {
            throw new NullPointerException("Null argument.");
        }
        //traverse through CryptoProperties list and check for desired key/value pair
        for(CryptoProperties crypto : list){
            if(crypto.containsKey(name)){
                return crypto.getEncryptedValue(name);
            }
        }
        throw new IllegalArgumentException("Encrypted property '" + name + "' not found.");
    }

    @Override
    public Set<String> getKeys() {
        // Union of the keys of all sources; a key held by several sources appears once, and a
        // vault source adds none because its key set is empty.
        return list.stream().flatMap((CryptoProperties c) -> c.getKeys().stream()).collect(Collectors.toSet());
    }

    @Override
    public boolean containsKey(String name){
        for(CryptoProperties c : list) {
            if (c.containsKey(name)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean isCryptoDisabled() {
        // Always false, so an aggregate can itself be nested in another aggregate without tripping
        // the constructor check.
        return false;
    }

    @Override
    public String getAlgorithmName() {
        return "";
    }

    @Override
    public void storeProperties(File out) throws IOException {
        throw new UnsupportedOperationException("Not possible to store CryptoPropertiesAggregate");
    }

    @Override
    public void storeProperties(Writer writer) throws IOException {
        throw new UnsupportedOperationException("Not possible to store CryptoPropertiesAggregate");
    }

    @Override
    public void storeProperties(OutputStream out) throws IOException {
        throw new UnsupportedOperationException("Not possible to store CryptoPropertiesAggregate");
    }

}
