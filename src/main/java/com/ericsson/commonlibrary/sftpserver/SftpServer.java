package com.ericsson.commonlibrary.sftpserver;

import java.net.InetAddress;
import java.net.URI;

/**
 * SFTP server used for automation acceptance tests.
 *
 *
 */
public interface SftpServer {

    /**
     * Start up the SFTP server.
     */
    boolean start();

    /**
     * Shutdown SFTP server.
     */
    boolean stop();

    /**
     * Tells whether the SFTP server is running.
     */
    boolean isStarted();

    /**
     * Returns the host name or ip address of the machine when sftp server is
     * started.
     *
     * @return FQDN or IP of server machine
     */
    InetAddress getInetAddress();

    /**
     * Returns the port number of the sftp server.
     *
     * @return int
     */
    int getPort();

    /**
     * Returns the username of the sftp server.
     *
     * @return String.
     */
    String getUsername();

    /**
     * Returns the password of the sftp server
     *
     * @return String.
     */
    String getPassword();

    /**
     * Returns the base directory of the sftp server.
     *
     * @return String.
     */
    String getBaseDirectory();

    /**
     * Returns the sftp URI of the server.
     *
     * @return URI
     */
    URI getUri();

    /**
     * This server is possible to control
     *
     * @return true if the server can be controlled
     */
    boolean isControllable();
}
