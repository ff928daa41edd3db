package se.elnolia.jcat.msrbs.library.netconf.api;

import com.ericsson.commonlibrary.netconf.EditConfigParams;
import com.ericsson.commonlibrary.netconf.GetOperationParams;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.transport.ConnectionEventListener;

import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfException;

/**
 * JAVA Netconf client API.<br>
 * The class implementing this API contains the functionality to do actions towards a Netconf device.
 * if you want to use this library you should initialize this class and use this instance specific
 * to the netconf client you would like to use. Please see example below.<br>
 * <pre><code>
 *         Netconf netconfClient = NetconfFactory.getNetconf(NetconfClientType.GENERAL_NETCONF_CLIENT);
 * </code></pre>
 *
 * @see NetconfFactory
 */
public interface Netconf {

	/**
	 * The connect function initiates a SSH connection with a given Netconf device using the provided parameters.
	 *
	 * @param address
	 * 		IP address to the Netconf device.
	 * @param port
	 * 		Port of the Netconf device to open a connection with.
	 * @param username
	 * 		String with the Netconf users username.
	 * @param password
	 * 		String with the Netconf password of the given username.
	 * @param connectTimeout
	 * 		Timeout when trying to connect.
	 * @return
	 * 		True if connected otherwise false.
	 * @throws URISyntaxException
	 * 		When input can't be converted to a URI.
	 * @throws NetconfException
	 * 		When connect is triggered more than once (i.e. connection is active).
	 */
	boolean connect(String address, String port, String username, String password, int connectTimeout)
			throws URISyntaxException, NetconfException;

	/**
	 * The connect function initiates a SSH connection with a given Netconf device using the provided parameters.
	 *
	 * @param configuration
	 * 		NetconfConfiguration containing variables required to connect with device.
	 * @return
	 * 		True if connected otherwise false.
	 * @throws URISyntaxException
	 * 		When input can't be converted to a URI.
	 * @throws NetconfException
	 * 		When connect is triggered more than once (i.e. connection is active).
	 */
	boolean connect(NetconfConfiguration configuration) throws URISyntaxException, NetconfException;

	/**
	 * The disconnect function terminates the SSH connection that is used by the netconf client.
	 *
	 * @return
	 * 		True if disconnected otherwise false.
	 * @throws NetconfException
	 * 		When disconnect is triggered more than once (i.e. connection is dropped).
	 */
	boolean disconnect() throws NetconfException;

	/**
	 * getClientCapabilities returns a list of the capabilities the client has.
	 *
	 * @return List with the capabilities the client has.
	 */
	List<String> getClientCapabilities();

	/**
	 * getServerCapabilities returns a list of the capabilities the connected device has.
	 *
	 * @return List with the capabilities a connected device has.
	 */
	List<String> getServerCapabilities();

	/**
	 * getActiveCapabilities returns a list of the capabilities can be used with a connected device.
	 *
	 * @return List with active capabilities defined for the connected device.
	 */
	List<String> getActiveCapabilities();

	/**
	 * The closeSession function sends a rpc close-session to the connected device.
	 *
	 * @return
	 * 		True if successfully closed otherwise false.
	 * @throws NetconfException
	 * 		With error description.
	 */
	boolean closeSession() throws NetconfException;

	/**
	 * The operation commit request to commit all the configuration changes made on the candidate configuration datastore.
	 *
	 * @return
	 * 		True if successfully committed otherwise false.
	 * @throws NetconfException
	 * 		With error description.
	 */
	boolean commit() throws NetconfException;

	/**
	 * The copyConfig function is used to create or replace an entire configuration datastore with the contents of another complete configuration datastore.
	 *
	 * @param source
	 * 		Name of source configuration datastore. e.g. <source><running/></source> , {@link Commands Source Datastores}
	 * @param target
	 * 		Name of target configuration datastore e.g. <target><candidate></candidate></target>, {@link Commands Target Datastores}
	 * @return
	 * 		True if successfully copied otherwise false.
	 * @throws NetconfException
	 * 		With error description.
	 */
	boolean copyConfig(String source, String target) throws NetconfException;

