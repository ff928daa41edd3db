/*
 * Wraps a raw RpcReply and answers containment queries by decoding it into a Containment tree with
 * the SubtreeDecoder. Every getContainments call decodes again, and no tree is cached. Replies
 * that carry only data are decoded directly, while all others are first rewritten so the
 * action-data element becomes the root. When decoding fails, the failure is logged and the query
 * returns an empty list.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements {@link NetconfReply}.
 */
class NetconfReplyImpl implements NetconfReply {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfReplyImpl.class);

    private final RpcReply rpcReply;
    private final SubtreeDecoder subtreeDecoder;

    /**
     * Constructor for NetconfReplyImpl.
     *
     * @param rpcReply       {@link RpcReply}
     * @param subtreeDecoder decoder / interface part of yangimpl.SubtreeDecoder
     */
    NetconfReplyImpl(RpcReply rpcReply, SubtreeDecoder subtreeDecoder) {

        this.rpcReply = rpcReply;
        this.subtreeDecoder = subtreeDecoder;
    }

    @Override
    public List<Containment> getContainments(String name) {

        List<Containment> containments = new ArrayList<>();
        Containment tree = decode();

        if (tree != null) {
            // When the root matches, only the root is returned, and same-named descendants are not
            // searched.
            if (tree.getName().equals(name)) {
                //root element matches
                containments.add(tree);
                return containments;
            }
            findContainment(name, tree, containments);
        }
        return containments;
    }

    @Override
    public List<Containment> getContainments() {
        List<Containment> containments = new ArrayList<>();
        Containment tree = decode();
        if (tree != null) {
            containments.add(tree);
            // Gives the root and then every descendant in depth-first preorder; root r with
            // children a (holding b) and c gives [r, a, b, c].
            findContainment(tree, containments);
        }
        return containments;
    }


    @Override
    public String toString() {
        return rpcReply.toString();
    }

    private Containment decode() {

        Containment tree = null;
        String data = "";
        try {
            // Takes the data branch only when the reply has data and neither ok nor error; every
            // other reply goes through the rewritten full text.
            if (!rpcReply.hasOk() && !rpcReply.hasError() && rpcReply.hasData()) { //get and getConfig
                data = rpcReply.getData();
                tree = subtreeDecoder.decode(data);
            } else { //action reply
                data = getActionData(rpcReply);
                tree = subtreeDecoder.decode(data);
            }
        } catch (NetconfYangException nye) {
            LOGGER.warn("Could not decode response {}", data, nye);
        }
        return tree;
    }

    private static void findContainment(String name, Containment currentContainment, List<Containment> containments) {
        for (Containment cont : currentContainment.getChildren()) {
            if (cont.getName().equals(name)) {
                containments.add(cont);
            }
            // Recursion continues below a match, so nested nodes with the same name are collected
            // too, parent before child.
            findContainment(name, cont, containments);
        }
    }

    private static void findContainment(Containment currentContainment, List<Containment> containments) {
        for (Containment cont : currentContainment.getChildren()) {
            containments.add(cont);
            findContainment(cont, containments);
        }
    }

    private static String getActionData(RpcReply rpcReply) {
        String replyAsString = rpcReply.toString();
        String actionData = "";
        if (!replyAsString.isEmpty()) {
            // The regex swaps every opening rpc-reply tag, attributes included, so <rpc-reply
            // message-id="1"> becomes <action-data>; the closing tag is then replaced literally.
            String dataWoBeginTag = replyAsString.replaceAll("<rpc-reply[^>]*>", "<action-data>");
            actionData = dataWoBeginTag.replace("</rpc-reply>", "</action-data>");
        }

        return actionData;
    }
}
