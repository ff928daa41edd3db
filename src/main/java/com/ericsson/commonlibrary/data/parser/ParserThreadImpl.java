/*
 * Loads one managed object model document from a local file or an HTTPS URL, parses it with
 * ManagedObjectModelParser and hands the result to a shared ManagedObjectModelData. run() calls
 * parse() up to maxRetries times, waiting five seconds between failed attempts and throwing once
 * the last attempt fails. parse() picks the file or URL path and turns any throwable into false.
 * When a downloader is given, the URL stream passes through it for caching and the file name is
 * reported to it after success.
 */
package com.ericsson.commonlibrary.data.parser;

import com.ericsson.commonlibrary.data.model.ecim.EcimManagedObjectModelDownloader;
import com.ericsson.commonlibrary.data.model.utils.HttpConnectionUtils;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelParseException;
import com.ericsson.commonlibrary.netconf.util.NetconfStandaloneLoggerUtil;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.powerlogger.PowerLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Thread for parsing documents extracting managed object data
 */
public class ParserThreadImpl implements ParserThread {

    private static final Logger LOGGER = LoggerFactory
            .getLogger(ParserThreadImpl.class);
    private final String name;
    private final String fileName;
    private final String url;
    /**
     * Number of attempts run() makes; zero or less means no attempt is made, yet run() still logs
     * success and reports the file to the downloader.
     */
    private final int maxRetries;
    private final ManagedObjectModelData momData;
    private EcimManagedObjectModelDownloader downloader;
    private PowerLogger momLogger;

    public ParserThreadImpl(final String name, final ManagedObjectModelData momData, final String fileName, final String url, final int numberOfRetries,
                            final EcimManagedObjectModelDownloader downloader) {
        this.name = name;
        this.fileName = fileName;
        this.momData = momData;
        this.url = url;
        this.maxRetries = numberOfRetries;
        this.downloader = downloader;
        // Logger named after the URL host plus _MOM; an empty or malformed URL, as the file-only
        // constructor passes, gives nohost_MOM.
        momLogger = NetconfStandaloneLoggerUtil.getStandaloneLogger(getHost(url) + "_MOM");
    }

    public ParserThreadImpl(final String name, final ManagedObjectModelData momData, final String fileName, final int numberOfRetries) {
        // File-only variant: the empty URL makes parse() read fileName from disk, and with no
        // downloader nothing is cached or reported.
        this(name, momData, fileName, "", numberOfRetries, null);
    }

    @Override
    public String toString() {
        return "ParserThreadImpl{" +
                "name='" + name + '\'' +
                ", fileName='" + fileName + '\'' +
                ", url='" + url + '\'' +
                ", maxRetries=" + maxRetries +
                '}';
    }

    @Override
    public void run() {
        // Example with maxRetries 3: attempts 1 and 2 fail and each waits 5 seconds, attempt 3
        // fails and throws without waiting; success on any attempt leaves the loop.
        for (int retry = 1; retry <= maxRetries; retry++) {
            momLogger.debug("Try to parse from {}{} for the {} times", url, fileName, retry);
            final boolean goodParse = parse();
            if (goodParse) {
                break;
            } else {
                if (retry == maxRetries) {
                    LOGGER.warn("Could not get and parse '{}' '{}' reached max retries '{}' ", url, fileName, maxRetries);
                    throw new ManagedObjectModelParseException("Could not get and parse " + url + "   " + fileName);
                } else {
                    sleepSeconds(5);
                }
            }
        }
        momLogger.debug("{} has been downloaded and parsed successfully", fileName);
        logFilenametoDownloader();
    }

    private static void sleepSeconds(final long seconds) {
        try {
            // An interrupt ends the wait early and is only logged, so the retry loop carries on.
            Thread.sleep(seconds * 1000);
        } catch (final InterruptedException e) {
            LOGGER.warn("Thread sleep interrupted", e);
        }
    }

    private void logFilenametoDownloader() {
        // Null on the file-only path, where there is nothing to report.
        if (downloader != null) {
            downloader.logDownloadedFile(fileName);
        }
    }