	/**
	 * The create subscription request starts the notification receiver.
	 *
	 * @throws NetconfException
	 * 		In case of exceptions thrown when creating subscription.
	 */
	boolean createSubscription() throws NetconfException;

	/**
	 * The deleteConfig function is used to delete a configuration datastore.
	 *
	 * @param target
	 * 		Name of target configuration datastore e.g. <source><source></source> , {@link Commands Source Datastores}
	 * @return
	 * 		True if successfully deleted otherwise false.
	 * @throws NetconfException
	 * 		With error description.
	 */
	boolean deleteConfig(String target) throws NetconfException;

	/**
	 * The discard changes operation is used to revert the candidate configuration to the currently running configuration.
	 *
	 * @return
	 * 		True if successfully discarded otherwise false.
	 * @throws NetconfException
	 * 		With error description.
	 */
	boolean discardChanges() throws NetconfException;

	/**
	 * The editConfig function is used to load all or part of a specified configuration to the specified target configuration.
	 *
	 * @param target
	 * 		Name of target configuration datastore. e.g. <target><candidate></candidate></target>, {@link Commands Target Datastores}
	 * @param defaultOperation
	 * 		The defaultOperation parameter, if present, controls the behavior at the target node when the request data does not posses an operation attribute.
	 * @param testOption
	 * 		The testOption parameter, if present, controls whether the validation check is performed or not. If defaultStr is supplied and
	 * 		the validation check is required according to the provided value the action is performed otherwise the action is not performed.
	 * @param errorOption
	 * 		The errorOption parameter defines the handling of errors when requests to edit the configuration are received.
	 * @param configData
	 * 		The configData parameter is the config data to be edited.
	 * @return
	 * 		True if successfully configured otherwise false.
	 * @throws NetconfException
	 * 		With error description.
	 *
	 * @deprecated This method is deprecated and will be removed in a future version.
	 * 		Please use {@link #editConfig(EditConfigParams configEditParams)} instead, which provides a more flexible and structured way to edit configurations.
	 * This method uses the {@link com.ericsson.commonlibrary.netconf.EditConfigParams EditConfigParams} class to encapsulate
	 * the configuration parameters in a more modular and maintainable manner.
	 */
	@Deprecated(forRemoval = true, since = "2025-01-27")
	boolean editConfig(String target, String defaultOperation, String testOption, String errorOption, String configData) throws NetconfException;

	/**
	 * The editConfig function is used to load all or part of a specified configuration to the specified target configuration.
	 *
	 * @param target
	 * 		Name of target configuration datastore. e.g. <target><candidate></candidate></target>, {@link Commands Target Datastores}
	 * @param defaultOperation
	 * 		The defaultOperation parameter, if present, controls the behavior at the target node when the request data does not posses an operation attribute.
	 * @param testOption
	 * 		The testOption parameter, if present, controls whether the validation check is performed or not. If defaultStr is supplied and
	 * 		the validation check is required according to the provided value the action is performed otherwise the action is not performed.
	 * @param errorOption
	 * 		The errorOption parameter defines the handling of errors when requests to edit the configuration are received.
	 * @param configData
	 * 		The configData parameter is the config data to be edited.
	 * @return
	 * 		True if successfully configured otherwise false.
	 * @throws NetconfException
	 * 		With error description.
	 *
	 * @deprecated This method is deprecated and will be removed in a future version.
	 * 		Please use {@link #editConfig(EditConfigParams configEditParams)} instead, which provides a more flexible and structured way to edit configurations.
	 * This method uses the {@link com.ericsson.commonlibrary.netconf.EditConfigParams EditConfigParams} class to encapsulate
	 * the configuration parameters in a more modular and maintainable manner.
	 */
	@Deprecated(forRemoval = true, since = "2025-01-27")
	boolean editConfig(String target, String defaultOperation, String testOption, String errorOption, List<String> configData) throws NetconfException;

