package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.Netconf11;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.model.YangModel;

import java.util.Map;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

/**
 * Default implementation of  the ExtendNetconfYangHandlerImpl.
 * The user can build this using the ExtendNetconfYangHandler builder or
 * by changing the current NetconfYangHandler using the static helper method:
 * {@link ExtendNetconfYangHandlerBuilder}.
 * <p>
 * The methods provided allow a get operation with XPATH filter for custom namespace.
 * </p>
 */
public class ExtendNetconfYangHandlerImpl extends NetconfYangHandlerImpl
    implements ExtendNetconfYangHandler {

    /**
     * Adds only the XPath get on top of the base handler.
     */
    ExtendNetconfYangHandlerImpl(final Netconf11 netconf,
                          final SubtreeEncoder encoder,
                          final SubtreeDecoder decoder,
                          final YangModel yangModel,
                          final NetconfYangHandlerConfiguration settings) {
        super(netconf, encoder, decoder, yangModel, settings);
    }

    @Override
    public NetconfReply getWithXpathAndCustomNamespace(final String xpathContent,
                                                       final Map<String, String> namespaceAliases)
            throws NetconfYangException {
        RpcReply rpcReply = null;
        try {
            // Rejects before sending when the XPath capability is not negotiated; this exception
            // is not a NetconfException, so it passes the catch unchanged.
            if (!isXpathSet()){
                throw new NetconfYangException(
                        "urn:ietf:params:netconf:capability:xpath:1.0 is not supported"
                        + " by both client and server.");
            }
            // Sends the XPath as filter content with the given namespace prefixes.
            rpcReply = netconf.get(xpathContent, FilterType.XPATH, namespaceAliases);
        } catch (NetconfException ne) {
            throw new NetconfYangException(
                    "Failed to perform 'get with XPATH' operation", ne);
        }
        return new NetconfReplyImpl(rpcReply, subtreeDecoder);
    }
}
