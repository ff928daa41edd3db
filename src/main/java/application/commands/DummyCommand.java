package application.commands;

/**
 * The DummyCommand is used as a placeholder rpc, for example, when an invalid rpc is entered in the CLI-shell.
 */
public class DummyCommand extends AbstractCommand {
    /**
     * Does nothing; it stands in where no real command applies.
     */
    public DummyCommand() {
        super(null, null, null);
    }

    @Override
    public void execute() {
    }
}
