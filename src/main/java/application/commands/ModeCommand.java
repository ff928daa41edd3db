package application.commands;

import application.ClientManager;
import application.CommandLineParser;

/**
 * The ModeCommand is used to refresh the client and resets the mode of the CLI-Shell to "exec",
 * in the case client failed to get/or create a corresponding client/session.
 */
public class ModeCommand extends AbstractCommand {
    ClientManager manager;
    private CommandLineParser parser;

    public ModeCommand(ClientManager manager, CommandLineParser parser) {
        super(null, null, null);
        this.manager = manager;
        this.parser = parser;
    }

    @Override
    public void execute() {
        // Fetching the client may create it; on failure the shell drops back to "exec" mode and
        // the error is rethrown.
        try {
            manager.getClient();
        } catch (RuntimeException error) {
            parser.setMode("exec");
            throw error;
        }
    }
}
