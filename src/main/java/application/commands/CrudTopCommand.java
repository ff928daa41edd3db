/*
 * Calls the inherited clear(false) and nothing else; it is built with no options or arguments.
 */
package application.commands;

import application.ClientManager;

public class CrudTopCommand extends CrudCommand {
    public CrudTopCommand(ClientManager manager, String syntax) {
        super(manager, null, null, syntax);
    }

    @Override
    public void execute() {
        clear(false);
    }
}
