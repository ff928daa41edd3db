package com.ericsson.commonlibrary.netconf;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;

/**
 * A NETCONF session in the base 1.1 API: adds the persistent confirmed commit and cancel-commit of
 * RFC 6241.
 */
public interface Netconf11 extends NetconfBase {

    /**
     * Cancels the ongoing confirmed commit of this session.
     */
    RpcReply cancelCommit() throws NetconfException;

    /**
     * Cancels the ongoing confirmed commit that persists under the id.
     */
    RpcReply cancelPersistConfirmedCommit(String persistId) throws NetconfException;

    /**
     * A confirmed commit that persists under the id after this session ends.
     */
    RpcReply persistConfirmedCommit(String persist) throws NetconfException;

    /**
     * Confirms the confirmed commit that persists under the id.
     */
    RpcReply confirmPersistConfirmedCommit(String persistId) throws NetconfException;
}
