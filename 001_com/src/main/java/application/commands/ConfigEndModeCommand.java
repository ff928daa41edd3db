package application.commands;

/**
 * Leaving configure mode drops every staged change without committing.
 */
public class ConfigEndModeCommand extends CrudCommand {

    public ConfigEndModeCommand(){
        super(null, null, null, null);
    }
  @Override
  public void execute() {

    // Clear MO Data
    clear(true);
  }
}
