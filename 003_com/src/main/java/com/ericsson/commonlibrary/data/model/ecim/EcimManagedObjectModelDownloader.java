/*
 * Builds a managed object model either from a node over HTTPS or from the XML files in a local
 * directory. For HTTPS it locates a fragments listing page on the node and pulls model file paths
 * out of its links. It then queues one ParserThreadImpl per path on a ten-thread pool, and every
 * task parses into one shared ManagedObjectModelData. After the pool is awaited, the names
 * reported through logDownloadedFile are compared with the listed ones, and the call fails if any
 * is missing. Per-call state lives in instance fields that each call replaces, so one instance
 * cannot serve two downloads at the same time.
 */
package com.ericsson.commonlibrary.data.model.ecim;

import com.ericsson.commonlibrary.data.model.utils.HttpConnectionUtils;
import com.ericsson.commonlibrary.data.model.yang.YangManagedObjectModel;
import com.ericsson.commonlibrary.data.parser.ManagedObjectData;
import com.ericsson.commonlibrary.data.parser.ManagedObjectModelData;
import com.ericsson.commonlibrary.data.parser.ParserThreadImpl;
import com.ericsson.commonlibrary.managedobjects.exception.ConnectionException;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectException;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelParseException;
import com.ericsson.commonlibrary.managedobjects.exception.OperationFailedException;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModelDownloader;
import com.ericsson.commonlibrary.managedobjects.model.Protocol;
import com.ericsson.commonlibrary.netconf.util.NetconfStandaloneLoggerUtil;
import com.ericsson.commonlibrary.powerlogger.PowerLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.lang3.StringUtils;
import org.awaitility.Awaitility;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EcimManagedObjectModelDownloader implements ManagedObjectModelDownloader {
    private static final Logger LOGGER = LoggerFactory.getLogger(EcimManagedObjectModelDownloader.class);

    private static final int DEFAULT_HTTPS_PORT = 443;
    private static final char COLON = ':';
    private static final String EMPTY = "";
    /**
     * In milliseconds, i.e. 200 seconds for the whole pool to finish.
     */
    private static final int AWAIT_TERMINATION_PARSER_THREADS = 200000;
    private static final String FRAGMENTS_MO_HTML = "fragments_mo.html";
    private static final int CHECK_FRAGMENTS_FILE_TIMEOUT_IN_SECONDS = 60;

    /**
     * Replaced by a new synchronized set on every HTTPS download call and still null before the
     * first one, so logDownloadedFile works only during a download.
     */
    private Set<String> downloadedFilesSet = null;
    /**
     * Paths listed on the node's fragments page; set by downloadUsingHttps and later compared with
     * downloadedFilesSet.
     */
    private List<String> modelFiles = null;
    /**
     * Replaced on each download or read call; the executor hooks and getModelFiles log through it,
     * so it has to be set before they run.
     */
    private PowerLogger momLogger = null;

    void downloadAndParseModelsUsingHttps(final ManagedObjectModelData momData, final List<String> fileList, final String modelUrl)
            throws InterruptedException {
        downloadAndParseFragmentsInParallel(momData, fileList, modelUrl);
    }

    /**
     * Each call wraps the given data in a new model with a new validator.
     */
    ManagedObjectModel getManagedObjectModel(final ManagedObjectModelData momData) {
        final EcimManagedObjectValidator validator = new EcimManagedObjectValidatorImpl();

        return new EcimManagedObjectModelImpl(momData, validator);
    }

    /**
     * Logs the filename of the downloaded fragment to be able to detect if a
     * fragment is not downloaded.
     *
     * @param filename
     */
    public void logDownloadedFile(final String filename) {
        // The set is synchronized, so pool threads can add to it together. A name reported here
        // must equal its modelFiles entry exactly, or the completeness check treats that file as
        // missing.
        downloadedFilesSet.add(filename);
    }

    private void downloadAndParseFragmentsInParallel(final ManagedObjectModelData momData, final List<String> fragmentsFileList,
            final String modelUrl) throws InterruptedException {
        // Ten core and ten maximum threads with an unbounded queue: every file is queued at once
        // and at most ten run together.
        final int numberOfThreads = 10;

        final int maxRetries = 3;

        final ThreadPoolExecutor threadExecutor = new ThreadPoolExecutor(numberOfThreads, numberOfThreads, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>()) {
            @Override
            protected void beforeExecute(final Thread t, final Runnable r) {
                momLogger.debug("In thread {}, before download {}", t, r); // runnable
            }

            @Override
            protected void afterExecute(final Runnable r, final Throwable t) {
                momLogger.debug("After downloaded {}", r, t);  // runnable
            }
        };
        // Since the queue never fills, this handler fires only for tasks submitted after shutdown.
        threadExecutor.setRejectedExecutionHandler((task, executor) -> momLogger.warn("Unable to run the following server-side task: {} in the executor {} ", task, executor));

        int index = 0;
        for (final String fileName : fragmentsFileList) {
            momLogger.debug("Start to downloade file {}", fileName);
            // Counted from 1, so the first task is named with suffix 1.
            index++;
            final Runnable workerThread;
            // An empty URL selects the local-file task, where each entry is a full path; otherwise
            // each entry is fetched relative to modelUrl, and the task also receives this
            // downloader.
            if (modelUrl.isEmpty()) {
                workerThread = new ParserThreadImpl("File FragmentParserThread" + index, momData, fileName, maxRetries);
            } else {
                workerThread = new ParserThreadImpl("URL FragmentParserThread" + index, momData, fileName, modelUrl, maxRetries, this);
            }
            threadExecutor.execute(workerThread);
        }

        // This will make the executor accept no new threads and finish all
        // existing threads in the queue
        threadExecutor.shutdown();
        // Wait until all threads are finished
        threadExecutor.awaitTermination(AWAIT_TERMINATION_PARSER_THREADS, TimeUnit.MILLISECONDS);

        LOGGER.trace("All threads finished!");

    }

    @Override
    public ManagedObjectModel downloadManagedObjectModel(final String host, final String username, final String password, final String modelFilePath) {
        // Uses port 443 and a null MO type list.
        return downloadManagedObjectModel(host, username, password, modelFilePath, Protocol.HTTPS, null);
    }

    @Deprecated
    public ManagedObjectModel downloadManagedObjectModel(final String host, final String username, final String password, final String modelFilePath,
            final Protocol protocol, final List<String> moTypes) {
        return downloadManagedObjectModel(host, username, password, DEFAULT_HTTPS_PORT, modelFilePath, protocol, moTypes);
    }

    @Override
    public ManagedObjectModel downloadManagedObjectModel(final String host, final String username, final String password, final int port,
            final String modelFilePath, final Protocol protocol, final List<String> moTypes) {
        ManagedObjectModel mom = null;
        // A new set per call, so names from an earlier download never count toward this one.
        downloadedFilesSet = Collections.synchronizedSet(new HashSet<String>());
        momLogger = NetconfStandaloneLoggerUtil.getStandaloneLogger(host + "_MOM");

        // Only HTTPS is handled; any other protocol logs an error and returns null rather than
        // throwing.
        if (protocol.equals(Protocol.HTTPS)) {
            mom = downloadUsingHttps(host, modelFilePath, port);
            momLogger.info("{}  files to be downloaded, {} files downloaded", modelFiles.size(), downloadedFilesSet.size());
            boolean isFail = false;
            // Sizes are compared first. Only when they differ is each listed file looked up by
            // name, and every missing one is logged before a single exception is thrown; with 40
            // listed and 39 reported, that means one warning and then the exception.
            if (downloadedFilesSet.size() != modelFiles.size()) {
                for (String modelFile : modelFiles) {
                    if (!downloadedFilesSet.contains(modelFile)) {
                        LOGGER.warn("{} is not downloaded", modelFile);
                        isFail = true;
                    }
                }
            }
            if (isFail) {
                throw new ManagedObjectModelParseException("Not all model files are downloaded");
            }
            // The model is passed to its own setManagedObjectModel, checking the Yang type before
            // the Ecim type.
            if (mom != null) {
                if (mom instanceof YangManagedObjectModel) {
                    ((YangManagedObjectModel) mom).setManagedObjectModel(mom);
                } else if (mom instanceof EcimManagedObjectModel) {
                    ((EcimManagedObjectModel) mom).setManagedObjectModel(mom);
                }
            }
            return mom;
        }
        LOGGER.error("{} is not a supported protocol for downloading from node", protocol);
        return null;
    }

    /**
     * Reads every .xml file of one directory through the same parallel path, passing an empty URL
     * so the tasks read from disk.
     */
    public ManagedObjectModel readManagedObjectModel(final String path) {
        final ManagedObjectModelData momData = new ManagedObjectModelData();
        final long start = System.currentTimeMillis();
        LOGGER.debug("Starting parallel read and parsing of each model file.");
        momLogger = NetconfStandaloneLoggerUtil.getStandaloneLogger("localfile");
        try {
            final Set<String> uniqueFiles = readFilesInDirectory(path);

            final List<String> fragmentsFileList = uniqueFiles.stream().collect(Collectors.toList());
            downloadAndParseFragmentsInParallel(momData, fragmentsFileList, EMPTY);
        } catch (IOException ioe) {
            LOGGER.warn("Could not retrieve fragments with extension '*.xml' from directory '{}'", path, ioe);
        } catch (InterruptedException ie) {
            LOGGER.warn("Thread got interrupted when reading fragments with extension '*.xml' from directory '{}'", path, ie);
            // Restores the interrupt flag after logging, so callers can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }

        final long elapsedTimeMillis = System.currentTimeMillis() - start;
        LOGGER.debug("Parsing took {} milliseconds", elapsedTimeMillis);
        return getManagedObjectModel(momData);
    }

    private static Set<String> readFilesInDirectory(final String dir) throws IOException {
        final Set<String> fileSet = new HashSet<>();
        // Keeps direct entries ending in '.xml' and skips directories with that ending; nothing is
        // read recursively, and absolute paths in a set drop duplicates.
        try (final DirectoryStream<Path> stream = Files.newDirectoryStream(Paths.get(dir), path -> path.toString().endsWith(".xml"))) {
            for (final Path path : stream) {
                if (!path.toFile().isDirectory()) {
                    fileSet.add(path.toAbsolutePath().toString());
                }
            }
        }
        return fileSet;
    }

    /**
     * Resolves the listing page, reads the model file names, downloads and parses them into fresh
     * data, then post-processes it. If no names are found, it only warns and builds the model from
     * empty data.
     */
    private ManagedObjectModel downloadUsingHttps(final String host, final String modelFilePath, final int port) {
        final ManagedObjectModelData momData = new ManagedObjectModelData();
        HttpConnectionUtils.disableSslVerification();

        // Brackets are needed because the URL joins host and port with a colon.
        final String hostAddress = ipv6Format(host);
        final String modelUrl = getModelUrl(hostAddress, port, modelFilePath);
        final String fragmentsFile = getFragmentsFile(hostAddress, port, modelFilePath);
        final HttpsURLConnection connection = HttpConnectionUtils.openHttpsConnection(fragmentsFile);
        // A null connection skips all downloading, but a model over empty data is still returned.
        if (connection != null) {
            try (InputStream is = connection.getInputStream()) {
                modelFiles = getModelFiles(is);

                if (modelFiles.isEmpty()) {
                    modelFiles = retryRetrieval(is);
                }

                if (!modelFiles.isEmpty()) {
                    LOGGER.debug("Retrieved list of model files from node.");
                    final String allModelFiles = StringUtils.join(modelFiles);

                    momLogger.debug("There are {} files to be retrieved ,Model files to be retrieved :{}", modelFiles.size(),
                            allModelFiles);
                    final long start = System.currentTimeMillis();
                    momLogger.debug("Starting parallel download and parsing of each model file.");
                    downloadAndParseModelsUsingHttps(momData, modelFiles, modelUrl);
                    final long elapsedTimeMillis = System.currentTimeMillis() - start;
                    momLogger.debug("Downloading and parsing took {} milliseconds", elapsedTimeMillis);
                    // Runs only after the pool has been awaited, so it sees the data from every
                    // task that finished in time.
                    momData.postProcessing();
                } else {
                    LOGGER.warn("Failed to retrieve list of model files.");
                }
            } catch (final InterruptedException | IOException e) {
                // Interruption and read errors both surface as ConnectionException naming the
                // host.
                throw new ConnectionException("Could not load mom from node " + host, e);
            } finally {
                connection.disconnect();
            }
        }
        // A case-insensitive search for a BrM entry; if it is absent the code only warns and still
        // builds the model.
        final Optional<ManagedObjectData> brmData = momData.getManagedObjectDataList().stream().filter((data) -> StringUtils.equalsIgnoreCase(data.getMoName(), "BrM")).findFirst();

        if (!brmData.isPresent()) {
            LOGGER.warn("Did not found BrM mo data");
        }

        return getManagedObjectModel(momData);
    }

    private static String getModelUrl(final String host, final int port, final String modelFilePath) {
        final StringBuilder builder = new StringBuilder();
        builder.append("https://").append(host).append(COLON).append(port).append(modelFilePath);
        return builder.toString();
    }



    /**
     * Polls for up to 60 seconds, first after one second and then every five, until the fragments
     * page or the model path answers; on timeout Awaitility throws ConditionTimeoutException
     * before the checks below.
     */
    private static String getFragmentsFile(final String host, final int port, final String modelFilePath) {
        final String modelPath = getModelUrl(host, port, modelFilePath);
        final String fragementsMo = getFragmentMoUrl(modelPath);
        Awaitility.await()
                .atMost(CHECK_FRAGMENTS_FILE_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .pollDelay(1, TimeUnit.SECONDS)
                .pollInterval(5, TimeUnit.SECONDS)
                .until(() -> urlExists(fragementsMo) || urlExists(modelPath));

        // The fragments page is preferred. Each check opens a new connection, so a URL that
        // answered during polling can still fail here and lead to the ManagedObjectException.
        if (urlExists(fragementsMo)) {
            LOGGER.info("Use {} for fragments file download.", fragementsMo);
            return fragementsMo;
        } else if (urlExists(modelPath)) {
            LOGGER.info("Use {} for fragments file download.", modelPath);
            return modelPath;
        }
        throw new ManagedObjectException("Could not find MOM fragments file to download mom.");
    }

    private static String getFragmentMoUrl(final String modelPath) {
        if (StringUtils.endsWith(modelPath, "/")) {
            return modelPath + FRAGMENTS_MO_HTML;
        } else {
            return new StringBuilder().append(modelPath).append("/").append(FRAGMENTS_MO_HTML).toString();
        }
    }

    /**
     * A URL exists when getInputStream succeeds; any IOException, including one raised for an HTTP
     * error status, counts as missing.
     */
    private static boolean urlExists(final String modelUrl) {
        final HttpsURLConnection connection = HttpConnectionUtils.openHttpsConnection(modelUrl);
        try (InputStream ignored = connection.getInputStream()) {
            return true;
        } catch (final IOException e) {
            LOGGER.debug("File {} does not exist", modelUrl);
            return false;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Any host containing a colon is treated as IPv6: existing brackets are stripped and one pair
     * is added, so '::1' and '[::1]' both give '[::1]'.
     */
    private static String ipv6Format(final String host) {
        String hostAddress = null;
        if (host.contains(":")) {
            hostAddress = "[" + host.replace("[", "").replace("]", "") + "]";
        } else {
            hostAddress = host;
        }
        return hostAddress;
    }

    /**
     * Makes up to five passes over the given stream and stops once any names are found; it also
     * replaces the modelFiles field itself.
     */
    private List<String> retryRetrieval(final InputStream is) {

        final int maxRetry = 5;

        modelFiles = new ArrayList<>();

        LOGGER.warn("Could not get the list of model files from node. Retrying...");
        for (int i = 0; i < maxRetry; i++) {
            LOGGER.info("Trying {} times...", i + 1);
            modelFiles.addAll(getModelFiles(is));
            if (!modelFiles.isEmpty()) {
                LOGGER.info("Retrieved list of model files from node.");
                break;
            }
        }
        return modelFiles;
    }

    private List<String> getModelFiles(final InputStream inputStream) {

        final List<String> result = new ArrayList<>();
        // Case-insensitive, with a lazy group that ends at the first closing quote; find runs once
        // per line, so at most one link per line is taken. A line holding HREF="/models/A_mim.xml"
        // yields 'A_mim.xml'.
        final Pattern pattern = Pattern.compile("HREF=\"/models/(.*?)\"", Pattern.CASE_INSENSITIVE);
        momLogger.debug("Start to download model files ");
        final List<String> allDataFromFragmentsFile = new ArrayList<>();

        try {
            // Uses the platform default charset and is not closed here; the caller's
            // try-with-resources closes the underlying stream.
            final InputStreamReader isr = new InputStreamReader(inputStream);
            final BufferedReader br = new BufferedReader(isr);
            String fileLine = br.readLine();
            allDataFromFragmentsFile.add(fileLine);

            while (fileLine != null) {
                final Matcher matcher = pattern.matcher(fileLine);
                if (matcher.find()) {
                    final String filePath = matcher.group(1);
                    result.add(filePath);
                }
                fileLine = br.readLine();
                allDataFromFragmentsFile.add(fileLine);
            }
        } catch (final IOException e) {
            throw new OperationFailedException("Error while reading stream", e);
        }

        // Logs the whole page text, one entry per line read, at debug level.
        momLogger.debug("All data from Fragments File \n{}", StringUtils.join(allDataFromFragmentsFile, '\n'));
        return result;
    }
}
