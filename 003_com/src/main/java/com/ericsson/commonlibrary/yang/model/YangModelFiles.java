/*
 * Downloads every YANG schema a NETCONF server advertises and writes each one to a .yang file.
 * createYangFiles drives the flow: a subtree get on netconf-state/schemas lists identifier@version
 * strings, a get-schema RPC fetches the text for each, and the texts are written under a directory
 * named per host, port and local user. Every RPC reply first passes through decode, which turns
 * any rpc-error into a NetconfException and otherwise yields the reply data, which is then parsed
 * with JDOM. The only instance state is the Netconf11 connection.
 */
package com.ericsson.commonlibrary.yang.model;

import com.ericsson.commonlibrary.managedobjects.exception.MomDownloadFailureException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.netconf.Netconf11;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.RpcError;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.util.DtdResolver;
import com.ericsson.commonlibrary.yang.NetconfError;
import com.ericsson.commonlibrary.yang.NetconfErrorImpl;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.utils.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.ErrorInfoType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorSeverity;
import x0.ietfParamsXmlNsNetconfBase1.ErrorTag;
import x0.ietfParamsXmlNsNetconfBase1.ErrorType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;

public class YangModelFiles {

    private static final Logger LOGGER = LoggerFactory.getLogger(YangModelFiles.class);

    private static final String YANG_SUFFIX = ".yang";

    /**
     * Used for both the listing get and every get-schema call; its properties also supply the host
     * and port used in the directory name.
     */
    private final Netconf11 netconf;

    public YangModelFiles(final Netconf11 netconf) {
        this.netconf = netconf;
    }

    /**
     * Use the NETCONF <get-schema> operation to retrieve each YANG schema packages of model and creating a yang files.
     *
     * @param parentDir
     *            parent directory for yang file.
     * @return Map of yang files
     *
     * @throws NoSuchManagedObjectException
     * @throws NetconfYangException
     */
    public Map<String, File> createYangFiles(final String parentDir) throws NoSuchManagedObjectException, NetconfYangException {
        final String hostname = netconf.getNetconfProperties().getHost();
        LOGGER.debug("Downloading yang models from host '{}'", hostname);
        final LocalTime start = LocalTime.now();
        Map<String, File> mapFiles = null;
        try {
            final String subDir = hostname.replace(':', '.') + "_" + netconf.getNetconfProperties().getPort() + "_"
                    + System.getProperty("user.name") + "_yang";

            final Map<String, String> schemasNames = getSchemasNames();
            mapFiles = YangModelFiles.createFilesAndAddModelContent(schemasNames, parentDir, subDir);
        } catch (final NetconfException e) {
            throw new NetconfYangException("Could not create yang model files", e);
        }

        final LocalTime end = LocalTime.now();
        LOGGER.debug("Downloaded yang models in {} ", Duration.between(start, end));
        return mapFiles;
    }

    private static Map<String, File> createFilesAndAddModelContent(final Map<String, String> schemas, final String parentDir,
            final String childDir) {

        // A null or empty parentDir falls back to the JVM temp directory.
        final String directory = StringUtils.isEmpty(parentDir) ? System.getProperty("java.io.tmpdir") : parentDir;
        final String dirPath = directory + File.separator + childDir;
        final Map<String, File> fileMap = new HashMap<>();

        createFilesWithSchemaContent(schemas, fileMap, dirPath);

        return fileMap;
    }

    /**
     * Builds a map from file name to schema text, issuing one get-schema RPC per advertised
     * instance, one after another.
     */
    private Map<String, String> getSchemasNames() throws NetconfException {

        final List<String> instances = getSupportedSchemaInstances();
        final Map<String, String> map = new HashMap<>(instances.size());
        for (final String instance : instances) {
            final String identifier;
            final String version;
            // Splits at the first '@': 'mod@v1' gives identifier 'mod' and version 'v1', and
            // without '@' the version is empty.
            if (instance.contains("@")) {
                identifier = instance.substring(0, instance.indexOf('@'));
                version = instance.substring(instance.indexOf('@') + 1);
            } else {
                identifier = instance;
                version = "";
            }

            // The key keeps the full instance string, so a duplicate instance overwrites the
            // earlier entry instead of adding a file.
            map.put(instance + YANG_SUFFIX, getSchemaInternal(identifier, version));
        }
        return map;
    }

