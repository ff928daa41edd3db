/*
 * Downloads the YANG schemas a node reports over NETCONF, writes each one to a local file and
 * returns a map from file name (or schema name) to File. createYangFiles first computes a
 * directory unique to host, port and local user, then takes one of three paths: a per-host
 * YangSchemaContainer that fetches only the schemas it lists for download, an external ModelCache,
 * or a full download into an emptied directory. A full download sends a subtree-filtered get for
 * netconf-state schemas, parses the reply with JDOM, keeps one version per identifier, then issues
 * one get-schema per identifier. modelPath is set only by createYangFiles, so
 * cleanObsoleteFilesInCache depends on a prior call.
 */
package com.ericsson.commonlibrary.yang.model;

import com.ericsson.commonlibrary.managedobjects.exception.MomDownloadFailureException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.netconf.Netconf11;
import com.ericsson.commonlibrary.netconf.NetconfBase;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.RpcError;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.util.DtdResolver;
import com.ericsson.commonlibrary.yang.NetconfError;
import com.ericsson.commonlibrary.yang.NetconfErrorImpl;
import com.ericsson.commonlibrary.yang.NetconfYangHandlerConfiguration;
import com.ericsson.commonlibrary.yang.cache.CacheException;
import com.ericsson.commonlibrary.yang.cache.ModelCache;
import com.ericsson.commonlibrary.yang.cache.NetconfAccessor;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.utils.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.jdom2.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.ErrorInfoType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorSeverity;
import x0.ietfParamsXmlNsNetconfBase1.ErrorTag;
import x0.ietfParamsXmlNsNetconfBase1.ErrorType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;

/**
 * The Class YangModelFiles is responsible for retrieving, creating and storing YANG model files and get the names
 * of YANG schemas in node.
 *
 */
public class YangModelFiles {

    /** The Constant logger. */
    private static final Logger LOGGER = LoggerFactory.getLogger(YangModelFiles.class);

    /** The netconf. It is netconf reference used to make netconf requests. */
    private NetconfBase netconf;

    /**
     * Local directory for this node's schema files, recomputed on every createYangFiles call and
     * null before the first one.
     */
    private String modelPath;

    /**
     * Appended to every schema file name key built here.
     */
    private static final String YANG_SUFFIX = ".yang";

    /**
     * Instantiates a new yang model files.
     *
     * @param netconf1 the netconf1
     */
    public YangModelFiles(final Netconf11 netconf1) {
        // The host, the port and every NETCONF request in this class come from this connection.
        this.netconf = netconf1;
    }

    /**
     * Leaves netconf null, so the two-argument createYangFiles must supply a connection before any
     * other method is used.
     */
    YangModelFiles() {

    }

    /**
     * Creates map of yang model files name as key and associated yang file with given netconf.
     *
     * @param parentDir
     *            the parent directory of the model files
     * @return the map
     * @throws NoSuchManagedObjectException
     *             throws this exception when file does not exist.
     * @throws NetconfYangException
     *             throws this exception when error occurs.
     */
    @Deprecated
    public Map<String, File> createYangFiles(final String parentDir) throws NoSuchManagedObjectException, NetconfYangException {
        final String hostname = netconf.getNetconfProperties().getHost();
        LOGGER.debug("Downloading yang models from host '{}'", hostname);
        final LocalTime start = LocalTime.now();
        final Map<String, File> mapFiles;
        try {
            this.modelPath = getModelPath(parentDir, hostname, netconf.getNetconfProperties().getPort());
            // Always takes the full-download path, ignoring any cache, and only NetconfException
            // is wrapped here.
            mapFiles = createYangFilesWithCacheDisabled();
        } catch (NetconfException e) {
            throw new NetconfYangException("Could not create yang model files", e);
        }
        // Elapsed wall-clock time is reported at debug level only.
        final LocalTime end = LocalTime.now();
        LOGGER.debug("Downloaded yang models in {} ", Duration.between(start, end));
        return mapFiles;
    }

