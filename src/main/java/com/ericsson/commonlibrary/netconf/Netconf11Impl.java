/*
 * Sends the commit RPCs that base 1.1 adds. Each method builds one message with MessageBuilder,
 * choosing COMMIT or CANCEL_COMMIT and at most one persist field, and returns the reply of the
 * inherited send.
 */
package com.ericsson.commonlibrary.netconf;

import com.ericsson.commonlibrary.netconf.enums.OperationType;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.transport.AbstractTransport;

/**
 * A NETCONF session over the given transport, in the base 1.1 API.
 */
public class Netconf11Impl extends AbstractNetconfBase implements Netconf11 {

    /**
     * Package-private, so only code in this package creates these sessions.
     */
    Netconf11Impl(final AbstractTransport transport) {
        super(transport);
    }

    @Override
    public RpcReply cancelCommit() throws NetconfException {
        return send(new MessageBuilder().setOperation(OperationType.CANCEL_COMMIT).build());
    }

    @Override
    public RpcReply cancelPersistConfirmedCommit(final String persistId) throws NetconfException {
        return send(new MessageBuilder().setOperation(OperationType.CANCEL_COMMIT).setPersistId(persistId).build());
    }

    @Override
    public RpcReply persistConfirmedCommit(final String persist) throws NetconfException {
        // Under RFC 6241, the persist value names this confirmed commit so it outlives the
        // session; a later commit or cancel-commit refers to it through persist-id, as the methods
        // beside it do.
        return send(new MessageBuilder().setOperation(OperationType.COMMIT).setPersist(persist).build());
    }

    @Override
    public RpcReply confirmPersistConfirmedCommit(final String persistId) throws NetconfException {
        return send(new MessageBuilder().setOperation(OperationType.COMMIT).setPersistId(persistId).build());
    }
}