    private String getSchemaInternal(final String identifier, final String version) throws NetconfException {
        final RpcReply reply = netconf.getSchema(identifier, version);
        final String result = decode(reply);
        return decodeReply(result);
    }

    private String decodeReply(final String reply) {
        final Element currentElement = YangModelFiles.constructXmlElementsFromResponse(reply);
        // Only the root element's own text is taken, not the text of nested elements; the schema
        // source is expected there.
        return !StringUtils.isEmpty(currentElement.getText()) ? currentElement.getText() : "";
    }

    private static List<String> getSchemaInstanceNames(final String reply) {
        final List<String> identifiers = new ArrayList<>();
        // Parses the monitoring reply and collects one 'identifier' or 'identifier@version' string
        // per schema element found at any depth.
        final Element currentElement = YangModelFiles.constructXmlElementsFromResponse(reply);
        YangModelFiles.getSchemasRecursive(currentElement, identifiers);
        return identifiers;
    }

    /**
     * @param xmlString
     *            string to be constructed into xml
     * @return an {@link Element} constructed from the {@code xmlString}
     */
    private static Element constructXmlElementsFromResponse(final String xmlString) {
        final SAXBuilder builder = new SAXBuilder();
        Document doc = null;
        // Validation is off and DTD lookups go through DtdResolver instead of the parser's default
        // resolution.
        builder.setValidation(false);
        builder.setEntityResolver(new DtdResolver());
        String response = null;
        try {
            response = xmlString;
            doc = builder.build(new ByteArrayInputStream(response.getBytes(StandardCharsets.UTF_8)));
        } catch (JDOMException | IOException e) {
            // Parse failures become unchecked, and the message carries the whole input text.
            throw new RuntimeException("Failed to parse XML response " + xmlString, e);
        }
        return doc.getRootElement();
    }

    /**
     * Depth-first walk: a 'schema' element is summarised and not descended into, while any other
     * element is searched recursively; matching uses the local name and ignores the namespace.
     */
    private static void getSchemasRecursive(final Element currentElement, final List<String> identifiers) {
        final List<Element> children = currentElement.getChildren();
        for (final Element child : children) {
            if ("schema".equals(child.getName())) {
                final StringBuilder schemaInfo = new StringBuilder();

                // Only direct child elements are read, in document order, so the identifier must
                // come before the version: a version element placed first would produce '@v1mod'.
                for (final Object object : child.getContent()) {
                    if (object instanceof Element) {
                        final Element element = (Element) object;
                        getSchemaInfo(schemaInfo, element);
                    }
                }
                identifiers.add(schemaInfo.toString());
            } else {
                getSchemasRecursive(child, identifiers);
            }
        }
    }

    private static void getSchemaInfo(final StringBuilder schema, final Element element) {
        if ("identifier".equals(element.getName())) {
            schema.append(element.getValue());
        } else if ("version".equals(element.getName()) && !StringUtils.isEmpty(element.getValue())) {
            schema.append('@').append(element.getValue());
        }
    }

    /**
     *
     * @return List of all supported schema instances
     * @throws NetconfException
     *             if get operation fails while communicating to node
     */
    public synchronized List<String> getSupportedSchemaInstances() throws NetconfException {
        // The method is synchronized on this instance, so concurrent listings through one object
        // run one at a time; the subtree filter asks only for netconf-state/schemas in the
        // ietf-netconf-monitoring namespace.
        final String filter = "      <netconf-state xmlns=\n" + "      \"urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring\">\n"
                + "        <schemas/>\n" + "      </netconf-state>";

        final RpcReply rpcReply = netconf.get(filter, FilterType.SUBTREE);
        final String result = decode(rpcReply);
        // A null, empty or whitespace-only result counts as a download failure, and the logged
        // message id ties it to the NETCONF exchange.
        if (StringUtils.isAllBlank(result)) {
            LOGGER.info("Got empty response from node {} for supported schema instances. Please check the netconf message-id {}",
                    netconf.getNetconfProperties().getHost(), rpcReply.getMessageId());
            throw new MomDownloadFailureException(
                    "Got empty response while trying to download MOM from " + netconf.getNetconfProperties().getHost());
        }
        return getSchemaInstanceNames(result);
    }

