package com.ericsson.commonlibrary.netconf.rpc;

import com.ericsson.commonlibrary.netconf.exceptions.ParseException;
import com.ericsson.commonlibrary.netconf.util.NetconfStandaloneLoggerUtil;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.DataInlineType;
import x0.ietfParamsXmlNsNetconfBase1.RpcErrorType;
import x0.ietfParamsXmlNsNetconfBase1.RpcReplyDocument;
import x0.ietfParamsXmlNsNetconfBase1.RpcReplyType;

/**
 * RpcReply is the <rpc-reply> tag used to communicate a Rpc reply from the server.
 */
public class RpcReply {

    private static final Logger LOGGER = LoggerFactory.getLogger(RpcReply.class);

    /**
     * The lazy .+? with DOTALL matches content across lines up to the first closing tag. It
     * matches only when the opening tag carries no attributes.
     */
    private static final Pattern PATTERN_OPEN_AND_END_ELEMENT =
            Pattern.compile("<xml-fragment>(.+?)</xml-fragment>", Pattern.DOTALL);

    /**
     * xmlText renders a data element with no content as a self-closing xml-fragment.
     */
    private static final Pattern PATTERN_EMPTY_ELEMENT = Pattern.compile("<xml-fragment/>", Pattern.DOTALL);

    /**
     * Set only when parsing succeeds. A failed parse throws from the constructor, so every
     * constructed instance has it.
     */
    protected RpcReplyDocument rpcReplyDocument;

    /**
     * To parse received netconf Rpc reply.
     *
     * @param rpcReply
     *            Received reply in xml format
     * @throws ParseException
     *             XML parse error exception
     */
    protected RpcReply(final String rpcReply) throws ParseException {
        // Precondition: rpcReply is non-null, because trim() is called on it here. Surrounding
        // whitespace is removed before parsing.
        parseRpcReplyDocument(rpcReply.trim());
    }

    /**
     * Try to parse a xml message to xmlObject. If there is something wrong when we do parse, the original
     * XmlException is thrown wrapped by ParseException.
     *
     * @param rpcReplyMessage
     *            given message for parsing.
     * @throws ParseException
     *             wrapped XmlException, or if the message is null
     */
    private void parseRpcReplyDocument(final String rpcReplyMessage) throws ParseException {
        String rpcReply = null;
        if (rpcReplyMessage != null) {
            // Only the first data element whose sole attribute is the monitoring xmlns is
            // rewritten. Any other attribute on data prevents the match.
            try {
                // The monitoring namespace on <data> is dropped so the reply parses against the base schema
                if (rpcReplyMessage.contains("urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring"))
                    rpcReply = rpcReplyMessage.replaceFirst(
                            "<data xmlns=[\"']urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring[\"']>",
                            "<data>");
                else
                    rpcReply = rpcReplyMessage;
                rpcReplyDocument = RpcReplyDocument.Factory.parse(rpcReply);
            } catch (XmlException e) {
                // The id is read from the unmodified message. This line is logged at info, and the
                // detailed parse error follows at warn.
                LOGGER.info(
                        "XmlException when parse the RPC reply with message-id: {}.\n Full netconf reply could be found under {}",
                        NetconfUtil.getNetconfMessageId(rpcReplyMessage),
                        NetconfStandaloneLoggerUtil.getLogRootDir() + File.separator + "netconf" + File.separator);
                // rpcReply is always assigned before parse can throw, so it is never null here.
                handleXmlException(e, rpcReply);
                throw new ParseException("Failed to parse the <rpc-reply> message'" + rpcReply
                        + "' we got from the NETCONF server", e);
            }
        } else
            throw new ParseException("Cannot parse a <rpc-reply> message '" + rpcReply + "' which is null!");
    }

    /**
     * Logs the reason why we cannot parse the rpc-reply message.
     *
     * @param xe
     *            the original XmlException when we do parse
     * @param rpcReply
     *            the rpc reply message after cleanup
     */
    private static void handleXmlException(final XmlException xe, final String rpcReply) {
        final StringBuilder sb = new StringBuilder();
        // After trimming, an empty reply means the server sent nothing or only whitespace.
        if (rpcReply.isEmpty()) {
            String msg = "We got empty reply from server.";
            sb.append(msg);
        } else {
            final XmlError xmlError = xe.getError();
            // XmlError can be null, in which case the exception's own message is used.
            final String msg = (xmlError != null) ? xmlError.getMessage() + "\nLine: " + xmlError.getLine() + "\nColumn: "
                    + xmlError.getColumn() : xe.getMessage();
            sb.append(msg);
        }
        LOGGER.warn("Error: {}", sb);
    }

    private RpcReplyType getRpcReply() {
        return rpcReplyDocument.getRpcReply();
    }

    /**
     * @return true if the RpcReply has an <ok> tag and neither errors nor data.
     */
    public boolean hasOk() {
        // An ok that comes together with rpc-error or data does not count as ok.
        return getRpcReply().isSetOk() && !hasError() && !hasData();
    }

    /**
     * @return true if the RpcReply has an <rpc-error> tag.
     */
    public boolean hasError() {
        return getRpcReply().getRpcErrorArray().length != 0;
    }

    /**
     * @return true if the RpcReply has an <data> tag.
     */
    public boolean hasData() {
        return getRpcReply().isSetData();
    }

    /**
     * @return the message-id sent from server
     */
    public long getMessageId() {
        final String messageId = getRpcReply().getMessageId();
        // Throws NumberFormatException if the message-id attribute is absent or is not a decimal
        // long.
        return Long.parseLong(messageId);
    }

    /**
     * Return all the error reported by the NETCONF server.
     *
     * @return all the errors from the server
     */
    public List<RpcError> getRpcErrors() {
        // Never null. The list is empty when the reply has no rpc-error, and otherwise holds one
        // wrapper per element in document order.
        final List<RpcError> rpcErrors = new ArrayList<RpcError>();
        if (hasError()) {
            RpcError rpcError = null;
            for (final RpcErrorType rpcErrorType : getRpcReply().getRpcErrorArray()) {
                rpcError = new RpcError(rpcErrorType);
                rpcErrors.add(rpcError);
            }
        }
        return rpcErrors;
    }

    /**
     * @return the inline data from the server response as a String, or an empty String if there is no content.
     */
    public String getData() {
        // Null when the reply has no data element, and then xmlText throws NullPointerException.
        // Call hasData first.
        final DataInlineType data = getRpcReply().getData();
        final String xmlText = data.xmlText();
        // Uses find, not matches, so a self-closing fragment anywhere in the text gives an empty
        // result.
        final Matcher emptyElementMatcher = PATTERN_EMPTY_ELEMENT.matcher(xmlText);
        if (emptyElementMatcher.find()) {
            return "";
        }
        final Matcher openEndElementMatcher = PATTERN_OPEN_AND_END_ELEMENT.matcher(xmlText);
        if (openEndElementMatcher.find()) {
            final String group = openEndElementMatcher.group(1);
            // Whitespace-only content counts as empty, so "<xml-fragment>\n  </xml-fragment>"
            // returns "".
            if (group.isBlank() || group.isEmpty()) {
                return "";
            }
        }
        // Non-empty content is returned with its xml-fragment wrapper, not just the inner group.
        return xmlText;
    }

    /**
     * @return RpcReplyDocument the xml document containing the parsed reply.
     */
    public XmlObject toXmlObject() {
        return this.rpcReplyDocument;
    }

    @Override
    public String toString() {
        return NetconfUtil.getFormattedXmlText(this.rpcReplyDocument);
    }

}