	/**
	 * The editConfig function is used to load all or part of a specified configuration to the specified target configuration.
	 * editConfigParams {@link com.ericsson.commonlibrary.netconf.EditConfigParams EditConfigParams} class provide a way to configure the  editConfig operation parameters.
	 * @param editConfigParams edit config params like target perform the routine operation for given edit config params
	 * @throws NetconfException
	 * 		With error description.
	 */
	boolean editConfig(EditConfigParams editConfigParams) throws NetconfException;

	/**
	 * The get function retrieve running configuration and device state information.
	 *
	 * @param subtreeFilter
	 * 		The subtreeFilter parameter, is a subtree Filter to specify the portion of the
	 * 		running configuration to be returned to the client.
	 * @return
	 * 		String response if successful otherwise error/empty string.
	 * @throws NetconfException
	 * 		With error description.
	 *
	 * @deprecated This method is deprecated and will be removed in a future version.
	 * 		Please use {@link #get(GetOperationParams getOperationParams)} instead, which provides a more flexible and structured way to perform get operations.
	 * This method uses a  {@link com.ericsson.commonlibrary.netconf.GetOperationParams GetOperationParams} class to encapsulate
	 * the get operation parameters in more clean and maintainable manner.
	 */
	@Deprecated(forRemoval = true, since = "2025-01-28")
	String get(String subtreeFilter) throws NetconfException;

	/**
	 * The getConfig function retrieve all or part of a specified configuration.
	 *
	 * @param datastore
	 * 		Name of configuration datastore. e.g. <target><candidate></candidate></target>, {@link Commands Target Datastores}
	 * @param subtreeFilter
	 * 		The subtreeFilter parameter, is a subtree Filter to specify the portion of the
	 * 		config you are interested in. Provide the filter tags in valid XML format.<br>
	 * 		 e.g. filterType="subtree" with data="<filter><data><network-manager/></data></filter>"<br>
	 * 		 or filterType="xpath" with data="My-if module"
	 * @param withDefaults
	 * 		The withDefaults parameter This is an optional input parameter to the <get-config>
	 * 		and <get> operations. It allows the client to specify whether the server should
	 * 		return the default value for any nodes in the data model that are not explicitly
	 * 		set by the client.
	 * 		                                    <b>Allowed values:</b> (report-all;report-changes;trim;explicit)
	 * @return
	 * 		String response if successful otherwise error/empty string.
	 * @throws NetconfException
	 * 		With error description.
	 * @deprecated This method is deprecated and will be removed in a future version.
	 * 		Please use {@link #get(GetOperationParams getOperationParams)} instead,
	 * 		which provides a more flexible and structured way to perform get operations.
	 * 		This method uses a newer ({@link com.ericsson.commonlibrary.netconf.GetOperationParams GetOperationParams}) approach to encapsulating parameters
	 *
	 */
	@Deprecated(forRemoval = true, since = "2025-01-28")
	String getConfig(String datastore, String subtreeFilter, String withDefaults) throws NetconfException;

	/**
	 *
	 * @param getOperationParams Holds the attributes required for a GET operation, including the data source, filter (such as subtree or XPath),
	 * data constraints, custom parameters, and optional attributes.
	 * @return The response from the GET operation.
	 * @throws NetconfException if any error occurs during the GET operation.
	 */

	String get(GetOperationParams getOperationParams) throws NetconfException;

	/**
	 * The killSession function is to force the termination of NETCONF sessions other than its own session.
	 *
	 * @return True if session successfully terminated otherwise false.
	 * @throws NetconfException
	 * 		With error description.
	 */
	boolean killSession() throws NetconfException;

	/**
	 * This operation allows the client to lock the entire configuration datastore system of a device.
	 *
	 * @param target
	 * 		Name of target configuration datastore. e.g. "running"
	 * @return
	 * 		True if successfully acquired lock.
	 * @throws NetconfException
	 * 		When a lock is already acquired or lock failed.
	 */
	boolean lock(String target) throws NetconfException;

