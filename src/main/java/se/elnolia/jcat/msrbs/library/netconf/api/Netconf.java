package se.elnolia.jcat.msrbs.library.netconf.api;

import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.transport.ConnectionEventListener;

import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfException;

/**
 * The Interface {@link Netconf} abstraction layer over the client side of the NETCONF implementation on
 * transport/request/reply layer. Protocol and implementation details are hidden for the user so that the lower layer can
 * be changed easily without affect it api.<br>
 */
public interface Netconf {

    // Client initiated operation
    /**
     * connects to the server side with the provided configuration<br>
     * 
     * @param protocol
     *            protocal name
     * @param host
     *            host string
     * @param username
     *            user credentials
     * @param password
     *            password
     * @param port
     *            port number
     * @return true if connected, false otherwise
     * @throws URISyntaxException
     * @throws NetconfException
     */
    public boolean connect(String protocol, String host, String username, String password, int port)
            throws URISyntaxException, NetconfException;

    /**
     * connects to the server side with the provided configuration<br>
     * 
     * @param config
     * @return true if connected, false otherwise
     * @throws URISyntaxException
     * @throws NetconfException
     */
    public boolean connect(NetconfConfiguration config) throws URISyntaxException, NetconfException;

    /**
     * disconnects from the server-side
     * 
     * @return true if disconnected, false otherwise
     * @throws NetconfException
     */
    public boolean disconnect() throws NetconfException;

    /**
     * retrieves capabilities list that was presented by client upon connecting with remote side (server)<br>
     * client->server
     * 
     * @return list of client capabilities upon sending hello
     */
    public List<String> getClientCapabilities();

    /**
     * retrieves capabilities list that was presented by server upon connecting with client<br>
     * server->client
     * 
     * @return list of server capabilities upon hello received
     */
    public List<String> getServerCapabilities();

    /**
     * retrieves active capabilities list common to both client and server. used for communication
     * 
     * @return list of active capabilities
     */
    public List<String> getActiveCapabilities();

    /**
     *
     * @return true if closed, false otherwise
     * @throws NetconfException
     */
    public boolean closeSession() throws NetconfException;

    /**
     *
     * @return true if success
     * @throws NetconfException
     */
    public boolean commit() throws NetconfException;

    /**
     *
     * @param target
     *            datastore
     * @param source
     *            datastore
     * @throws NetconfException
     */
    public boolean copyConfig(String target, String source) throws NetconfException;

    /**
     *
     * @throws NetconfException
     */
    public boolean createSubscription() throws NetconfException;

    /**
     *
     * @param target
     *            datastore
     * @throws NetconfException
     */
    public boolean deleteConfig(String target) throws NetconfException;

    /**
     *
     * @throws NetconfException
     */
    public boolean discardChanges() throws NetconfException;

    /**
     * Executes <edit-config>
     *
     * @param target
     *            datastore
     * @param defaultOperation
     *            merge/replace
     * @param testOption
     *            set/test set/test_then_set
     * @param errorOption
     *            continue & stop
     * @param config
     *            configuration data content
     * @return judgement
     * @throws NetconfException
     *             exeptions occured
     */
    public boolean editConfig(String target, String defaultOperation, String testOption, String errorOption,
            String config) throws NetconfException;

    /**
     * Execute <edit-config> operation
     *
     * @param target
     *            datastore
     * @param defaultOperation
     *            merge/replace
     * @param testOption
     *            set/test set/test_then_set
     * @param errorOption
     *            continue & stop
     * @param config
     *            configuration data content
     * @return
     */

    public boolean editConfig(String target, String defaultOperation, String testOption, String errorOption,
            List<String> config) throws NetconfException;

    /**
     *
     * @param filter
     * @return the reply data
     * @throws NetconfException
     */
    public String get(String filter) throws NetconfException;

    /**
     *
     * @param source
     * @param filter
     * @param attrFilter
     * @return the reply data
     * @throws NetconfException
     */
    public String getConfig(String source, String filter, String attrFilter) throws NetconfException;

    /**
     *
     * @return true on success, false otherwise
     * @throws NetconfException
     */
    public boolean killSession() throws NetconfException;

    /**
     *
     * @param target
     * @return true on success, false otherwise
     * @throws NetconfException
     */
    public boolean lock(String target) throws NetconfException;

    /**
     *
     * @param target
     * @return true on success, false otherwise
     * @throws NetconfException
     */
    public boolean unlock(String target) throws NetconfException;

    /**
     * @param source
     * @return
     * @throws NetconfException
     */
    public boolean validate(String source) throws NetconfException;

    /**
     * Executes the an MO action with the given data as string
     *
     * @param data
     *            to send as string
     * @return result message
     * @throws NetconfException
     */
    public String moAction(String data) throws NetconfException;

    /**
     * Register an {@link MessageListener} asynchronously to get information about the received messages from server. And
     * this api will also start the event notification subscription.
     *
     * @param listener
     */
    public void registerAsyncMessageListener(MessageListener listener);

    /**
     *
     * @param timeUnit
     * @param timeout
     */
    public void setConnectTimeout(TimeUnit timeUnit, int timeout);

    /**
     * Sets read time out
     * 
     * @param timeUnit
     * @param timeout
     */
    public void setReadTimeout(TimeUnit timeUnit, int timeout);

    /**
     * Register an {@link ConnectionEventListener} to send and receive notification about Connection Events from Transport Layer.
     * @param connectionEventListener
     */
    public void registerConnectionEventListener(ConnectionEventListener connectionEventListener);

    /**
     * Deregister ConnectionEventListener
     *
     * @param connectionEventListener
     */
    void deregisterConnectionEventListener(ConnectionEventListener connectionEventListener);
    /**
     * Stops the event notification subscription
     */
    public void stopSubscription();

    /**
     * Deregister {@link MessageListener}
     *
     * @param messageListener
     */
    public void deregisterAsyncMessageListener(MessageListener messageListener);

    /**
     * check on the status of the event notification
     * 
     * @return true if activated, false otherwise
     */
    public boolean isNotificationActivated();

    /**
     * check on the connection link with the server
     * 
     * @return true if connected, false otherwise
     */
    public boolean isConnected();

    /**
     *
     * @param identifier
     * @param version
     * @return the schema based on the identifier & version
     * @throws NetconfException
     */
    public String getSchema(String identifier, String version) throws NetconfException;

    /**
     *
     * @param data
     * @throws NetconfException
     */
    RpcReply rpc(String data) throws NetconfException;

    /**
     *
     * @param data
     * @throws NetconfException
     */
    RpcReply action(String data) throws NetconfException;

}
