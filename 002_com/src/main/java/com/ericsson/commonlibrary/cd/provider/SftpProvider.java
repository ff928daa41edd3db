/*
 * Creates an SFTP or FTP client from a FileTransferResource. Host, username, password and port are
 * read first; each getter that throws IllegalArgumentException leaves null or 0 in place and is
 * logged at trace level. The resource type then decides which factory method receives the four
 * values.
 */
package com.ericsson.commonlibrary.cd.provider;

import static java.lang.String.format;

import com.ericsson.commonlibrary.cd.model.FileTransferResource;
import com.ericsson.commonlibrary.cd.model.FtpResource;
import com.ericsson.commonlibrary.cd.model.SftpResource;
import com.ericsson.commonlibrary.cf.spi.ProviderException;
import com.ericsson.commonlibrary.remotecli.CliFactory;
import com.ericsson.commonlibrary.remotecli.Sftp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SftpProvider {

    private static final Logger logger = LoggerFactory.getLogger(SftpProvider.class);

    /** Creates a Sftp instance. */
    public static Sftp create(FileTransferResource r){
        String host = null;
        String username = null;
        String password = null;
        // A port of 0 is passed through to the factory unchanged whenever getPort throws.
        int port = 0;

        String missingMessage = " was not configured for resourceId: "+r.getId();

        try {
            host = r.getHost();
        }catch (IllegalArgumentException e){
            logger.trace("host: {} will default to localhost",missingMessage);
        }
        try {
            username = r.getUsername();
        }catch (IllegalArgumentException e){
            logger.trace("username: {}",missingMessage);
        }
        try {
            password = r.getPassword();
        }catch (IllegalArgumentException e){
            logger.trace("password: {}",missingMessage);
        }
        try {
            port = r.getPort();
        }catch (IllegalArgumentException e){
            logger.trace("port: {}",missingMessage+" will use default");
        }

        // SftpResource is checked before FtpResource, so a type that matched both would get an
        // SFTP client.
        if(SftpResource.class.isAssignableFrom(r.getType())){
            return CliFactory.newSftp(host,username,password,port);
        }else if(FtpResource.class.isAssignableFrom(r.getType())){
            // The FTP client is returned through the same Sftp return type.
            return CliFactory.newFtp(host,username,password,port);
        }else {
            // Any other FileTransferResource type, including an ScpResource, ends here.
            throw new ProviderException(format("No Sftp of type: %s supported!",r.getType()));
        }
    }
}
