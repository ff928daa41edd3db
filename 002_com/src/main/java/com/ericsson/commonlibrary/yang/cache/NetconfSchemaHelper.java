/*
 * Fetches YANG schema listings and schema text from a NETCONF server through the wrapped
 * NetconfBase session. getSupportedSchemaInstances sends a subtree-filtered get on the
 * ietf-netconf-monitoring schema list, decodes the reply and walks the returned XML, collecting
 * one "identifier@version" string per schema element. getSchemaInternal sends a get-schema for one
 * identifier and version, decodes the reply the same way and returns the element text. Both paths
 * share decode, which turns any rpc-error in a reply into a NetconfException.
 */
package com.ericsson.commonlibrary.yang.cache;

import com.ericsson.commonlibrary.managedobjects.exception.MomDownloadFailureException;
import com.ericsson.commonlibrary.netconf.NetconfBase;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.RpcError;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.yang.NetconfError;
import com.ericsson.commonlibrary.yang.NetconfErrorImpl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.jdom2.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.ErrorInfoType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorSeverity;
import x0.ietfParamsXmlNsNetconfBase1.ErrorTag;
import x0.ietfParamsXmlNsNetconfBase1.ErrorType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;

public class NetconfSchemaHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfSchemaHelper.class);

    /**
     * Session that every request of this helper goes through; it also supplies the host name used
     * in log and exception messages.
     */
    private final NetconfBase netconf;

    public NetconfSchemaHelper(final NetconfBase netconf) {
        this.netconf = netconf;
    }

    /**
     * Gets the schemas.
     *
     * @return the schemas
     */
    public synchronized List<String> getSupportedSchemaInstances() throws NetconfException {
        // The method is synchronized, so concurrent callers on one helper take turns for the whole
        // fetch and parse.
        final String result = getSchemasByNetconf();
        return getSchemaInstanceNames(result);
    }

    private String getSchemasByNetconf() throws NetconfException {
        // Subtree filter in which the empty elements select identifier, version, namespace and
        // location, while the filled format element restricts the result to schemas whose format
        // is yang.
        final String filter = "" + //
                "<netconf-state xmlns=\"urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring\">\n" + //
                "    <schemas>\n" + //
                "        <schema>\n" + //
                "            <identifier/>\n" + //
                "            <version/>\n" + //
                "            <format>yang</format>\n" + //
                "            <namespace/>\n" + //
                "            <location/>\n" + //
                "        </schema>\n" + //
                "    </schemas>\n" + //
                "</netconf-state>\n" + //
                "";
        final RpcReply rpcReply = netconf.get(filter, FilterType.SUBTREE);
        final String result = decode(rpcReply);

        // Null, empty or whitespace-only data counts as an empty answer; the host and message id
        // are logged so the exchange can be traced before the download is reported as failed.
        if (StringUtils.isAllBlank(result)) {
            LOGGER.info("Got empty response from node {} for supported schema instances. Please check the netconf message-id {}",
                    netconf.getNetconfProperties().getHost(), rpcReply.getMessageId());
            throw new MomDownloadFailureException("Got empty response while trying to download MOM from " + netconf.getNetconfProperties().getHost());
        }
        return result;
    }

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

                // Each missing part of an rpc-error becomes an empty string, so NetconfErrorImpl
                // is never given null from here.
                final String errorTagValue = errorTag != null ? errorTag.toString() : "";
                final String errorTypeValue = errorType != null ? errorType.toString() : "";
                final String errorServerityValue = errorServerity != null ? errorServerity.toString() : "";
                final String errorInfoValue = errorInfo != null ? errorInfo.toString() : "";
                final String errorMsgValue = error.getErrorMessage() != null ? error.getErrorMessage() : "";
                final String errorPath = error.hasErrorPath() ? error.getErrorPath() : "";

                final NetconfError tmpError = new NetconfErrorImpl(errorTagValue, errorTypeValue, errorServerityValue, errorInfoValue, errorMsgValue, errorPath);
                errorList.add(tmpError);
            }
            // Any rpc-error aborts the call, even if the reply also carries data; the message
            // lists every collected error.
            throw new NetconfException("Encountered protocol error, see error list" + errorList);
        } else { // has ok or data, data is in reply.
            if (rpcReply.hasOk()) {
                // An ok reply yields the literal string "true" instead of data.
                result = String.valueOf(rpcReply.hasOk());
            } else {
                result = rpcReply.getData();
            }
        }
        return result;
    }

    /**
     * Gets the schema instance names.
     *
     * @param reply
     *            the reply
     * @return the schema instance names
     */
    private static List<String> getSchemaInstanceNames(final String reply) {
        final List<String> identifiers = new ArrayList<>();
        // Parses the reply text into an element tree; the recursion then appends identifiers in
        // document order.
        final Element currentElement = NetconfUtil.constructXmlElementsFromResponse(reply);
        getSchemasRecursive(currentElement, identifiers);
        return identifiers;
    }

    /**
     * Collects the schemas recursively.
     *
     * @param currentElement
     *            the current element
     * @param identifiers
     *            the list the schema identifiers are added to
     */
    private static void getSchemasRecursive(final Element currentElement, final List<String> identifiers) {
        // Descends through every non-schema element, so schema entries are found at any depth, but
        // the children of a schema element are never searched for further schema entries.
        @SuppressWarnings("unchecked")
        final List<Element> children = currentElement.getChildren();
        for (final Element child : children) {
            if ("schema".equals(child.getName())) {
                final StringBuilder schemaInfo = new StringBuilder();
                // Only element children count; text and whitespace between them are skipped.
                for (final Object object : child.getContent()) {
                    if (object instanceof Element) {
                        getSchemaInfo(schemaInfo, (Element) object);
                    }
                }
                // One entry is added per schema element even if it had no identifier or version,
                // which gives an empty string.
                identifiers.add(schemaInfo.toString());
            } else {
                getSchemasRecursive(child, identifiers);
            }
        }
    }

    /**
     * Appends the schema info.
     *
     * @param schema
     *            the schema
     * @param element
     *            the element
     */
    private static void getSchemaInfo(final StringBuilder schema, final Element element) {
        // Pieces are appended in the order the children appear; for identifier "abc" and version
        // "3" the result is "abc@3", and with an empty version it is just "abc". Other children
        // such as format, namespace and location are ignored.
        if ("identifier".equals(element.getName())) {
            schema.append(element.getValue());
        } else if ("version".equals(element.getName())) {
            if (!StringUtils.isEmpty(element.getValue())) {
                schema.append('@').append(element.getValue());
            }
        }
    }

    /**
     * Gets the schema internal.
     *
     * @param identifier
     *            the schema identifier
     * @param version
     *            the schema version
     * @return the schema internal
     */
    public String getSchemaInternal(final String identifier, final String version) throws NetconfException {
        final RpcReply reply = netconf.getSchema(identifier, version);
        String result;
        // decode throws on any rpc-error, so decodeReply only ever sees data or the "true"
        // produced by an ok reply.
        result = decode(reply);
        result = decodeReply(result);

        return result;
    }

    /**
     * Decode reply.
     *
     * @param reply
     *            the reply
     * @return the string
     */
    private String decodeReply(final String reply) {
        // Returns only the text held directly by the element NetconfUtil builds from the reply, or
        // an empty string when there is none.
        final Element currentElement = NetconfUtil.constructXmlElementsFromResponse(reply);
        return !StringUtils.isEmpty(currentElement.getText()) ? currentElement.getText() : "";
    }

}
