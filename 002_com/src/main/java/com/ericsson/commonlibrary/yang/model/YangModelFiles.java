/*
 * Downloads the YANG modules a NETCONF server lists in its ietf-netconf-monitoring schemas, writes
 * each one as a .yang file under a host-, port- and user-specific directory, and returns a map
 * from names to files. createYangFiles picks one of three paths: a per-host schema cache in
 * YangSchemaContainer that fetches only the schemas on the download list it returns, a configured
 * ModelCache whose files are used directly, or a full download into a directory prepared by
 * FileUtils. Each download path lists the schemas with a subtree-filtered get, parses the reply
 * with JDOM, fetches each schema text with get-schema and writes it out. The netconf connection
 * and the computed modelPath are instance state shared by these steps, and modelPath is set only
 * by createYangFiles.
 */
package com.ericsson.commonlibrary.yang.model;

import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.netconf.GetOperationParams;
import com.ericsson.commonlibrary.netconf.Netconf11;
import com.ericsson.commonlibrary.netconf.NetconfBase;
import com.ericsson.commonlibrary.netconf.enums.OperationType;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.RpcError;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.yang.NetconfError;
import com.ericsson.commonlibrary.yang.NetconfErrorImpl;
import com.ericsson.commonlibrary.yang.NetconfYangHandlerConfiguration;
import com.ericsson.commonlibrary.yang.cache.CacheException;
import com.ericsson.commonlibrary.yang.cache.ModelCache;
import com.ericsson.commonlibrary.yang.cache.NetconfAccessor;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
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
 * Extracting YANG model
 *
 */
@SuppressWarnings("PMD.TooManyStaticImports")
public class YangModelFiles {
    private static final Logger LOGGER = LoggerFactory.getLogger(YangModelFiles.class);

    private static final String YANG_SUFFIX = ".yang";

    /**
     * Connection used for every request. The public constructor or the package-private
     * createYangFiles overload sets it, and the no-argument constructor leaves it null, so an
     * instance built that way must go through the overload before any other call.
     */
    private NetconfBase netconf;
    /**
     * Target directory computed by the last createYangFiles call and null before it.
     * cleanObsoleteFilesInCache passes it on, so that method works on whatever directory the last
     * createYangFiles chose.
     */
    private String modelPath;

    /**
     * Constructor
     *
     * @param netconf
     */
    public YangModelFiles(final Netconf11 netconf) {
        this.netconf = netconf;
    }

    YangModelFiles() {
    }

    /**
     * Creates YANG files in given parent folder
     * Files are loaded over netconf and saved to a host specific subdirectory of @param parentDir, or of the
     * temporary directory if parentDir is empty
     *
     * @param parentDir         folder where YANG files are created
     * @return YANG file name to file map
     * @throws NoSuchManagedObjectException
     * @throws NetconfYangException
     * @deprecated - use createYangFiles(NetconfYangHandlerConfiguration configuration)
     */
    @Deprecated
    public Map<String, File> createYangFiles(final String parentDir) throws NoSuchManagedObjectException,
            NetconfYangException {
        final String hostname = netconf.getNetconfProperties().getHost();
        LOGGER.debug("Downloading yang models from host '{}'", hostname);

        final LocalTime start = LocalTime.now();
        final Map<String, File> mapFiles;
        try {
            // The deprecated variant always takes the full-download path and ignores any cache; a
            // NetconfException from listing or fetching is wrapped into NetconfYangException.
            modelPath = getModelPath(parentDir, hostname, netconf.getNetconfProperties().getPort());
            mapFiles = createYangFilesWithCacheDisabled();
        } catch (final NetconfException e) {
            throw new NetconfYangException("Could not create yang model files", e);
        }

        final LocalTime end = LocalTime.now();
        LOGGER.debug("Downloaded yang models in {} ", Duration.between(start, end));

        return mapFiles;
    }