    private static void createFilesWithSchemaContent(final Map<String, String> schemas, final Map<String, File> fileMap,
            final String dirPath) {

        // The target directory is prepared through FileUtils before any file is written into it.
        FileUtils.createEmptyDirectory(dirPath);
        for (final Map.Entry<String, String> entry : schemas.entrySet()) {
            final String fileName = entry.getKey();
            LOGGER.debug("*** Retrieving schema instance '{}'", fileName);
            // File names come from the server, so each is checked to stay inside dirPath before
            // anything is written.
            final File file = resolveSchemaFile(dirPath, fileName);
            String content = entry.getValue();
            // Rewrite the "+00:00" offset in this module to "-00:00"
            if (fileName.contains("ericsson-RmeTimeSettings-radio") && content.contains("+00:00")) {
                content = content.replace("+00:00", "-00:00");
            }
            FileUtils.writeToFile(file, content);
            fileMap.put(fileName, file);
        }
    }

    private static File resolveSchemaFile(final String dirPath, final String fileName) {
        final File file = new File(dirPath + File.separator + fileName);
        try {
            // Canonical paths resolve '..' and symbolic links, so '../x.yang' fails this check;
            // Path.startsWith compares whole name elements, so a sibling such as 'dir_yang2' does
            // not pass for 'dir_yang'.
            if (!file.getCanonicalFile().toPath().startsWith(new File(dirPath).getCanonicalFile().toPath())) {
                throw new IllegalArgumentException("Schema file name '" + fileName + "' resolves outside directory " + dirPath);
            }
        } catch (final IOException e) {
            // I/O errors during canonicalisation become unchecked, which stops the remaining
            // writes.
            throw new RuntimeException("Failed to resolve schema file " + fileName, e);
        }
        return file;
    }

    private static String decode(final RpcReply rpcReply) throws NetconfException {
        String result = null;
        // Any rpc-error aborts the call with a NetconfException that lists all errors; otherwise
        // an <ok/> reply yields 'true' and any other reply yields its data.
        if (rpcReply.hasError()) {
            final List<RpcError> errors = rpcReply.getRpcErrors();
            final List<NetconfError> errorList = new ArrayList<>(errors.size());
            for (final RpcError error : errors) {
                final ErrorTag.Enum errorTag = error.getErrorTag();
                final ErrorType.Enum errorType = error.getErrorType();
                final ErrorSeverity.Enum errorServerity = error.getErrorSeverity();
                final ErrorInfoType errorInfo = error.getErrorInfo();

                // Each optional field falls back to an empty string, so NetconfErrorImpl is never
                // given null.
                final String errorTagValue = errorTag != null ? errorTag.toString() : "";
                final String errorTypeValue = errorType != null ? errorType.toString() : "";
                final String errorServerityValue = errorServerity != null ? errorServerity.toString() : "";
                final String errorInfoValue = errorInfo != null ? errorInfo.toString() : "";
                final String errorMsgValue = error.getErrorMessage() != null ? error.getErrorMessage() : "";
                final String errorPath = error.hasErrorPath() ? error.getErrorPath() : "";

                final NetconfError tmpError = new NetconfErrorImpl(errorTagValue, errorTypeValue, errorServerityValue, errorInfoValue,
                        errorMsgValue, errorPath);
                errorList.add(tmpError);
            }
            // The message embeds the list's string form, so the caller gets every error's details
            // in one exception.
            throw new NetconfException("Encountered protocol error, see error list" + errorList);
        }
        if (rpcReply.hasOk()) {
            result = String.valueOf(rpcReply.hasOk());
        } else {
            result = rpcReply.getData();
        }
        return result;
    }
}
