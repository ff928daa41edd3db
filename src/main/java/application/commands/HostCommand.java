/*
 * Prints the current host when called without arguments, and otherwise switches the manager to the
 * named host. In "configure" mode no switch happens: naming a different host prints an error, and
 * naming the current one does nothing.
 */
package application.commands;

import application.ClientManager;

import com.google.common.base.Strings;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The host command is used to print the hostname of the current client being connected or to switch the client.
 */
public class HostCommand extends AbstractCommand {
    private static final Logger log = LoggerFactory.getLogger(HostCommand.class);
    ClientManager manager;
    private String mode;

    public HostCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax, String mode) {
        super(opts, args, syntax);
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public void execute() {
        if (args.isEmpty()) {
            String host = manager.getCurrentHost();
            if (Strings.isNullOrEmpty(host)) {
                // A null or empty host means no client exists yet, which is thrown as an exception
                // rather than printed.
                throw new IllegalStateException("No client is created.");
            }
            log.info(host);
            System.out.println(host);
        } else if (mode != null && mode.equals("configure")) {
            if (!manager.getClient().getHost().equals(args.get(0))) {
                log.info("ERROR: Host cannot be changed in configure mode.");
                System.out.println("ERROR: Host cannot be changed in configure mode.");
            }
        } else {
            manager.setClient(args.get(0));
        }
    }
}
