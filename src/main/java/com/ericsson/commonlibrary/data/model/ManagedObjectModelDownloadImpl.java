/*
 * Downloads one managed object model file over HTTPS as a runnable task, writes it to a local file
 * and records it in a map that the caller supplies and owns. internalRun calls download for
 * attempt 1 up to maxRetries and stops at the first success.
 */
package com.ericsson.commonlibrary.data.model;

import com.ericsson.commonlibrary.data.model.utils.HttpConnectionUtils;
import com.ericsson.commonlibrary.utilities.concurrent.MDCRunnable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ManagedObjectModelDownloadImpl extends MDCRunnable {
    private static final Logger LOGGER = LoggerFactory.getLogger(ManagedObjectModelDownloadImpl.class);

    private final String name;
    private final String fileName;
    private final String url;
    private final int maxRetries;
    private Map < String, File > fileMap;

    ManagedObjectModelDownloadImpl(final String name, final String fileName, final String url, final int numberOfRetries,Map<String, File> fileMap){
        this.name = name;
        this.fileName = fileName;
        this.url = url;
        this.maxRetries = numberOfRetries;
        this.fileMap = fileMap;
    }

    /**
     * Downloads the managedObject model, retrying up to maxRetries times
     */

    @Override
    public void internalRun(){
        // With maxRetries of zero or less, no attempt is made and nothing is logged.
        int retry = 1;

        while(retry <= maxRetries) {
            if(download(retry)) {
                break;
            }

            // Failures before the last attempt are logged only at debug level inside download;
            // this error marks giving up.
            if(retry == maxRetries) {
                LOGGER.error("Could not download {} {}", url,fileName);
            }
            retry ++;
        }
    }
    /**
     * Downloads the managedObject model file
     */
    private boolean download(int retryIndex) {
        final String myURL = url + fileName;
        boolean success = true;

        // This call sits outside the try, so only a runtime exception can come from it, and that
        // ends the task instead of counting as a failed attempt.
        HttpsURLConnection connection = HttpConnectionUtils.openHttpsConnection(myURL,10_000,30_000);
        try(final InputStream is = connection.getInputStream()) {
            // The path is relative to the working directory, and the map entry is added only after
            // the copy succeeds.
            final File file = new File(fileName);
            //Store the downloaded managedObject model into the map
            FileUtils.copyInputStreamToFile(is,file);
            fileMap.put(fileName,file);
            connection.disconnect();
        }catch(IOException e) {
            success=false;
            LOGGER.debug("Could not download {} ({}/{})" , myURL ,retryIndex,maxRetries, e);

        }finally {
            connection.disconnect();
        }
        return success;
    }

    @Override
    public String toString() {
        return name;
    }

}
