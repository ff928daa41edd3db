/*
 * Wraps a parsed RPC reply for an action call, reporting ok and building the action output from
 * the same reply with a shared subtree decoder.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.rpc.RpcReply;

import java.util.Optional;

class NetconfActionReplyImpl implements NetconfActionReply {

    private final RpcReply rpcReply;

    private final SubtreeDecoder subtreeDecoder;

    NetconfActionReplyImpl(final RpcReply rpcReply,
                           final SubtreeDecoder subtreeDecoder) {

        this.rpcReply = rpcReply;
        this.subtreeDecoder = subtreeDecoder;
    }

    @Override
    public boolean hasOk() {
        return rpcReply.hasOk();
    }

    @Override
    public Optional<ActionOutput> getActionOutput() {
        ActionOutput actionOutput = null;
        // An ok reply and an error reply both carry no output, so the Optional stays empty in
        // either case.
        if (!rpcReply.hasOk() && !rpcReply.hasError()) {
            actionOutput = internalDecode(rpcReply);
        }
        return Optional.ofNullable(actionOutput);
    }

    private ActionOutput internalDecode(RpcReply rpcReply) {
        return new ActionOutputImpl(rpcReply, subtreeDecoder);
    }
}
