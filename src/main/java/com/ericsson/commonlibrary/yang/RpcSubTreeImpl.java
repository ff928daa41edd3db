/*
 * RPC input subtree that inherits all its behaviour from SubtreeImpl and is constructed by
 * RpcSubtreeBuilder.
 */
package com.ericsson.commonlibrary.yang;

class RpcSubTreeImpl extends SubtreeImpl implements RpcSubtree {

    RpcSubTreeImpl(SubtreeBuilder<?> builder) {
        super(builder);
    }

}
