package com.ericsson.commonlibrary.yang;

/**
 * Represents the RpcSubtree used by Yang Handler <code>action</code> method. It defines RPC input parameters.
 */
public interface RpcSubtree extends Subtree {
}
