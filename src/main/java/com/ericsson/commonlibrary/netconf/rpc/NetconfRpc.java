package com.ericsson.commonlibrary.netconf.rpc;

import com.ericsson.commonlibrary.netconf.exceptions.ParseException;

/**
 * NetconfRpc is a factory for the class type Rpc and RpcReply.
 */
public final class NetconfRpc {

    /**
     * Prevents instantiation.
     */
    private NetconfRpc() {
    }

    /**
     * Factory method for Rpc class.
     *
     * @return  instance of type Rpc
     */
    public static Rpc newRpc() {
        // Each call takes the next value of the message-id counter that all Rpc instances share.
        return new Rpc();
    }

    /**
     * Factory method for RpcReply class.
     *
     * @param rpcReply XML string that is used to build the RpcReply object.
     * @return  instance of type RpcReply
     * @throws ParseException if the XML is not valid.
     */
    public static RpcReply newRpcReply(final String rpcReply) throws ParseException {
        // The reply is trimmed before parsing, so a null string fails inside RpcReply.
        return new RpcReply(rpcReply);
    }
}
