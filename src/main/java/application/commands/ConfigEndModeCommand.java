/*
 * Leaves configure mode by discarding staged MO operations and aborting the client's changes,
 * without changing the parser mode.
 */
package application.commands;

import application.ClientManager;

public class ConfigEndModeCommand extends CrudCommand {

    public ConfigEndModeCommand(ClientManager manager){
        super(manager, null, null, null);
    }
  @Override
  public void execute() {

    // Clear MO Data
    clear(true);
    manager.getClient().abort();
  }
}