    /**
     * Creates YANG files in the parent folder given by the configuration
     * Depending on the configuration, files are taken from the schema cache, from the configured model cache, or
     * loaded over netconf
     *
     * @param configuration     configuration holding the parent folder and cache settings
     * @return YANG file name to file map
     * @throws NetconfYangException
     */
    public Map<String, File> createYangFiles(final NetconfYangHandlerConfiguration configuration)
            throws NetconfYangException {
        final String hostname = netconf.getNetconfProperties().getHost();
        LOGGER.debug("Downloading yang models from host '{}'", hostname);

        final LocalTime start = LocalTime.now();
        final Map<String, File> mapFiles;
        try {
            // modelPath is set before branching. The schema-cache and full-download branches write
            // into it, while the model-cache branch returns the cache's own files.
            modelPath = getModelPath(configuration.getParentDir(), hostname, netconf.getNetconfProperties().getPort());

            // The schema cache takes priority: when it is enabled, a configured ModelCache is not
            // consulted at all.
            if (configuration.isYangSchemaCacheEnabled()) {
                mapFiles = createYangFilesWithCacheEnabled(hostname);
            } else if (configuration.getYangModelCache() != null) {
                mapFiles = getYangModelWithCache(netconf, configuration);
            } else {
                mapFiles = createYangFilesWithCacheDisabled();
            }
        } catch (NetconfException | IOException | CacheException e) {
            throw new NetconfYangException("Could not create yang model files", e);
        }

        final LocalTime end = LocalTime.now();
        LOGGER.debug("Downloaded yang models in {} ", Duration.between(start, end));

        return mapFiles;
    }

    /**
     * Creates YANG files in the parent folder given by the configuration, using the given netconf connection
     *
     * @param netconf           netconf connection to use
     * @param configuration     configuration holding the parent folder and cache settings
     * @return YANG file name to file map
     * @throws NetconfYangException
     */
    Map<String, File> createYangFiles(final NetconfBase netconf, final NetconfYangHandlerConfiguration configuration)
            throws NetconfYangException {
        // Replaces the stored connection for this call and for every later call on the instance.
        this.netconf = netconf;
        return createYangFiles(configuration);
    }

    /**
     * Synchronized so that calls on one instance do not interleave these steps: get the host's
     * download list from YangSchemaContainer for this directory, make sure the directory exists,
     * write only the listed schemas, register them, call copyExistingSchemas with them, and return
     * the container's map for the host.
     */
    private synchronized Map<String, File> createYangFilesWithCacheEnabled(final String hostname)
            throws IOException, NetconfException {
        final Map<String, String> changedSchemasNames = getChangedSchemasNames(hostname, modelPath);

        // Files.createDirectories keeps an existing directory and its contents, so files from
        // earlier runs stay in place for the container to reuse.
        Files.createDirectories(Paths.get(modelPath));

        final Map<String, File> changedFiles = createFilesAndAddModelContent(changedSchemasNames, modelPath);

        YangSchemaContainer.updateSchemaFiles(hostname, changedFiles);

        YangSchemaContainer.copyExistingSchemas(hostname, changedFiles, modelPath);

        return YangSchemaContainer.getSchemaFiles(hostname);
    }

    private static Map<String, File> getYangModelWithCache(final NetconfBase netconf,
            final NetconfYangHandlerConfiguration configuration) throws CacheException {

        final ModelCache cache = configuration.getYangModelCache();
        // Caches that implement NetconfAccessor are handed the current connection before any item
        // is requested.
        if (cache instanceof NetconfAccessor) {
            final NetconfAccessor netconfAccessor = (NetconfAccessor) cache;
            netconfAccessor.addNetconf(netconf);
        }

        final List<File> schemaFiles = cache.getItems(new ArrayList<>(cache.getIndexedItems()));

        final Map<String, File> schemas = new HashMap<>(schemaFiles.size());
        schemaFiles.forEach(f -> {
            final String fileName = f.getName();
            final String schemaName = fileName.substring(0, fileName.lastIndexOf('@'));
            schemas.put(schemaName, f);
        });

        return schemas;
    }

    /**
     * All schema names and contents are fetched before the directory is touched, so a
     * NetconfException during download leaves the directory from the previous run as it was.
     */
    private Map<String, File> createYangFilesWithCacheDisabled() throws NetconfException {
        final Map<String, String> schemasNames = getSchemasNames();

        FileUtils.createEmptyDirectory(modelPath);

        return createFilesAndAddModelContent(schemasNames, modelPath);
    }

    /**
     * Builds parentDir/host_port_user_yang, turning colons in the host into dots and using the
     * system temp directory when parentDir is null or empty; for example, host a:b, port 830, user
     * u and an empty parentDir give the temp directory plus separator plus a.b_830_u_yang.
     */
    static String getModelPath(final String parentDir, final String hostname, final int hostPort) {
        final String subDir = hostname.replace(':', '.') + "_" + hostPort + "_" + System.getProperty("user.name")
                + "_yang";
        final String directory = StringUtils.isEmpty(parentDir) ? System.getProperty("java.io.tmpdir") : parentDir;
        return directory + File.separator + subDir;
    }

