/*
 * Queries a NETCONF server for the YANG schemas it advertises and downloads single schema sources
 * over the connection given at construction. Listing sends a subtree get on the netconf-monitoring
 * schemas, decodes the reply, parses it with JDOM and walks the tree, collecting one string per
 * schema entry in the form name or name@version. Fetching calls getSchema, decodes the reply the
 * same way and returns the root element's text. Both paths share decode, which turns any rpc-error
 * into a NetconfException, and the XML parsing helper, which wraps parse failures in a
 * RuntimeException.
 */
package com.ericsson.commonlibrary.yang.cache;

import com.ericsson.commonlibrary.managedobjects.exception.MomDownloadFailureException;
import com.ericsson.commonlibrary.netconf.NetconfBase;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.RpcError;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.util.DtdResolver;
import com.ericsson.commonlibrary.yang.NetconfError;
import com.ericsson.commonlibrary.yang.NetconfErrorImpl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.ErrorInfoType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorSeverity;
import x0.ietfParamsXmlNsNetconfBase1.ErrorTag;
import x0.ietfParamsXmlNsNetconfBase1.ErrorType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;

/**
 * Helper class that uses NETCONF to retrieve YANG schema identifiers and YANG schema contents.
 *
 *
 */
public class NetconfSchemaHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfSchemaHelper.class);

    /**
     * Every request in this class goes through this connection; it is used for both the schema
     * list and the schema contents.
     */
    private final NetconfBase netconf;

    /**
     * Constructor.
     *
     * @param netconf
     *            NetconfBase
     */
    public NetconfSchemaHelper(final NetconfBase netconf) {
        this.netconf = netconf;
    }

    /**
     * Returns a list of schema identifiers that the NE advertises as supported.
     *
     * @return list of schema identifiers
     * @throws NetconfException
     */
    public synchronized List<String> getSupportedSchemaInstances() throws NetconfException {

        // The method is synchronized, so concurrent callers on one helper send and parse their
        // schema-list requests one at a time.
        final String result = getSchemasByNetconf();
        return getSchemaInstanceNames(result);
    }

    /**
     * Gets all list schemas instances list.
     *
     * @return the all list schemas instances
     */
    private String getSchemasByNetconf() throws NetconfException {
        //@formatter:off
        final String filter = "      <netconf-state xmlns=\n"
                +
                "      \"urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring\">\n"
                +
                "        <schemas>\n"
                +
                "          <schema>\n"
                +
                "            <identifier/>\n"
                +
                "            <version/>\n"
                +
                "            <format>yang</format>\n"
                +
                "            <namespace/>\n"
                +
                "            <location/>\n"
                +
                "          </schema>\n"
                +
                "        </schemas>\n"
                +
                "      </netconf-state>";
        // The subtree filter asks only for schemas whose format is yang; the empty leaves select
        // which schema fields come back.
        final RpcReply rpcReply =  netconf.get(filter, FilterType.SUBTREE);
        final String result = decode(rpcReply);

        // isAllBlank is true for null as well as for empty or whitespace-only text, so a reply
        // with no data also ends up here.
        if (StringUtils.isAllBlank(result)) {
            // The host and message id are logged so the empty reply can be matched to the exchange
            // on the node side.
            LOGGER.info("Got empty response from node {} for supported schema instances. Please check the netconf message-id {}", //
                    this.netconf.getNetconfProperties().getHost(), rpcReply.getMessageId());

            throw new MomDownloadFailureException(
                    "Got empty response while trying to download MOM from " + this.netconf.getNetconfProperties().getHost());
        }
        return result;
    }

    /**
     * The reply turns into exactly one outcome: a thrown NetconfException when it has errors,
     * otherwise the ok flag as text, otherwise the data payload.
     */
    private static String decode(final RpcReply rpcReply) throws NetconfException {
        String result = null;
        if (rpcReply.hasError()) {

            final List<RpcError> errors = rpcReply.getRpcErrors();
            final List<NetconfError> errorList = new ArrayList<>(errors.size());

            for (final RpcError error : errors) {
                final ErrorTag.Enum errorTag = error.getErrorTag();
                final ErrorType.Enum errorType = error.getErrorType();
                final ErrorSeverity.Enum errorServerity = error.getErrorSeverity();
                final ErrorInfoType errorInfo = error.getErrorInfo();

                // Each absent error field becomes an empty string, so a NetconfErrorImpl is built
                // even for a sparse rpc-error.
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
            // All collected errors are joined into a single exception message through the list's
            // toString, rather than failing on the first one.
            throw new NetconfException("Encountered protocol error, see error list" + errorList);
        } else if (rpcReply.hasOk()) {
            result = String.valueOf(rpcReply.hasOk());
        } else {
            result = rpcReply.getData();
        }

        return result;
    }

    /**
     * Gets the schemas list.
     *
     * @param reply
     *            XML reply from the NE
     * @return list of schema names
     */
    private static List<String> getSchemaInstanceNames(final String reply) {
        final List<String> identifiers = new ArrayList<>();
        // The reply is parsed into a tree, and its root is the starting point for the recursive
        // search.
        final Element currentElement = constructXmlElementsFromResponse(reply);
        getSchemasRecursive(currentElement, identifiers);
        return identifiers;
    }

    /**
     * Constructor xml elements from response.
     *
     * @param xmlString
     *            the xml string
     * @return the element
     */
    private static Element constructXmlElementsFromResponse(final String xmlString) {
        final SAXBuilder builder = new SAXBuilder();
        builder.setValidation(false);
        // The SAX parser hands external entities, such as a DTD reference, to this resolver
        // instead of resolving them itself.
        builder.setEntityResolver(new DtdResolver());
        Document doc = null;
        String response = null;

        response = xmlString;

        try {
            doc = builder.build(new ByteArrayInputStream(response.getBytes(StandardCharsets.UTF_8)));
        } catch (JDOMException | IOException e) {
            // Malformed XML surfaces as an unchecked exception, so callers that catch only
            // NetconfException do not handle it.
            throw new RuntimeException("Failed to parse XML response " + xmlString, e);
        }
        return doc.getRootElement();
    }

    /**
     * Method finds Version, Identifier from Reponse.
     *
     * @param currentElement
     *            the current element
     * @param identifiers
     *            the list of schema identifiers
     */
    @SuppressWarnings("unchecked")
    private static void getSchemasRecursive(final Element currentElement, final List<String> identifiers) {
        // Elements named schema are turned into entries and not searched further; any other
        // element is searched recursively, so schema entries are found at any depth.
        final List<Element> children = currentElement.getChildren();
        for (final Element child : children) {
            if ("schema".equals(child.getName())) {
                final StringBuilder schemaInfo = new StringBuilder();

                // Only element children are passed on; text and whitespace nodes between them are
                // skipped.
                for (final Object object : child.getContent()) {
                    if (object instanceof Element) {
                        final Element element = (Element) object;
                        getSchemaInfo(schemaInfo, element);
                    }
                }
                // One string is added for each schema element, even when it has no identifier
                // child, which produces an empty string.
                identifiers.add(schemaInfo.toString());
            } else {
                getSchemasRecursive(child, identifiers);
            }
        }
    }

    /**
     * Pieces are appended in the children's document order, so the identifier must come before the
     * version to give name@version. For example, identifier ietf-interfaces with version
     * 2014-05-08 gives ietf-interfaces@2014-05-08, while an empty version leaves just
     * ietf-interfaces.
     */
    private static void getSchemaInfo(final StringBuilder schema, final Element element) {
        if ("identifier".equals(element.getName())) {
            schema.append(element.getValue());
        } else if ("version".equals(element.getName()) && !StringUtils.isEmpty(element.getValue())) {
            schema.append('@').append(element.getValue());
        }
    }

    /**
     * Retrieve schema contents from the NE.
     *
     * @param identifier
     *            YANG schema identifier
     * @param version
     *            YANG schema version
     * @return YANG schema as a string
     * @throws NetconfException
     */
    public String getSchemaInternal(final String identifier, final String version) throws NetconfException {
        // The version is passed through unchanged, including an empty string when the caller has
        // none.
        final RpcReply reply = netconf.getSchema(identifier, version);
        final String result = decode(reply);

        // The decoded payload is parsed as XML again to pull out the schema text.
        return decodeReply(result);
    }

    /**
     * Extracts YANG schema contents from the server XML response.
     *
     * @param reply
     *            XML response
     * @return YANG schema as a string
     */
    private String decodeReply(final String reply) {
        final Element currentElement = constructXmlElementsFromResponse(reply);

        // Only the root element's own text is used, so the YANG source must be the direct text
        // content of the reply's root. Without it, the result is an empty string rather than null.
        return !StringUtils.isEmpty(currentElement.getText()) ? currentElement.getText() : "";
    }
}
