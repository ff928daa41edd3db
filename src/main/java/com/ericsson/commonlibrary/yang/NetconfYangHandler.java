/*
 * Declares the operations of a YANG-aware NETCONF client. These cover get and getConfig reads
 * returning decoded NetconfReply trees, configuration writes, action and RPC invocation,
 * notification subscription, model access, and the connection lifecycle with its listeners.
 * Filters come either as typed subtree objects or as strings tagged with a NetconfFilterType. The
 * deprecated get and action overloads still return the raw RpcReply.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.transport.ConnectionEventListener;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.model.YangModel;
import com.ericsson.commonlibrary.yang.notifications.NetconfNotificationSubscription;
import com.ericsson.commonlibrary.yang.notifications.NotificationSubscriptionConfiguration;

import java.util.List;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

public interface NetconfYangHandler {

	NetconfReply get(List<GetSubtree> filters);

	NetconfReply get(List<GetSubtree> filters, OperationParameters params);

	/**
	 * Get with the filter as XML text (an empty filter gets all data) and the given parameters.
	 */
	NetconfReply get(String filter, OperationParameters params);

	/**
	 * Deprecated use get(String, NetconfFilterType) instead.
	 */
	@Deprecated
	RpcReply get(String filter, FilterType.Enum filterType)
			throws NetconfException;

	/**
	 * Replaces the deprecated overload by taking the library's own filter enum and returning a
	 * decoded reply instead of an RpcReply.
	 */
	NetconfReply get(String filter, NetconfFilterType filterType);

	NetconfReply getConfig(GetSubtree filter);

	NetconfReply getConfig(GetSubtree filter, OperationParameters params);

	NetconfReply getConfig(String filter, NetconfFilterType filterType);

	void create(CreateSubtree create);

	void update(String subtree);

	void replace(String subtree);

	void delete(DeleteSubtree deleteSubtree);

	/**
	 * Deprecated use set(List<SetSubtree>) instead.
	 */
	@Deprecated
	void set(SetSubtree configs);

	/**
	 * The throws clause is informational only, since NetconfYangException is unchecked, as its
	 * undeclared throw in NetconfReplyFactory requires.
	 */
	void set(List<SetSubtree> configs) throws NetconfYangException;

	void configure(List<Subtree> configs) throws NetconfYangException;

	void disconnect();

	boolean isConnected();

	void load(String path);

	/**
	 * The default throws, so any implementation that does not override it rejects the no-argument
	 * load, while load(String) must always be provided.
	 */
	default String load() {
		throw new UnsupportedOperationException("The method is not implemented.");
	}

	/**
	 * Returns a NetconfActionReply rather than the raw RpcReply of the deprecated action(String).
	 */
	NetconfActionReply action2(String body);

	/**
	 * Deprecated use action2(String) instead.
	 */
	@Deprecated
	RpcReply action(String body);

	/**
	 * Create a NETCONF notification subscription.
	 *
	 * @param subscriptionConfig
	 *            the configuration of the subscription.
	 * @return the NETCONF notification subscription object.
	 */
	NetconfNotificationSubscription createSubscription(NotificationSubscriptionConfiguration subscriptionConfig);

	YangModel getModel();

	NetconfActionReply action(ActionSubtree actionSubtree);

	NetconfRpcReply rpc(RpcSubtree rpcSubtree);

	void removeConnectionEventListener(final ConnectionEventListener connectionEventListener);

	void addConnectionEventListener(ConnectionEventListener connectionEventListener);
}
