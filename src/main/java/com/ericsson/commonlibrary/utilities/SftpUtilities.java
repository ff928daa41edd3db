package com.ericsson.commonlibrary.utilities;

import com.ericsson.commonlibrary.remotecli.CliFactory;
import com.ericsson.commonlibrary.remotecli.FileInfo;
import com.ericsson.commonlibrary.remotecli.Sftp;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Utility class for performing common operations on SFTP sessions:
 * </p>
 * <ul>
 * <li>Establishing and disconnecting sessions</li>
 * <li>Creating and removing remote files or directories</li>
 * <li>Listing remote directory contents</li>
 * <li>Uploading/downloading local/remote files</li>
 * <li>And more</li>
 * </ul>
 */
public final class SftpUtilities {

    /**
     * Shared by all instances; every failure in this class is logged as a warning here rather than
     * thrown to the caller.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(SftpUtilities.class);

    /**
     * Default SFTP port used in case no port is specified by the user.
     */
    public static final int DEFAULT_SFTP_PORT = 22;

    /**
     * Package-private, so instances are created inside this package rather than by outside
     * callers.
     */
    SftpUtilities() {

    }

    /**
     * Convenience method around {@link #getSftp(String, String, String, int)} that uses the default SFTP port {@link #DEFAULT_SFTP_PORT}
     *
     * @param ip
     *            {@link String} The IP address of the remote host
     * @param userName
     *            {@link String} The user name of the account used for the SFTP connection
     * @param password
     *            {@link String} The password of the account used for the SFTP connection
     * @return {@link Sftp} SFTP session towards specified IP address using specified user name and password.
     */
    public Sftp getSftp(final String ip, final String userName, final String password) {
        // Same checks as the four-argument overload, so a null or empty password still yields null
        // here.
        return getSftp(ip, userName, password, DEFAULT_SFTP_PORT);
    }

    /**
     * Connects to a remote system via SFTP using provided user name and an empty password (Kerberos Authentication).
     */
    public Sftp getSftpWithKerberosAuth(final String ip, final String userName, final int port) {
        // Null is the only failure signal this method gives: a blank IP or user name, or any
        // exception from creating or connecting, all return null, so callers must null-check.
        Sftp sftp = null;

        if (Utilities.string().isNullOrEmpty(ip)) {
            LOGGER.warn("Remote system IP Address is null or empty. SFTP session will not be created!");
            return sftp;
        }

        if (Utilities.string().isNullOrEmpty(userName)) {
            LOGGER.warn("Remote system user name is null or empty. SFTP session will not be created!");
            return sftp;
        }

        LOGGER.trace("Establishing SFTP connection towards {} with user name: {} and empty password", ip, userName);
        try {
            // The password is always the empty string. The port goes through getDefaultIfNegative,
            // with DEFAULT_SFTP_PORT as the fallback.
            sftp = CliFactory.newSftp(ip, userName, StringUtils.EMPTY, Utilities.numeric().getDefaultIfNegative(port, DEFAULT_SFTP_PORT));
            sftp.connect();
        } catch (final Exception e) {
            // The session is dropped even if newSftp succeeded and only connect threw, so callers
            // never get a partly set-up session.
            sftp = null;
            LOGGER.warn("Exception occurred while establishing SFTP towards {} with user name: {} and empty password", ip, userName, e);
        }
        return sftp;
    }

