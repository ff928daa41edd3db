/*
 * Runnable task that fetches one file, whose address is a base URL with the file name appended,
 * and writes it to a local file under that same name. It gives up after a fixed number of
 * attempts, logging an error only after the final failure. Its toString returns the name it was
 * given, so executor log lines can identify the task.
 */
package com.ericsson.commonlibrary.data.model;

import com.ericsson.commonlibrary.data.model.utils.HttpConnectionUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Downloads a single model file over HTTPS, retrying on failure, and stores
 * the downloaded file in the shared file map.
 *
 */
class ManagedObjectModelDownloadImpl implements Runnable {
    private final static Logger LOGGER = LoggerFactory.getLogger(ManagedObjectModelDownloadImpl.class);

    private final String fileName;
    private final String url;
    private final int maxRetries;
    private final String name;
    /**
     * The caller's map itself is kept, so entries put here are visible to the creator and to any
     * other task given the same map.
     */
    private Map<String, File> fileMap;

    ManagedObjectModelDownloadImpl(final String name, final String fileName, final String url, final int numberOfRetries,
            Map<String, File> fileMap) {
        this.name = name;
        this.fileName = fileName;
        this.url = url;
        this.maxRetries = numberOfRetries;
        this.fileMap = fileMap;
    }

    @Override
    public void run() {
        // Attempts are counted from 1, so maxRetries is the total number of tries: with 3,
        // download runs at most three times and the error is logged after the third failure. A
        // value of 0 or less makes no attempt at all.
        int retry = 1;
        while (retry <= maxRetries) {
            if (download(retry))
                break;
            else {
                if (retry == maxRetries) {
                    LOGGER.error("Could not download {} {}", url, fileName);
                }
                retry++;
            }
        }
    }

    private boolean download(int retryIndex) {
        // The name is appended as is, so the base URL must already end in its separator, e.g. a
        // base ending in '/models/' plus 'a.xml'.
        final String myURL = url + fileName;
        boolean success = true;
        final HttpsURLConnection connection = HttpConnectionUtils.openHttpsConnection(myURL);
        try (InputStream is = connection.getInputStream()) {
            // The file name doubles as the local path, resolved against the working directory when
            // it is relative.
            final File file = new File(fileName);
            FileUtils.copyInputStreamToFile(is, file);
            fileMap.put(fileName, file);
            connection.disconnect();
        } catch (IOException e) {
            // Only an IOException counts as a failed attempt that run retries; any other exception
            // leaves run and ends the task.
            success = false;
            LOGGER.debug("Could not download {} ({}/{})", myURL, retryIndex, maxRetries, e);
        } finally {
            connection.disconnect();
        }
        return success;
    }

    @Override
    public String toString() {
        return name;
    }
}
