/*
 * Copies files to and from a remote host by SCP, using one SSH connection opened from the session
 * data through the trilead-ssh2 library. connect opens the connection once and reuses it.
 * disconnect closes it, and a later connect can open a new one. Each put or get builds a fresh
 * SCPClient on that connection. It throws NotConnectedException before connect and wraps any
 * IOException in a RemoteCliException naming both paths.
 */
package com.ericsson.commonlibrary.remotecli;

import com.ericsson.commonlibrary.remotecli.exceptions.NotConnectedException;
import com.ericsson.commonlibrary.remotecli.exceptions.RemoteCliException;
import com.ericsson.commonlibrary.remotecli.exceptions.SessionData;
import com.trilead.ssh2.Connection;
import com.trilead.ssh2.SCPClient;

import java.io.IOException;

/**
 * SCP over an SSH connection (trilead-ssh2).
 */
class ScpImpl implements Scp {

    private final SessionData sessionData;
    private Connection connection;

    ScpImpl(final SessionData sessionData) {
        this.sessionData = sessionData;
    }

    @Override
    public void connect() {
        // Repeated connect calls keep the open connection instead of opening a second one.
        if (connection == null) {
            connection = ImplSsh.openConnection(sessionData);
        }
    }

    @Override
    public boolean isConnected() {
        return connection != null;
    }

    @Override
    public void disconnect() {
        if (connection != null) {
            connection.close();
            // Cleared so that isConnected reports false and a later connect opens a new
            // connection.
            connection = null;
        }
    }

    private SCPClient client() {
        if (connection == null) {
            throw new NotConnectedException("No SCP session to " + sessionData.getHost() + ":" + sessionData.getPort());
        }
        return new SCPClient(connection);
    }

    @Override
    public void put(final String localFile, final String remoteDirectory) {
        try {
            client().put(localFile, remoteDirectory);
        } catch (final IOException e) {
            throw new RemoteCliException("SCP of " + localFile + " to " + remoteDirectory + " failed", e);
        }
    }

    @Override
    public void get(final String remoteFile, final String localDirectory) {
        try {
            client().get(remoteFile, localDirectory);
        } catch (final IOException e) {
            throw new RemoteCliException("SCP of " + remoteFile + " to " + localDirectory + " failed", e);
        }
    }
}
