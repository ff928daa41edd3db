/*
 * Wraps a NetconfClient set to the ECIM model type and exposes it as a NetconfMoHandler. Each
 * constructor fills a ClientData with host, port and credentials for SSH or TLS, then builds the
 * client once through buildNetconfClient. connect opens the session and then runs parseModel,
 * which downloads the managed object model over HTTPS, installs it in the client and wraps it for
 * getModel. The remaining operations forward to the client, with small adjustments such as a
 * default tree root and printing of action results.
 */
package application;

import com.ericsson.commonlibrary.data.model.ecim.EcimManagedObjectModel;
import com.ericsson.commonlibrary.data.model.ecim.EcimManagedObjectModelDownloader;
import com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy;
import com.ericsson.commonlibrary.ecimcom.netconf.ModelType;
import com.ericsson.commonlibrary.ecimcom.netconf.NetconfClient;
import com.ericsson.commonlibrary.ecimcom.netconf.NetconfClientBuilder;
import com.ericsson.commonlibrary.ecimcom.netconf.NetconfFactory;
import com.ericsson.commonlibrary.managedobjects.ActionResult;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.model.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.impl.SecureTransportProtocol;

/**
 * Class responsible for making ECIM-specific connections to the MS-RBS.
 */
public class NetconfEcimClient implements NetconfMoHandler {


    /**
     * Public and static, so one logger is shared by every instance; here it is used only for the
     * cache warning in parseModel.
     */
    public static Logger log = LoggerFactory.getLogger(NetconfEcimClient.class);
    /**
     * Built exactly once in each constructor from the options set in buildNetconfClient and never
     * replaced.
     */
    private final NetconfClient client;
    private final ClientData clientData;
    /**
     * Assigned only in parseModel, so getModel returns null until connect or parseModel has run.
     */
    private ModelWrapper modelWrapper;
    /**
     * Constructor for a netconf-ecim client.
     *
     * @param ip       the MS-RBS ip-address
     * @param port     the netconf port
     * @param username the username
     * @param password the password
     */
    NetconfEcimClient(final String ip, final int port, final String username, final String password) {
        // SSH variant: the same user and password authenticate the netconf session and are reused
        // later by parseModel for the HTTPS model download.
        clientData = new ClientData();
        clientData.setHost(ip);
        clientData.setPort(port);
        clientData.setUser(username);
        clientData.setPassword(password);
        clientData.setProtocol(SecureTransportProtocol.SSH);

        final var netconfClientBuilder = buildNetconfClient(clientData);
        client = netconfClientBuilder.build();
    }

    /**
     * Constructor for a netconf-ecim client.
     *
     * @param ip         the MS-RBS ip-address
     * @param port       the netconf port
     * @param keyfile    key file for TLS
     * @param cert       PEM file for TLS
     * @param passwd     password
     * @param trustedCert pem format trusted root certificate
     * @param certificateFormat    the certificate format
     */
    NetconfEcimClient(final String ip, final int port, final String keyfile, final String cert,
                      final String passwd, final String trustedCert, final NetconfSingleHostClient.CertificateFormat certificateFormat) {
        clientData = new ClientData();
        clientData.setHost(ip);
        clientData.setPort(port);
        // Empty user and password are still passed to newNetconfClientBuilder and to the model
        // download in parseModel. The TLS material (key file, PEM file, passphrase, trusted root)
        // travels in clientData to TlsHelper.prepareTlsSettings.
        clientData.setUser("");
        clientData.setPassword("");
        clientData.setPassphrase(passwd);
        clientData.setProtocol(SecureTransportProtocol.TLS);
        clientData.setKeyfile(keyfile);
        clientData.setPemFile(cert);
        clientData.setCertFormat(certificateFormat);
        clientData.setTrustedCertPath(trustedCert);
        final var netconfClientBuilder = buildNetconfClient(clientData);
        client = netconfClientBuilder.build();
    }

    /**
     * Constructor for a netconf-ecim client.
     *
     * @param ip           the MS-RBS ip-address
     * @param port         the netconf port
     * @param passwd       password
     * @param pkcs12      keystore
     * @param certificateFormat    the certificate format
     */
    NetconfEcimClient(final String ip, final int port, final String passwd, final String pkcs12, final NetconfSingleHostClient.CertificateFormat certificateFormat) {
        clientData = new ClientData();
        clientData.setHost(ip);
        clientData.setPort(port);
        clientData.setUser("");
        clientData.setPassword("");
        clientData.setPassphrase(passwd);
        clientData.setProtocol(SecureTransportProtocol.TLS);
        // PKCS12 variant: a single keystore replaces the separate key and PEM files, and no
        // trusted certificate path is set.
        clientData.setKeystore(pkcs12);
        clientData.setCertFormat(certificateFormat);
        final var netconfClientBuilder = buildNetconfClient(clientData);
        client = netconfClientBuilder.build();
    }

    /**
     * Constructor for a netconf-ecim client.
     *
     * @param clientData clientData object
     */
    NetconfEcimClient(final ClientData clientData) {
        // The caller's object is kept by reference and returned by getClientData. Its protocol
        // must be non-null, because buildNetconfClient calls equals on it.
        this.clientData = clientData;
        final var netconfClientBuilder = buildNetconfClient(clientData);
        client = netconfClientBuilder.build();
    }

