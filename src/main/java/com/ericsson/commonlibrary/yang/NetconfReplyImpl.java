/*
 * Decodes a parsed RPC reply into a Containment tree and searches it by element name. Each
 * getContainments call re-decodes the reply through the overridable decode, then walks the tree
 * depth-first in pre-order. A reply that carries data is decoded from its data section; any other
 * reply is decoded from its whole text, with the rpc-reply root renamed to action-data. Decode
 * failures are logged and give an empty list.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class NetconfReplyImpl implements NetconfReply {
    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfReplyImpl.class);

    private final RpcReply rpcReply;

    private final SubtreeDecoder subtreeDecoder;

    NetconfReplyImpl(final RpcReply rpcReply,
                     final SubtreeDecoder subtreeDecoder) {

        this.rpcReply = rpcReply;
        this.subtreeDecoder = subtreeDecoder;
    }

    @Override
    public List<Containment> getContainments(final String name) {
        List<Containment> containments = new ArrayList<>();

        final Containment tree = decode();
        if (tree != null) {

            // If selected subtree is root element
            if (tree.getName().equals(name)) {
                containments.add(tree);
                // Returning early means descendants that share the root's name are not collected.
                return containments;
            }
            findContainment(name, tree, containments);
        }

        return containments;
    }

    @Override
    public List<Containment> getContainments() {
        List<Containment> containments = new ArrayList<>();
        final Containment tree = decode();
        if (tree != null) {
            // The root comes first, followed by all descendants in pre-order; root a with children
            // b and c, where b has child d, gives [a, b, d, c].
            containments.add(tree);
            findContainment(tree, containments);
        }
        return containments;
    }

    @Override
    public String toString() {
        return rpcReply.toString();
    }

    protected Containment decode() {
        Containment tree = null;
        String data = "";
        try {

            if (!rpcReply.hasOk() && !rpcReply.hasError() && rpcReply.hasData()) {
                data = rpcReply.getData();
                tree = subtreeDecoder.decode(data);
            } else {
                // reply for action command
                data = getActionData(rpcReply);
                tree = subtreeDecoder.decode(data);
            }
        } catch (NetconfYangException nye) {
            LOGGER.warn("Could not decode response {}", data, nye);
        }

        return tree;
    }

    /**
     * Searches below parent only, adding every match and still descending into matches, so nested
     * elements of the same name are all found.
     */
    private static void findContainment(final String name, final Containment parent, final List<Containment> result) {
        for (Containment child : parent.getChildren()) {
            if (child.getName().equals(name)) {
                result.add(child);
            }
            findContainment(name, child, result);
        }
    }

    private static void findContainment(final Containment parent, final List<Containment> res) {
        for (Containment child : parent.getChildren()) {
            res.add(child);
            findContainment(child, res);
        }
    }

    private static String getActionData(RpcReply rpcReply) {
        String replyAsString = rpcReply.toString();
        String actionData = "";
        if (!replyAsString.isEmpty()) {
            // The regex replaces each opening rpc-reply tag together with its attributes, so
            // <rpc-reply message-id="1"> becomes <action-data> and the decoder sees a different
            // root name.
            String dataWoBeginTag = replyAsString.replaceAll("<rpc-reply[^>]*>", "<action-data>");
            actionData = dataWoBeginTag.replace("</rpc-reply>", "</action-data>");
        }
        return actionData;
    }

}
