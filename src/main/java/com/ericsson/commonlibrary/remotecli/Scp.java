/*
 * Copies local files to remote directories and remote files to local directories, between connect
 * and disconnect.
 */
package com.ericsson.commonlibrary.remotecli;

/**
 * File copy over SCP.
 */
public interface Scp {

    void connect();

    boolean isConnected();

    void disconnect();

    void put(String localFile, String remoteDirectory);

    void get(String remoteFile, String localDirectory);
}