    /**
     * Applies the fixed settings shared by every constructor and returns the builder unbuilt, so
     * the caller calls build.
     */
    private static NetconfClientBuilder buildNetconfClient(final ClientData data) {
        final var netconfClientBuilder = NetconfFactory.newNetconfClientBuilder(data.getHost(), data.getUser(),
                data.getPassword());
        netconfClientBuilder
                .performPing(false)
                .subsystem("netconf")
                .allowEmptyAttrValues(false)
                .enableCreateMoNilFilter(true)
                .setSecureTransportProtocol(data.getProtocol())
                .port(data.getPort())
                .setModelType(ModelType.ECIM);
        // Each netconf operation is bounded at 30 seconds.
        netconfClientBuilder.setOperationTimeout(30, TimeUnit.SECONDS);
        // TLS settings are added only for TLS; SSH sessions rely on the user and password given to
        // newNetconfClientBuilder.
        if(data.getProtocol().equals(SecureTransportProtocol.TLS)) {
            netconfClientBuilder.setTlsConfiguration(TlsHelper.prepareTlsSettings(data));
        }
        netconfClientBuilder.setPrettyPrint(false);
        return netconfClientBuilder;
    }

    /**
     * This netconf handler supplies no SSH banners.
     * @return empty list
     */
    @Override
    public List<String> getSshBanners() {
        return Collections.emptyList();
    }

    @Override
    public void connect() {
        // The session is opened before the model is fetched, so a failed connect skips the
        // download and leaves modelWrapper unchanged.
        client.connect();
        parseModel();
    }

    @Override
    public void parseModel() {
        // The local cache is optional. If the downloader cannot create it at this path, an
        // uncached downloader is used instead and the model is still fetched.
        String path = Properties.getFragmentsPath();
        EcimManagedObjectModelDownloader downloader;
        try {
            downloader = new EcimManagedObjectModelDownloader(path);
        } catch (IOException exception) {
            log.warn("Could not create local ECIM cache at {}. Proceeding without cache.", path);
            downloader = new EcimManagedObjectModelDownloader();
        }
        // Port 443, the "/models/" path and HTTPS are fixed and do not depend on the netconf port.
        // For example, a client on port 830 still downloads from host:443/models/ with the same
        // user and password. The result is cast to the ECIM model type.
        var model = (EcimManagedObjectModel) downloader.downloadManagedObjectModel(clientData.getHost(), clientData.getUser(), clientData.getPassword(), 443, "/models/", Protocol.HTTPS, null);
        // The client's model handler receives the model before the wrapper is created, so the
        // client and getModel share one model instance.
        client.getManagedObjectModelHandler().setManagedObjectModel(model);
        modelWrapper = new EcimModelImpl(model);
    }

    @Override
    public ModelWrapper getModel() {
        return modelWrapper;
    }

    @Override
    public void disconnect() {
        client.disconnect();
    }

    @Override
    public ManagedObject getManagedObject(String ldn) {
        return client.getManagedObject(ldn);
    }

    @Override
    public List<ManagedObject> getManagedObjectsByMoType(String parentLdn, List<String> moTypes, List<String> attributes) {
        return client.getManagedObjectsByMoType(parentLdn, moTypes, attributes);
    }

    @Override
    public ManagedObject getRootManagedObject() {
        return client.getRootManagedObject();
    }

    @Override
    public List<ManagedObject> getManagedObjectTree(final String rootLdn) {
        var root = rootLdn;
        // An empty LDN means the whole tree, rooted at "ManagedElement=1". A null LDN throws here
        // instead.
        if(rootLdn.isEmpty()) {
            root = "ManagedElement=1";
        }
        return client.getManagedObjectTree(root);
    }

    @Override
    public void commit() {
        client.commit();
    }

    @Override
    public void abort() {
        client.abort();
    }

    @Override
    public boolean isConnected() {
        return client.isConnected();
    }

    @Override
    public void setAttributes(String managedObjectLdn, List<ManagedObjectAttribute> attributes) {
        client.setAttributes(managedObjectLdn, attributes);
    }

    @Override
    public void createManagedObject(String managedObjectLdn, List<ManagedObjectAttribute> attributes) {
        // Only an LDN and an attribute list are given, so the ManagedObject is assembled here
        // before it is passed to the client.
        ManagedObject mo = new ManagedObject(managedObjectLdn);
        mo.setAttributes(attributes);
        client.createManagedObject(mo);
    }

    @Override
    public void deleteManagedObject(ManagedObject managedObject) {
        client.deleteManagedObject(managedObject);
    }

    @Override
    public void unsetAttribute(final String ldn, final String attribute) {
        client.unsetAttribute(ldn, attribute);
    }

    @Override
    public void setGetStrategy(GetStrategy getStrategy) {
        // Forwards to the client's setGetStrategy2 method.
        client.setGetStrategy2(getStrategy);
    }

    @Override
    public ClientData getClientData() {
        return clientData;
    }

    @Override
    public ActionReplyWrapper performAction(String managedObjectLdn, String action) {
        ActionResult a = client.performAction(managedObjectLdn, action);
        // The action result is echoed to standard output rather than to log, then wrapped for the
        // caller.
        System.out.println("return-value=" + a.getResult());
        return new ActionReplyWrapper(a);
    }

    @Override
    public ActionReplyWrapper performAction(String managedObjectLdn, String action, ManagedObjectStructAttribute parameters) {
        ActionResult a = client.performAction(managedObjectLdn, action, parameters);
        // Same as the parameterless overload, except that the struct of parameters is forwarded
        // with the action.
        System.out.println("return-value="+a.getResult());
        return new ActionReplyWrapper(a);
    }
}