    /**
     * Creates map of yang model files name as key and associated yang file with given netconf.
     *
     * @param config
     *            the configuration
     * @return the map
     * @throws NetconfYangException
     *             throws this exception when error occurs.
     */
    public Map<String, File> createYangFiles(final NetconfYangHandlerConfiguration config) throws NetconfYangException {
        final String hostname = netconf.getNetconfProperties().getHost();
        LOGGER.debug("Downloading yang models from host '{}'", hostname);
        final LocalTime start = LocalTime.now();
        final Map<String, File> mapFiles;
        try {
            // The directory is computed before branching, although the ModelCache path never reads
            // it.
            this.modelPath = getModelPath(config.getParentDir(), hostname, netconf.getNetconfProperties().getPort());
            // Check cache
            if (config.isYangSchemaCacheEnabled()) {
                // The schema-cache flag is checked first, so it wins even when a ModelCache is
                // also configured.
                mapFiles = createYangFilesWithCacheEnabled(hostname);
            } else if (config.getYangModelCache() != null) {
                // External cache path: file names come from the cache, and the map is keyed by
                // schema name, not file name.
                mapFiles = getYangModelWithCache(netconf, config);
            } else {
                // Neither cache is configured, so every schema is downloaded again.
                mapFiles = createYangFilesWithCacheDisabled();
            }
        } catch (NetconfException | IOException | CacheException e) {
            // All three checked failures are rethrown as NetconfYangException; unchecked
            // exceptions such as XML parse failures pass through unwrapped.
            throw new NetconfYangException("Could not create yang model files", e);
        }
        final LocalTime end = LocalTime.now();
        LOGGER.debug("Downloaded yang models in {} ", Duration.between(start, end));
        return mapFiles;
    }

    /**
     * Replaces the connection held by this instance, so later calls such as
     * cleanObsoleteFilesInCache also use netconf1.
     */
    Map<String, File> createYangFiles(final NetconfBase netconf1, final NetconfYangHandlerConfiguration config) throws NetconfYangException {
        this.netconf = netconf1;
        return createYangFiles(config);
    }

    /**
     * Creates the yang model files by downloading YANG modules from node using Netconf API getSchema.
     *
     * @param hostname
     *            the hostname is used to uniquely identify node.
     * @return the map
     * @throws NetconfException
     *             the netconf exception
     */
    private synchronized Map<String, File> createYangFilesWithCacheEnabled(final String hostname) throws IOException, NetconfException {
        // Only the schemas that YangSchemaContainer lists for download for this host and directory
        // are fetched and returned with their content.
        final Map<String, String> changedSchemasNames = getChangedSchemasNames(hostname, modelPath);
        // The directory is created if absent but not emptied, so files from earlier runs stay in
        // place.
        Files.createDirectories(Paths.get(modelPath));
        final Map<String, File> changedFiles = createFilesAndAddModelContent(changedSchemasNames, modelPath);
        // The container is updated with the new files before copyExistingSchemas runs, and the
        // returned map is read from the container after both steps, not from changedFiles.
        YangSchemaContainer.updateSchemaFiles(hostname, changedFiles);
        YangSchemaContainer.copyExistingSchemas(hostname, changedFiles, modelPath);
        return YangSchemaContainer.getSchemaFiles(hostname);
    }

    private static Map<String, File> getYangModelWithCache(final NetconfBase client, final NetconfYangHandlerConfiguration config) throws CacheException {
        ModelCache modelCache = config.getYangModelCache();
        // A cache that implements NetconfAccessor is given the connection before any items are
        // requested.
        if (modelCache instanceof NetconfAccessor) {
            ((NetconfAccessor) modelCache).addNetconf(client);
        }
        // Requests every item the cache has indexed.
        final List<File> schemaFiles = modelCache.getItems(new ArrayList<>(modelCache.getIndexedItems()));
        final Map<String, File> schemas = new HashMap<>(schemaFiles.size());
        for (File f : schemaFiles) {
            final String fileName = f.getName();
            // The key is the file name up to its last '@', e.g. "ietf-ip@2018-02-22.yang" becomes
            // "ietf-ip". A name without '@' makes lastIndexOf return -1 and substring throw, and
            // two files with the same schema name leave only the later one in the map.
            final String schemaName = fileName.substring(0, fileName.lastIndexOf('@'));
            schemas.put(schemaName, f);
        }
        return schemas;
    }

