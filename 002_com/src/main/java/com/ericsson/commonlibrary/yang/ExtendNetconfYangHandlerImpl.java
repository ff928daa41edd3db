package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.GetOperationParams;
import com.ericsson.commonlibrary.netconf.Netconf11;
import com.ericsson.commonlibrary.netconf.enums.OperationType;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.model.YangModel;

import java.util.Map;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

/**
 * An implementation class for extended YANG operations to be used for netconf yang handler.
 * The XPATH get requires the "xpath:1.0" capability to be supported.
 *
 */
public class ExtendNetconfYangHandlerImpl extends NetconfYangHandlerImpl implements ExtendNetconfYangHandler{

    /**
     * Package access constructor for creating the yang view.
     * 
     * @param netconf the netconf for transport / processing / computation.
     * @param  subtreeEncoder operation subtree encoder.
     * @param subtreeDecoder result subtree decoder.
     * @param model the yang model.
     * @param configuration the configuration for the yang view.
     */
    ExtendNetconfYangHandlerImpl(
            final Netconf11 netconf, final SubtreeEncoder subtreeEncoder,
            final SubtreeDecoder subtreeDecoder, final YangModel model, final NetconfYangHandlerConfiguration configuration) {
        super(netconf, subtreeEncoder, subtreeDecoder, model, configuration);
    }

    @Override
    public NetconfReply getWithXpathAndCustomNamespace(final String xPathSelectExpression,
            final Map<String, String> customNamespaceAliasMap) throws NetconfYangException {
        RpcReply    rpcReply = null;

        try {
            // The capability is checked before any request is built, so no XPATH get reaches the
            // server when xpath:1.0 is not shared by both sides.
            if (!isXpath10Supported()) {
                throw new NetconfYangException("urn:ietf:params:netconf:capability:xpath:1.0 is not supported by both client and server.");
            }

             // The custom alias map gives the prefixes used in the XPATH expression their
             // namespaces, and the selection is passed through unchanged.
             final GetOperationParams getOperationParams = new GetOperationParams
                    .Builder(OperationType.GET)
                            .setFilterType(FilterType.XPATH)
                            .setSelection(xPathSelectExpression)
                            .setNsPrefix(customNamespaceAliasMap)
                            .build();
            rpcReply = netconf.get(getOperationParams);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'get with XPATH' operation", ne);
        }

        // rpcReply is never null at this point, because every path that skips the get call ends in
        // a throw.
        return new NetconfReplyImpl(rpcReply, subtreeDecoder);
    }
}
