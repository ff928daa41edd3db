/*
 * Creates an Scp client from a FileTransferResource. It reads host, username, password and port,
 * keeping null or 0 for any getter that throws IllegalArgumentException and logging that at trace
 * level. It builds the client only when the resource type is an ScpResource.
 */
package com.ericsson.commonlibrary.cd.provider;

import static java.lang.String.format;

import com.ericsson.commonlibrary.cd.model.FileTransferResource;
import com.ericsson.commonlibrary.cd.model.ScpResource;
import com.ericsson.commonlibrary.cf.spi.ProviderException;
import com.ericsson.commonlibrary.remotecli.CliFactory;
import com.ericsson.commonlibrary.remotecli.Scp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScpProvider {

    private static final Logger logger = LoggerFactory.getLogger(ScpProvider.class);

    private ScpProvider(){

    }

    /** Create Scp */
    public static Scp create(FileTransferResource rToCreate) {
        // These initial values, null and 0, are what CliFactory.newScp receives for any setting
        // the resource cannot supply.
        String host = null;
        String username = null;
        String password = null;
        int port=0;

        String missingMessage = " was not configured for resourceId: "+rToCreate.getId();

        try {
            host = rToCreate.getHost();
        }catch (IllegalArgumentException e){
            logger.trace("host: {} will default to localhost",missingMessage);
        }
        try {
            username = rToCreate.getUsername();
        }catch (IllegalArgumentException e){
            logger.trace("username: {}",missingMessage);
        }
        try {
            password = rToCreate.getPassword();
        }catch (IllegalArgumentException e){
            logger.trace("password: {}",missingMessage);
        }
        try {
            port = rToCreate.getPort();
        }catch (IllegalArgumentException e){
            logger.trace("port: {} will use default",missingMessage);
        }

        // The type check comes only after all four values have been read, so a resource of the
        // wrong type still goes through every getter before the ProviderException is thrown.
        if(ScpResource.class.isAssignableFrom(rToCreate.getType())){
            return CliFactory.newScp(host,username,password,port);
        }else {
            throw new ProviderException(format("No Scp of type: %s supported!",rToCreate.getType()));
        }
    }
}
