/*
 * Builds a managed object model, either by downloading model fragment files from a node over HTTPS
 * or by reading XML files from a local folder, and parses them concurrently into one shared
 * ManagedObjectModelData. For a download, the fragments page (or the model path itself) is polled
 * until it answers, its HREF="/models/..." links become the file list, and each file goes to a
 * ParserThreadImpl task on a ten-thread pool that also receives this downloader. Once the pool
 * drains, the names reported through logDownloadedFile are compared with the list, and any gap
 * raises an exception. The file list, reported set, host logger and cache folder live in fields
 * that each download call resets.
 */
package com.ericsson.commonlibrary.data.model.ecim;

import com.ericsson.commonlibrary.data.model.utils.HttpConnectionUtils;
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

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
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

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.awaitility.Awaitility;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This factory class can be used to generate
 * <code>ManagedObjectModel</code> objects for ECIM MOM.
 */
public class EcimManagedObjectModelDownloader implements ManagedObjectModelDownloader {
  /**
   * Class-wide logger, used where no per-host momLogger applies, for example while the cache is
   * prepared before momLogger is assigned.
   */
  private static final Logger LOGGER = LoggerFactory.getLogger(EcimManagedObjectModelDownloader.class);

  /**
   * Port used by the overloads that take no port argument.
   */
  private static final int DEFAULT_HTTPS_PORT = 443;
  private static final char COLON = ':';
  private static final String EMPTY = "";
  /**
   * Upper bound for waiting on the parser pool: 8 * 60 * 1000 = 480000 ms, or eight minutes.
   */
  private static final int AWAIT_TERMINATION_PARSER_THREADS = 8 * 60 * 1000;
  private static final String FRAGMENTS_MO_HTML = "fragments_mo.html";
  /**
   * Upper bound for polling in getFragmentsFile; with a 1 s first delay and a 5 s interval, that
   * allows roughly a dozen checks.
   */
  private static final int CHECK_FRAGMENTS_FILE_TIMEOUT_IN_SECONDS = 60;
  /**
   * Stays null until a download call replaces it with a synchronized set, because pool threads may
   * add to it concurrently; logDownloadedFile is only usable after that.
   */
  private Set<String> downloadedFilesSet = null;
  /**
   * File names parsed from the fragments page; downloadManagedObjectModel compares them with
   * downloadedFilesSet once parsing ends.
   */
  private List<String> modelFiles = null;
  /**
   * Per-run logger, named host + "_MOM" for downloads or "localfile" for local reads; it is
   * assigned before any pool task runs.
   */
  private PowerLogger momLogger = null;
  /**
   * An empty value turns caching off; cacheDataStream then passes streams through untouched.
   */
  private final String localCachePath;
  /**
   * Per-host subfolder under localCachePath, set by prepareCache; it stays "" when caching is off.
   */
  private String currentCachePath = "";

  /**
   * Without a cache folder, downloaded fragments are parsed straight from their streams.
   */
  public EcimManagedObjectModelDownloader() {
    localCachePath = "";
  }

  /***
     * Creates a new MOM downloader that temporary saves the received fragments
     * into a given local folder.
     *
     * @param path local cache folder into which the downloader will save the
     *             downloaded MOM Fragments.
     * @throws IOException when operation cannot access the specified local cache
     *                     folder.
     */
  public EcimManagedObjectModelDownloader(final String path) throws IOException {
    localCachePath = path;
    // Creates the folder and any missing parents up front, so a path that cannot be created fails
    // here rather than during a download.
    Files.createDirectories(Paths.get(localCachePath));
  }

  /**
     * @param fileUrls: contains the list of fragments files
     * @param momData: mo data parsed from each model files
     * @throws InterruptedException
     */
  void downloadAndParseModelsUsingHttps(final ManagedObjectModelData momData, final List<String> fileUrls,
      final String modelurl) throws InterruptedException {
    // A non-empty modelurl makes the pool build URL-based parser tasks rather than local-file
    // ones.
    downloadAndParseFragmentsInParallel(momData, fileUrls, modelurl);
  }

  /**
   * Each call wraps the parsed data with a new validator.
   */
  ManagedObjectModel getManagedObjectModel(final ManagedObjectModelData momData) {
    final EcimManagedObjectValidator validator = new EcimManagedObjectValidatorImpl();
    return new EcimManagedObjectModelImpl(momData, validator);
  }

