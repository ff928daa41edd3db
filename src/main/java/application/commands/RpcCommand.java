/*
 * Sends the file named by the "in" option as an RPC through the current client, and prints the
 * syntax when that option is absent. Positional arguments are ignored.
 */
package application.commands;

import application.ClientManager;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The RpcCommand is used to execute rpc file.
 */
public class RpcCommand extends AbstractCommand {
    File commandFile = null;
    ClientManager manager;

    public RpcCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
        super(opts, args, syntax);
        this.manager = manager;
    }

    @Override
    public void execute() {
        if (opts.get("in") == null) {
            printSyntax();
            return;
        }
        manager.getClient().sendRpc(new File(opts.get("in")));
    }
}
