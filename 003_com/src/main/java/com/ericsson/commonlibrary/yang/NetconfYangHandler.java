package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.model.YangModel;
import com.ericsson.commonlibrary.yang.notifications.NetconfNotificationSubscription;
import com.ericsson.commonlibrary.yang.notifications.NotificationSubscriptionConfiguration;

import java.util.List;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

/**
 * This interface provides a façade to communicate in terms of Yang model equivalent objects
 * (Subtree, Containment) with a single connected network element.
 * <br><br>
 * <b>Close the connection:</b>
 * <ol>
 * <li>{@link NetconfYangHandler#disconnect} </li>
 * </ol>
 *
 * <br><br>
 * <b>Messages sent:</b>
 * <ol>
 * <li>{@link NetconfYangHandler#get}</li>
 * <li>{@link NetconfYangHandler#get}</li>
 * <li>{@link NetconfYangHandler#getConfig}</li>
 * <li>{@link NetconfYangHandler#create}</li>
 * <li>{@link NetconfYangHandler#update}</li>
 * <li>{@link NetconfYangHandler#replace}</li>
 * <li>{@link NetconfYangHandler#delete}</li>
 * <li>{@link NetconfYangHandler#set}</li>
 * </ol>
 *
 */
public interface NetconfYangHandler {

    /**
     * Retrieve all or part of specified configuration and operational state data from the ENS server.
     *
     * @param subtrees the list of subtrees
     * @return the Netconf reply
     */
    NetconfReply get(List<GetSubtree> subtrees);

    /**
     * Retrieve all or part of specified configuration and operational state data from the ENS server.
     *
     * @param filter input filter as string or null
     * @param type   the type of the filter
     * @return the reply
     * @throws NetconfException when a server-error or a timemout occurred
     */
    @Deprecated
    RpcReply get(String filter, FilterType.Enum type) throws NetconfException;

    /**
     * Retrieve all or part of specified configuration and operational state data from the ENS server.
     *
     * @param filter input filter as string or null
     * @param type   the type of the filter
     * @return {@link NetconfReply}
     */
    NetconfReply get(String filter, NetconfFilterType type);

    /**
     * Retrieve all or part of a specified configuration data from the ENS server.
     *
     * @param subtree the subtree
     * @return Netconf reply
     */
    NetconfReply getConfig(GetSubtree subtree);

    /**
     * Retrieve all or part of a specified configuration data from the ENS server.
     *
     * @param filter input filter as string or null
     * @param type   the filter type of the filter
     * @return {@link NetconfReply}
     */
    NetconfReply getConfig(String filter, NetconfFilterType type);

    /**
     * Create subtree/element in configuration data in the server.
     *
     * @param subtree the subtree to be created
     */
    void create(CreateSubtree subtree);

    /**
     * Update subtree is similar to merge.
     *
     * @param data data to be updated.
     */
    void update(String data);

    /**
     * Replace data in the server with old one.
     *
     * @param data data string
     */
    void replace(String data);

    /**
     * Delete subtree in configuration data of the server.
     *
     * @param subtree the subtree to be deleted
     */
    void delete(DeleteSubtree subtree);

    /**
     * Set specified subtree to defined state.
     *
     * @param subtree the subtree to be set
     */
    @Deprecated
    void set(SetSubtree subtree);

    /**
     * Sends a configuration to the server. The containment trees are merged into the configuration document and sent
     * when rpcComplete is set to true. No locking of network element occurs.
     *
     * @param subtrees list of containment trees.
     */
    void set(List<SetSubtree> subtrees) throws NetconfYangException;

    /**
     * Sends a configuration to the server. The containment trees are merged into the configuration document and sent
     * when rpcComplete is set to true. Network element is locked by the setter.
     *
     * @param subtrees list of containment trees.
     * @throws NetconfYangException ListContainment which represents the list is not found.
     *                              KeyNode of a ListContainment is not found.
     */
    void configure(List<Subtree> subtrees) throws NetconfYangException;

    /**
     * Disconnect from ENS server.
     */
    void disconnect();

    /**
     * Check liveness of connection.
     *
     * @return true, if connection is active
     */
    boolean isConnected();

    /**
     * Load a yang model into the yang sync service.
     *
     * @param path root path of yang model to be loaded
     */
    void load(String path);

    /**
     * Perform an action.
     *
     * @param data data for action, either as C4.0 action string or NETCONF xml string
     * @return an action reply
     */
    NetconfActionReply action2(String data);

    /**
     * Perform an action.
     *
     * @param data the data for action
     * @return an action reply
     */
    @Deprecated
    RpcReply action(String data);

    /**
     * Perform an action based on a subtree.
     *
     * @param subtree the subtree to perform an action on
     * @return an action reply
     */
    NetconfActionReply action(ActionSubtree subtree);

    /**
     * Create NETCONF notification subscription.
     *
     * @param notificationSubscriptionConfig the subscription configuration
     * @return the notification subscription
     */
    NetconfNotificationSubscription createSubscription(NotificationSubscriptionConfiguration notificationSubscriptionConfig);

    /**
     * Gets the YANG model.
     *
     * @return yang model
     */
    YangModel getModel();

}