  /**
   * Requires an earlier downloadManagedObjectModel call, which creates the set; the synchronized
   * set tolerates calls from several pool threads and ignores duplicates.
   */
  public void logDownloadedFile(final String filename) {
    downloadedFilesSet.add(filename);
  }

  /**
   * With caching on, the whole incoming stream is copied one byte at a time into
   * currentCachePath/filename, which replaces any earlier file of that name, and a new stream over
   * that file is returned. The caller then reads the cached copy, for example /cache/node1/a.xml
   * for a folder of /cache/node1 and a name of a.xml. A write failure is logged and rethrown.
   */
  public InputStream cacheDataStream(final String filename, final InputStream inputStream) throws IOException {
    // Nothing to do, when we have no local cache configured.
    if (localCachePath.isEmpty()) {
      return inputStream;
    }
    // Else save incoming data stream into a file. Return then an InputStream
    // that allows reading of that file.
    final Path path = Paths.get(currentCachePath + File.separator + filename);
    try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(Files.newOutputStream(path))) {
      int data;
      while ((data = inputStream.read()) != -1) {
        bufferedOutputStream.write(data);
      }
      bufferedOutputStream.flush();
    } catch (IOException exception) {
      momLogger.warn("Failed to cache fragment {} to local folder {}!", filename, currentCachePath);
      throw exception;
    }
    // The returned stream is a new one over the cached file, and the caller must close it.
    return new BufferedInputStream(Files.newInputStream(path));
  }

  /**
     * Downloads and parses all provided files concurrently. Each file
     * gets downloaded and parsed in a separate task of a fixed thread pool.
     *
     * @param momData will contain all parsed MO Types and their dependencies
     * @param files to be downloaded and parsed
     */
  private void downloadAndParseFragmentsInParallel(final ManagedObjectModelData momData, final List<String> files,
      final String modelUrl) throws InterruptedException {
    // Core and maximum size are equal and the queue is unbounded, so every task is queued rather
    // than rejected while the pool is open.
    final int numberOfThreads = 10;
    final int numberOfRetries = 3;
    final ThreadPoolExecutor threadExecutor = new ThreadPoolExecutor(numberOfThreads, // core
                                                              // pool
                                                              // size
        numberOfThreads, // maximum pool size
        0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()) {
      protected void beforeExecute(final Thread t, final Runnable r) {
        momLogger.debug("In thread {}, before download {}", t, r);

      }

      protected void afterExecute(final Runnable r, final Throwable t) {
        momLogger.debug("After downloaded {}", r, t);
      }
    };
    // Rejected tasks are logged instead of raising RejectedExecutionException.
    threadExecutor
        .setRejectedExecutionHandler((task, executor) -> momLogger.warn("Unable to run the following server-side task: {} " + "in the executor {} ",
            task, executor));
    int index = 0;
    for (final String file : files) {
      momLogger.debug("Start to download file {}", file);
      // Pre-incremented, so task names are numbered from 1.
      index++;
      final Runnable workerThread;
      // An empty modelUrl means the entries are local file paths; only URL tasks receive this
      // downloader.
      if (modelUrl.isEmpty()) {
        workerThread = new ParserThreadImpl("File FragmentParserThread" + index, momData, file, numberOfRetries);
      } else {
        workerThread = new ParserThreadImpl("URL FragmentParserThread" + index, momData, file, modelUrl, numberOfRetries, this);
      }
      threadExecutor.execute(workerThread);
    }
    // shutdown lets the queued tasks finish but accepts no new ones; the wait then ends when all
    // are done or 480000 ms have passed, whichever comes first.
    threadExecutor.shutdown();
    threadExecutor.awaitTermination(AWAIT_TERMINATION_PARSER_THREADS, TimeUnit.MILLISECONDS);
    LOGGER.trace("All threads finished!");
  }

  @Override
  public ManagedObjectModel downloadManagedObjectModel(final String host, final String username, final String password, final String modelFilePath) {
    // Uses HTTPS, no MO type filter and, through the next overload, port 443.
    return downloadManagedObjectModel(host, username, password, modelFilePath, Protocol.HTTPS, null);
  }

  @Deprecated
  public ManagedObjectModel downloadManagedObjectModel(final String host, final String username, final String password,
      final String modelFilePath, final Protocol protocol, final List<String> moTypes) {
    return downloadManagedObjectModel(host, username, password, DEFAULT_HTTPS_PORT, modelFilePath, protocol, moTypes);
  }

  @Override
  public ManagedObjectModel downloadManagedObjectModel(final String host, final String username, final String password, final int port,
      final String modelFilePath, final Protocol protocol, final List<String> moTypes) {
    // Empties this host's cache folder before anything is downloaded into it.
    prepareCache(host);
    ManagedObjectModel mom = null;

    // A fresh set for each call, so names reported in an earlier run do not count toward this one.
    downloadedFilesSet = Collections.synchronizedSet(new HashSet<>());
    momLogger = NetconfStandaloneLoggerUtil.getStandaloneLogger(host + "_MOM");
    // Only HTTPS is handled; any other protocol returns null after the cache has been prepared.
    if (protocol.equals(Protocol.HTTPS)) {
      mom = downloadUsingHttps(host, modelFilePath, port);
      momLogger.info("{}  files to be downloaded, {} files downloaded", modelFiles.size(), downloadedFilesSet.size());
      boolean isFail = false;
      // Sizes are compared first; for example, if 12 files are listed but 11 are reported, the
      // loop logs the missing name and the call throws.
      if (downloadedFilesSet.size() != modelFiles.size()) {
        for (final String modelFile : modelFiles) {
          if (!downloadedFilesSet.contains(modelFile)) {
            LOGGER.warn("= = = = = = = = = = = = = = = = = = = = = = = = =\n> > >{} is not downloaded. Could cause test failure in later stage.\n= = = = = = = = = = = = = = = = = = = = = = = = =", modelFile);
            isFail = true;
          }
        }
      }
      if (isFail) {
        throw new ManagedObjectModelParseException("Not all model files are downloaded");
      }

    } else {
      LOGGER.error("{} is not a supported protocol for downloading from node", protocol);
      return null;
    }

    // The model is set on itself, which the cast requires to be an EcimManagedObjectModel.
    if (mom != null) {
      ((EcimManagedObjectModel) mom).setManagedObjectModel(mom);
    }
    return mom;
  }

  /**
   * Uses localCachePath/host and deletes its old content, so each download starts from an empty
   * folder; a failure is only logged, so later caching into that folder fails instead.
   */
  private void prepareCache(final String host) {
    if (!localCachePath.isEmpty()) {
      try {
        currentCachePath = localCachePath + File.separator + host;
        final Path cache = Paths.get(currentCachePath);
        Files.createDirectories(cache);
        FileUtils.cleanDirectory(cache.toFile());
        LOGGER.debug("Created a local cache for downloading ECIM fragments at " + "{}.", currentCachePath);
      } catch (IOException ex) {
        LOGGER.warn("Failed to prepare local cache for downloading ECIM " + "fragments. The Path was {}", currentCachePath, ex);
      }
    }
  }

  /**
     * Reads and parses all XML model files of a local folder. For
     * performance reason, the model files are parsed in different
     * threads concurrently.
     *
     * @param path to the folder containing XML files.
     * @return <code>ManagedObjectModel<code> holding the data from all the
     *                                        model files in the folder.
     */
  public ManagedObjectModel readManagedObjectModel(final String path) {
    // Local reads build the model from every *.xml file in the folder, with no file list to check
    // against.
    final ManagedObjectModelData momData = new ManagedObjectModelData();
    long start = System.currentTimeMillis();
    LOGGER.debug("Starting parallel read and parsing of each model file.");
    momLogger = NetconfStandaloneLoggerUtil.getStandaloneLogger("localfile");
    try {
      final Set<String> uniqueFiles = readFilesInDirectory(path);
      // Taken from a set, so no path repeats, but the order is unspecified.
      final List<String> fragments = uniqueFiles.stream().toList();
      // An empty model URL selects the local-file parser tasks.
      downloadAndParseFragmentsInParallel(momData, fragments, "");
    } catch (IOException ioe) {
      LOGGER.warn("Could not retrieve fragments with extension '*.xml' from " + "directory '{}'", path, ioe);
    } catch (InterruptedException ie) {
      LOGGER.warn("Thread got interrupted when reading fragments with " + "extension '*.xml' from directory '{}'", path, ie);
      // Restores the interrupt flag that was cleared when InterruptedException was caught.
      Thread.currentThread().interrupt();
    }
    long elapsedTimeMillis = System.currentTimeMillis() - start;
    LOGGER.debug("Parsing took {} milliseconds", elapsedTimeMillis);

    return getManagedObjectModel(momData);
  }

  /**
   * The filter tests the full path string for a ".xml" suffix, so directories with that suffix are
   * then excluded; entries are stored as absolute paths.
   */
  private static Set<String> readFilesInDirectory(final String dir) throws IOException {
    final Set<String> fileSet = new HashSet<>();
    try (DirectoryStream<Path> stream = Files.newDirectoryStream(Paths.get(dir), path -> path.toString().endsWith(".xml"))) {
      for (Path path : stream) {
        if (!path.toFile().isDirectory()) {
          fileSet.add(path.toAbsolutePath().toString());
        }
      }
    }
    return fileSet;
  }

  private ManagedObjectModel downloadUsingHttps(final String host, final String modelFilePath, final int port) {
    final ManagedObjectModelData momData = new ManagedObjectModelData();

    HttpConnectionUtils.disableSslVerification();

    // A literal IPv6 address has to be bracketed before it can go into a URL.
    final String hostAddress = ipv6Format(host);

    final String modelUrl = getModelUrl(hostAddress, port, modelFilePath);
    final String fragmentsFile = getFragmentsFile(hostAddress, port, modelFilePath);
    // May block for up to 60 s in getFragmentsFile before it returns a URL.
    final HttpsURLConnection connection = HttpConnectionUtils.openHttpsConnection(fragmentsFile, 10000, 30000);

    // When no connection is returned, nothing is parsed and a model over empty data is returned.
    if (connection != null) {
      try (InputStream is = connection.getInputStream()) {
        // Building the list of model file to be parsed
        modelFiles = getModelFiles(is);
        // An empty first parse triggers retryRetrieval on the same stream.
        if (modelFiles.isEmpty()) {
          modelFiles = retryRetrieval(is);
        }

        if (!modelFiles.isEmpty()) {
          LOGGER.debug("Retrieved list of model files from node.");

          final String allModelFiles = StringUtils.join(modelFiles);
          momLogger.debug("There are {} files to be retrieved ,Model files to " + "be retrieved :{}", modelFiles.size(), allModelFiles);

          long start = System.currentTimeMillis();
          momLogger.debug("Starting parallel download and parsing of each model file.");

          // Returns after the pool has drained or the 480000 ms wait has run out.
          downloadAndParseModelsUsingHttps(momData, modelFiles, modelUrl);

          long elapsedTimeMillis = System.currentTimeMillis() - start;
          momLogger.debug("Downloading and parsing took {} milliseconds", elapsedTimeMillis);

          // Runs only after the parallel parsing, so it sees what every task added.
          momData.postProcessing();

        } else {
          LOGGER.warn("Failed to retrieve list of model files.");
        }
      } catch (InterruptedException | IOException e) {
        throw new ConnectionException("Could not load mom from node " + host, e);
      } finally {
        connection.disconnect();
      }
    }

    // Looks for an MO named BrM, ignoring case; its absence is only logged.
    final Optional<ManagedObjectData> brmData = momData.getManagedObjectDataList().stream()
        .filter(data -> StringUtils.equalsIgnoreCase(data.getMoName(), "BrM"))
        .findFirst();
    if (!brmData.isPresent()) {
      LOGGER.warn("Did not found BrM mo data");
    }

    return getManagedObjectModel(momData);
  }

  private static String getModelUrl(final String host, final int port, final String path) {
    final StringBuilder builder = new StringBuilder();
    builder.append("https://").append(host).append(COLON).append(port).append(path);
    return builder.toString();
  }

  /***
     *
     * Polls https server until path exist and returns path to find one of the fragment mo files.
     *
     * Possible given parameter values:
     * - http://localhost:8080/models/LTE_7.0_18Q1/*.xml       Example: http://localhost:50927/models/pm21-centralmom-ericsson.xml
     * - http://localhost:8080/models/LTE_7.0_18Q1/             Example: http://localhost:50927/models/CS_7.1_18Q2/
     *
     *
     * @param host An internet protocol (IP) host name, or a standard textual representation of the IP address.
     * @param port An internet port number.
     * @param path E.g. models/Abc_XXX_yyQz/
     * @return Url of the fragments file, or of the model path when no fragments file exists
     * @throws ManagedObjectException
     */
  private static String getFragmentsFile(final String host, final int port, final String path) {
    final String modelPath = getModelUrl(host, port, path);
    // The fragments page is tried first; the bare model path is the fallback.
    final String fragementsMo = getFragmentMoUrl(modelPath);

    // If neither URL answers within 60 s, Awaitility throws a ConditionTimeoutException from here.
    Awaitility.await().atMost(CHECK_FRAGMENTS_FILE_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        .pollDelay(1, TimeUnit.SECONDS)
        .pollInterval(5, TimeUnit.SECONDS)
        .until(() -> urlExists(fragementsMo) || urlExists(modelPath));
    // Checks again after the wait to pick which URL answered, preferring the fragments page; the
    // exception below is reached only if both stop answering between checks.
    if (urlExists(fragementsMo)) {
      LOGGER.info("Use {} for fragments file download.", fragementsMo);
      return fragementsMo;
    }
    if (urlExists(modelPath)) {
      LOGGER.info("Use {} for fragments file download.", modelPath);
      return modelPath;
    }
    throw new ManagedObjectException("Could not find MOM fragment '" + fragementsMo + "' file to download mom.");
  }

  /**
   * Avoids a double slash: ".../X/" and ".../X" both become ".../X/fragments_mo.html".
   */
  private static String getFragmentMoUrl(final String modelPath) {
    if (StringUtils.endsWith(modelPath, "/")) {
      return modelPath + FRAGMENTS_MO_HTML;
    }
    return modelPath + "/" + FRAGMENTS_MO_HTML;
  }

  /**
   * A URL counts as existing when its input stream opens; any IOException means false.
   */
  private static boolean urlExists(final String modelUrl) {
    final HttpsURLConnection connection = HttpConnectionUtils.openHttpsConnection(modelUrl, 10000, 30000);
    try (InputStream ignored = connection.getInputStream()) {
      return true;
    } catch (IOException e) {
      // URL is not reachable
    } finally {
      connection.disconnect();
    }
    return false;
  }

  /**
   * For example, "fe80::1" and "[fe80::1]" both give "[fe80::1]", while a name without a colon is
   * returned unchanged.
   */
  private static String ipv6Format(String host) {
    String hostAddress = null;
    if (host.contains(":")) {
      hostAddress = "["
          + host
              .replace("[", "")
              .replace("]", "")
          + "]";
    } else {
      hostAddress = host;
    }
    return hostAddress;
  }

  /**
   * Up to five more parses of the stream, stopping at the first one that yields names; the result
   * also replaces the modelFiles field.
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

  /**
   * Each line is searched for the first case-insensitive HREF="/models/..." match, and the text up
   * to the next quote is kept; for example, <a href="/models/Abc_mom.xml"> gives "Abc_mom.xml".
   * The stream is not closed here; the caller's try block closes it.
   */
  private List<String> getModelFiles(final InputStream inputStream) {
    final List<String> result = new ArrayList<>();
    final Pattern pattern = Pattern.compile("HREF=\"/models/(.*?)\"", Pattern.CASE_INSENSITIVE);
    String filePath;
    Matcher matcher;
    InputStreamReader streamReader;
    momLogger.debug("Start to download model files ");
    final List<String> allDataFromFragmentsFile = new ArrayList<>();
    try {
      streamReader = new InputStreamReader(inputStream);
      final BufferedReader bufferedReader = new BufferedReader(streamReader);

      String currentLine = bufferedReader.readLine();
      // Every line read is kept, including the final null, for the debug dump below.
      allDataFromFragmentsFile.add(currentLine);
      while (currentLine != null) {
        matcher = pattern.matcher(currentLine);
        if (matcher.find()) {
          filePath = matcher.group(1);
          result.add(filePath);
        }
        currentLine = bufferedReader.readLine();
        allDataFromFragmentsFile.add(currentLine);
      }
    } catch (IOException e) {
      throw new OperationFailedException("Error while reading stream", e);
    }
    // The guard keeps the page from being joined into one string when debug logging is off.
    if (momLogger.isDebugEnabled()) {
      momLogger.debug("All data from Fragments File \n{}", StringUtils.join(allDataFromFragmentsFile, '\n'));
    }
    return result;
  }

}
