/*
 * Creates an SCP client from a file transfer resource. Host, username, password and port are read
 * one at a time, and each is treated as unset on IllegalArgumentException, leaving null strings or
 * port 0. The values are then passed to CliFactory.newScp.
 */
package com.ericsson.commonlibrary.cd.provider;

import com.ericsson.commonlibrary.cd.model.FileTransferResource;
import com.ericsson.commonlibrary.cd.model.ScpResource;
import com.ericsson.commonlibrary.cf.spi.ProviderException;
import com.ericsson.commonlibrary.remotecli.CliFactory;
import com.ericsson.commonlibrary.remotecli.Scp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configure a provider for the SCP transfer
 */
public class ScpProvider {
    private static final Logger logger = LoggerFactory.getLogger(ScpProvider.class);

    private ScpProvider() {
        // class should not be instantiated
    }

    public static Scp create(final FileTransferResource res) {
        String host = null;
        String username = null;
        String password = null;
        // The port stays 0 when the resource does not configure one.
        int port = 0;

        final String missingMessage = " was not configured for resourceId: "
                + res.getId();

        try {
            host = res.getHost();
        } catch (IllegalArgumentException e) {
            logger.trace("host: {} will default to localhost", missingMessage);
        }

        try {
            username = res.getUsername();
        } catch (IllegalArgumentException e) {
            logger.trace("username: {}", missingMessage);
        }

        try {
            password = res.getPassword();
        } catch (IllegalArgumentException e) {
            logger.trace("password: {}", missingMessage);
        }

        try {
            port = res.getPort();
        } catch (IllegalArgumentException e) {
            logger.trace("port: {} will use default", missingMessage);
        }

        // Only SCP resource types are accepted here. An SFTP or FTP resource throws
        // ProviderException, since SftpProvider builds those.
        if (ScpResource.class.isAssignableFrom(res.getType())) {
            return CliFactory.newScp(host, username, password, port);
        } else {
            throw new ProviderException("No Scp of type: " + res.getType()
                    + " supported!");
        }
    }
}
