/*
 * Creates an SFTP or FTP client from a file transfer resource. The host, username, password and
 * port are read one by one. Any read that throws IllegalArgumentException is treated as not
 * configured, leaving null for the strings and 0 for the port. Those values are then passed to the
 * CliFactory method that matches the resource type.
 */
package com.ericsson.commonlibrary.cd.provider;

import com.ericsson.commonlibrary.cd.model.FileTransferResource;
import com.ericsson.commonlibrary.cd.model.FtpResource;
import com.ericsson.commonlibrary.cd.model.SftpResource;
import com.ericsson.commonlibrary.cf.spi.ProviderException;
import com.ericsson.commonlibrary.remotecli.CliFactory;
import com.ericsson.commonlibrary.remotecli.Sftp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SftpProvider {
    private static final Logger logger = LoggerFactory
            .getLogger(SftpProvider.class);

    public static Sftp create(final FileTransferResource r) {
        String host = null;
        String username = null;
        String password = null;
        // The port stays 0 when the resource does not configure one.
        int port = 0;

        final String missingMessage = " was not configured for resourceId: "
                + r.getId();

        try {
            host = r.getHost();
        } catch (IllegalArgumentException e) {
            logger.trace("host: {} will default to localhost", missingMessage);
        }

        try {
            username = r.getUsername();
        } catch (IllegalArgumentException e) {
            logger.trace("username: {}", missingMessage);
        }

        try {
            password = r.getPassword();
        } catch (IllegalArgumentException e) {
            logger.trace("password: {}", missingMessage);
        }

        try {
            port = r.getPort();
        } catch (IllegalArgumentException e) {
            logger.trace("port: {}", missingMessage + " will use default");
        }

        // SFTP is checked before FTP. Any other file transfer type, SCP included, throws
        // ProviderException.
        if (SftpResource.class.isAssignableFrom(r.getType())) {
            return CliFactory.newSftp(host, username, password, port);
        } else if (FtpResource.class.isAssignableFrom(r.getType())) {
            return CliFactory.newFtp(host, username, password, port);
        } else {
            throw new ProviderException("No Sftp of type: " + r.getType()
                    + " supported!");
        }
    }
}
