/*
 * Wraps a NETCONF client set up for YANG models and exposes managed-object reads, writes, commit
 * and abort by delegating to it; it also builds the node's managed object model from the node's
 * own YANG schemas. Each constructor fills a ClientData (SSH with user and password, TLS with key
 * and certificate files, or TLS with a PKCS12 keystore) and passes it through one shared builder
 * setup. parseModel lists the supported schema instances, downloads every module either serially
 * or split across temporary extra clients, parses them into a per-host directory, and installs the
 * result both on the client and in the wrapper. getModel returns null until parseModel has run.
 */
package application;

import com.ericsson.commonlibrary.data.model.NetconfManagedObjectModel;
import com.ericsson.commonlibrary.data.model.yang.YangManagedObjectModelDownloader;
import com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy;
import com.ericsson.commonlibrary.ecimcom.netconf.ModelType;
import com.ericsson.commonlibrary.ecimcom.netconf.NetconfClient;
import com.ericsson.commonlibrary.ecimcom.netconf.NetconfClientBuilder;
import com.ericsson.commonlibrary.ecimcom.netconf.NetconfFactory;
import com.ericsson.commonlibrary.ecimcom.utils.MDCCallable;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.exception.OperationFailedException;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.impl.SecureTransportProtocol;

public class NetconfMoHandlerLegacy implements NetconfMoHandler {
    public static Logger log = LoggerFactory.getLogger(NetconfMoHandlerLegacy.class);
    /**
     * Number of temporary extra clients; the main client also takes a share, so a parallel
     * download uses 3 + 1 = 4 sessions and 4 threads.
     */
    private static final int POOL_SIZE = 3;
    /**
     * Static and never changed in the shown code, so every instance takes the parallel path; false
     * would use the main client alone.
     */
    private static boolean downloadMomInParallel = true;
    /**
     * Used for each of the two termination waits in performShutDown, so a forced shutdown can
     * block for up to about 20 seconds.
     */
    private static final long DEFAULT_SHUTDOWN_AWAIT_TERMINATION = 10000L;
    private NetconfClient client;
    private ClientData clientData;

    /**
     * Null until parseModel completes.
     */
    private ModelWrapper mom;

    NetconfMoHandlerLegacy(String ip, int port, String user, String passwd) {

        clientData = new ClientData();
        clientData.setHost(ip);
        clientData.setPort(port);
        clientData.setUser(user);
        clientData.setPassword(passwd);
        // SSH authenticates with the user and password given to the factory in buildNetconfClient;
        // no TLS settings are applied for it.
        clientData.setProtocol(SecureTransportProtocol.SSH);

        NetconfClientBuilder netconfClientBuilder = buildNetconfClient(clientData);

        client = netconfClientBuilder.build();
    }

    NetconfMoHandlerLegacy(String ip, int port, String keyfile, String cert, String passwd, String trustedCert, NetconfSingleHostClient.CertificateFormat format) {

        clientData = new ClientData();
        clientData.setHost(ip);
        clientData.setPort(port);
        // TLS authenticates by certificate, so user and password are blank, and passwd is stored
        // as the passphrase for the key.
        clientData.setUser("");
        clientData.setPassword("");
        clientData.setPassphrase(passwd);
        clientData.setProtocol(SecureTransportProtocol.TLS);
        clientData.setKeyfile(keyfile);
        clientData.setPemFile(cert);
        clientData.setCertFormat(format);
        clientData.setTrustedCertPath(trustedCert);



        NetconfClientBuilder netconfClientBuilder = buildNetconfClient(clientData);

        client = netconfClientBuilder.build();
    }

    NetconfMoHandlerLegacy(String ip, int port, String passwd, String pkcs12, NetconfSingleHostClient.CertificateFormat format) {

        // Keystore variant: unlike the PEM constructor, it sets no key file, PEM file or trusted
        // certificate path before TlsHelper reads the data.
        clientData = new ClientData();
        clientData.setHost(ip);
        clientData.setPort(port);
        clientData.setUser("");
        clientData.setPassword("");
        clientData.setPassphrase(passwd);
        clientData.setProtocol(SecureTransportProtocol.TLS);
        clientData.setKeystore(pkcs12);
        clientData.setCertFormat(format);

        NetconfClientBuilder netconfClientBuilder = buildNetconfClient(clientData);

        client = netconfClientBuilder.build();
    }

