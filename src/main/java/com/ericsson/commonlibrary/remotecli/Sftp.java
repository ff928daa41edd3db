package com.ericsson.commonlibrary.remotecli;

import java.io.InputStream;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

/**
 * Sftp communication interface compatible with SFTPv2.
 *
 */
public interface Sftp {

    /**
     * Connects to the sFtp server.
     */
    void connect();

    /**
     * Disconnect from the sFtp server.
     */
    void disconnect();

    /**
     * Check if already connected.
     *
     * @return {@code true} if connected, {@code false} otherwise
     */
    boolean isConnected();

    /**
     * Create a directory.
     *
     * @param path
     *            remote path
     */
    void createDirectory(String path);

    /**
     * Create a directory.
     *
     * @param path
     *            remote file path
     */
    default void createDirectory(final Path path) {
        // Path overloads only convert and delegate; implementations need to provide just the
        // String variants.
        createDirectory(stringFromPath(path));
    }

    /**
     * Create a file.
     *
     * @param path
     *            remote file path
     */
    void createFile(String path);

    /**
     * Create a file.
     *
     * @param path
     *            remote file path
     */
    default void createFile(final Path path) {
        createFile(stringFromPath(path));
    }

    /**
     * Change file permissions.
     *
     * @param path
     *            remote file path
     * @param permissions
     *            new permissions to set
     */
    void changePermissions(String path, String permissions);

    /**
     * Download a file from the server.
     *
     * @param remoteFile
     *            file to get
     * @return InputStream of the remote file
     */
    InputStream get(String remoteFile);

    /**
     * Download a file from the server.
     *
     * @param remoteFile
     *            file to get
     * @return InputStream of the remote file
     */
    default InputStream get(final Path remoteFile) {
        // The returned stream comes from the String variant; this overload adds nothing besides
        // the path conversion.
        return get(stringFromPath(remoteFile));
    }

    /**
     * Download a file from the server.
     *
     * @param remoteFile
     *            file to get
     * @param localFile
     *            local file path
     */
    void get(String remoteFile, String localFile);

    /**
     * Download a file from the server.
     *
     * @param remoteFile
     *            file to get
     * @param localFile
     *            local file path
     */
    default void get(final Path remoteFile, final Path localFile) {
        get(stringFromPath(remoteFile), stringFromPath(localFile));
    }

    /**
     * Download a file from the server.
     *
     * @param remoteFile
     *            file to get
     * @param localFile
     *            local file path
     * @param timeout
     *            timeout
     */
    void get(String remoteFile, String localFile, int timeout);

    /**
     * Download a file from the server.
     *
     * @param remoteFile
     *            file to get
     * @param localFile
     *            local file path
     * @param timeout
     *            timeout
     */
    default void get(final Path remoteFile, final Path localFile, final Duration timeout) {
        get(stringFromPath(remoteFile), stringFromPath(localFile), (int) timeout.toMillis());
    }

    /**
     * Lists a directory.
     *
     * @param dir
     *            the directory to list
     * @return content of the directory
     */
    List<FileInfo> list(String dir);

    /**
     * Lists a directory.
     *
     * @param dir
     *            the directory to list
     * @return content of the directory
     */
    default List<FileInfo> list(final Path dir) {
        // The listing is whatever the String variant returns; no filtering or sorting happens
        // here.
        return list(stringFromPath(dir));
    }

    /**
     * Move a file on the server.
     *
     * @param source
     *            source file
     * @param target
     *            target file
     */
    void move(String source, String target);

    /**
     * Move a file on the server.
     *
     * @param source
     *            source file
     * @param target
     *            target file
     */
    default void move(final Path source, final Path target) {
        // Both paths get the same separator translation, so a mixed Windows and Unix pair still
        // reaches the server with forward slashes.
        move(stringFromPath(source), stringFromPath(target));
    }

    /**
     * Move a file on the server.
     *
     * @param source
     *            source file
     * @param target
     *            target file
     * @param timeout
     *            timeout
     */
    void move(String source, String target, int timeout);

    /**
     * Move a file on the server.
     *
     * @param source
     *            source file
     * @param target
     *            target file
     * @param timeout
     *            timeout
     */
    default void move(final Path source, final Path target, final Duration timeout) {
        // The Duration is cut to whole milliseconds and then cast to int, so sub-millisecond parts
        // are lost and anything above Integer.MAX_VALUE ms (about 24.8 days) wraps to a wrong,
        // possibly negative, value.
        move(stringFromPath(source), stringFromPath(target), (int) timeout.toMillis());
    }