	/**
	 * This operation allows the client to unlock a previously locked configuration datastore.
	 *
	 * @param target
	 * 		Name of target configuration datastore. e.g. "running"
	 * @return
	 * 		True if successfully released lock otherwise false.
	 * @throws NetconfException
	 * 		When a lock feature is not active.
	 */
	boolean unlock(String target) throws NetconfException;

	/**
	 * The validate function is used to validate the contents of the specified configuration.
	 *
	 * @param target
	 * 		Name of target configuration datastore. e.g. <target><candidate></candidate></target>, {@link Commands Target Datastores}
	 * @return
	 * 		True if successfully validated otherwise false.
	 * @throws NetconfException
	 * 		In case of an error.
	 */
	boolean validate(String target) throws NetconfException;

	/**
	 * The moAction operation allows the caller to perform an action on a management object.
	 *
	 * @param data
	 * 		Action Data that needs to be processed.
	 * @return
	 * 		The action was processed successfully if the response (moActionResult) is equal to true.
	 * @throws NetconfException
	 * 		In case of an error.
	 */
	String moAction(String data) throws NetconfException;

	/**
	 * The registerAsyncMessageListener registers a listener interface for received notifications and stores it as a listener.
	 * All registered listeners will be notified each time a notification is received.
	 *
	 * @param MessageListener
	 * 		A listener interface instance used to receive messages asynchronously.
	 */
	void registerAsyncMessageListener(MessageListener MessageListener);

	/**
	 * Specify read timeout for all messages and operations in SSH session. The default is 0 ms. Timeout value of '0' means Long.MAX_VALUE, i.e. infinite timeout
	 *
	 * @param timeUnit
	 * 		timeUnit
	 * @param readTimeout
	 * 		readTimeout
	 */
	void setReadTimeout(final TimeUnit timeUnit, final int readTimeout);

	/**
	 * SetConnectTimeout will viseSet the maximum number of milliseconds to wait while connnecting to host. A timeout value of '0' denotes no timeout.
	 *
	 * @param timeUnit
	 * 		timeUnit
	 * @param connectTimeout
	 * 		connectTimeout
	 */
	void setConnectTimeout(final TimeUnit timeUnit, final int connectTimeout);

	/**
	 * Register listener to receive connection active and inactive events.
	 *
	 * @param connectionEventListener
	 * 		connectionEventListener
	 */
	void registerConnectionEventListener(ConnectionEventListener connectionEventListener);

	/**
	 * Removes the given listener from listeners to be notified
	 *
	 * @param connectionEventListener
	 * 		connectionEventListener
	 */
	void deregisterConnectionEventListener(ConnectionEventListener connectionEventListener);

	/**
	 * Teardown the Netconf subscription. If successfull, this will terminate the SSH connection.
	 */
	void stopSubscription();

	/**
	 * Deregister the listener from the notification receiver.
	 *
	 * @param listener
	 * 		The listener to deregister.
	 */
	void deregisterAsyncMessageListener(MessageListener listener);

	/**
	 * Check whether the Netconf client is currently subscribed to notifications.
	 *
	 * @return True if client is currently subscribed to notifications otherwise false.
	 */
	boolean isNotificationActivated();

	/**
	 * isConnected check status of connection.
	 *
	 * @return
	 * 		boolean true if connected otherwise false.
	 */
	public boolean isConnected();

	/**
	 * Retrieve schema from connected device.<br/>
	 * For example, get the 'familyc1-Rpc' schema version '1.3.0', call getSchema("familyc1-Rpc", "1.3.0");<br/>
	 * @param identifier the model name of the schema to retrieve from device, e.g. 'familyc1-Rpc'.
	 * @param version the model revision, e.g. '1.3.0'.
	 * @return The schema from connected device matching identifier and revision.
	 * @throws NetconfException
	 * 		when exceptions occur while getting schema.
	 */
	String getSchema(String identifier, String version) throws NetconfException;

	/**
	 * Sends content as a raw RPC and returns the parsed reply.
	 */
	RpcReply rpc(String content) throws NetconfException;

	/**
	 * Sends action as an action request and returns the parsed reply.
	 */
	RpcReply action(String action) throws NetconfException;

}