    NetconfMoHandlerLegacy(ClientData data) {
        // The same ClientData object is kept and returned by getClientData, and parseModel builds
        // its temporary clients from it, so later changes to it affect those clients.
        clientData = data;

        NetconfClientBuilder netconfClientBuilder = buildNetconfClient(clientData);

        client = netconfClientBuilder.build();
    }

    /**
     * Only configures the builder; callers build the client, and nothing here connects.
     * createTempClientPool reuses it so temporary clients get identical settings.
     */
    private static NetconfClientBuilder buildNetconfClient(ClientData data) {

        NetconfClientBuilder netconfClientBuilder = NetconfFactory.newNetconfClientBuilder(
                    data.getHost(), data.getUser(),
                    data.getPassword());

        netconfClientBuilder.performPing(false).subsystem("netconf")
                .allowEmptyAttrValues(false).enableCreateMoNilFilter(true)
                .setSecureTransportProtocol(data.getProtocol())
                .port(data.getPort()).setModelType(ModelType.YANG);

        // Both bounds are exclusive: port 30001 selects the 3GPP root namespace, while 30000,
        // 32999 and 830 fall to the other one.
        if (data.getPort() > 30000 && data.getPort() < 32999) {
            netconfClientBuilder.setRootMoNameSpace("urn:3gpp:sa5:_3gpp-common-managed-element");
        } else {
            netconfClientBuilder.setRootMoNameSpace("urn:rdns:com:ericsson:oammodel:ericsson-managed-element");
        }

        netconfClientBuilder.setOperationTimeout(30, TimeUnit.SECONDS);

        // TLS settings are applied only for TLS; SSH relies on the user and password alone.
        if (data.getProtocol().equals(SecureTransportProtocol.TLS)) {
           netconfClientBuilder.setTlsConfiguration(TlsHelper.prepareTlsSettings(data));
        }

        netconfClientBuilder.setPrettyPrint(false);

        return netconfClientBuilder;
    }

    @Override
    public void connect() {
        client.connect();

    }
    @Override
    public void parseModel() {
        // Order matters: the model is downloaded first, then set on the client's model handler so
        // later client operations use it, and only then wrapped for getModel.
        ManagedObjectModel mom = downloadYangAndCreateModel(client, clientData);

        client.getManagedObjectModelHandler().setManagedObjectModel(mom);

        // The cast throws ClassCastException if the downloader returns another ManagedObjectModel
        // type.
        this.mom = new MomModelImpl((NetconfManagedObjectModel)mom);
    }