    private Map<String, File> createYangFilesWithCacheDisabled() throws NetconfException {
        // Names and content are all fetched before the directory is emptied, so a failed download
        // throws before any existing files are removed.
        Map<String, String> schemasNames = getSchemasNames();
        // prepare directory for YANG files
        FileUtils.createEmptyDirectory(modelPath);
        final Map<String, File> files = createFilesAndAddModelContent(schemasNames, modelPath);
        return files;
    }

    static String getModelPath(String parentDir, String hostname, int hostPort) {
        // Colons are replaced with dots, so an IPv6 host "fe80::1" on port 830 run by user "ops"
        // gives "fe80..1_830_ops_yang".
        String subDir = hostname.replace(':', '.') + "_" + hostPort + "_" + System.getProperty("user.name") + "_yang";
        // A null or empty parentDir falls back to java.io.tmpdir, e.g. "/data" plus the name above
        // gives "/data/fe80..1_830_ops_yang".
        String directory = StringUtils.isEmpty(parentDir) ? System.getProperty("java.io.tmpdir") : parentDir;
        return directory + File.separator + subDir;
    }

    /**
     * Writes the content of each schema to its own file in the given directory.
     *
     * @param schemas
     *            the schema file names mapped to their content
     * @param dirPath
     *            the directory on local host to store the YANG files in.
     * @return the map
     */
    static Map<String, File> createFilesAndAddModelContent(final Map<String, String> schemas, final String dirPath) {
        // Entries rejected by the path check in createFilesWithSchemaContent are absent from this
        // map.
        final Map<String, File> fileMap = new HashMap<>();
        createFilesWithSchemaContent(schemas, fileMap, dirPath);
        return fileMap;
    }

    /**
     * Gets the versioned YANG names and retrieve YANG modules from node using getSchema.
     *
     * @return the map
     * @throws NetconfException
     */
    // Only load the highest version of a schema
    private Map<String, String> getSchemasNames() throws NetconfException {
        // Each entry is either "identifier" or "identifier@version".
        final List<String> instances = getSupportedSchemaInstances();
        final Map<String, String> map = new HashMap<>(instances.size());
        Map<String, String> models = new HashMap<>(instances.size());
        for (String instance : instances) {
            String identifier;
            String version;
            // Splits at the first '@', e.g. "ietf-ip@2018-02-22" gives identifier "ietf-ip" and
            // version "2018-02-22".
            if (instance.contains("@")) {
                identifier = instance.substring(0, instance.indexOf('@'));
                version = instance.substring(instance.indexOf('@') + 1);
            } else {
                identifier = instance;
                version = "";
            }

            // Keeps, per identifier, the version isLaterVersion prefers over the one already
            // stored.
            if (isLaterVersion(models, identifier, version)) {
                models.put(identifier, version);
            }
        }
        for (Map.Entry<String, String> model : models.entrySet()) {
            // The key always contains '@', so an empty version produces "identifier@.yang". Each
            // identifier costs one get-schema request, and any failed request aborts the whole
            // map.
            map.put(model.getKey() + "@" + model.getValue() + YANG_SUFFIX, getSchemaInternal(model.getKey(), model.getValue()));
        }
        return map;
    }

    /**
     * Order of preference: any version beats no entry, a non-empty version beats an empty one,
     * otherwise plain String comparison decides. "2019-01-01" beats "2018-12-31", an empty version
     * never replaces a non-empty one, and an equal version keeps the first seen.
     */
    private static boolean isLaterVersion(final Map<String, String> versions, final String identifier, final String version) {
        String currentVersion = versions.get(identifier);
        if (currentVersion == null) {
            return true;
        }
        if (currentVersion.isEmpty() && !version.isEmpty()) {
            return true;
        }
        return (version.compareTo(currentVersion) > 0);
    }

