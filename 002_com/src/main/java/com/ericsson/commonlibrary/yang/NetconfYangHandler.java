package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.transport.ConnectionEventListener;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.model.YangModel;
import com.ericsson.commonlibrary.yang.notifications.NetconfNotificationSubscription;
import com.ericsson.commonlibrary.yang.notifications.NotificationSubscriptionConfiguration;

import java.util.List;

/**
 * Interface defining operations for the Netconf YANG handler.
 *
 */
public interface NetconfYangHandler {

    /**
     * Get request.
     *
     * @param subtrees
     *                The data chunks to be fetched from the device.
     *
     * @return the data chunks fetched from the device.
     */
    NetconfReply get(List<GetSubtree> subtrees);

    /**
     * Get request
     *
     * @param subtrees
     *                The data chunks to be fetched from the device.
     * @param operationParameters
     *                The operation parameters.
     *
     * @return the data chunks fetched from the device.
     */
    NetconfReply get(List<GetSubtree> subtrees, OperationParameters operationParameters);

    /**
     * Get
     *
     * Get request using either SUBTREE or XPATH filter.
     *
     * @param filter
     *                The filter which can be either XPATH or SUBTREE.
     * @param filterType
     *                The type of filter.
     * @return the data fetched from the device.
     */
    @Deprecated(forRemoval = true, since = "2025-03-21")
    NetconfReply get(final String filter, final NetconfFilterType filterType) throws NetconfYangException;

    /**
     * Get request using either XPATH or SUBTREE filter in an XML sub-tree and operation parameters.
     * It is required that there is exactly one XML element provided in the filter.
     *
     * @param filterSubtree
     *                The filter which can be either XPATH or SUBTREE as a contained XML element in an XML sub-tree, i.e.
     *                either of these looking like this: {@code <interface xmlns="urn:example:interfaces:1.0" name="eth0"/>}
     *                The containing element's namespace URI is mandatory for SUBTREE filtering.
     *
     * @param operationParameters
     *                The operation parameters.
     *
     * @return the data fetched from the device.
     */
    NetconfReply get(final String filterSubtree, final OperationParameters operationParameters)
            throws NetconfYangException;

    /**
     * Get configuration.
     *
     * @param subtree
     *                The data chunk to be fetched from the device.
     * @return the data chunks fetched from the device.
     */
    NetconfReply getConfig(GetSubtree subtree);

    /**
     * Get configuration
     *
     * @param subtree
     *                The data chunk to be fetched from the device.
     * @param operationParameters
     *                The operation parameters.
     *
     * @return the data chunk fetched from the device.
     */
    NetconfReply getConfig(final GetSubtree subtree, final OperationParameters operationParameters);

    /**
     * Get configuration
     *
     * Get configuration using SUBTREE or XPATH filters.
     *
     * @param filter
     *                The filter which can be either SUBTREE or XPATH filter.
     * @param filterType
     *                The type of filter.
     * @return the data chunk fetched from the device.
     */
    @Deprecated(forRemoval = true, since = "2025-03-21")
    NetconfReply getConfig(String filter, NetconfFilterType filterType) throws NetconfYangException;

    /**
     * Get configuration using XPATH or SUBTREE filter in an XML sub-tree and operation parameters.
     * It is required that there is exactly one XML element provided in the filter.
     *
     * @param filterSubtree
     *                The filter which can be either XPATH or SUBTREE as a contained XML element in an XML sub-tree, i.e.
     *                either of these looking like this: {@code <interface xmlns="urn:example:interfaces:1.0" name="eth0"/>}
     *                The containing element's namespace URI is mandatory for SUBTREE filtering.
     *
     * @param operationParameters
     *                The operation parameters.
     *
     * @return the data chunk fetched from the device.
     */
    NetconfReply getConfig(final String filterSubtree, final OperationParameters operationParameters)
            throws NetconfYangException;

    /**
     * Create operation.
     *
     * @param subtree
     *                The data chunk to be created on the device.
     */
    void create(CreateSubtree subtree);

    /**
     * Update operation - merge the specified data in the contents with the existing configuration at corresponding
     * entry.
     *
     * @param content
     *                The data chunk to be updated on the device.
     */
    void update(String content);

    /**
     * Replace configuration (may also be used for deletion of configuration via sending a blank replace). All
     * configuration not present is removed (even if the parts are marked with delete tags). Only the specified
     * configuration is kept in the data store.
     *
     * @param content
     *                the data chunk
     */
    void replace(String content);

    /**
     * Delete operation.
     *
     * @param subtree
     *                the subtree to be deleted
     */
    void delete(DeleteSubtree subtree);

    /**
     * Set operation. Merge the specified data with the existing configuration at corresponding entry.
     *
     * @param subtrees
     *                the list of subtree defining the payload
     */
    void set(List<SetSubtree> subtrees) throws NetconfYangException;

    /**
     * Configure a list of subtree in YANG-aware fashion.
     *
     *
     * NOTE: The implementation of this class and its way to manage data type will depend on the actual
     * specification of YANG data type and the translation of its values into XML representation.
     *
     *
     * @param subtrees: the configuration objects to be configured.
     */
    void configure(List<Subtree> subtrees) throws NetconfYangException;

    /**
     * Disconnect. Closes netconf session and transport
     */
    void disconnect();

    /**
     * @return if connected
     */
    boolean isConnected();

    /**
     * Load operation - Load specified data into the candidate configuration data store.
     *
     * @param content
     *                - the data chunk
     */
    @Deprecated(forRemoval = true, since = "2024-12-11")
    void load(String content);

    /**
     * Load operation into the candidate configuration data store. Not implemented by default.
     */
    default String load() {
        // Implementations that do not override this fail on every call, so callers need to know
        // the handler they hold supports load.
        throw new UnsupportedOperationException("The method is not implemented.");
    }

    /**
     * Action request to perform an operation on the device.
     *
     * @param content
     *                - the rpc content
     *
     * @return the action reply
     *
     */
    NetconfActionReply action2(String content);

    /**
     * Create a notification subscription.
     *
     * @param notificationSubscriptionConfig
     *                the configuration for notification subscription
     * @return the notification subscription object
     */
    NetconfNotificationSubscription createSubscription(
            NotificationSubscriptionConfiguration notificationSubscriptionConfig);

    /**
     * @return the yang model.
     */
    YangModel getModel();

    /**
     * Action request to perform an operation on the device.
     *
     * NOTE: The implementation of this class and its way to manage data type will depend on the actual
     * specification of YANG data type and the translation of its values into XML representation.
     *
     * @param subtree: the operation objects to be operated.
     * @return the action reply
     */
    NetconfActionReply action(ActionSubtree subtree);

    /**
     * Rpc request to perform an operation on the device.
     *
     * @param subtree: the operation objects to be operated.
     * @return the rpc reply
     */
    NetconfRpcReply rpc(RpcSubtree subtree);

    /**
     * Rpc request to perform an operation on the device.
     *
     * @param content
     *                - the rpc content
     *
     * @return RpcReply
     *
     */
    NetconfRpcReply rpc2(String content);

    /**
     * Remove a connection event listener.
     *
     * @param listener the listener to remove
     */
    void removeConnectionEventListener(ConnectionEventListener listener);

    /**
     * Method for users to add a new ConnectionEventListener to listen for events such as server close connection
     * events.
     *
     * @param listener the listener to add
     **/
    void addConnectionEventListener(ConnectionEventListener listener);

}
