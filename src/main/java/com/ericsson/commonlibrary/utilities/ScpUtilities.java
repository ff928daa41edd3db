package com.ericsson.commonlibrary.utilities;

import com.ericsson.commonlibrary.remotecli.CliFactory;
import com.ericsson.commonlibrary.remotecli.Scp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class that provides useful methods related to SCP operations.
 */
public final class ScpUtilities {

    private static final Logger LOGGER = LoggerFactory.getLogger(ScpUtilities.class);

    public static final int DEFAULT_SCP_PORT = 22;

    /**
     * The constructor is package-private, so instances are obtained inside the package, apparently
     * through Utilities like the other helpers used here.
     */
    ScpUtilities() {
    }

    /**
     * Method to establish a new SCP session. Default port is 22.
     *
     * @param ip
     *            IP Address of remote system
     * @param userName
     *            User name to use in session
     * @param password
     *            Password used for session authentication
     * @return a new object in case of a successful connection, null otherwise
     */
    public Scp getScp(final String ip, final String userName, final String password) {
        return getScp(ip, userName, password, DEFAULT_SCP_PORT);
    }

    /**
     * Method to establish a new SCP session with port as a parameter.
     *
     * @param ip
     *            IP Address of remote system
     * @param userName
     *            User name to use in session
     * @param password
     *            Password used for session authentication
     * @param port
     *            SSH port used for SCP in remote system
     * @return a new object in case of a successful connection, null otherwise
     */
    public Scp getScp(final String ip, final String userName, final String password, final int port) {
        // Missing credentials or address make this return null without throwing, so callers must
        // null-check the returned session.
        if (Utilities.string().isNullOrEmpty(ip)) {
            LOGGER.warn("Remote system IP Address is null or empty. SCP session will not be created!");
            return null;
        }
        if (Utilities.string().isNullOrEmpty(userName)) {
            LOGGER.warn("Remote system user name is null or empty. SCP session will not be created!");
            return null;
        }
        if (Utilities.string().isNullOrEmpty(password)) {
            LOGGER.warn("Remote system password is null or empty. SCP session will not be created!");
            return null;
        }
        LOGGER.trace("Establishing SCP connection towards {} with user name: {}", ip, userName);
        try {
            // A negative port falls back to 22. Zero and other non-negative values are passed
            // through unchanged.
            final Scp scp = CliFactory.newScp(ip, userName, password, Utilities.numeric().getDefaultIfNegative(port, DEFAULT_SCP_PORT));
            // The session is connected before it is returned. Any failure, including in the
            // factory, is logged and turned into null.
            scp.connect();
            return scp;
        } catch (final Exception e) {
            LOGGER.warn("Exception occurred while establishing SCP towards {} with user name: {}", ip, userName, e);
            return null;
        }
    }

    /**
     * Method to verify the status of an existing session.
     *
     * @param scp
     *            Scp session object to check and reconnect if needed
     * @return SUCCESS if session still exists, FAILURE with throwable cause if connectivity is broken. Some exceptions can occur due improper
     *         arguments given for establishing the SCP session.
     */
    public Result checkConnectScp(final Scp scp) {
        if (scp == null) {
            // The shared FAILURE constant carries no throwable, so a null session cannot be told
            // apart from a failed reconnect by hasThrowable.
            return Result.FAILURE;
        }
        Result result = Result.SUCCESS;
        try {
            // This method reconnects as a side effect, so it is more than a pure status check.
            if (!scp.isConnected()) {
                scp.connect();
                // check if successfully connected
                if (!scp.isConnected()) {
                    result = Result.FAILURE;
                }
            }
        } catch (final Exception e) {
            LOGGER.warn("Could not establish SCP session!", e);
            result = Result.failure(e);
        }
        return result;
    }

    /**
     * Method to upload a file to a given remote location using SCP session.
     * The upload is done using SCP.
     *
     * @param scp
     *            internal Scp session for connection towards remote system
     * @param localFile
     *            The absolute path to the local file to upload
     * @param remotePath
     *            The absolute path on the remote server to put the file to
     * @return SUCCESS if successfully uploaded, FAILURE with exception otherwise
     */
    public Result upload(final Scp scp, final String localFile, final String remotePath) {
        // The argument checks run first, and checkConnectScp is only reached when both paths are
        // present. Any precondition failure returns the shared FAILURE with no throwable.
        if (Utilities.string().isAnyNullOrEmpty(remotePath, localFile) || !checkConnectScp(scp).isSuccess()) {
            return Result.FAILURE;
        }
        Result result;
        try {
            LOGGER.trace("Uploading {} to {}", localFile, remotePath);
            // Only exceptions from put become a failure carrying the throwable. Precondition
            // failures never carry one.
            scp.put(localFile, remotePath);
            LOGGER.info("{} uploaded to {}", localFile, remotePath);
            result = Result.SUCCESS;
        } catch (final Exception e) {
            LOGGER.warn("An error occurred during uploading {} file to {}", localFile, remotePath, e);
            result = Result.failure(e);
        }
        return result;
    }

    /**
     * Method to download a file from a given remote location using SCP session.
     * The download is done using SCP.
     *
     * @param scp
     *            internal Scp session for connection towards remote system
     * @param remoteFile
     *            The absolute path to the remote file to download
     * @param localPath
     *            The absolute path on the local server to store the file to
     * @return SUCCESS if successfully downloaded, FAILURE with exception otherwise
     */
    public Result download(final Scp scp, final String remoteFile, final String localPath) {
        // Same order as in upload: path checks, then the connect-or-reconnect attempt, before any
        // transfer.
        if (Utilities.string().isAnyNullOrEmpty(remoteFile, localPath) || !checkConnectScp(scp).isSuccess()) {
            return Result.FAILURE;
        }
        Result result;
        try {
            LOGGER.trace("Downloading {} to {}", remoteFile, localPath);
            scp.get(remoteFile, localPath);
            LOGGER.info("Remote file {} downloaded to {}.", remoteFile, localPath);
            result = Result.SUCCESS;
        } catch (final Exception e) {
            LOGGER.warn("An error occurred while downloading remote file {} to {}", remoteFile, localPath, e);
            result = Result.failure(e);
        }
        return result;
    }

    /**
     * Disconnect a SCP session
     *
     * @param scp
     *            session to disconnect
     * @return SUCCESS if session successfully disconnected, FAILURE with exception otherwise
     */
    public Result disconnectSession(final Scp scp) {
        Result result;
        if (scp == null) {
            LOGGER.warn("SCP Session to disconnect is null. Skipping disconnect procedure");
            // A null session is reported as FAILURE rather than SKIPPED, even though the log says
            // the disconnect is skipped.
            return Result.FAILURE;
        }
        try {
            scp.disconnect();
            result = Result.SUCCESS;
        } catch (final Exception e) {
            LOGGER.warn("An error occurred while disconnecting SCP session. Check log for errors!", e);
            result = Result.failure(e);
        }
        return result;
    }
}