    /**
     * Connects to a remote system via SFTP using provided credentials.
     *
     * @param ip
     *            {@link String} The IP address of the remote host
     * @param userName
     *            {@link String} The user name of the account used for the SFTP connection
     * @param password
     *            {@link String} The password of the account used for the SFTP connection
     * @param port
     *            The port of the SFTP server
     * @return {@link Sftp} SFTP session towards specified IP address using specified user name and password.
     */
    public Sftp getSftp(final String ip, final String userName, final String password, final int port) {
        Sftp sftp = null;

        if (Utilities.string().isNullOrEmpty(ip)) {
            LOGGER.warn("Remote system IP Address is null or empty. SFTP session will not be created!");
            return sftp;
        }

        if (Utilities.string().isNullOrEmpty(userName)) {
            LOGGER.warn("Remote system user name is null or empty. SFTP session will not be created!");
            return sftp;
        }

        // Unlike getSftpWithKerberosAuth, an empty password is rejected here; use that method for
        // empty-password logins.
        if (Utilities.string().isNullOrEmpty(password)) {
            LOGGER.warn("Remote system password is null or empty. SFTP session will not be created!");
            return sftp;
        }

        LOGGER.trace("Establishing SFTP connection towards {} with user name: {}", ip, userName);
        try {
            sftp = CliFactory.newSftp(ip, userName, password, Utilities.numeric().getDefaultIfNegative(port, DEFAULT_SFTP_PORT));
            sftp.connect();
        } catch (final Exception e) {
            sftp = null;
            LOGGER.warn("Exception occurred while establishing SFTP towards {} with user name: {}", ip, userName, e);
        }
        return sftp;
    }

    /**
     * <p>
     * Checks if SFTP session exists and is connected. If not, attempts to connect the session.
     * </p>
     *
     * @param sftp
     *            {@link Sftp} The SFTP session to check
     * @return {@link Result#SUCCESS} if session is alive and connected. {@link Result#FAILURE} otherwise
     */
    public Result checkConnectSftp(final Sftp sftp) {
        // A null session is reported as FAILURE with no cause attached.
        if (sftp == null) {
            return Result.FAILURE;
        }

        Result result = Result.SUCCESS;
        try {
            // A connected session is left as is. A disconnected one gets exactly one connect
            // attempt.
            if (!sftp.isConnected()) {
                sftp.connect();

                // Checked again because connect can return without throwing yet leave the session
                // disconnected.
                if (!sftp.isConnected()) {
                    result = Result.FAILURE;
                }
            }
        } catch (final Exception e) {
            // The exception is kept in the Result, so callers can tell a thrown error from a plain
            // failed reconnect.
            result = Result.failure(e);
        }
        return result;
    }

    /**
     * Checks if a remote file/directory exists in a given path, using an SFTP session.
     *
     * @param sftp
     *            {@link Sftp} The SFTP session to use for this method
     * @param remotePath
     *            {@link String} Remote path to check if it exist
     * @return {@link Result#SUCCESS} if remote path exist, {@link Result#FAILURE} otherwise
     */
    public Result exists(final Sftp sftp, final String remotePath) {
        // The connection check runs first and may reconnect the session as a side effect. A null
        // session, a blank path and a failed reconnect all give FAILURE.
        if (Utilities.string().isNullOrEmpty(remotePath) || !checkConnectSftp(sftp).isSuccess()) {
            return Result.FAILURE;
        }

        Result result;
        try {
            // FAILURE covers both a missing path and an error during the check. Only a failure
            // caused by an exception carries that exception.
            if (sftp.exists(remotePath)) {
                result = Result.SUCCESS;
            } else {
                result = Result.FAILURE;
            }
        } catch (final Exception e) {
            result = Result.failure(e);
        }
        return result;
    }