    /**
     * Entries whose names fail the directory check are left out of the returned map.
     */
    static Map<String, File> createFilesAndAddModelContent(final Map<String, String> schemas, final String dirPath) {
        final Map<String, File> fileMap = new HashMap<>();
        createFilesWithSchemaContent(schemas, fileMap, dirPath);
        return fileMap;
    }

    /**
     * Reduces the advertised instances to one version per identifier and downloads only that
     * version. Instances of the form id@version are split at the first '@', and those without '@'
     * get an empty version. Keys are always id + "@" + version + ".yang", so a module without a
     * version is named with "@.yang", unlike getChangedSchemasNames, which drops the '@'.
     */
    private Map<String, String> getSchemasNames() throws NetconfException {
        final List<String> instances = getSupportedSchemaInstances();

        final Map<String, String> map = new HashMap<>(instances.size());
        final Map<String, String> models = new HashMap<>(instances.size());
        String identifier;
        String version;
        for (final String instance : instances) {
            if (instance.contains("@")) {
                identifier = instance.substring(0, instance.indexOf('@'));
                version = instance.substring(instance.indexOf('@') + 1);
            } else {
                identifier = instance;
                version = "";
            }

            if (isLaterVersion(models, identifier, version)) {
                models.put(identifier, version);
            }
        }

        for (final Map.Entry<String, String> model : models.entrySet()) {
            map.put(model.getKey() + "@" + model.getValue() + YANG_SUFFIX,
                    getSchemaInternal(model.getKey(), model.getValue()));
        }

        return map;
    }

    /**
     * Decides whether version should replace the one stored for identifier. Two non-empty versions
     * are compared with String.compareTo, so "b" replaces "a" but "a" does not replace "b", and an
     * equal version is kept. A non-empty stored version is never replaced by an empty one, since
     * the empty string compares lower.
     */
    private static boolean isLaterVersion(final Map<String, String> versions, final String identifier,
            final String version) {
        final String currentVersion = versions.get(identifier);

        // A missing current version is always replaced, an empty one by any non-empty version
        if (currentVersion == null) {
            return true;
        }

        if (currentVersion.isEmpty() && !version.isEmpty()) {
            return true;
        }

        return version.compareTo(currentVersion) > 0;
    }

    /**
     * Issues one get-schema per module; rpc-errors surface as NetconfException from decode, and
     * otherwise the returned data is parsed and its text returned.
     */
    private String getSchemaInternal(final String identifier, final String version) throws NetconfException {
        final RpcReply reply = netconf.getSchema(identifier, version);
        final String result = decode(reply);
        return decodeReply(result);
    }

    /**
     * Parses the reply into an element and returns its text content, or "" when it has none.
     */
    private String decodeReply(final String reply) {
        final org.jdom2.Element currentElement = NetconfUtil.constructXmlElementsFromResponse(reply);
        return !StringUtils.isEmpty(currentElement.getText()) ? currentElement.getText() : "";
    }

    /**
     * Parses the listing reply and collects one identifier string per schema entry, in document
     * order.
     */
    private static List<String> getSchemaInstanceNames(final String reply) {
        final List<String> identifiers = new ArrayList<>();
        final org.jdom2.Element currentElement = NetconfUtil.constructXmlElementsFromResponse(reply);
        getSchemasRecursive(currentElement, identifiers);
        return identifiers;
    }