    /**
     * Gets the schema using getSchema to node and decode its response.
     *
     * @param identifier
     *            the identifier
     * @param version
     *            the version
     * @return the schema internal
     */
    private String getSchemaInternal(final String identifier, final String version) throws NetconfException {
        // The version may be empty when the node reported none.
        final RpcReply reply = netconf.getSchema(identifier, version);
        // decode throws NetconfException if the reply carries any rpc-error.
        final String result = decode(reply);
        // The schema text is taken from the parsed reply data.
        return decodeReply(result);
    }

    /**
     * Decode reply.
     *
     * @param reply
     *            the reply
     * @return String
     */
    private String decodeReply(final String reply) {
        // getText returns only the root element's own text, not text inside nested elements. A
        // reply that decode turned into "true" is not XML, so parsing throws.
        final Element currentElement = constructXmlElementsFromResponse(reply);
        return StringUtils.isEmpty(currentElement.getText()) ? "" : currentElement.getText();
    }

    /**
     * This function extracts all schema instances from the netconf response and puts it in a List.
     *
     * @param reply
     *            the get schema instances reply
     * @return the list
     */
    private static List<String> getSchemaInstanceNames(final String reply) {
        final List<String> identifiers = new ArrayList<>();
        final org.jdom2.Element currentElement = constructXmlElementsFromResponse(reply);
        // Identifiers are collected in document order, and duplicates are kept.
        getSchemasRecursive(currentElement, identifiers);
        return identifiers;
    }

    /**
     * Build XML for netconf response.
     *
     * @param xmlString
     *            the name
     * @return the org.jdom2. element
     */
    private static org.jdom2.Element constructXmlElementsFromResponse(final String xmlString) {
        final org.jdom2.input.SAXBuilder builder = new org.jdom2.input.SAXBuilder();
        // Parsing is non-validating, and DtdResolver handles any external entities or DTDs the
        // reply references.
        builder.setValidation(false);
        builder.setEntityResolver(new DtdResolver());
        org.jdom2.Document doc = null;
        String response = null;
        response = xmlString;
        try {
            // The string is re-encoded as UTF-8 bytes so the parser reads it as a byte stream.
            doc = builder.build(new ByteArrayInputStream(response.getBytes(StandardCharsets.UTF_8)));
        } catch (final org.jdom2.JDOMException | IOException e) {
            // Parse errors become unchecked and carry the full XML text in the message.
            throw new RuntimeException("Failed to parse XML response " + xmlString, e);
        }
        return doc.getRootElement();
    }

    /**
     * Recursively collects the name and version of all the schema instances.
     *
     * @param currentElement
     *            the current element
     * @param identifiers
     *            the identifiers
     */
    private static void getSchemasRecursive(final org.jdom2.Element currentElement, final List<String> identifiers) {
        // Matching is by local name only, so any namespace is accepted; elements not named
        // "schema" are searched recursively, but a "schema" element is not searched further.
        final List<org.jdom2.Element> children = currentElement.getChildren();
        for (final org.jdom2.Element child : children) {
            if ("schema".equals(child.getName())) {
                final StringBuilder schemaInfo = new StringBuilder();

                // Children are read in document order, so
                // <identifier>a</identifier><version>1</version> gives "a@1", a version listed
                // first gives "@1a", and a schema with no identifier gives "" or "@1".
                for (final Object object : child.getContent()) {
                    if (object instanceof org.jdom2.Element) {

                        final org.jdom2.Element element = (org.jdom2.Element) object;
                        getSchemaInfo(schemaInfo, element);
                    }
                }
                identifiers.add(schemaInfo.toString());
            } else {
                getSchemasRecursive(child, identifiers);
            }
        }
    }

    /**
     * Parses schema instance data containing version and name.
     *
     * @param schema
     *            the current schema instance
     * @param element
     *            the current element
     */
    private static void getSchemaInfo(final StringBuilder schema, final org.jdom2.Element element) {
        // Other children such as format, namespace and location are ignored.
        if ("identifier".equals(element.getName())) {
            schema.append(element.getValue());
        } else if ("version".equals(element.getName()) && !StringUtils.isEmpty(element.getValue())) {
            schema.append('@').append(element.getValue());
        }
    }

