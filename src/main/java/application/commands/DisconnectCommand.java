/*
 * Disconnects the client of one named host, or every client when the argument is "all"; no
 * argument prints the syntax.
 */
package application.commands;

import application.ClientManager;
import application.NetconfSingleHostClient;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DisconnectCommand extends AbstractCommand {
    public static final Logger log = LoggerFactory.getLogger(DisconnectCommand.class);
    private ClientManager manager;

    protected DisconnectCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
        super(opts, args, syntax);
        this.manager = manager;
    }

    @Override
    public void execute() {
        if (args.isEmpty()) {
            printSyntax();
        } else if ("all".equals(args.get(0))) {
            for (NetconfSingleHostClient client : manager.getClients()) {
                client.disconnect();
            }
        } else {
            // The current client is remembered and reselected in finally, so disconnecting another
            // host by name leaves the earlier host selected even if the switch or the disconnect
            // throws.
            NetconfSingleHostClient client = manager.getClient();
            try {
                manager.setClient(args.get(0));
                manager.getClient().disconnect();
            } finally {
                manager.setClient(client.getHost());
            }
        }
    }
}
