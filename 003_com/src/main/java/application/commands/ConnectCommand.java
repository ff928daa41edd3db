/*
 * Opens a client connection through the shared ClientManager from a "user@host" argument and its
 * options. The argument is split on '@'. A plain connection needs exactly two non-empty parts,
 * while with the tls option a single non-empty part, the host, is also accepted. The port option
 * selects the overloads that take a port, and no_download clears the MOM download flag.
 * struct-file is handed to the client after the connection branch has run.
 */
package application.commands;

import application.ClientManager;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectCommand extends AbstractCommand {

    public final static Logger log = LoggerFactory.getLogger(ConnectCommand.class);
    ClientManager manager;

    public ConnectCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
        super(opts, args, syntax);
        this.manager = manager;
    }

    @Override
    public void execute() {

        if (args.size() == 0) {
            printSyntax();
        } else {
            String userAndIp = args.get(0);
            // For "admin@node1" this gives ["admin", "node1"]: index 0 is the user and index 1 the
            // host.
            String[] connectArgs = userAndIp.split("@");
            boolean downloadMom = true;
            if (opts.get("no_download") != null) {
                downloadMom = false;
            }
            if (opts.get("tls") != null
                    && connectArgs.length == 1
                    && !connectArgs[0].isEmpty())
            {
                log.info("args[0]=" + connectArgs[0]  );

            } else if (connectArgs.length == 2
                    && !connectArgs[0].isEmpty()
                    && !connectArgs[1].isEmpty())
            {
                log.info("args[0]=" + connectArgs[0] + ", args[1]=" + connectArgs[1] );
            } else {
                printSyntax();
                return;
            }


            if (opts.get("port") == null && opts.get("tls") == null) {
                manager.newClient(connectArgs[1], connectArgs[0], opts.get("password"), downloadMom);
                manager.getClient();
            } else if (opts.get("port") != null && opts.get("tls") == null) {
                // Integer.parseInt throws NumberFormatException for a non-numeric port, and
                // execute does not catch it.
                manager.newClient(connectArgs[1], connectArgs[0], opts.get("password"), Integer.parseInt(opts.get("port")), downloadMom);
                manager.getClient();
            } else if (opts.get("tls") != null) {

                // TLS always needs cacert, plus either pkcs_keystore or both keyfile and cert.
                // Without them the syntax is printed and no client is created.
                if (opts.get("pkcs_keystore") == null &&
                        (opts.get("keyfile") == null || opts.get("cert") == null)
                        || opts.get("cacert") == null) {
                    printSyntax();
                    return;
                }

                if (opts.get("cert") != null && opts.get("keyfile") != null) {

                    if (opts.get("port") == null) {
                        // Under TLS the last part of connectArgs is passed as the host.
                        manager.newTlsClient(connectArgs[connectArgs.length - 1], opts.get("keyfile"), opts.get("cert"), opts.get("passphrase"), opts.get("cacert"), downloadMom);
                    } else {
                        // Using the last element means both "node1" and "admin@node1" pass node1
                        // as the host.
                        manager.newTlsClient(connectArgs[connectArgs.length - 1], Integer.parseInt(opts.get("port")), opts.get("keyfile"), opts.get("cert"), opts.get("passphrase"), opts.get("cacert"), downloadMom);
                    }

                    manager.getClient();
                } else if (opts.get("pkcs_keystore") != null) {
                    //TODO: PKCS12 keystores are not handled yet.
                }
            }

            // Runs after whichever connection branch was taken, so the file goes to the client the
            // manager returns at that point.
            if (opts.get("struct-file") != null) {
                manager.getClient().parseStructFile(new File(opts.get("struct-file")));
            }
        }
    }
}
