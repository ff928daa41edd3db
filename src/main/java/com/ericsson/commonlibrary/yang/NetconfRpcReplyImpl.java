/*
 * Adapts a parsed RPC reply to NetconfRpcReply, delegating both flags and wrapping the reply in a
 * NetconfRpcOutputImpl only when neither flag is set.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.rpc.RpcReply;

import java.util.Optional;

class NetconfRpcReplyImpl implements NetconfRpcReply {

	private final RpcReply rpcReply;

	private final SubtreeDecoder subtreeDecoder;

	NetconfRpcReplyImpl(final RpcReply rpcReply,
			final SubtreeDecoder subtreeDecoder) {

		this.rpcReply = rpcReply;
		this.subtreeDecoder = subtreeDecoder;
	}

	@Override
	public boolean hasError() {
		return rpcReply.hasError();
	}

	@Override
	public boolean hasOk() {
		return rpcReply.hasOk();
	}

	@Override
	public Optional<NetconfRpcOutput> getOutput() {
		if (hasError() || hasOk()) {
			return Optional.empty();
		}
		
		// Each call builds a new wrapper that shares the same reply and decoder.
		NetconfRpcOutput out = new NetconfRpcOutputImpl(rpcReply, subtreeDecoder);
		return Optional.of(out);
	}
}