    // required by ParserThread
    @Override
    public boolean parse() {
        try {
            // A non-empty url is joined to fileName by plain concatenation, so it must already end
            // with the separator before the file name. Catching Throwable lets run() retry after
            // runtime errors too.
            if (url.isEmpty()) {
                return parseFileToModel(fileName);
            } else {
                return parseURLToModel(url + fileName);
            }
        } catch (final Throwable e) {
            momLogger.warn("Got exception in thread {}", this.toString(), e);
            return false;
        }
    }

    /**
     * Parse HTTP URL and transfer to the ManagedObjectData Model
     *
     * @return True if no exception occurred.
     */
    private boolean parseURLToModel(final String url) {
        boolean success = true;
        // The connection is closed in finally whether parsing succeeds or fails; with a
        // downloader, cacheDataStream wraps the stream under fileName before parsing.
        final HttpsURLConnection connection = HttpConnectionUtils.openHttpsConnection(url);
        try (final InputStream is = downloader == null ? connection.getInputStream()
                : downloader.cacheDataStream(fileName, connection.getInputStream())) {
            final Parser parser = new ManagedObjectModelParser(is);
            parser.parse();
            momLogger.debug("MO data parsed from URL {} is \n{}", url, parser);
            // An empty class list only logs a warning; the data is still transferred and the
            // attempt counts as a success.
            if (CollectionUtils.isEmpty(parser.getManagedObjectList())) {
                momLogger.warn("Did not get any ManagedObject data from URL {}", url);
            }
            momData.transferDataFromParserToModel(parser);
        } catch (final IOException e) {
            LOGGER.error(NetconfUtil.getNetconfMarker(), "Could not read file using HTTP from URL '{}' ", url, e);
            success = false;
        } catch (final ManagedObjectModelParseException mompe) {
            LOGGER.error(NetconfUtil.getNetconfMarker(), "Could not parse URL '{}' ", url, mompe);
            success = false;
        } finally {
            connection.disconnect();
        }
        return success;
    }

    private static String getHost(final String url) {
        URL myURL;
        try {
            myURL = new URL(url);
            return myURL.getHost();
        } catch (final MalformedURLException e) {
            return "nohost";
        }
    }

    /**
     * Read the XML File and transfer to the ManagedObjectData Model
     *
     * @param file file name to parse
     * @return true if no exception raised
     */
    private boolean parseFileToModel(final String file) {
        boolean success = true;
        // try-with-resources closes the stream; a missing file raises FileNotFoundException, which
        // is an IOException, so it is logged and the method returns false.
        try (final FileInputStream fis = readFileToInputStream(file)) {
            final Parser parser = new ManagedObjectModelParser(fis);
            parser.parse();
            momData.transferDataFromParserToModel(parser);
        } catch (final IOException e) {
            LOGGER.error(NetconfUtil.getNetconfMarker(), "Could not read file '{}' ", file, e);
            success = false;
        } catch (final ManagedObjectModelParseException mompe) {
            LOGGER.error(NetconfUtil.getNetconfMarker(), "Could not parse file '{}' ", file, mompe);
            success = false;
        }
        return success;
    }

    private static FileInputStream readFileToInputStream(final String path) throws FileNotFoundException {
        return new FileInputStream(new File(path));
    }

    /**
     * Replace literal backslash-u escape sequences with the characters they denote
     */
    static String removeInvalidCharacters(final String file) {
        final String UNICODE_REGEX = "\\\\u([0-9a-f]{4})";
        final int HEX = 16;
        final Pattern p = Pattern.compile(UNICODE_REGEX);
        final Matcher m = p.matcher(file);
        final StringBuffer buf = new StringBuffer(file.length());
        while (m.find()) {
            final String ch = String.valueOf((char) Integer.parseInt(m.group(1), HEX));
            m.appendReplacement(buf, Matcher.quoteReplacement(ch));
        }
        // appendTail copies the text after the last match, or the whole input when nothing
        // matched.
        m.appendTail(buf);
        return buf.toString();
    }

}
