/*
 * Reads named values out of an action reply by looking them up in the containments named
 * action-data, with the return value being the node called return-value.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.rpc.RpcReply;

import java.util.List;

/**
 * ActionOutputImpl class is an implementation for the class which provides the action output.
 */
class ActionOutputImpl extends NetconfReplyImpl implements ActionOutput, ReturnValue {

    private static final String ACTION_DATA = "action-data";

    ActionOutputImpl(final RpcReply rpcReply, final SubtreeDecoder subtreeDecoder) {
        super(rpcReply, subtreeDecoder);
    }

    @Override
    public String getReturnValue() {
        return getResult("return-value");
    }

    @Override
    public String getValue(final String nodeName) {
        return getResult(nodeName);
    }

    /**
     * Uses only the first action-data containment and the first value stored for the node name.
     */
    private String getResult(final String nodeName) {
        List<Containment> containments = getContainments(ACTION_DATA);
        return containments.get(0).getContentMatchNodes().get(nodeName).get(0);
    }
}
