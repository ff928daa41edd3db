/*
 * Opens a client session from a "user@host" argument, or from a host alone when --tls is given.
 * Depending on the options it builds a plain client on the default or an explicit port, or a TLS
 * client authenticated by key and certificate files or by a PKCS keystore. When the arguments do
 * not fit, it prints the syntax and returns without connecting. An optional struct file is parsed
 * into the new client afterwards.
 */
package application.commands;

import application.ClientManager;

import com.ericsson.commonlibrary.ecimcom.netconf.ModelType;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectCommand extends AbstractCommand {

  public static final Logger log = LoggerFactory.getLogger(ConnectCommand.class);
  ClientManager manager;

  public ConnectCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
    super(opts, args, syntax);
    this.manager = manager;
  }

  @Override
  public void execute() {
    if (args.size() == 0) {
      printSyntax();
      return;
    }

	ConnectOptions connectOptions = new ConnectOptions();
    String userAndIp = args.get(0);
    // "admin@node1" splits into ["admin", "node1"]. Without TLS both parts must be non-empty, and
    // with TLS a lone host is also allowed and read as connectArgs[length - 1].
    String[] connectArgs = userAndIp.split("@");
      
    boolean downloadMom = true;
    // Only the presence of the option counts, not its value.
    if (opts.get("no_download") != null) {
      downloadMom = false;
    }
    if (!((opts.get("tls") != null && connectArgs.length == 1 && !connectArgs[0].isEmpty()) || (
        connectArgs.length == 2 && !connectArgs[0].isEmpty() && !connectArgs[1].isEmpty()))) {
      printSyntax();
      return;
    } else if (opts.get("tls") != null && connectArgs.length == 1 && !connectArgs[0].isEmpty()) {
      log.info("args[0]=" + connectArgs[0]);
    } else {
      log.info("args[0]=" + connectArgs[0] + ", args[1]=" + connectArgs[1]);
    }
    
    ModelType modelType;
    // --ecim and --yang exclude each other, and YANG is the default. The TLS client calls below
    // take no model type.
    if (opts.get("ecim") != null) {
      if (opts.get("yang") != null) {
    	throw new IllegalArgumentException(
	                "Cannot use multiple model types. Please use only one of the options '--ecim' or '--yang'");
      }
      modelType = ModelType.ECIM;
    } else {
      modelType = ModelType.YANG;
    }
      
    if (opts.get("hidden-models") != null) {
      connectOptions.setHiddenModels(opts.get("hidden-models"));
    }

    // The validation above guarantees two parts here, because tls is absent. A non-numeric port
    // makes Integer.parseInt throw NumberFormatException.
    if (opts.get("port") == null && opts.get("tls") == null) {
      manager.newClient(connectArgs[1], connectArgs[0], opts.get("password"), downloadMom, modelType, connectOptions);
      manager.getClient();
      
    } else if (opts.get("port") != null && opts.get("tls") == null) {
      manager.newClient(connectArgs[1], connectArgs[0], opts.get("password"), Integer.parseInt(opts.get("port")),
              downloadMom, modelType, connectOptions);
      manager.getClient();

    } else if (opts.get("tls") != null) {
      // TLS needs cacert plus either a keystore or both keyfile and cert. When key files and a
      // keystore are both given, the key files are used.
      if (((opts.get("pkcs_keystore") == null) && (opts.get("keyfile") == null || opts.get("cert") == null)) ||
          opts.get("cacert") == null) {
        printSyntax();
        return;
      } else if (opts.get("cert") != null && opts.get("keyfile") != null) {
        if (opts.get("port") == null) {
          manager.newTlsClient(connectArgs[connectArgs.length - 1], opts.get("keyfile"), opts.get("cert"), opts.get("passphrase"),
                  opts.get("cacert"), downloadMom, connectOptions);
        } else {
          manager.newTlsClient(connectArgs[connectArgs.length - 1], Integer.parseInt(opts.get("port")), opts.get("keyfile"),
                  opts.get("cert"), opts.get("passphrase"), opts.get("cacert"), downloadMom, connectOptions);
        }
        manager.getClient();
      } else if (opts.get("pkcs_keystore") != null) {
        // The keystore path passes a null port when none is given, instead of calling a separate
        // overload.
        manager.newTlsClient(connectArgs[connectArgs.length - 1], opts.get("port") == null ? null : Integer.valueOf(opts.get("port")),
                opts.get("pkcs_keystore"), opts.get("passphrase"), opts.get("cacert"), downloadMom, connectOptions);
        manager.getClient();
      }
    }
    if (opts.get("struct-file") != null) {
      manager.getClient().parseStructFile(new File(opts.get("struct-file")));
    }
  }
}
