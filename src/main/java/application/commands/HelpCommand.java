package application.commands;

/**
 * The HelpCommand prints the help text.
 */
public class HelpCommand extends AbstractCommand {

    /**
     * Only the syntax text is needed.
     */
    public HelpCommand(String syntax) {
        super(null, null, syntax);
    }

    @Override
    public void execute() {
        printSyntax();
    }
}