    @Override
    public ModelWrapper getModel() {
        return mom;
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
    public List<ManagedObject> getManagedObjectTree(String rootLdn) {
        String root = rootLdn;

        // An empty LDN means the tree under ManagedElement=1; a null LDN throws
        // NullPointerException here.
        if (rootLdn.isEmpty()) {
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
        // The managed object is built locally from the LDN and attributes, then sent to the client
        // in one create call.
        ManagedObject mo = new ManagedObject(managedObjectLdn);
        mo.setAttributes(attributes);
        client.createManagedObject(mo);
    }

    @Override
    public void deleteManagedObject(ManagedObject managedObject) {
        client.deleteManagedObject(managedObject);
    }

    @Override
    public void unsetAttribute(String ldn, String attribute) {
        client.unsetAttribute(ldn, attribute);
    }

    @Override
    public void setGetStrategy(GetStrategy getStrategy) {
        client.setGetStrategy2(getStrategy);
    }

    @Override
    public ClientData getClientData() {
        return clientData;
    }



    private static ManagedObjectModel downloadYangAndCreateModel(NetconfClient client, ClientData data) {
        YangManagedObjectModelDownloader yangMomDownloader = new YangManagedObjectModelDownloader();
        // Schemas are fetched before t0 is taken, so the logged parse time covers only directory
        // creation and parsing, not the download.
        Map<String, String> schemas = getSchemaInstances(client, data);
        long t0 = 0;
        long t1 = 0;

        try {
            t0 = System.currentTimeMillis();

            // Creates the per-host directory under the model path; existing directories are
            // accepted without error.
            Files.createDirectories(Paths.get(Properties.getModelPath() + File.separator + data.getHost()));

            return yangMomDownloader.parseManagedObjectModel(schemas, Properties.getModelPath(), data.getHost());

        } catch (IOException e) {
            // IOException is rethrown unchecked, so parseModel declares no checked exceptions.
            throw new RuntimeException(e);
        } finally {
            t1 = System.currentTimeMillis();
            log.debug("Parse time: " + (t1 - t0));
        }
    }

    private static Map<String, String> getSchemaInstances(NetconfClient client, ClientData data) {
        List<String> instances = client.getSupportedSchemaInstances();
        Map<String, String> schemas = readSchemas(client, instances, data);
        return schemas;
    }

    private static Map<String, String> readSchemas(NetconfClient client, List<String> instances, ClientData data) {

        long t0 = System.currentTimeMillis();
        // Copies the list without removing anything, so the subList views taken in the parallel
        // path read a private copy.
        List<String> readInstances = filterInstances(instances);

        Map<String, String> schemas;

        if (downloadMomInParallel) {

            int poolSize = POOL_SIZE;

            // The temporary clients are built but not connected; each Task connects its own client
            // when it starts.
            List<NetconfClient> clients = createTempClientPool(poolSize, data);
            try {
                schemas = getSchemasParallel(client, clients, readInstances);
            } finally {
                // Disconnect runs even if the download failed; a RuntimeException from any
                // disconnect is logged as a warning and ends the loop.
                try {
                    for (NetconfClient cli : clients) {
                        cli.disconnect();
                    }
                } catch (RuntimeException e) {
                    log.warn("Unable to disconnect client", e);
                }
            }
        } else {
            schemas = getSchemasSerial(client, readInstances);
        }

        long t1 = System.currentTimeMillis();
        log.debug("Download time: " + (t1 - t0));

        return schemas;
    }

    private static List<String> filterInstances(List<String> instances) {
        return new ArrayList<String>(instances);
    }

    private static List<NetconfClient> createTempClientPool(int poolSize, ClientData data) {
        List<NetconfClient> clients = new ArrayList<>(poolSize);
        for (int i = 0; i < poolSize; i++) {
            clients.add(buildNetconfClient(data).build());
        }
        return clients;
    }

    private static Map<String, String> getSchemasParallel(NetconfClient client, List<NetconfClient> clients, List<String> instances) {
        // One thread per client, main included, so every share downloads at the same time.
        ExecutorService executorService = Executors.newFixedThreadPool(clients.size() + 1);

        List<Future<Map<String, String>>> futures = new ArrayList<>(clients.size() + 1);

        int first = 0;
        for (NetconfClient cli : clients) {
            // Each temporary client gets size / (clients + 1) instances. With 10 instances and 3
            // clients, range is 2, giving [0,2), [2,4) and [4,6), and the main client takes
            // [6,10). With 3 instances, range is 0, so the temporary clients get empty lists and
            // the main client takes all 3.
            int range = instances.size() / (clients.size() + 1);
            Task task = new Task(cli, instances.subList(first, first + range));
            futures.add(executorService.submit(task));
            first += range;
        }

        // the main client takes the remainder of the instances
        Task task = new Task(client, instances.subList(first, instances.size()));
        futures.add(executorService.submit(task));

        Map<String, String> models = new HashMap<>();

        // Futures are awaited in submission order and merged into one map; two modules that
        // produce the same key keep the later value.
        for (Future<Map<String, String>> future : futures) {
            try {
                Map<String, String> partModels = future.get();
                models.putAll(partModels);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and cancels the remaining downloads before failing.
                Thread.currentThread().interrupt();
                executorService.shutdownNow();
                throw new RuntimeException("Schema download interrupted", e);
            } catch (ExecutionException e) {
                executorService.shutdownNow();
                // The task's own exception is passed as the cause instead of the
                // ExecutionException wrapper.
                throw new RuntimeException("Schema download failed", e.getCause());
            }
        }

        // Every future has completed by now, so this shutdown normally finishes without waiting.
        shutdownGraceful(executorService);
        return models;
    }

    /**
     * Downloads one share of modules on one client and returns a map of file name to YANG text;
     * internalCall is the body run by the executor.
     */
    private static class Task extends MDCCallable<Map<String, String>> {
        private List<String> modules;
        private NetconfClient client;

        Task(NetconfClient client, List<String> modules) {
            this.client = client;
            // Copies the module list, so the task does not hold a view of the shared instance
            // list.
            this.modules = new ArrayList<String>(modules);
        }

        @Override
        protected Map<String, String> internalCall() throws OperationFailedException {
            // Temporary clients arrive unconnected; the main client is connected only if it is not
            // already.
            if (!client.isConnected()) {
                client.connect();
            }

            Map<String, String> moduleContent = new HashMap<>(modules.size());
            for (String module : modules) {
                String[] id_version = module.split("@");
                if (id_version.length == 1) {
                    moduleContent.put(id_version[0] + ".yang", client.getSchema(id_version[0], ""));
                } else {
                    moduleContent.put(module + ".yang", client.getSchema(id_version[0], id_version[1]));
                }
            }

            return moduleContent;
        }
    }

    private static void shutdownGraceful(ExecutorService service) {
        performShutDown(service, DEFAULT_SHUTDOWN_AWAIT_TERMINATION);
    }

    private static void performShutDown(ExecutorService executorService, long shutdownAwaitTermination) {

        log.debug("PerformShutDown with timeout {}", shutdownAwaitTermination);

        if (executorService == null) {
            // do not NPE here
            log.debug("executorService is null, not performShutDown");
            return;
        }

        // An executor that is already shut down is left as it is, and nothing is waited for.
        if (!executorService.isShutdown()) {
            boolean warned = false;
            long startTime = System.currentTimeMillis();
            log.debug("Shutdown of ExecutorService: {} with await termination: {} millis", executorService, shutdownAwaitTermination);
            executorService.shutdown();
            // A timeout of zero or less shuts down without waiting for running tasks.
            if (shutdownAwaitTermination > 0) {
                try {
                    // If tasks are still running after the first wait, they are interrupted with
                    // shutdownNow and waited for once more.
                    if (!executorService.awaitTermination(shutdownAwaitTermination, TimeUnit.MILLISECONDS)) {
                        warned = true;
                        log.info("Forcing shutdown of ExecutorService: {} due first await termination elapsed.", executorService);
                        executorService.shutdownNow();
                        // wait again for the tasks interrupted by shutdownNow to finish
                        if (!executorService.awaitTermination(shutdownAwaitTermination, TimeUnit.MILLISECONDS)) {
                            log.info("Cannot completely force shutdown of ExecutorService: {} due second await termination elapsed.", executorService);
                        }
                    }
                } catch (InterruptedException e) {
                    // Being interrupted while waiting also forces shutdownNow, without a second
                    // wait.
                    warned = true;
                    log.info("Forcing shutdown of ExecutorService: {} due interrupted.", executorService);
                    executorService.shutdownNow();
                }
            }
            // The summary is logged only when a forced shutdown happened.
            if (warned) {
                log.info("Shutdown of ExecutorService: {} is shutdown: {} and terminated: {} took: {} millis.", executorService, executorService.isShutdown(),
                        executorService.isTerminated(), System.currentTimeMillis() - startTime);
            }
        }
        log.trace("ExecutorService terminated!");
    }

    public ManagedObjectModel getManagedObjectModelLegacy() {
        // Returns the model as held by the client's handler, i.e. the unwrapped model that
        // parseModel set there.
        return client.getManagedObjectModelHandler().getManagedObjectModel();
    }

    private static Map<String, String> getSchemasSerial(NetconfClient client, List<String> instances) {
        Map<String, String> schemas = new HashMap<String, String>();
        for (String instance : instances) {
            // Logged before the fetch, so the message appears even if the download then fails.
            log.info("Downloaded schema " + instance);
            String[] id_version = instance.split("@");
            if (id_version.length == 2) {
                schemas.put(instance + ".yang", client.getSchema(id_version[0], id_version[1]));
            } else if (id_version.length == 1) {
                schemas.put(id_version[0] + ".yang", client.getSchema(id_version[0], ""));
            } else {
                // An instance with more than one "@", for example "a@b@c", stops the whole serial
                // download.
                throw new IllegalStateException("Problem with yang instance.");
            }
        }
        return schemas;
    }

}