    /**
     * Get file permissions.
     *
     * @param path
     *            path of file to get info about
     * @return permissions of the file
     */
    String getPermissions(String path);

    /**
     * Get file permissions.
     *
     * @param path
     *            path of file to get info about
     * @return permissions of the file
     */
    default String getPermissions(final Path path) {
        // Permissions come back in whatever String form the implementation uses; no parsing
        // happens here.
        return getPermissions(stringFromPath(path));
    }

    /**
     * Check if a file or directory exists on the remote.
     *
     * @param path
     *            path of file to check
     * @return {@code true} if exists, {@code false} otherwise
     */
    boolean exists(String path);

    /**
     * Check if a file or directory exists on the remote.
     *
     * @param path
     *            path of file to check
     * @return {@code true} if exists, {@code false} otherwise
     */
    default boolean exists(final Path path) {
        // The check runs on the translated string, so a Path with backslashes is looked up with
        // forward slashes.
        return exists(stringFromPath(path));
    }

    /**
     * Remove a directory.
     * <p>
     * Will fail if the directory is not empty.
     * </p>
     *
     * @param path
     *            path of file to remove
     */
    void removeDirectory(String path);

    /**
     * Remove a directory.
     * <p>
     * Will fail if the directory is not empty.
     * </p>
     *
     * @param path
     *            path of file to remove
     */
    default void removeDirectory(final Path path) {
        // Translation does not make the call recursive; a non-empty directory still fails as
        // documented.
        removeDirectory(stringFromPath(path));
    }

    /**
     * Remove a file.
     *
     * @param path
     *            path of file to remove
     */
    void removeFile(String path);

    /**
     * Remove a file.
     *
     * @param path
     *            path of file to remove
     */
    default void removeFile(final Path path) {
        // Only the separator changes; relative paths stay relative.
        removeFile(stringFromPath(path));
    }

    /**
     * Returns the version used by the SFTP session.
     *
     * @return SFTP version used by session
     */
    int version();

    /**
     * Upload a file to server. If the destination path name is a relative path it will be relative to the default
     * directory for SFTP sessions on the server. The file mode of the destination file is as per the common startup
     * configuration.
     *
     * @param localPath
     *            local path for file to upload
     * @param remotePath
     *            path for upload destination
     */
    void put(String localPath, String remotePath);

    /**
     * Upload a file to server. If the destination path name is a relative path it will be relative to the default
     * directory for SFTP sessions on the server. The file mode of the destination file is as per the common startup
     * configuration.
     *
     * @param localPath
     *            local path for file to upload
     * @param remotePath
     *            path for upload destination
     */
    default void put(final Path localPath, final Path remotePath) {
        // The local path is translated as well, so the String variant always receives forward
        // slashes on both sides.
        put(stringFromPath(localPath), stringFromPath(remotePath));
    }

    /**
     * Upload a file to server. If the destination path name is a relative path it will be relative to the default
     * directory for SFTP sessions on the server. The file mode of the destination file is as per the common startup
     * configuration.
     *
     * @param localPath
     *            local path for file to upload
     * @param remotePath
     *            path for upload destination
     * @param timeout
     *            timeout
     */
    void put(String localPath, String remotePath, int timeout);

    /**
     * Upload a file to server. If the destination path name is a relative path it will be relative to the default
     * directory for SFTP sessions on the server. The file mode of the destination file is as per the common startup
     * configuration.
     *
     * @param localPath
     *            local path for file to upload
     * @param remotePath
     *            path for upload destination
     * @param timeout
     *            timeout
     */
    default void put(final Path localPath, final Path remotePath, final Duration timeout) {
        // Same conversion as in move: 1.5 seconds becomes 1500, and a Duration longer than about
        // 24.8 days overflows the int cast.
        put(stringFromPath(localPath), stringFromPath(remotePath), (int) timeout.toMillis());
    }

    /**
     * Convert a {@link Path} into a {@link String} for use by {@link Sftp}. Translate any backslash to forward slash
     * for compatibility with Windows.
     *
     * @param path
     *            {@link Path} to translate
     * @return {@link String} for use by {@link Sftp}
     */
    private static String stringFromPath(final Path path) {
        // A Windows Path such as dir\sub\file.txt becomes dir/sub/file.txt, because the remote
        // side expects forward slashes. Every Path overload funnels through here, so a change
        // affects all of them alike.
        return path.toString().replace("\\", "/");
    }
}
