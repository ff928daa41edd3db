/*
 * Gives SFTP version 3 file operations over one SSH connection opened from the session data.
 * connect opens the connection and then the SFTP client, and every operation runs through call.
 * call throws NotConnectedException when no client exists and wraps IOException in a
 * RemoteCliException naming the operation. File-to-file transfers and moves also run on another
 * thread under a timeout, by default the session's send timeout, and a timeout disconnects the
 * session. Reads and writes move data in blocks of up to 32768 bytes at explicit file offsets.
 */
package com.ericsson.commonlibrary.remotecli;

import com.ericsson.commonlibrary.remotecli.exceptions.NotConnectedException;
import com.ericsson.commonlibrary.remotecli.exceptions.ReadTimeoutException;
import com.ericsson.commonlibrary.remotecli.exceptions.RemoteCliException;
import com.ericsson.commonlibrary.remotecli.exceptions.SessionData;
import com.trilead.ssh2.Connection;
import com.trilead.ssh2.SFTPException;
import com.trilead.ssh2.SFTPv3Client;
import com.trilead.ssh2.SFTPv3DirectoryEntry;
import com.trilead.ssh2.SFTPv3FileAttributes;
import com.trilead.ssh2.SFTPv3FileHandle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * SFTP (version 3) over an SSH connection (trilead-ssh2). Permissions are octal strings ("755").
 */
class SftpImpl implements Sftp {

    /**
     * Block size for both download and upload; each step advances the offset by the bytes actually
     * moved, not by this size.
     */
    private static final int BUFFER_SIZE = 32768;

    private final SessionData sessionData;
    private Connection connection;
    /**
     * A non-null client is what isConnected reports as connected; the connection field alone does
     * not count.
     */
    private SFTPv3Client client;

    SftpImpl(final SessionData sessionData) {
        this.sessionData = sessionData;
    }

    /**
     * Lets call wrap any SFTP step that throws IOException in one place.
     */
    private interface Action<T> {
        T run(SFTPv3Client sftp) throws IOException;
    }

    /**
     * Fails fast with host:port in the message when connect has not run or disconnect has. Only
     * IOException is turned into a RemoteCliException; runtime exceptions from the action pass
     * through as they are.
     */
    private <T> T call(final String what, final Action<T> action) {
        if (client == null) {
            throw new NotConnectedException("No SFTP session to " + sessionData.getHost() + ":" + sessionData.getPort());
        }
        try {
            return action.run(client);
        } catch (final IOException e) {
            throw new RemoteCliException("SFTP " + what + " failed", e);
        }
    }