    private String getSchemasByNetconf() throws NetconfException {
        // Subtree filter selecting the netconf-state schema list entries whose format is yang,
        // returning their identifier, version, namespace and location.
        final String filter = "      <netconf-state xmlns=\n"
                + "      \"urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring\">\n"
                + "        <schemas>\n"
                + "          <schema>\n"
                + "            <identifier/>\n"
                + "            <version/>\n"
                + "            <format>yang</format>\n"
                + "            <namespace/>\n"
                + "            <location/>\n"
                + "          </schema>\n"
                + "        </schemas>\n"
                + "      </netconf-state>";
        final RpcReply rpcReply = netconf.get(filter, FilterType.SUBTREE);
        final String result = decode(rpcReply);

        // Whitespace-only data counts as empty; the message-id is logged so the failed exchange
        // can be matched on the node side.
        if (StringUtils.isAllBlank(result)) {
            LOGGER.info("Got empty response from node {} for supported schema instances. Please check the netconf message-id {}",
                    netconf.getNetconfProperties().getHost(), rpcReply.getMessageId());
            throw new MomDownloadFailureException("Got empty response while trying to download MOM from " + netconf.getNetconfProperties().getHost());
        }
        return result;
    }

    /**
     * Sends one request per call and returns "identifier" or "identifier@version" strings, locking
     * on this instance.
     */
    public synchronized List<String> getSupportedSchemaInstances() throws NetconfException {
        final String result = getSchemasByNetconf();
        return getSchemaInstanceNames(result);
    }

    /**
     * Creates the yang file with schema content.
     *
     * @param schemas
     *            the yang model names map
     * @param fileMap
     *            the file map
     * @param dirPath
     *            the dir path
     */
    private static void createFilesWithSchemaContent(final Map<String, String> schemas, final Map<String, File> fileMap, final String dirPath) {
        // Base directory made absolute and normalized so it can be compared with each file path.
        final Path baseDir = Paths.get(dirPath).toAbsolutePath().normalize();

        for (final Map.Entry<String, String> entry : schemas.entrySet()) {
            final String fileName = entry.getKey();
            LOGGER.debug("*** Retrieving schema instance '{}'", fileName);
            final File file = new File(dirPath + File.separator + fileName);
            final Path filePath = file.toPath().toAbsolutePath().normalize();
            // A name like "../x.yang" normalizes outside the directory, and "." resolves to the
            // directory itself; both are skipped with a warning instead of being written.
            if (!filePath.startsWith(baseDir) || filePath.equals(baseDir)) {
                LOGGER.warn("Skipping schema instance '{}' as its file name resolves outside of directory '{}'", fileName, dirPath);
                continue;
            }
            String content = entry.getValue();

            // For file names containing this marker, every "+00:00" in the content is rewritten to
            // "-00:00" before writing.
            if (fileName.contains("ericsson-RmeTimeSettings-radio") && content.contains("+00:00")) {
                content = content.replace("+00:00", "-00:00");
            }
            FileUtils.writeToFile(file, content);
            // Only written files enter the map, keyed by the same file name.
            fileMap.put(fileName, file);
        }
    }

    /**
     * One of three outcomes: rpc-errors raise NetconfException, an ok reply yields the string
     * "true", and anything else yields the data payload.
     */
    private static String decode(final RpcReply rpcReply) throws NetconfException {
        String result = null;
        if (rpcReply.hasError()) {
            final List<RpcError> errors = rpcReply.getRpcErrors();
            List<NetconfError> errorList = new ArrayList<>(errors.size());
            for (final RpcError error : errors) {
                final ErrorTag.Enum errorTag = error.getErrorTag();
                final ErrorType.Enum errorType = error.getErrorType();
                final ErrorSeverity.Enum errorServerity = error.getErrorSeverity();
                final ErrorInfoType errorInfo = error.getErrorInfo();
                // Each absent field becomes "", so NetconfErrorImpl never receives null for these
                // six values.
                String errorTagValue = errorTag != null ? errorTag.toString() : "";
                String errorTypeValue = errorType != null ? errorType.toString() : "";
                String errorServerityValue = errorServerity != null ? errorServerity.toString() : "";
                String errorInfoValue = errorInfo != null ? errorInfo.toString() : "";
                String errorMsgValue = error.getErrorMessage() != null ? error.getErrorMessage() : "";
                String errorPath = error.hasErrorPath() ? error.getErrorPath() : "";
                NetconfError tmpError = new NetconfErrorImpl(errorTagValue, errorTypeValue, errorServerityValue, errorInfoValue, errorMsgValue, errorPath);
                errorList.add(tmpError);
            }
            // Every error in the reply is listed in the message, not just the first.
            throw new NetconfException("Encountered protocol error, see error list" + errorList);
        } else if (rpcReply.hasOk()) {
            result = String.valueOf(rpcReply.hasOk());
        } else {
            result = rpcReply.getData();
        }
        return result;
    }

