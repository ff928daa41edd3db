/*
 * Turns raw reply XML into a NetconfReply by parsing it into an RpcReply and pairing it with a
 * fresh SubtreeDecoder; decoding waits until containments are requested.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.exceptions.ParseException;
import com.ericsson.commonlibrary.netconf.rpc.NetconfRpc;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

public final class NetconfReplyFactory {

    private NetconfReplyFactory() {
        // Throwing here also stops reflective instantiation.
        throw new IllegalStateException("Class should not be instantiated!");
    }

    public static NetconfReply createNetconfReply(String xml) {
        NetconfReply netconfReply = null;
        try {
            RpcReply reply = NetconfRpc.newRpcReply(xml);
            SubtreeDecoder subtreeDecoder = new SubtreeDecoder();
            netconfReply = new NetconfReplyImpl(reply, subtreeDecoder);
        } catch (ParseException e) {
            // Parse failures are rethrown unchecked, with the offending XML in the message.
            throw new NetconfYangException("Could not parse the reply '" + xml + "' into an NetconfReply", e);
        }
        return netconfReply;
    }

}
