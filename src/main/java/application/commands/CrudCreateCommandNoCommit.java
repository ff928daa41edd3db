/*
 * Parses and creates an MO like the committing create, but leaves the creation uncommitted for a
 * later commit or abort.
 */
package application.commands;

import application.ClientManager;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;

import java.util.List;
import java.util.Map;

public class CrudCreateCommandNoCommit extends CrudOneLineCommand {

  public CrudCreateCommandNoCommit(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
    super(manager, opts, args, syntax);
  }

  @Override
  public void execute() {
    // create MO
    ManagedObject mo = parseCommand();
    if (mo == null) {
      return;
    }

    manager.getClient().createManagedObject(mo.getLocalDistinguishedName(), mo.getAttributes());
  }
}
