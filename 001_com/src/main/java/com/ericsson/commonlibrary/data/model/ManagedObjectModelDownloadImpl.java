/*
 * Downloads one file over HTTPS and records the saved copy in a caller-supplied map keyed by file
 * name. internalRun drives the retries and calls download once per attempt until an attempt
 * returns true or the attempt limit is reached. download builds the address, copies the response
 * body to a local file and reports success as a boolean.
 */
package com.ericsson.commonlibrary.data.model;

import com.ericsson.commonlibrary.data.model.utils.HttpConnectionUtils;
import com.ericsson.commonlibrary.utilities.concurrent.MdcRunnable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <code>ManagedObjectModelDownloadImpl</code> is the implementation class for the thread downloading a mom file.
 * 
 * 
 */
class ManagedObjectModelDownloadImpl implements MdcRunnable {
    private static final Logger LOGGER = LoggerFactory.getLogger(ManagedObjectModelDownloadImpl.class);
    private final String name;
    private final String fileName;
    private final String url;
    private final int maxRetries;
    private Map<String, File> fileMap;

    ManagedObjectModelDownloadImpl(final String name, final String fileName, final String url, final int numberOfRetries, final Map<String, File> fileMap) {
        this.name = name;
        this.fileName = fileName;
        this.url = url;
        maxRetries = numberOfRetries;
        this.fileMap = fileMap;
    }

    /**
     * Tries to download the file up to the maximum number of retries and logs an error if the last attempt fails.
     */
    @Override
    public void internalRun() {
        int retryIndex = 1;
        // The loop stops at the first successful attempt or after maxRetries attempts. If
        // maxRetries is 0 or less, nothing is tried. For example, with maxRetries 3 and every
        // attempt failing, attempts 1, 2 and 3 run, and only attempt 3 logs the error.
        while (retryIndex <= maxRetries && !download(retryIndex)) {
            if (retryIndex == maxRetries) { //On last try
                LOGGER.error("Could not download {} {}", url, fileName);
            }
            retryIndex++;
        }

    }

    private boolean download(final int retryIndex) {
        // No separator is inserted, so a base of "x/" and the name "a.xml" give "x/a.xml".
        final String myURL = url + fileName;
        boolean success = true;
        HttpsURLConnection connection = HttpConnectionUtils.openHttpsConnection(myURL, 10000, 30000);

        try (InputStream is = connection.getInputStream()) {
            // The file is written under the bare file name, relative to the working directory. The
            // map entry is added only after the copy completes.
            final File file = new File(fileName);
            FileUtils.copyInputStreamToFile(is, file);
            fileMap.put(fileName, file);

            connection.disconnect();

        } catch (IOException e) {
            // An IOException becomes false so internalRun can retry. Other exceptions are not
            // caught and end the run.
            success = false;
            LOGGER.debug("Could not download {} ({}/{})", myURL, retryIndex, maxRetries, e);
        } finally {
            // This runs on every path, including success, where disconnect was already called
            // inside the try.
            connection.disconnect();
        }
        return success;
    }

    @Override
    public String toString() {
        return name;
    }
}