    /**
     * Depth-first walk: each element named schema yields one string and is not searched further,
     * while any other element is descended into.
     */
    private static void getSchemasRecursive(final org.jdom2.Element currentElement, final List<String> identifiers) {
        final List<org.jdom2.Element> children = currentElement.getChildren();
        for (final org.jdom2.Element child : children) {
            if ("schema".equals(child.getName())) {
                final StringBuilder schemaInfo = new StringBuilder();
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
     * Appends the identifier value, and for a non-empty version appends '@' and the version.
     * Identifier m with version r gives "m@r", and identifier m with an empty version gives "m";
     * other children such as format, namespace and location are ignored.
     */
    private static void getSchemaInfo(final StringBuilder schema, final org.jdom2.Element element) {
            if ("identifier".equals(element.getName())) {
                schema.append(element.getValue());
            } else if ("version".equals(element.getName()) && !StringUtils.isEmpty(element.getValue())) {
                    schema.append('@').append(element.getValue());
            }
    }

    /**
     * Sends a get whose subtree filter selects the schemas list of ietf-netconf-monitoring,
     * matching only entries with format yang, and returns the reply data. A blank reply is only
     * logged with the host and message-id; the callers then treat it as "no schemas".
     */
    private String getSchemasByNetconf() throws NetconfException {
        final String filter =
                // @formatter:off
                   "      <netconf-state xmlns=\n"
                +  "      \"urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring\">\n"
                +  "        <schemas>\n"
                +  "          <schema>\n"
                +  "            <identifier/>\n"
                +  "            <version/>\n"
                +  "            <format>yang</format>\n"
                +  "            <namespace/>\n"
                +  "            <location/>\n"
                +  "          </schema>\n"
                +  "        </schemas>\n"
                +  "      </netconf-state>";
            // @formatter:on

        final GetOperationParams getOperationParams = new GetOperationParams.Builder(OperationType.GET)
                .setTypeData(List.of(filter))
                .setFilterType(FilterType.SUBTREE)
                .build();

        final RpcReply rpcReply = netconf.get(getOperationParams);
        final String result = decode(rpcReply);

        if (StringUtils.isAllBlank(result)) {
            LOGGER.info("Got empty response from node {} for supported schema instances. "
                    + "Please check the netconf message-id {}", netconf.getNetconfProperties().getHost(),
                    rpcReply.getMessageId());
        }

        return result;
    }

    /**
     * Gets supported schema instances for host
     *
     * @return List of supported schema instances, or an empty list if there are no supported instances
     * @throws NetconfException
     */
    public synchronized List<String> getSupportedSchemaInstances() throws NetconfException {
        // A blank reply yields a new empty list instead of being parsed.
        final String result = getSchemasByNetconf();
        if (StringUtils.isAllBlank(result)) {
            return new ArrayList<>();
        }

        return getSchemaInstanceNames(result);
    }

    /**
     * Creates schema files with given content schema
     *
     * @param schemas
     * @param fileMap
     * @param dirPath
     */
    private static void createFilesWithSchemaContent(final Map<String, String> schemas,
            final Map<String, File> fileMap, final String dirPath) {
        for (final Map.Entry<String, String> entry : schemas.entrySet()) {
            final String fileName = entry.getKey();
            LOGGER.debug("*** Retrieving schema instance '{}'", fileName);
            // Names that leave dirPath after normalization, such as ../x.yang, are logged and left
            // out of fileMap instead of failing the whole run.
            if (!isInsideDirectory(dirPath, fileName)) {
                LOGGER.warn("Skipping schema instance '{}', file name resolves outside of '{}'", fileName, dirPath);
                continue;
            }
            final File file = new File(dirPath + File.separator + fileName);
            String content = entry.getValue();
            // In the time settings model, +00:00 is written as -00:00
            if (fileName.contains("ericsson-RmeTimeSettings-radio") && content.contains("+00:00")) {
                content = content.replace("+00:00", "-00:00");
            }
            FileUtils.writeToFile(file, content);
            fileMap.put(fileName, file);
        }
    }

    /**
     * Both paths are made absolute and normalized before comparing, so dirPath /tmp/h with name
     * ../x.yang resolves to /tmp/x.yang and fails startsWith. A name that resolves to the
     * directory itself, such as ".", is also rejected, and a name the file system cannot parse
     * yields false instead of InvalidPathException.
     */
    private static boolean isInsideDirectory(final String dirPath, final String fileName) {
        try {
            final Path baseDir = Paths.get(dirPath).toAbsolutePath().normalize();
            final Path target = Paths.get(dirPath + File.separator + fileName).toAbsolutePath().normalize();
            return target.startsWith(baseDir) && !target.equals(baseDir);
        } catch (final InvalidPathException e) {
            return false;
        }
    }


    /**
     * Turns an RPC reply into a string. Any rpc-error makes it throw a NetconfException whose
     * message lists every error, with empty strings for missing fields; an ok reply yields the
     * string "true", and otherwise the reply data is returned.
     */
    private static String decode(final RpcReply rpcReply) throws NetconfException {
        String result = null;
        if (rpcReply.hasError()) {
            final List<RpcError> errors = rpcReply.getRpcErrors();
            final List<NetconfError> errorList = new ArrayList<>(errors.size());
            for (final RpcError error : errors) {
                ErrorTag.Enum errorTag = error.getErrorTag();
                ErrorType.Enum errorType = error.getErrorType();
                ErrorSeverity.Enum errorServerity = error.getErrorSeverity();
                ErrorInfoType errorInfo = error.getErrorInfo();

                String errorTagValue = errorTag != null ? errorTag.toString() : "";
                String errorTypeValue = errorType != null ? errorType.toString() : "";
                String errorServerityValue = errorServerity != null ? errorServerity.toString() : "";
                String errorInfoValue = errorInfo != null ? errorInfo.toString() : "";
                String errorMsgValue = error.getErrorMessage() != null ? error.getErrorMessage() : "";
                String errorPath = error.hasErrorPath() ? error.getErrorPath() : "";
                NetconfError tmpError = new NetconfErrorImpl(errorTagValue, errorTypeValue, errorServerityValue, errorInfoValue, errorMsgValue, errorPath);

                errorList.add(tmpError);
            }
            throw new NetconfException("Encountered protocol error, see error list" + errorList);
        }

        if (rpcReply.hasOk()) {
            result = String.valueOf(rpcReply.hasOk());
        } else {
            result = rpcReply.getData();
        }

        return result;
    }

    private Map<String, String> getChangedSchemasNames(final String hostname, final String dirPath)
            throws NetconfException {
        final Map<String, YangSchema> instances = getSupportedSchemaInstancesMap();

        final List<YangSchema> downloadList = YangSchemaContainer.getSchemaDownloadList(hostname, instances, dirPath);
        final Map<String, String> map = new HashMap<>(downloadList.size());
        for (final YangSchema instance : downloadList) {
            final String key = instance.getIdentifier()
                    + (StringUtils.isEmpty(instance.getVersion()) ? "" : "@" + instance.getVersion());
            map.put(key + YANG_SUFFIX, getSchemaInternal(instance.getIdentifier(), instance.getVersion()));
        }

        return map;
    }

    /**
     * Gets supported schema instances for host in a YangSchema Map
     *
     * @return Map of supported schema instances associated with their identifier,
     *         or an empty map if there are no supported instances
     * @throws NetconfException
     */
    public synchronized Map<String, YangSchema> getSupportedSchemaInstancesMap() throws NetconfException {
        final String result = getSchemasByNetconf();
        // A blank reply yields a new empty map instead of being parsed.
        if (StringUtils.isAllBlank(result)) {
            return new HashMap<>();
        }

        return getSchemaInstanceNamesMap(result);
    }

    /**
     * Same walk as the list variant but builds YangSchema objects keyed by identifier; when the
     * server lists several versions of one identifier, only the last one parsed stays in the map.
     */
    private static Map<String, YangSchema> getSchemaInstanceNamesMap(final String reply) {
        final Map<String, YangSchema> schemas = new HashMap<>();
        final org.jdom2.Element currentElement = NetconfUtil.constructXmlElementsFromResponse(reply);
        getSchemasRecursive(currentElement, schemas);
        return schemas;
    }

    private static void getSchemasRecursive(final org.jdom2.Element currentElement,
            final Map<String, YangSchema> identifiers) {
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
                identifiers.put(schema.getIdentifier(), schema);
            } else {
                getSchemasRecursive(child, identifiers);
            }
        }
    }

    /**
     * setVersion is never called for an empty version, so unversioned entries keep the version the
     * YangSchema was constructed with.
     */
    private static void getSchemaInfo(final YangSchema schema, final org.jdom2.Element element) {
        if ("identifier".equals(element.getName())) {
            schema.setIdentifier(element.getValue());
        } else if ("version".equals(element.getName()) && !StringUtils.isEmpty(element.getValue())) {
            schema.setVersion(element.getValue());
        }
    }

    /**
     * Passes the host and the directory from the last createYangFiles call to
     * YangSchemaContainer.cleanObsoleteFiles.
     */
    public void cleanObsoleteFilesInCache() {
        final String hostname = netconf.getNetconfProperties().getHost();
        YangSchemaContainer.cleanObsoleteFiles(hostname, modelPath);
    }
}