    private Map<String, String> getChangedSchemasNames(final String hostname, final String dirPath) throws NetconfException {
        // Keyed by identifier, so when a node reports several versions of one module only the last
        // one listed survives, unlike getSchemasNames, which keeps the highest.
        final Map<String, YangSchema> instances = getSupportedSchemaInstancesMap();
        final List<YangSchema> downloadList = YangSchemaContainer.getSchemaDownloadList(hostname, instances, dirPath);
        final Map<String, String> map = new HashMap<>(downloadList.size());
        for (YangSchema instance : downloadList) {
            // The '@' is added only for a non-empty version, e.g.
            // "ietf-yang-types@2013-07-15.yang" but "foo.yang" when the version is null or empty.
            final String key = instance.getIdentifier() + (StringUtils.isEmpty(instance.getVersion()) ? "" : "@" + instance.getVersion());
            map.put(key + YANG_SUFFIX, getSchemaInternal(instance.getIdentifier(), instance.getVersion()));
        }
        return map;
    }

    /**
     * Same request as getSupportedSchemaInstances, returned as YangSchema objects keyed by
     * identifier.
     */
    public synchronized Map<String, YangSchema> getSupportedSchemaInstancesMap() throws NetconfException {
        final String result = getSchemasByNetconf();
        return getSchemaInstanceNamesMap(result);
    }

    private static Map<String, YangSchema> getSchemaInstanceNamesMap(final String reply) {
        final Map<String, YangSchema> schemas = new HashMap<>();
        final org.jdom2.Element currentElement = constructXmlElementsFromResponse(reply);
        getSchemasRecursive(currentElement, schemas);
        return schemas;
    }

    /**
     * Same traversal as the list variant, but it fills YangSchema objects instead of strings.
     */
    private static void getSchemasRecursive(final org.jdom2.Element currentElement, final Map<String, YangSchema> identifiers) {
        final List<org.jdom2.Element> children = currentElement.getChildren();
        for (final org.jdom2.Element child : children) {
            if ("schema".equals(child.getName())) {
                final YangSchema schema = new YangSchema();

                for (final Object object : child.getContent()) {
                    if (object instanceof org.jdom2.Element) {

                        final org.jdom2.Element element = (org.jdom2.Element) object;
                        getSchemaInfo(schema, element);
                    }
                }
                // A schema without an identifier element is stored under a null key, and a
                // repeated identifier overwrites the earlier entry.
                identifiers.put(schema.getIdentifier(), schema);
            } else {
                getSchemasRecursive(child, identifiers);
            }
        }
    }

    /**
     * Only identifier and version are filled in; format, namespace and location stay null, and
     * version stays null when blank.
     */
    private static void getSchemaInfo(final YangSchema schema, final org.jdom2.Element element) {
        if ("identifier".equals(element.getName())) {
            schema.setIdentifier(element.getValue());
        } else if ("version".equals(element.getName()) && !StringUtils.isEmpty(element.getValue())) {
            schema.setVersion(element.getValue());
        }
    }

    /**
     * Uses the modelPath from the most recent createYangFiles call and the current connection's
     * host.
     */
    public void cleanObsoleteFilesInCache() {
        String hostname = netconf.getNetconfProperties().getHost();
        YangSchemaContainer.cleanObsoleteFiles(hostname, modelPath);
    }
}
