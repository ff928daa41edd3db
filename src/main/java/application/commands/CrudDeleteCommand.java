/*
 * Deletes at once: one argument removes the MO with that LDN, two arguments unset the named
 * attribute on it, and any other count prints the syntax.
 */
package application.commands;

import application.ClientManager;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;

import java.util.List;
import java.util.Map;

public class CrudDeleteCommand extends CrudOneLineCommand {
  
  protected CrudDeleteCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
    super(manager, opts, args, syntax);
  }

  @Override
  public void execute() {

    int size = args.size();

    if (size == 0 || size > 2) {
      printSyntax();
    } else {
      if (args.size() == 1) {
        // delete MO
        manager.getClient().deleteManagedObject(new ManagedObject(args.get(0)));
      } else {
        // unsetAttribute
        manager.getClient().unsetAttribute(args.get(0), args.get(1));
      }
    }
    // The commit runs on every path, even after the syntax message when no change was sent.
    manager.getClient().commit();
  }

}
