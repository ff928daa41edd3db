/*
 * Reuses the parent's containment searches but decodes the whole reply text, root included, and
 * exposes the decoded root's content-match nodes.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.rpc.RpcReply;

import java.util.List;
import java.util.Map;

class NetconfRpcOutputImpl extends NetconfReplyImpl implements NetconfRpcOutput {

	private final RpcReply reply;
	
	private final SubtreeDecoder subtreeDecoder;
	
	NetconfRpcOutputImpl(final RpcReply reply, 
	                     final  SubtreeDecoder subtreeDecoder) {
		super(reply, subtreeDecoder);
		
		this.reply = reply;
		this.subtreeDecoder = subtreeDecoder;
	}
	
	@Override
    protected Containment decode() {
        // Unlike the parent, this catches nothing, so decode failures reach callers of
        // getContainments.
        return subtreeDecoder.decode(reply.toString());
    }
	
	@Override
	public Map<String, List<String>> getContentMatchNodes() {
		return decode().getContentMatchNodes();
	}
}
