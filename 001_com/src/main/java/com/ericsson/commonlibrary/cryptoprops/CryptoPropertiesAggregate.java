package com.ericsson.commonlibrary.cryptoprops;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Read-only view over several CryptoProperties: lookups go through the list in order and the first
 * one holding the key wins. Storing is not supported.
 */
final class CryptoPropertiesAggregate extends CryptoProperties
{
    private List<CryptoProperties> list;
    
    CryptoPropertiesAggregate(List<CryptoProperties> list)
    {
        // The base data stays null, so every base method that reads it is overridden here.
        super(null);
        this.list = list;
        // Fails fast if any member is disabled, so every later decrypt can assume crypto is
        // enabled.
        boolean disabled = list.stream().map( c -> c.isCryptoDisabled()).anyMatch(b -> b);
        if(disabled) {
          throw new IllegalStateException("a Crypto capabilities are disabled.");
        }
    }
    
    /**
     * This method will use the first CryptoProperties objects in the list to encrypt the passwords,
     * then you can store this password in a property file in encrypted format.
     * 
     * Only decrypt will make use of all the objects in the list. 
     */
    @Override
    public void encrypt(final String name, final String message) 
    {
        // New values always go to the first member; an empty list throws
        // IndexOutOfBoundsException.
        list.get(0).encrypt(name, message);
    }
    
    @Override
    public String decrypt(final String name, final String def)
    {
        if(name == null){
            throw new NullPointerException("Null argument.");
        }

        for(CryptoProperties crypto : list)
        {
            if(crypto.containsKey(name)){
                return crypto.decrypt(name);
            }
        }
        return def;
    }
    
    @Override
    public String decrypt(final String name)
    {  
        for(CryptoProperties crypto : list)
        {
            if(crypto.containsKey(name)) {
                return crypto.decrypt(name);
            }
        }
        
        // Not found anywhere: let the first entry report the failure
        for(CryptoProperties crypto : list)
        {
            // Only the first member is reached; it throws its own not-found error. The throw below
            // runs only when the list is empty.
            return crypto.decrypt(name);
        }
        
        throw new IllegalArgumentException("Encrypted property '" + name + "' not found.");
    }
    
    @Override
    public String getEncryptedValue(final String name)
    {
        if(name == null){
            throw new NullPointerException("Null argument.");
        }

        for(CryptoProperties crypto : list)
        {
            if(crypto.containsKey(name)){
                return crypto.getEncryptedValue(name);
            }
        }
        
        throw new IllegalArgumentException("Encrypted property '" + name + "' not found.");
    }

    
    @Override
    public Set<String> getKeys()
    {
        // Rebuilds the union of all keys on every call, so containsKey costs time in proportion to
        // all properties held.
        return list.stream().flatMap(c -> c.getKeys().stream()).collect(Collectors.toSet());
    }

    
    @Override
    public boolean containsKey(final String name)
    {
        return getKeys().contains(name);
        
    }
    
    
    // This operation is not valid for this class, so set to false by default.
    @Override
    public boolean isCryptoDisabled()
    {
        // The constructor rejects disabled members, so false holds for every member.
        return false;
    }
    
    
    // This operation is not valid for this class, so an empty string is returned.
    @Override
    public String getAlgorithmName()
    {
        return "";
    }
    
    
    @Override
    public void storeProperties(final File file) throws IOException
    {
        throw new UnsupportedOperationException("Not possible to store CryptoPropertiesAggregate");
    }

    
    @Override
    public void storeProperties(final Writer writer) throws IOException
    {
        throw new UnsupportedOperationException("Not possible to store CryptoPropertiesAggregate");
    }

    
    @Override
    public void storeProperties(final OutputStream out) throws IOException
    {
        throw new UnsupportedOperationException("Not possible to store CryptoPropertiesAggregate");
    }

}
