package application.commands;

import application.ClientManager;

import java.util.List;
import java.util.Map;

/**
 * The ParseMomCommand is used to parse the managed object model.
 */
public class ParseMomCommand extends AbstractCommand {
    ClientManager manager;

    public ParseMomCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
        super(opts, args, syntax);
        this.manager = manager;
    }

    @Override
    public void execute() {
        // Delegates to the current client.
        manager.getClient().parseMom();
    }
}