    private <T> T call(final String what, final int timeoutMillis, final Action<T> action) {
        try {
            // Runs the untimed call on the common fork-join pool and waits at most timeoutMillis
            // for it.
            return CompletableFuture.supplyAsync(() -> call(what, action)).get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (final TimeoutException e) {
            // After a timeout the session is already closed, so later calls get
            // NotConnectedException until connect runs again.
            disconnect();
            throw new ReadTimeoutException("SFTP " + what + " did not end within " + timeoutMillis + " ms", e);
        } catch (final ExecutionException e) {
            // Rethrows the task's own failure unwrapped, so callers see the same exception as with
            // the untimed call.
            throw (RemoteCliException) e.getCause();
        } catch (final InterruptedException e) {
            // Restores the interrupt flag so that code further up can still see the interruption.
            Thread.currentThread().interrupt();
            throw new RemoteCliException("SFTP " + what + " was interrupted", e);
        }
    }

    @Override
    public void connect() {
        // While a client exists, connect does nothing and the current session is reused.
        if (isConnected()) {
            return;
        }
        connection = ImplSsh.openConnection(sessionData);
        try {
            client = new SFTPv3Client(connection);
        } catch (final IOException e) {
            // Closes the SSH connection just opened, leaving both fields null as before connect.
            disconnect();
            throw new RemoteCliException("Could not start SFTP on " + sessionData.getHost() + ":" + sessionData.getPort(), e);
        }
    }

    @Override
    public void disconnect() {
        // Closes the client before its connection; both are null-checked, so disconnect can run
        // repeatedly or after a failed connect.
        if (client != null) {
            client.close();
            client = null;
        }
        if (connection != null) {
            connection.close();
            connection = null;
        }
    }

    @Override
    public boolean isConnected() {
        return client != null;
    }

    @Override
    public void createDirectory(final String path) {
        call("mkdir " + path, c -> {
            // The octal literal 0755 gives the new directory rwxr-xr-x.
            c.mkdir(path, 0755);
            return null;
        });
    }

    @Override
    public void createFile(final String path) {
        call("create " + path, c -> {
            // Only the creation is wanted, so the returned handle is closed at once.
            c.closeFile(c.createFile(path));
            return null;
        });
    }

    @Override
    public void changePermissions(final String path, final String permissions) {
        call("chmod " + path, c -> {
            final SFTPv3FileAttributes attributes = new SFTPv3FileAttributes();
            // Reads the text as octal, so "755" becomes 493; text that is not octal throws
            // NumberFormatException, which call does not wrap.
            attributes.permissions = Integer.parseInt(permissions, 8);
            c.setstat(path, attributes);
            return null;
        });
    }

    @Override
    public InputStream get(final String remoteFile) {
        // The whole remote file is read into memory with no timeout before the stream is returned.
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        call("get " + remoteFile, c -> copy(c, remoteFile, out));
        return new ByteArrayInputStream(out.toByteArray());
    }

    /**
     * Uses the session's send timeout.
     */
    @Override
    public void get(final String remoteFile, final String localFile) {
        get(remoteFile, localFile, sessionData.getSendTimeoutMillis());
    }

    @Override
    public void get(final String remoteFile, final String localFile, final int timeout) {
        call("get " + remoteFile, timeout, c -> {
            // The local file is opened inside the timed task, which replaces any existing file; a
            // failure to open it is an IOException and is reported as a failed get.
            try (OutputStream out = new FileOutputStream(localFile)) {
                return copy(c, remoteFile, out);
            }
        });
    }

    /**
     * Reads from offset 0 until read returns no bytes. A 70000-byte file is read as 32768, 32768
     * and 4464 bytes before the end is reached. The remote handle is closed in finally even when
     * writing fails.
     */
    private static Void copy(final SFTPv3Client c, final String remoteFile, final OutputStream out) throws IOException {
        final SFTPv3FileHandle handle = c.openFileRO(remoteFile);
        try {
            final byte[] buffer = new byte[BUFFER_SIZE];
            long offset = 0;
            int n;
            while ((n = c.read(handle, offset, buffer, 0, buffer.length)) > 0) {
                out.write(buffer, 0, n);
                offset += n;
            }
        } finally {
            c.closeFile(handle);
        }
        // Returns a null Void so that copy fits Action<Void>.
        return null;
    }

    @Override
    public List<FileInfo> list(final String dir) {
        return call("ls " + dir, c -> {
            final List<FileInfo> files = new ArrayList<>();
            // The library returns untyped entries, so each is cast; "." and ".." are left out and
            // the server's order is kept.
            for (final Object entry : c.ls(dir)) {
                final String name = ((SFTPv3DirectoryEntry) entry).filename;
                if (!".".equals(name) && !"..".equals(name)) {
                    files.add(new FileInfo(name));
                }
            }
            return files;
        });
    }

    @Override
    public void move(final String source, final String target) {
        // Uses the session's send timeout.
        move(source, target, sessionData.getSendTimeoutMillis());
    }

    @Override
    public void move(final String source, final String target, final int timeout) {
        call("mv " + source, timeout, c -> {
            c.mv(source, target);
            return null;
        });
    }

    @Override
    public String getPermissions(final String path) {
        // Masking with 07777 drops the file-type bits, so a regular file's mode 0100755 is
        // returned as "755".
        return call("stat " + path, c -> Integer.toOctalString(c.stat(path).permissions & 07777));
    }

    @Override
    public boolean exists(final String path) {
        // Any SFTPException from stat, whatever its status, counts as not existing; other
        // IOExceptions still fail through call.
        return call("stat " + path, c -> {
            try {
                c.stat(path);
                return true;
            } catch (final SFTPException e) {
                return false;
            }
        });
    }

    @Override
    public void removeDirectory(final String path) {
        call("rmdir " + path, c -> {
            c.rmdir(path);
            return null;
        });
    }

    @Override
    public void removeFile(final String path) {
        call("rm " + path, c -> {
            c.rm(path);
            return null;
        });
    }

    @Override
    public int version() {
        // The protocol version agreed with the server when the client was created.
        return call("version", SFTPv3Client::getProtocolVersion);
    }

    @Override
    public void put(final String localPath, final String remotePath) {
        // Uses the session's send timeout.
        put(localPath, remotePath, sessionData.getSendTimeoutMillis());
    }

    @Override
    public void put(final String localPath, final String remotePath, final int timeout) {
        call("put " + remotePath, timeout, c -> {
            try (InputStream in = new FileInputStream(localPath)) {
                // Creates the remote file or empties an existing one, so a shorter upload leaves
                // no old bytes at the end.
                final SFTPv3FileHandle handle = c.createFileTruncate(remotePath);
                try {
                    final byte[] buffer = new byte[BUFFER_SIZE];
                    long offset = 0;
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        c.write(handle, offset, buffer, 0, n);
                        offset += n;
                    }
                } finally {
                    // The remote handle is closed before the local stream, which
                    // try-with-resources closes afterwards.
                    c.closeFile(handle);
                }
            }
            return null;
        });
    }
}