    /**
     * Checks if a remote path (file or directory) exists and if not, creates it, using an SFTP session.
     *
     * @param sftp
     *            {@link Sftp} The SFTP session to use for this method
     * @param remotePath
     *            {@link String} Remote path to check if it exist
     * @param isFile
     *            boolean parameter indicating if the path to check should represent a file or a directory
     * @return {@link Result#SUCCESS} if remote file/directory exist if not creates one and returns {@link Result#SUCCESS}, {@link Result#FAILURE}
     *         otherwise
     */
    public Result checkCreateRemotePath(final Sftp sftp, final String remotePath, final boolean isFile) {
        if (Utilities.string().isNullOrEmpty(remotePath) || !checkConnectSftp(sftp).isSuccess()) {
            return Result.FAILURE;
        }

        Result result;
        try {
            // exists checks the connection again. Any non-success from it, not only a missing
            // path, leads to a create attempt.
            if (!exists(sftp, remotePath).isSuccess()) {
                // The file or directory type of an existing path is not checked. An existing
                // directory satisfies isFile=true, and an existing file satisfies isFile=false.
                if (isFile) {
                    LOGGER.info("Remote file {} does not exist. Creating it...", remotePath);
                    sftp.createFile(remotePath);
                } else {
                    LOGGER.info("Remote directory {} does not exist. Creating it...", remotePath);
                    sftp.createDirectory(remotePath);
                }
            }
            result = Result.SUCCESS;
        } catch (final Exception e) {
            result = Result.failure(e);
        }
        return result;
    }

    /**
     * Removes a remote path (file or directory) from the path indicated and returns a pass or fail verdict after
     *
     * @param sftp
     *            The {@link Sftp} session to use for this method
     * @param remotePath
     *            The {@link String} remote path to check if it exist
     * @param isFile
     *            boolean parameter indicating if the path to check should represent a file or a directory
     * @return {@link Result#SUCCESS} if remote file/directory was removed or didn't exist, {@link Result#FAILURE} otherwise
     */
    public Result removeRemotePath(final Sftp sftp, final String remotePath, final boolean isFile) {
        // Only null is checked here; connecting and reconnecting are left to exists.
        if (Utilities.string().isNullOrEmpty(remotePath) || sftp == null) {
            return Result.FAILURE;
        }

        // A missing path counts as removed, so calling this twice in a row gives SUCCESS both
        // times.
        if (!exists(sftp, remotePath).isSuccess()) {
            LOGGER.info("Remote path {} doesn't exist. No need for removal...", remotePath);
            return Result.SUCCESS;
        }

        Result result;
        try {
            if (isFile) {
                LOGGER.trace("Removing remote file {}.", remotePath);
                sftp.removeFile(remotePath);
                LOGGER.info("Remote file {} removed.", remotePath);
            } else {
                LOGGER.trace("Removing remote directory {}.", remotePath);
                sftp.removeDirectory(remotePath);
                LOGGER.info("Remote directory {} removed.", remotePath);
            }
            result = Result.SUCCESS;
        } catch (final Exception e) {
            result = Result.failure(e);
        }
        return result;
    }

    /**
     * <p>
     * List contents of a given remote directory via a provided SFTP session.
     * </p>
     * <p>
     * <b>PRECONDITIONS:</b>
     * </p>
     * <p>
     * A valid (connected) SFTP session object needs to be provided.
     * </p>
     * <p>
     * </p>
     *
     * @param sftp
     *            {@link Sftp} The SFTP session to use for this operation
     * @param remotePath
     *            {@link String} The path to the remote directory to list
     * @return {@link List} of {@link FileInfo} objects representing the contents of the provided directory. Returns <b>null</b> if session is not
     *         valid would cause errors listing contents of that directory.
     */
    public List<FileInfo> list(final Sftp sftp, final String remotePath) {
        // Null is returned for a blank path, a null session, a path that does not exist, and any
        // exception. Callers cannot tell these cases apart.
        if (Utilities.string().isNullOrEmpty(remotePath) || sftp == null) {
            return null;
        }

        try {
            if (!exists(sftp, remotePath).isSuccess()) {
                LOGGER.warn("Remote path {} does not exist. Can't list it's contents.", remotePath);
                return null;
            }

            LOGGER.trace("Listing directory {} contents...", remotePath);
            return sftp.list(remotePath);
        } catch (final Exception e) {
            LOGGER.warn("An error occurred during listing contents of {}", remotePath, e);
        }

        return null;
    }

