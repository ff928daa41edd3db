package com.ericsson.commonlibrary.netconf.operation;

/**
 * Any RPC, given as its element (e.g. a YANG rpc of a module).
 */
public class RpcOperation extends ContentOperation {

    /**
     * Package-private, so instances are made through NetconfOperation.newOperation with RPC.
     */
    RpcOperation() {
    }
}
