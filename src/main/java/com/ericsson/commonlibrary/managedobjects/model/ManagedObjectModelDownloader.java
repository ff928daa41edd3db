package com.ericsson.commonlibrary.managedobjects.model;

import java.util.List;

/**
 * Can be used to download the MOM XML files from a file server.
 */
public interface ManagedObjectModelDownloader {

    /**
     * Used to download the MOM XML files needed to construct a MOM.
     * 
     * @param host
     *            host name of the file server.
     * @param username
     *            username.
     * @param password
     *            password.
     * @param filePath
     *            path to the download file containing the MOM XML files.
     * @return the constructed Managed Object Model.
     */
    @Deprecated
    ManagedObjectModel downloadManagedObjectModel(String host, String username, String password, String filePath);

    /**
     * Used to download the MOM XML files needed to construct a MOM.
     * 
     * @param host
     *            host name of the file server.
     * @param username
     *            username.
     * @param password
     *            password.
     * @param port
     *            port number of the file server to connect to.
     * @param filePath
     *            path to the download file containing the MOM XML files.
     * @param protocol
     *            used to download the files, SFTP and HTTPS.
     * @param fileNames
     *            the names of the files to download.
     * @return the constructed Managed Object Model.
     */
    ManagedObjectModel downloadManagedObjectModel(String host, String username, String password, int port,
            String filePath, Protocol protocol, List<String> fileNames);

}