    /**
     * Checks available SFTP session if the remote path exist, if not it creates the directory. After this process the file is uploaded to the
     * indicated path.
     *
     * @param localFile
     *            local file to upload
     * @param remotePath
     *            remote path to upload
     * @param sftp
     *            SFTP session
     * @return {@link Result#SUCCESS} if everything succeeded, {@link Result#FAILURE} otherwise
     */
    public Result checkIfDirExistsAndUpload(final Sftp sftp, final String localFile, final String remotePath) {
        if (Utilities.string().isAnyNullOrEmpty(remotePath, localFile) || sftp == null) {
            return Result.FAILURE;
        }

        Result result;
        try {
            // remotePath is treated as a directory: it is created as a directory if absent, and
            // the file is then put into it.
            if (checkCreateRemotePath(sftp, remotePath, false).isSuccess()) {
                LOGGER.trace("Uploading {} to {}", localFile, remotePath);
                sftp.put(localFile, remotePath);
                LOGGER.info("{} uploaded to {}", localFile, remotePath);
                result = Result.SUCCESS;
            } else {
                LOGGER.warn("Failed to upload {} file to {}. Check log for errors.", localFile, remotePath);
                result = Result.FAILURE;
            }
        } catch (final Exception e) {
            result = Result.failure(e);
        }
        return result;
    }

    /**
     * Convenience method which uploads a local file to the remote path using a given SFTP session
     *
     * @param sftp
     *            {@link Sftp} The SFTP session to use for this method
     * @param localFile
     *            {@link String} The path to the local file to be uploaded
     * @param remotePath
     *            {@link String} The remote path to upload the local file to
     * @return {@link Result#SUCCESS} if everything succeeded, {@link Result#FAILURE} otherwise
     */
    public Result upload(final Sftp sftp, final String localFile, final String remotePath) {
        // Unlike checkIfDirExistsAndUpload, no remote directories are created. A missing target
        // makes put throw, which gives a failure Result.
        if (Utilities.string().isAnyNullOrEmpty(remotePath, localFile) || !checkConnectSftp(sftp).isSuccess()) {
            return Result.FAILURE;
        }

        Result result;
        try {
            LOGGER.trace("Uploading {} to {}", localFile, remotePath);
            sftp.put(localFile, remotePath);
            LOGGER.info("{} uploaded to {}", localFile, remotePath);
            result = Result.SUCCESS;
        } catch (final Exception e) {
            result = Result.failure(e);
        }

        return result;
    }

    /**
     * Convenience method which downloads a remote file to a local path using a given SFTP session
     *
     * @param sftp
     *            {@link Sftp} The SFTP session to use for this method
     * @param remotePath
     *            {@link String} The path to the remote path
     * @param localPath
     *            {@link String} The local path to download the remote path to
     * @return {@link Result#SUCCESS} if everything succeeded, {@link Result#FAILURE} otherwise
     */
    public Result download(final Sftp sftp, final String remotePath, final String localPath) {
        if (Utilities.string().isAnyNullOrEmpty(remotePath, localPath) || sftp == null) {
            return Result.FAILURE;
        }

        Result result;
        try {
            // A missing remote path gives FAILURE without calling get and with no exception
            // attached.
            if (exists(sftp, remotePath).isSuccess()) {
                LOGGER.trace("Downloading {} to {}", remotePath, localPath);
                sftp.get(remotePath, localPath);
                LOGGER.info("{} downloaded to {}", remotePath, localPath);
                result = Result.SUCCESS;
            } else {
                LOGGER.warn("Failed to download {} to {}. Check if the remote path exist!", remotePath, localPath);
                result = Result.FAILURE;
            }
        } catch (final Exception e) {
            result = Result.failure(e);
        }
        return result;
    }

