/*
 * Shows or switches the host of the current client. With no argument it prints the host. In
 * configure mode a different host is refused with an error and the same host is accepted silently.
 * Outside configure mode the argument becomes the new client through setClient.
 */
package application.commands;

import application.ClientManager;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HostCommand extends AbstractCommand {

    private final static Logger log = LoggerFactory.getLogger(HostCommand.class);

    ClientManager manager;
    private String mode;

    public HostCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax, String mode) {
        super(opts, args, syntax);
        this.manager = manager;
        this.mode = mode;
    }

    @Override public void execute() {
        if (this.args.isEmpty()) {
            log.info(manager.getClient().getHost());
            System.out.println(manager.getClient().getHost());
        } else if (mode != null && mode.equals("configure")) {

            if (!manager.getClient().getHost().equals(this.args.get(0))) {
                log.info("ERROR: Host cannot be changed in configure mode.");
                System.out.println("ERROR: Host cannot be changed in configure mode.");
            }
        } else {
            manager.setClient(this.args.get(0));
        }
    }
}