    /**
     * Convenience method which downloads the contents of a remote directory to a provided local path, using a given SFTP session
     *
     * @param sftp
     *            {@link Sftp} The SFTP session to use for this method
     * @param remoteFile
     *            {@link String} The path to the remote directory from which contents will be downloaded
     * @param localPath
     *            {@link String} The local path to download the remote file contents to
     * @return {@link Result#SUCCESS} if everything succeeded, {@link Result#FAILURE} otherwise
     */
    public Result downloadContents(final Sftp sftp, final String remoteFile, final String localPath) {
        if (Utilities.string().isAnyNullOrEmpty(remoteFile, localPath) || sftp == null) {
            return Result.FAILURE;
        }

        // list below runs the same existence check again, so a path removed in between also ends
        // as FAILURE.
        if (!exists(sftp, remoteFile).isSuccess()) {
            LOGGER.warn("Failed to download {} contents to {}. Check if the remote path and session!", remoteFile, localPath);
            return Result.FAILURE;
        }

        final List<FileInfo> remoteFiles = list(sftp, remoteFile);
        // Null covers a missing path and a listing error alike. An empty list passes this check
        // and gives SUCCESS without downloading anything.
        if (remoteFiles == null) {
            LOGGER.warn("No files located at {}. Check if the remote path exist!", remoteFile);
            return Result.FAILURE;
        }

        Result result;
        try {
            for (final FileInfo entry : remoteFiles) {
                // appendIfMissing prevents a doubled separator: "/tmp/logs" and "/tmp/logs/" with
                // entry "a.txt" both give "/tmp/logs/a.txt".
                final String remoteEntryPath = new StringBuilder(StringUtils.appendIfMissing(remoteFile, "/")).append(entry.getName())
                        .toString();
                LOGGER.info("Downloading {} to {}", remoteEntryPath, localPath);
                // Every listed entry is passed to get with the same localPath. The first exception
                // stops the loop, and files already downloaded stay in place.
                sftp.get(remoteEntryPath, localPath);
                LOGGER.info("{} downloaded to {}", remoteEntryPath, localPath);
            }
            result = Result.SUCCESS;
        } catch (final Exception e) {
            result = Result.failure(e);
        }

        return result;
    }

    /**
     * Convenience method which changes permissions for a remote file to a given state, using a given SFTP session
     *
     * @param sftp
     *            {@link Sftp} The SFTP session to use for this method
     * @param remoteFile
     *            {@link String} The remote file on which permissions need to be changed
     * @param permissions
     *            {@link String} The new permissions to set for that remote file
     * @return {@link Result#SUCCESS} if everything succeeded, {@link Result#FAILURE} otherwise
     */
    public Result changePermissions(final Sftp sftp, final String remoteFile, final String permissions) {
        if (Utilities.string().isAnyNullOrEmpty(remoteFile, permissions) || sftp == null) {
            return Result.FAILURE;
        }

        Result result;
        try {
            if (exists(sftp, remoteFile).isSuccess()) {
                LOGGER.trace("Changing {} permissions to {}.", remoteFile, permissions);
                // The permissions string is passed to Sftp unchanged; its format is not validated
                // here.
                sftp.changePermissions(remoteFile, permissions);
                LOGGER.info("Remote file {} permissions changed to {}.", remoteFile, permissions);
                result = Result.SUCCESS;
            } else {
                LOGGER.warn("Failed to change permissions for {} to {}. Check log for errors.", remoteFile, permissions);
                result = Result.FAILURE;
            }
        } catch (final Exception e) {
            result = Result.failure(e);
        }
        return result;
    }

    /**
     * Disconnects a provided SFTP session
     *
     * @param sftp
     *            {@link Sftp} The SFTP session to disconnect
     * @return {@link Result#SUCCESS} if everything succeeded, {@link Result#FAILURE} otherwise
     */
    public Result disconnectSession(final Sftp sftp) {
        // A null session gives FAILURE rather than being treated as already disconnected.
        if (sftp == null) {
            LOGGER.warn("SFTP Session to disconnect is null. Skipping disconnect procedure");
            return Result.FAILURE;
        }
        Result result;
        try {
            sftp.disconnect();
            result = Result.SUCCESS;
        } catch (final Exception e) {
            result = Result.failure(e);
        }
        return result;
    }
}
